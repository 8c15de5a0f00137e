/*
 * Single-method contract for cancelling something, reporting the outcome of the attempt as a
 * boolean.
 */
package app.net;

public interface Cancelable {
    boolean cancel();
}
