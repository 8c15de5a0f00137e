/*
 * Joins j_2 with yb.l_2 and exposes, through q, a nested a_2 that pairs e_2 with the same yb.l_2
 * types.
 */
package fc;

public interface i_2<T, V> extends j_2<V>, yb.l_2<T, V> {
    a_2<T, V> q();

    interface a_2<T, V> extends e_2, yb.l_2<T, V> {}
}
