// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.grammars.parameters;

/**
 * A grammar step that takes the node to remove from.
 */
public interface FromNode<Next> {

    Next fromNode(Object fromNode);
}
