package action;

import android.view.View;

import androidx.annotation.RawRes;

import com.ralsatia.library_base.R;
import com.ralsatia.library_base.widget.layout.status.StatusLayout;

/**
 * A page with a status layout over its content: loading (an animation), error (tap to retry), or
 * hidden once the content is complete.
 */
public interface StatusAction {

    StatusLayout getStatusLayout();

    /** Shows the loading animation of the given raw Lottie resource. */
    default void showLoading(@RawRes int id) {
        StatusLayout layout = getStatusLayout();
        layout.show();
        layout.setAnimResource(id);
        layout.setHint("");
        layout.setOnRetryListener(null);
    }

    /** Hides the status layout: the content shows. */
    default void showComplete() {
        StatusLayout layout = getStatusLayout();
        if (layout != null && layout.isShow()) {
            layout.hide();
        }
    }

    default void hideLoading() {
        showComplete();
    }

    default void cancelLoading() {
        showComplete();
    }

    default void dismiss() {
        showComplete();
    }

    /** Shows the error state; a tap on it calls listener. */
    default void showError(View.OnClickListener listener) {
        StatusLayout layout = getStatusLayout();
        layout.show();
        layout.setIcon(R.drawable.status_error_ic);
        layout.setHint("网络异常，点击重试哦～");
        layout.setOnRetryListener(listener == null ? null : listener::onClick);
    }
}
