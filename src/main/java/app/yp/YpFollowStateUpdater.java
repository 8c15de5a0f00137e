/*
 * Stores the status returned by the detail screen's follow request as the bean's has_follow, then
 * sets btnFollow's selected state and label from it. Only "y" gives the followed label and the
 * selected state; null, empty or any other status gives the follow label, unselected.
 */
package app.yp;

import android.text.TextUtils;

import com.ralsatia.qz.bean.response.BusinessBean;
import com.ralsatia.qz.bean.response.LoveResponse;
import com.ralsatia.qz.databinding.ActivityYpDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class YpFollowStateUpdater extends Lambda implements Function1 {
    public final BusinessBean bean;
    public final ActivityYpDetailBinding binding;

    public YpFollowStateUpdater(BusinessBean bean, ActivityYpDetailBinding binding) {
        super(1);
        this.bean = bean;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        LoveResponse it = (LoveResponse) p1;
        // The bean is updated as well as the button, so later reads of has_follow match what the
        // button shows.
        bean.has_follow = it == null ? null : it.getStatus();
        binding.btnFollow.setSelected(!TextUtils.isEmpty(bean.has_follow) && Intrinsics.areEqual(bean.has_follow, "y"));
        if (!TextUtils.isEmpty(bean.has_follow) && Intrinsics.areEqual(bean.has_follow, "y")) {
            binding.btnFollow.setText("已关注");
        } else {
            binding.btnFollow.setText("关注");
        }
        return Unit.INSTANCE;
    }
}
