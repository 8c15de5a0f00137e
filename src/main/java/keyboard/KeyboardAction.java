package keyboard;

import android.view.View;

import app.text.AndroidUtils;

/**
 * Soft keyboard calls of the base pages. Being Java, overrides may take View or View?.
 */
public interface KeyboardAction {

    default void showKeyboard(View view) {
        AndroidUtils.showKeyboard(view);
    }

    default void hideKeyboard(View view) {
        AndroidUtils.hideKeyboard(view);
    }

    default void toggleSoftInput(View view) {
        AndroidUtils.toggleKeyboard(view);
    }
}
