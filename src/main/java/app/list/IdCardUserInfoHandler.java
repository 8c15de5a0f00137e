/*
 * Handles a fetched user profile for the ID card screen. It saves the profile app-wide, stores it
 * on the activity, and loads the profile's account image into the screen's image view. A null
 * profile is ignored, which leaves the previous state and image in place.
 */
package app.list;

import app.image.ImageLoader;
import app.image.ImageLoaderRequest;
import com.ralsatia.qz.app.MyApp;
import com.ralsatia.qz.bean.UserInfoBean;
import com.ralsatia.qz.databinding.ActivityIdcardBinding;
import com.ralsatia.qz.ui.me.IDcardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdCardUserInfoHandler extends Lambda<Unit> implements Function1<UserInfoBean, Unit> {
    public final IDcardActivity activity;

    public IdCardUserInfoHandler(IDcardActivity iDcardActivity) {
        super(1);
        this.activity = iDcardActivity;
    }

    @Override
    public final Unit invoke(UserInfoBean obj) {
        UserInfoBean userInfoBean = (UserInfoBean) obj;
        if (userInfoBean != null) {
            IDcardActivity iDcardActivity = this.activity;
            // Saved app-wide before the activity field is set.
            MyApp.companion.saveUserInfo(userInfoBean);
            iDcardActivity.userInfo = userInfoBean;
            ImageLoaderRequest request = ImageLoader.with(iDcardActivity);
            UserInfoBean userInfo = iDcardActivity.userInfo;
            // The field was just assigned a non-null value, so this check cannot fail here. The
            // image URL is then read back from that field.
            Intrinsics.checkNotNull(userInfo);
            request.load(userInfo.account_img).into(((ActivityIdcardBinding) iDcardActivity.getBinding()).iv);
        }
        return Unit.INSTANCE;
    }
}
