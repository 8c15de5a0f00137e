/*
 * On a debounced click on the detail screen, opens the user home screen for the seller bean's id
 * through UserHomeActivity.Companion.start, with the held detail activity as the context.
 */
package app.yp;

import android.view.View;

import com.ralsatia.qz.bean.response.BusinessBean;
import com.ralsatia.qz.ui.appointment.YpDetailActivity;
import com.ralsatia.qz.ui.userhome.UserHomeActivity;

import kotlin.jvm.internal.Ref;

public final class YpUserHomeClickListener implements View.OnClickListener {
    public final Ref.LongRef clickTimer;
    public final YpDetailActivity activity;
    public final BusinessBean bean;

    public YpUserHomeClickListener(Ref.LongRef clickTimer, YpDetailActivity activity, BusinessBean bean) {
        this.clickTimer = clickTimer;
        this.activity = activity;
        this.bean = bean;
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
        // The bean must not be null; its id is read when the click is accepted, not when the
        // listener is built.
        UserHomeActivity.Companion.start(activity, bean.id);
    }
}
