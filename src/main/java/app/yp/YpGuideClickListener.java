/*
 * On a debounced click on the detail screen, opens GuideActivity from the held activity, with the
 * detail's yp_guide passed as the "bean" extra.
 */
package app.yp;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralsatia.qz.bean.response.YpDetailBean;
import com.ralsatia.qz.ui.appointment.GuideActivity;
import com.ralsatia.qz.ui.appointment.YpDetailActivity;

import kotlin.jvm.internal.Ref;

public final class YpGuideClickListener implements View.OnClickListener {
    public final Ref.LongRef clickTimer;
    public final YpDetailActivity activity;
    public final YpDetailBean detail;

    public YpGuideClickListener(Ref.LongRef clickTimer, YpDetailActivity activity, YpDetailBean detail) {
        this.clickTimer = clickTimer;
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        // ignore clicks within one second of the previous one
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - clickTimer.element;
        clickTimer.element = System.currentTimeMillis();
        if (elapsed < 1000L) {
            return;
        }
        GuideActivity.Companion companion = GuideActivity.Companion;
        Context context = this.activity;
        // The detail given at construction must not be null, because it is dereferenced here when
        // a click is accepted.
        YpDetailBean.GuideBean yp_guide = detail.yp_guide;
        Intent intent = new Intent(context, GuideActivity.class);
        // The receiving screen has to look up the guide under the key "bean".
        intent.putExtra("bean", yp_guide);
        context.startActivity(intent);
    }
}
