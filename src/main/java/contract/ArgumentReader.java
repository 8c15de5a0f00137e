package contract;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.text.AndroidUtils;

/**
 * Reads launch arguments: an activity's intent extras or a fragment's arguments. Each getter
 * returns its default when there is no bundle or no such key. Declared in Java so that overrides
 * may type the key as String or String?.
 */
public interface ArgumentReader {

    @Nullable
    Bundle getBundle();

    default int getInt(String key, int defaultValue) {
        return AndroidUtils.getBundleInt(this, key, defaultValue);
    }

    default long getLong(String key, int defaultValue) {
        return AndroidUtils.getBundleLong(this, key, defaultValue);
    }

    default float getFloat(String key, int defaultValue) {
        return AndroidUtils.getBundleFloat(this, key, defaultValue);
    }

    default double getDouble(String key, int defaultValue) {
        return AndroidUtils.getBundleDouble(this, key, defaultValue);
    }

    default boolean getBoolean(String key, boolean defaultValue) {
        return AndroidUtils.getBundleBoolean(this, key, defaultValue);
    }
}
