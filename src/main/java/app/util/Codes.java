/*
 * Holds one int constant, DEFAULT_VALUE, equal to zero.
 */
package app.util;

public final class Codes {
    public static final int DEFAULT_VALUE = 0;
}
