// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.grammars.common;

/**
 * Runs the operation that a grammar has gathered the parameters for; handed in by the caller.
 */
public interface OperationFactory<ReturnType> {

    ReturnType execute(NodeGrammarData<ReturnType> data);
}
