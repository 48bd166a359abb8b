// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.domain;

/**
 * A type check on values.
 */
public interface OneClass<T> {

    boolean isInstance(Object value);
}
