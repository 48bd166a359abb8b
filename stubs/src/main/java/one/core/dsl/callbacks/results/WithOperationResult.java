// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.callbacks.results;

/**
 * The result of an operation.
 */
public interface WithOperationResult<ResultType> {

    ResultType result();
}
