/*
 * On a debounced click on a seller row's follow control, posts the bean's id to the user/doFollow
 * endpoint and hands the response to a FollowTextUpdater bound to the same bean and TextView.
 * onClick itself does not touch the view; the updater rewrites the bean's follow flag and the
 * view's selected state and label once the response arrives.
 */
package app.yp;

import android.view.View;
import android.widget.TextView;

import com.ralsatia.qz.bean.response.BusinessBean;
import com.ralsatia.qz.bean.response.LoveResponse;

import api.ApiClient;
import app.callback.MapUtils;
import kotlin.jvm.internal.Ref;

/**
 * Follow toggle for a row of the certified sellers list.
 */
public final class FollowButtonClickListener implements View.OnClickListener {
    public final Ref.LongRef clickTimer;
    public final BusinessListFragment adapter;
    public final BusinessBean bean;
    public final TextView followView;

    public FollowButtonClickListener(Ref.LongRef clickTimer, BusinessListFragment adapter, BusinessBean bean, TextView view) {
        this.clickTimer = clickTimer;
        this.adapter = adapter;
        this.bean = bean;
        this.followView = view;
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
        // Each accepted click builds a new updater that holds this row's bean and view, which the
        // response will rewrite.
        FollowTextUpdater followUpdater = new FollowTextUpdater(bean, followView);
        BusinessListFragment.Companion companion = BusinessListFragment.Companion;
        ApiClient.Companion apiCompanion = ApiClient.Companion;
        // The id is sent as a single-entry map built from the bean's id at the moment the click is
        // accepted.
        ApiClient.Companion.request("user/doFollow", LoveResponse.class, MapUtils.mapOf("id", id), followUpdater, null, false, 496);
    }
}
