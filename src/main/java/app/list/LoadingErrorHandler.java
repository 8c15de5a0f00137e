/*
 * When a request fails, turns off the VIP view model's loading indicator by setting a non-loading
 * state.
 */
package app.list;

import com.ralsatia.library_base.base.LoadingBean;
import com.ralsatia.qz.ui.me.VipViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingErrorHandler extends Lambda implements Function1 {
    public final VipViewModel viewModel;

    public LoadingErrorHandler(VipViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The exception's content is not used; only a null argument is rejected.
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        // Each failure sets a new LoadingBean built with false rather than reusing an instance.
        this.viewModel.getLoading().setValue(new LoadingBean(false));
        return Unit.INSTANCE;
    }
}
