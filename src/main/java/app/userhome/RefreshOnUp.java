/*
 * One-argument callback: it ignores the LoveResponse it is given and only triggers a refresh on
 * the captured YpPresenter.
 */
package app.userhome;

import com.ralsatia.qz.bean.response.LoveResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnUp extends Lambda implements Function1 {
    public final YpPresenter owner;

    @Override
    public Object invoke(Object response) {
        // The response is cast but not read, so the refresh happens the same way for any
        // LoveResponse.
        LoveResponse loveResponse = (LoveResponse) response;
        owner.refresh();
        return Unit.INSTANCE;
    }

    public RefreshOnUp(YpPresenter ypPresenter) {
        super(1);
        this.owner = ypPresenter;
    }

}
