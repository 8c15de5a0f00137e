/*
 * On click, opens the app store link from the system info through LinkRouter and then dismisses
 * the dialog, dropping clicks that arrive within one second of the previous click.
 */
package app.common;

import android.content.Context;
import android.view.View;

import com.ralsatia.qz.bean.SystemInfoBean;

import common.LinkRouter;
import app.widget.BaseDialog;

public final class StoreClickListener implements View.OnClickListener {
    public final kotlin.jvm.internal.Ref.LongRef lastClickTime;
    public final Context context;
    public final SystemInfoBean systemInfoBean;
    public final BaseDialog dialog;

    public StoreClickListener(kotlin.jvm.internal.Ref.LongRef lastClickTime, Context context, SystemInfoBean systemInfoBean, BaseDialog dialog) {
        this.lastClickTime = lastClickTime;
        this.context = context;
        this.systemInfoBean = systemInfoBean;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - lastClickTime.element;
        // Because the stamp is updated before the check, repeated fast taps keep extending the
        // quiet period instead of letting one tap through every second.
        lastClickTime.element = System.currentTimeMillis();
        // 1秒内的重复点击不处理
        if (elapsed < 1000L) {
            return;
        }
        // The link is read at click time, so a change to the bean after construction still takes
        // effect.
        String appStore = systemInfoBean.app_store;
        LinkRouter.open(context, appStore);
        dialog.dismiss();
    }
}
