/*
 * Handles a tap on the splash ad dialog: after a one-second debounce it either opens the site URL
 * from the system info or, when openSite is false, closes the dialog and shows the ad, falling
 * back to the main screen when there is no ad.
 */
package splash.handlers;

import android.view.View;

import common.LinkRouter;
import app.util.ClickThrottle;
import app.widget.BaseDialog;
import com.ralsatia.qz.bean.AdBean;
import com.ralsatia.qz.bean.SystemInfoBean;
import com.ralsatia.qz.ui.splash.SplashActivity;

/**
 * 广告点击监听器
 *
 * 处理用户点击启动页广告的事件，根据参数执行不同的跳转逻辑。
 * 包含防抖处理，防止用户快速连续点击导致多次跳转
 *
 * @param clickGate 防抖工具实例，用于限制点击频率为1秒一次
 * @param openSite 是否打开站点：true=打开跳转网址, false=关闭对话框并显示广告
 * @param helper 提示对话框内容，点击后关闭
 * @param systemInfo requestSystemInfo接口响应数据，包含广告信息
 * @param activity SplashActivity实例
 * 
 */
public final class AdClickListener implements View.OnClickListener {

    public final ClickThrottle clickGate;
    public final boolean openSite;
    public final BaseDialog helper;
    public final SystemInfoBean systemInfo;
    public final SplashActivity activity;

    public AdClickListener(ClickThrottle clickGate, boolean openSite, BaseDialog helper, SystemInfoBean systemInfo, SplashActivity activity) {
        this.clickGate = clickGate;
        this.openSite = openSite;
        this.helper = helper;
        this.systemInfo = systemInfo;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - clickGate.lastClickTime;
        // The stamp is saved even for a rejected tap, so with a last value of 0, taps at 500 and
        // 1200 give gaps of 500 and 700 and both are dropped.
        clickGate.lastClickTime = System.currentTimeMillis();
        if (elapsed < 1000) return;

        if (!openSite) { helper.dismiss();
            AdBean adBean = systemInfo.ad;
            if(adBean != null) activity.showAd(adBean); else activity.enterMain();
        } else {
            LinkRouter.open(activity, systemInfo.site_url);
        }
    }
}
