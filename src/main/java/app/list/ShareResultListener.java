/*
 * Passes a Boolean result to a wrapped callback. Every kind value runs the same steps: reject a
 * null result, then call the callback with the value unchanged.
 */
package app.list;

import com.ralsatia.qz.ui.me.ShareActivity;
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareResultListener implements Function1<Boolean, Unit> {
    /**
     * 0 selects the first case; every other value, negatives included, takes the default case.
     */
    public final int kind;
    public final Function1 resultBlock;

    /**
     * Note the argument order: the callback comes first and the kind second, the reverse of the
     * field order.
     */
    public ShareResultListener(Function1 function1, int kind) {
        this.kind = kind;
        this.resultBlock = function1;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        Function1 function1;
        Boolean bool;
        switch (this.kind) {
            case 0:
                function1 = this.resultBlock;
                bool = (Boolean) obj;
                ShareActivity.Launcher launcher = ShareActivity.Launcher;
                Intrinsics.checkNotNullParameter(function1, "$resultBlock");
                // A null result throws here, before the callback is reached.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                function1.invoke(bool);
                return Unit.INSTANCE;
            default:
                function1 = this.resultBlock;
                bool = (Boolean) obj;
                VideoDetailActivity.Companion navigator = VideoDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(function1, "$resultBlock");
                // Same null check as the first case, so both kinds fail the same way on null.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                function1.invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
