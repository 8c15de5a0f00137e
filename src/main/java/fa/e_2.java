/*
 * Declares one callback that takes a da.e_2 and returns nothing.
 */
package fa;

public interface e_2 {
    void a(da.e_2 target);
}
