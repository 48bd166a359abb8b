/*
 * A callback for a retrieved property. Subclasses get the typed reference and the client. The
 * undefined and unauthorized cases both become onFailure calls that carry an Exception.
 */
package one.common.properties.callbacks;

import one.core.domain.OneClient;
import one.core.dsl.callbacks.Callback;
import one.core.nodes.OneTypedReference;
import one.core.nodes.OneValue;

public abstract class WhenPropertyRetrieved<ReturnType> extends Callback {

    public abstract void thenDo(OneTypedReference<OneValue<ReturnType>> property, OneClient client);

    public void onUndefined(OneClient oneClient) {
        // The message starts with this callback's toString, so a failure shows which callback saw
        // the undefined property.
        onFailure(new Exception(this + ": Property not defined."));
    }

    public void onUnauthorized(Object cause, String message) {
        onFailure(new Exception(message));
    }
}
