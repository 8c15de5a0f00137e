/*
 * Applies a follow-request reply to a fan entry and its button: it copies the returned status onto
 * the entry, then sets the button's selected state and label from that status. Only the exact
 * status "y" counts as following; null, empty or any other value shows the not-following label.
 */
package app.list;

import android.widget.TextView;

import com.ralsatia.qz.bean.response.FansBean;
import com.ralsatia.qz.bean.response.LoveResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowStatusHandler extends Lambda<Unit> implements Function1<LoveResponse, Unit> {
    public final FansBean fans;
    public final TextView followButton;

    public FollowStatusHandler(FansBean fans, TextView followButton) {
        super(1);
        this.fans = fans;
        this.followButton = followButton;
    }

    @Override
    public final Unit invoke(LoveResponse obj) {
        LoveResponse loveResponse = (LoveResponse) obj;
        FansBean fansBean = this.fans;
        // A null reply sets the stored status to null, which then renders as not following.
        fansBean.has_follow = loveResponse == null ? null : loveResponse.getStatus();
        TextView textView = this.followButton;
        String status = fansBean.has_follow;
        textView.setSelected(!(status == null || status.length() == 0) && Intrinsics.areEqual(status, "y"));
        String str = this.fans.has_follow;
        // This is the exact negation of the selected test above, so the label and the selected
        // state always agree.
        boolean notFollowing = (str == null || str.length() == 0) || !Intrinsics.areEqual(str, "y");
        TextView textView2 = this.followButton;
        if (notFollowing) {
            textView2.setText("关注");
        } else {
            textView2.setText("已关注");
        }
        return Unit.INSTANCE;
    }
}
