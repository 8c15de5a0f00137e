/*
 * Joins ab.a_2 with d_2's clear/isEmpty/offer/poll contract over Object values.
 */
package fb;

public interface a_2<T> extends ab.a_2, d_2<Object> {
    int a(int mode);
}
