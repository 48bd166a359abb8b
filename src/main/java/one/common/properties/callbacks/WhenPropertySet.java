package one.common.properties.callbacks;

import one.core.dsl.callbacks.When;

/**
 * Told when a property has been set.
 */
public abstract class WhenPropertySet<ValueType> extends When.ResponseFromServerReceived<Object> {
}
