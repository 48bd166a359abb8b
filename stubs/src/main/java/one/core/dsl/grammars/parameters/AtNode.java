// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.grammars.parameters;

/**
 * A grammar step that takes the node.
 */
public interface AtNode<Next> {

    Next atNode(Object node);
}
