/*
 * When given true, saves the chosen sex value as the user's sex field through the profile view
 * model and passes a MeReloadHandler for it to call. False does nothing.
 */
package app.list;

import com.ralsatia.qz.ui.me.MeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SexUpdateHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MeViewModel viewModel;
    public final String sex;

    public SexUpdateHandler(MeViewModel viewModel, String sex) {
        super(1);
        this.viewModel = viewModel;
        this.sex = sex;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        // A null argument throws on unboxing, before any update is attempted.
        boolean confirmed = ((Boolean) obj).booleanValue();
        if (confirmed) {
            MeViewModel viewModel = this.viewModel;
            // The reload handler wraps the same view model, so the refresh reads back from the
            // model that sent the update.
            viewModel.updateUserField("sex", this.sex, new MeReloadHandler(viewModel));
        }
        return Unit.INSTANCE;
    }
}
