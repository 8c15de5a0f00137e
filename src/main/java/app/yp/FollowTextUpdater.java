/*
 * Copies the status returned by the follow request into the bean's has_follow and makes the
 * TextView's selected state and label match it. Only the status "y" counts as followed.
 */
package app.yp;

import android.text.TextUtils;
import android.widget.TextView;

import com.ralsatia.qz.bean.response.BusinessBean;
import com.ralsatia.qz.bean.response.LoveResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowTextUpdater extends Lambda implements Function1 {
    public final BusinessBean bean;
    public final TextView view;

    public FollowTextUpdater(BusinessBean bean, TextView view) {
        super(1);
        this.bean = bean;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        LoveResponse it = (LoveResponse) p1;
        // A null response stores null; like an empty or any other status, it gives the unselected,
        // not-followed label.
        bean.has_follow = it == null ? null : it.getStatus();
        view.setSelected(!TextUtils.isEmpty(bean.has_follow) && Intrinsics.areEqual(bean.has_follow, "y"));
        if (!TextUtils.isEmpty(bean.has_follow) && Intrinsics.areEqual(bean.has_follow, "y")) {
            view.setText("已关注");
        } else {
            view.setText("关注");

        }
        return Unit.INSTANCE;
    }
}
