/*
 * Declares a single getter for a String name.
 */
package fc;

public interface g_2 {
    String getName();
}
