/*
 * Keeps a static, mutable list of permitted string values, seeded with two entries.
 */
package app.common;

import java.util.ArrayList;
import java.util.Arrays;

public final class ConfigValues {
    public static final ConfigValues INSTANCE = null;

    public static ArrayList<String> allowedValues = new ArrayList<>(Arrays.asList("null", "hw1"));
}
