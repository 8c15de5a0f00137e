/*
 * Joins j_2 and yb.a_2 under the same type V and adds no members.
 */
package fc;

public interface h_2<V> extends j_2<V>, yb.a_2<V> {}
