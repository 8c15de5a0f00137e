package contract;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Reads launch arguments: an activity's intent extras or a fragment's arguments. Each getter
 * returns its default when there is no bundle or no such key. Declared in Java so that overrides
 * may type the key as String or String?.
 */
public interface ArgumentReader {

    @Nullable
    Bundle getBundle();

    int getInt(String key, int defaultValue);

    long getLong(String key, int defaultValue);

    float getFloat(String key, int defaultValue);

    double getDouble(String key, int defaultValue);

    boolean getBoolean(String key, boolean defaultValue);
}
