/*
 * Joins this package's d_2 and c_2 and adds a method a that returns a String.
 */
package fc;

public interface b_2<T> extends d_2, c_2 {
    String a();
}
