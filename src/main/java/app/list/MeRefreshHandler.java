package app.list;

import com.ralsatia.qz.ui.me.MeViewModel;

import nb.Unit;
import yb.Function1;
import zb.Lambda;

/**
 * Refetches user info whatever the Boolean says; a null argument still fails on unboxing.
 */
public final class MeRefreshHandler extends Lambda implements Function1 {
    public final MeViewModel viewModel;

    public MeRefreshHandler(MeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.viewModel.fetchUserInfo();
        return Unit.a;
    }
}
