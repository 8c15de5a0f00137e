/*
 * Wraps a single value in an object whose reference cannot be reassigned.
 */
package app.common;

public class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
