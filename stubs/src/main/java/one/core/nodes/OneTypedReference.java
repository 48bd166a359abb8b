// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.nodes;

/**
 * A reference to a node.
 */
public interface OneTypedReference<T> {

    String getId();
}
