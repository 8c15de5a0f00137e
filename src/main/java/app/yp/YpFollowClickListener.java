/*
 * On a debounced click on the detail screen's follow button, posts the seller bean's id to
 * user/doFollow and passes the response to a YpFollowStateUpdater, which rewrites the bean's
 * follow flag and the button. It works like FollowButtonClickListener but updates the button
 * through the view binding instead of a held TextView.
 */
package app.yp;

import android.view.View;

import com.ralsatia.qz.bean.response.BusinessBean;
import com.ralsatia.qz.bean.response.LoveResponse;
import com.ralsatia.qz.databinding.ActivityYpDetailBinding;
import com.ralsatia.qz.ui.appointment.YpDetailActivity;

import api.ApiClient;
import app.callback.MapUtils;
import kotlin.jvm.internal.Ref;

public final class YpFollowClickListener implements View.OnClickListener {
    public final Ref.LongRef clickTimer;
    public final YpDetailActivity activity;
    public final BusinessBean bean;
    /**
     * The updater changes btnFollow inside this binding of the detail activity.
     */
    public final ActivityYpDetailBinding binding;

    public YpFollowClickListener(Ref.LongRef clickTimer, YpDetailActivity activity, BusinessBean bean, ActivityYpDetailBinding binding) {
        this.clickTimer = clickTimer;
        this.activity = activity;
        this.bean = bean;
        this.binding = binding;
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
        String id = bean.id;
        // Each accepted click builds a new updater.
        YpFollowStateUpdater followUpdater = new YpFollowStateUpdater(bean, binding);
        YpDetailActivity.Companion companion = YpDetailActivity.Companion;
        ApiClient.Companion apiCompanion = ApiClient.Companion;
        ApiClient.Companion.request("user/doFollow", LoveResponse.class, MapUtils.mapOf("id", id), followUpdater, null, false, 496);
    }
}
