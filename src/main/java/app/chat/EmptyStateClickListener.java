/*
 * Retry handler for the chat list's empty view. After the one-second tap throttle, it sets the
 * placeholder icon and a loading text, installs errorView as the adapter's empty view, then asks
 * the fragment to reload.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsatia.a51mh.y02l3.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EmptyStateClickListener implements View.OnClickListener {
    public final Ref.LongRef guard;
    public final LottieAnimationView emptyIcon;
    public final TextView emptyText;
    public final ChatFragment fragment;
    public final View errorView;
    @Override
    public final void onClick(View view) {
        long currentTimeInMillis = System.currentTimeMillis();
        Ref.LongRef clickThrottle = this.guard;
        long interval = currentTimeInMillis - clickThrottle.element;
        clickThrottle.element = System.currentTimeMillis();
        // ignore clicks within a second of the previous one
        if (interval < 1000L) {
            return;
        }
        // The icon and text are changed through the references held since construction, not looked
        // up again.
        this.emptyIcon.setImageResource(R.drawable.status_empty_ic);
        this.emptyText.setText("正在加载……");
        ChatFragment chatFragment = this.fragment;
        ChatFragment.ChatCompanion companion = ChatFragment.ChatCompanion;
        BaseQuickAdapter<?, ?> chatAdapter = chatFragment.getChatAdapter();
        View errorView = this.errorView;
        Intrinsics.checkNotNullExpressionValue(errorView, "errorView");
        // checkNotNullExpressionValue throws at once if errorView is null, before the adapter
        // receives it.
        chatAdapter.setEmptyView(errorView);
        // reload is a static helper on ChatFragment that takes the fragment to reload.
        ChatFragment.reload(this.fragment);
    }
    public EmptyStateClickListener(Ref.LongRef clickThrottle, LottieAnimationView lottieAnimationView, TextView textView, ChatFragment chatFragment, View view) {
        this.guard = clickThrottle;
        this.emptyIcon = lottieAnimationView;
        this.emptyText = textView;
        this.fragment = chatFragment;
        this.errorView = view;
    }
}
