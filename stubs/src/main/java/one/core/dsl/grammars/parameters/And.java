// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.grammars.parameters;

/**
 * A grammar step that takes the callback and runs the operation.
 */
public interface And<C> {

    void and(C callback);
}
