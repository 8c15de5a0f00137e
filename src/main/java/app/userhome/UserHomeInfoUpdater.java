/*
 * Fills the user home screen from a UserInfoBean, and a null bean changes nothing. It stores the
 * bean on the activity, builds the stats line with its three numbers coloured, and sets the names
 * and description. It also loads the cover and two avatar images and labels both action buttons.
 */
package app.userhome;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.ralsatia.qz.bean.UserInfoBean;
import com.ralsatia.qz.databinding.ActivityUserHomeBinding;
import com.ralsatia.qz.ui.userhome.UserHomeActivity;

import java.lang.ref.SoftReference;

import app.image.ImageLoader;
import app.image.ImageRequestBuilder;
import app.image.ImageUrlResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserHomeInfoUpdater extends Lambda implements Function1 {
    public final UserHomeActivity activity;

    @Override
    public Object invoke(Object value) {
        UserInfoBean bean = (UserInfoBean) value;
        if (bean != null) {
            final UserHomeActivity userHomeActivity = activity;
            userHomeActivity.userInfo = bean;
            ActivityUserHomeBinding binding = userHomeActivity.getBinding();
            // order_num, follow and fans must be non-null: concatenation would accept null, but
            // the length calls below would throw. Example: "12", "3" and "40" give "订单：12  |  关注：3
            // |  粉丝：40", which is 24 characters.
            String str = "订单：" + bean.order_num + "  |  关注：" + bean.follow + "  |  粉丝：" + bean.fans;
            // 高亮订单、关注、粉丝的数值
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            int color = Color.parseColor("#ff0562");
            // The order number starts right after the three-character label, so "12" spans 3 to 5.
            builder.setSpan(new ForegroundColorSpan(color), 3, bean.order_num.length() + 3, 34);
            int color2 = Color.parseColor("#ff0562");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color2);
            // The follow span is located by searching for its label: in the example the label sits
            // at 10, so "3" spans 13 to 14.
            int spans = str.indexOf("关注：") + 3;
            int followStart = str.indexOf("关注：");
            builder.setSpan(foregroundColorSpan, spans, followStart + 3 + bean.follow.length(), 34);
            int color3 = Color.parseColor("#ff0562");
            // Fans is last in the text, so its span is measured back from the end: 24 − 2 gives 22
            // to 24.
            builder.setSpan(new ForegroundColorSpan(color3), str.length() - bean.fans.length(), str.length(), 34);
            binding.tvBase.setText(builder);
            binding.tvTitle.setText(bean.nickname);
            binding.tvName.setText(bean.nickname);
            // Each image request takes a signature from ImageUrlResolver.resolve, which is given
            // the activity and the same URL that is loaded.
            ImageRequestBuilder<?> imageRequestBuilder = ImageLoader.with(userHomeActivity.getContext()).load(bean.background_img).centerCrop();
            Intrinsics.checkNotNullExpressionValue(bean.background_img, "it.background_img");
            new SoftReference<>(imageRequestBuilder.signature(ImageUrlResolver.resolve(userHomeActivity, bean.background_img)).into(binding.ivCover));
            ImageRequestBuilder<?> imageRequestBuilder2 = ImageLoader.with(userHomeActivity.getContext()).load(bean.img).circleCrop();
            Intrinsics.checkNotNullExpressionValue(bean.img, "it.img");
            new SoftReference<>(imageRequestBuilder2.signature(ImageUrlResolver.resolve(userHomeActivity, bean.img)).into(binding.ivAvatar));
            // The same avatar URL is loaded a second time, with the same circle crop, into ivHead.
            ImageRequestBuilder<?> imageRequestBuilder3 = ImageLoader.with(userHomeActivity.getContext()).load(bean.img).circleCrop();
            Intrinsics.checkNotNullExpressionValue(bean.img, "it.img");
            new SoftReference<>(imageRequestBuilder3.signature(ImageUrlResolver.resolve(userHomeActivity, bean.img)).into(binding.ivHead));
            binding.tvDes.setText(bean.description);
            String isMy = bean.is_my;
            // Only the exact string "y" counts as the user's own page; null, empty or any other
            // value falls through to the follow check.
            boolean isMine = !(isMy == null || isMy.length() == 0) && Intrinsics.areEqual(isMy, "y");
            if (isMine) {
                // On the user's own page, both buttons show the publish label instead of a follow
                // state.
                binding.btn.setText("发布约啪信息");
                binding.btnRight.setText("发布约啪信息");
            } else {
                String hasFollow = bean.has_follow;
                // Read only when the page is not the user's own, and "y" is the only value that
                // counts as followed.
                boolean isFollowing = !(hasFollow == null || hasFollow.length() == 0) && Intrinsics.areEqual(hasFollow, "y");
                if (isFollowing) {
                    binding.btn.setText("已关注");
                    binding.btnRight.setText("已关注");
                } else {
                    binding.btn.setText("关注");
                    binding.btnRight.setText("关注");
                }
            }
        }
        return Unit.INSTANCE;
    }

    public UserHomeInfoUpdater(UserHomeActivity userHomeActivity) {
        super(1);
        this.activity = userHomeActivity;
    }

}
