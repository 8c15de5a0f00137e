/*
 * Declares a variadic call that returns R, together with a name getter.
 */
package fc;

public interface a_2<R> {
    R a(Object... args);

    String getName();
}
