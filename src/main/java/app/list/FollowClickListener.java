/*
 * Sends a follow request for one fan entry when its follow button is clicked, at most once per
 * second. The entry's id goes to the user/doFollow endpoint. The reply goes to
 * FollowStatusHandler, which holds the same entry and button, so the new status is written back
 * and shown in place.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import com.ralsatia.qz.bean.response.FansBean;
import com.ralsatia.qz.bean.response.LoveResponse;

import java.util.Objects;

import api.ApiClient;
import app.callback.MapUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FollowClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickTime;
    public final FansFragment parent;
    public final FansBean bean;
    public final TextView followView;

    public FollowClickListener(Ref.LongRef lastClickTime, FansFragment parent, FansBean bean, TextView followView) {
        this.lastClickTime = lastClickTime;
        this.parent = parent;
        this.bean = bean;
        this.followView = followView;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Ref.LongRef clickTime = this.lastClickTime;
        // The holder starts at 0, so the first click always passes. Every click, ignored or not,
        // resets the holder, so a click counts only if it comes at least 1000 ms after the one
        // before it.
        long elapsed = currentTimeMillis - clickTime.element;
        clickTime.element = System.currentTimeMillis();
        if (elapsed < 1000) {
            return;
        }
        FansFragment fansFragment = this.parent;
        String id = this.bean.id;
        // A null id throws here, before any request is sent.
        Intrinsics.checkNotNullExpressionValue(id, "item.id");
        FollowStatusHandler followStatusHandler = new FollowStatusHandler(this.bean, this.followView);
        Objects.requireNonNull(fansFragment);
        // The body holds only the id entry, and the reply is parsed as LoveResponse for the
        // handler built above.
        ApiClient.Companion.request("user/doFollow", LoveResponse.class, MapUtils.mapOf("id", id), followStatusHandler, null, false, 496);
    }
}
