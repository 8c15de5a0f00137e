package app.list;

import com.ralsatia.qz.ui.me.MeViewModel;

import nb.Unit;
import yb.Function1;
import zb.Lambda;

/**
 * Confirmation callback for a sex change. It saves only on true, and a null argument fails on
 * unboxing.
 */
public final class SexUpdateHandler extends Lambda implements Function1 {
    public final MeViewModel viewModel;
    public final String sex;

    public SexUpdateHandler(MeViewModel viewModel, String sex) {
        super(1);
        this.viewModel = viewModel;
        this.sex = sex;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean confirmed = ((Boolean) obj).booleanValue();
        if (confirmed) {
            MeViewModel viewModel = this.viewModel;
            // The saved-field handler receives the same view model.
            viewModel.updateUserField("sex", this.sex, new UserFieldSavedHandler(viewModel));
        }
        return Unit.a;
    }
}
