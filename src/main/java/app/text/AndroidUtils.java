/*
 * Reads typed values out of the Bundle that an ArgumentReader supplies, shows, hides or toggles
 * the soft keyboard through the view's InputMethodManager, and searches a view group for a
 * TitleBar with help from a TitleBarHost. Each bundle getter asks the reader for its bundle once
 * and reads a single key from it. When the reader has no bundle, a getter returns null or the
 * caller's default. Each keyboard method returns at once when the view is null or the input method
 * service is unavailable.
 */
package app.text;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.ralsatia.library_base.widget.layout.titlebar.TitleBar;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;

import contract.ArgumentReader;
import contract.TitleBarHost;

/**
 * Shared helper methods: argument getters, soft keyboard, title bar lookup.
 */
@SuppressWarnings("unchecked")
public final class AndroidUtils {
    // region bundle.
    @Nullable
    public static String getBundleString(
            final ArgumentReader source,
            final String key
    ) {
        // When the key is missing, Bundle.getString also gives null, so a null result doesn't tell
        // a missing bundle from a missing key.
        Bundle bundle = source.getBundle();
        return bundle == null ? null : bundle.getString(key);
    }

    @Nullable
    public static <T extends Parcelable> T getBundleParcelable(
            final ArgumentReader source,
            final String key
    ) {
        // The cast to T is unchecked, so a Parcelable of another type only fails with a
        // ClassCastException where the caller stores the result.
        Bundle bundle = source.getBundle();
        return bundle == null ? null : (T) bundle.getParcelable(key);
    }

    @Nullable
    public static ArrayList<String> getBundleStringList(
            final ArgumentReader source,
            final String key
    ) {
        Bundle bundle = source.getBundle();
        return bundle == null ? null : bundle.getStringArrayList(key);
    }

    @Nullable
    public static Serializable getBundleSerializable(
            final ArgumentReader source,
            final String key
    ) {
        Bundle bundle = source.getBundle();
        return bundle == null ? null : bundle.getSerializable(key);
    }

    @Nullable
    public static ArrayList<Integer> getBundleIntegerList(
            final ArgumentReader source,
            final String key
    ) {
        Bundle bundle = source.getBundle();
        return bundle == null ? null : bundle.getIntegerArrayList(key);
    }

    /**
     * The int default is widened to float, so a default of 3 comes back as 3.0f when there is no
     * bundle or no such key.
     */
    public static float getBundleFloat(
            final ArgumentReader source,
            final String key,
            final int defaultValue
    ) {
        Bundle bundle = source.getBundle();
        return bundle == null ? defaultValue : bundle.getFloat(key, defaultValue);
    }

    public static int getBundleInt(
            final ArgumentReader source,
            final String key,
            final int defaultValue
    ) {
        Bundle bundle = source.getBundle();
        return bundle == null ? defaultValue : bundle.getInt(key, defaultValue);
    }

    /**
     * As with the float getter, the int default is widened, here to double.
     */
    public static double getBundleDouble(
            final ArgumentReader source,
            final String key,
            final int defaultValue
    ) {
        Bundle bundle = source.getBundle();
        return bundle == null ? defaultValue : bundle.getDouble(key, defaultValue);
    }

    public static long getBundleLong(
            final ArgumentReader source,
            final String key,
            final int defaultValue
    ) {
        Bundle bundle = source.getBundle();
        return bundle == null ? defaultValue : bundle.getLong(key, defaultValue);
    }

    public static boolean getBundleBoolean(
            final ArgumentReader source,
            final String key,
            final boolean defaultValue
    ) {
        Bundle bundle = source.getBundle();
        return bundle == null ? defaultValue : bundle.getBoolean(key, defaultValue);
    }
    // endregion

    // region keyboard
    public static void hideKeyboard(
            final View view
    ) {
        // Callers may pass a view that hasn't been found yet; nothing happens then.
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager)context.getSystemService(
                Context.INPUT_METHOD_SERVICE
        );
        if (imm != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showKeyboard(
            final View view
    ) {
        if (view == null) {
            return;
        }

        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager)context.getSystemService(
                Context.INPUT_METHOD_SERVICE
        );
        if (imm != null) {
            // Flag 0 makes a plain, non-forced show request for this view.
            imm.showSoftInput(view, 0);
        }
    }

    public static void toggleKeyboard(
            final View view
    ) {
        if (view == null) {
            return;
        }

        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager)context.getSystemService(
                Context.INPUT_METHOD_SERVICE
        );
        if (imm != null) {
            // The view only supplies the context here: the toggle hides the keyboard if it is
            // shown and shows it if it is hidden.
            imm.toggleSoftInput(0, 0);
        }
    }
    // endregion

    public static TitleBar findTitleBar(TitleBarHost manager, @NotNull ViewGroup group) {
        // Direct children are checked in order. A TitleBar child is returned at once; otherwise
        // each child ViewGroup goes to the host's obtainTitleBar, and its first non-null answer
        // wins. For children [TextView, FrameLayout], the TextView is skipped and the FrameLayout
        // is passed to the host.
        TitleBar nav = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TitleBar) {
                return (TitleBar)child;
            } else if (child instanceof ViewGroup) {
                nav = manager.obtainTitleBar((ViewGroup)child);
                if (nav != null) {
                    return nav;
                }
            }
        }
        // Reaching this line means no child matched, an empty group included, so nav is null.
        return nav;
    }

    public static String concat2(String subject, String softTabs) {
        // Java concatenation turns a null argument into the text "null", so concat2(null, "  ")
        // gives "null  ".
        return subject + softTabs;
    }
}
