/*
 * Lets subclasses handle a property-removal response with a no-argument thenDo. The server's
 * operation result is dropped.
 */
package one.common.properties.callbacks;

import one.core.dsl.callbacks.When;
import one.core.dsl.callbacks.results.WithOperationResult;

public abstract class WhenPropertyRemoved extends When.ResponseFromServerReceived<Object> {

    public abstract void thenDo();

    public final void thenDo(WithOperationResult<Object> result) {
        thenDo();
    }
}
