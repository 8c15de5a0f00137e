/*
 * Applies a fetched base URL object: it is kept in AppConfig and saved to MMKV under SP_BASE_URL.
 * A second object goes to BaseUrlHolder, and it gets a ping path only when the flag is set.
 */
package splash.handlers;

import androidx.lifecycle.Observer;

import api.AppConfig;
import api.BaseUrlHolder;
import common.CoroutineLauncher;
import app.image.ImageUrlResolver;
import com.ralsatia.library_base.bean.GaoFang;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

/**
 * 基础URL更新Observer
 *
 * 监听获取到的基础URL，保存到MMKV并更新BaseUrlHolder
 *
 */
public final class BaseUrlObserver implements Observer {
    public static final BaseUrlObserver INSTANCE = new BaseUrlObserver();

    @Override
    public final void onChanged(Object gaoFang) {
        GaoFang gaoFang2 = (GaoFang) gaoFang;
        AppConfig.gaoFang = gaoFang2;
        MMKV mmkv = CoroutineLauncher.mmkv;
        if (mmkv == null) {
            // A missing MMKV handle throws here, before anything is saved.
            Intrinsics.throwUninitializedPropertyAccessException("mmkv");
            throw null;
        }
        mmkv.encode("SP_BASE_URL", gaoFang2);
        GaoFang baseUrl = new GaoFang();
        if (gaoFang2.isGaoFang()) {
            ImageUrlResolver.useGaoFang = true;
            // A url of x/ becomes x/ping/index; if the url already has that path, or the flag is
            // off, the holder gets a fresh unfilled object.
            if (!gaoFang2.getUrl().contains("ping/index")) {
                baseUrl.setGaoFang(gaoFang2.isGaoFang());
                baseUrl.setUrl(gaoFang2.getUrl() + "ping/index");
            }
        }
        BaseUrlHolder.instance.gaoFang = baseUrl;
    }
}
