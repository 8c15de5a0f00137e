/*
 * Redeclares d_2's poll so that it returns T, and adds no members.
 */
package fb;

public interface c_2<T> extends d_2<T> {
    @Override
    T poll();
}
