/*
 * Reloads the current user's info from the profile view model each time it is invoked, whatever
 * Boolean it receives.
 */
package app.list;

import com.ralsatia.qz.ui.me.MeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeRefreshHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MeViewModel viewModel;

    public MeRefreshHandler(MeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        ((Boolean) obj).booleanValue();
        // Both true and false lead here. The unboxing just above throws on null, so in that case
        // no fetch happens.
        this.viewModel.fetchUserInfo();
        return Unit.INSTANCE;
    }
}
