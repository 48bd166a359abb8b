// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.domain;

/**
 * A condition on values of one type.
 */
public interface OneTypedMatcher<T> {

    boolean matches(T value);
}
