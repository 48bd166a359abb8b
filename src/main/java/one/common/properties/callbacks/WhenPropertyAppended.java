package one.common.properties.callbacks;

import one.core.dsl.callbacks.When;
import one.core.nodes.OneTypedReference;
import one.core.nodes.OneValue;

/**
 * Receives the reference of the appended property.
 */
public abstract class WhenPropertyAppended<ValueType> extends When.ResponseFromServerReceived<OneTypedReference<OneValue<ValueType>>> {
}
