// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.callbacks;

import one.core.dsl.callbacks.results.WithOperationResult;

/**
 * Holds the callback kinds.
 */
public class When {

    /**
     * Receives the result of an operation from the server.
     */
    public static abstract class ResponseFromServerReceived<ResultType> extends Callback {

        public abstract void thenDo(WithOperationResult<ResultType> result);
    }
}
