// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.grammars.parameters;

import one.core.nodes.OneTypedReference;

/**
 * A grammar step that takes a type.
 */
public interface WithType<Next> {

    Next withType(OneTypedReference<?> type);
}
