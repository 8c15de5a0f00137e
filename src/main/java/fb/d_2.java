/*
 * A container contract of four methods: clear, test for empty, offer a value and poll one out.
 */
package fb;

public interface d_2<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T value);

    T poll();
}
