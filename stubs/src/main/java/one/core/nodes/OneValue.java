// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.nodes;

/**
 * A node that holds a value.
 */
public interface OneValue<T> {
}
