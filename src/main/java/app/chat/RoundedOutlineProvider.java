/*
 * Clips a view to a rounded rectangle that fills its current bounds, with a 20 dp corner radius
 * converted to pixels using the adapter's context.
 */
package app.chat;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import util.DensityUtil;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final ChatMessageAdapter adapter;
    @Override
    public final void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        int width = view.getWidth();
        int height = view.getHeight();
        Context context = this.adapter.getContext();
        // Throws if getContext returns null.
        Intrinsics.checkNotNull(context);
        // Width and height are read each time the outline is requested, so the shape follows the
        // view's laid-out size.
        outline.setRoundRect(/*left*/ 0, /*top*/ 0, /*right*/ width, /*bottom*/ height, DensityUtil.dpToPx(context, 20.0d));
    }
    public RoundedOutlineProvider(ChatMessageAdapter chatMessageAdapter2) {
        super();
        this.adapter = chatMessageAdapter2;
    }
}
