/*
 * A functional interface that narrows cb.d_2's get to return T.
 */
package fb;

@FunctionalInterface
public interface b_2<T> extends cb.d_2<T> {
    @Override
    T get();
}
