/*
 * Success handler for the user info request: a non-null reply is posted to the view model's
 * userInfoLiveData, and a null reply is dropped without clearing the earlier value.
 */
package splash.handlers;

import com.ralsatia.qz.bean.UserInfoBean;
import com.ralsatia.qz.ui.splash.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * UserInfoBean回调
 *
 * Function1<UserInfoBean, Unit>实现，处理服务端返回的UserInfoBean数据
 *
 * @param viewModel SplashViewModel实例，用于更新LiveData
 *
 * @return Unit
 *
 */
public final class UserInfoCallback extends Lambda<Unit> implements Function1<UserInfoBean, Unit> {

    public final SplashViewModel viewModel;

    public UserInfoCallback(SplashViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(UserInfoBean userInfoBean) {

        if (userInfoBean != null) {
            // Under LiveData rules setValue is for the main thread only, so this callback must be
            // delivered there.
            viewModel.userInfoLiveData.setValue(userInfoBean);
        }
        return Unit.INSTANCE;
    }
}
