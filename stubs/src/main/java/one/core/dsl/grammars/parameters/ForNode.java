// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.grammars.parameters;

/**
 * A grammar step that takes the node.
 */
public interface ForNode<Next> {

    Next toNode(Object node);
}
