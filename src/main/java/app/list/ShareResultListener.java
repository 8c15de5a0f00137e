package app.list;

import com.ralsatia.qz.ui.me.ShareActivity;
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;

import cb.b_2;
import yb.Function1;
import zb.Intrinsics;

/**
 * Forwards a received Boolean unchanged to the wrapped block. Both branches forward the same way;
 * kind only decides which screen's companion is referenced first.
 */
public final class ShareResultListener implements b_2 {
    public final int kind;
    public final Function1 resultBlock;

    public ShareResultListener(Function1 function1, int kind) {
        this.kind = kind;
        this.resultBlock = function1;
    }

    @Override
    public final void a(Object obj) {
        Function1 function1;
        Boolean bool;
        // Only 0 selects the first branch; every other kind takes the default.
        switch (this.kind) {
            case 0:
                function1 = this.resultBlock;
                bool = (Boolean) obj;
                ShareActivity.Launcher launcher = ShareActivity.companion;
                Intrinsics.e(function1, "$resultBlock");
                Intrinsics.d(bool, "it");
                function1.invoke(bool);
                return;
            default:
                function1 = this.resultBlock;
                bool = (Boolean) obj;
                VideoDetailActivity.Companion navigator = VideoDetailActivity.navigator;
                Intrinsics.e(function1, "$resultBlock");
                Intrinsics.d(bool, "it");
                function1.invoke(bool);
                return;
        }
    }
}
