/*
 * Declares one callback that takes a da.e_2 and two ea.b_2 values.
 */
package fa;

public interface f_2 {
    void e(da.e_2 target, ea.b_2 from, ea.b_2 to);
}
