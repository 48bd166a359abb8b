/*
 * Adds the callback of the set chain to the shared append and set state; the operation returns
 * only a Completed marker.
 */
package one.common.properties.grammars;

import one.common.properties.callbacks.WhenPropertySet;
import one.core.dsl.CoreDsl;
import one.core.dsl.grammars.common.Completed;
import one.core.dsl.grammars.common.OperationFactory;

/**
 * State of the set chain; it adds the callback to the shared append and set state.
 */
public class SetPropertyData<ValueType> extends AppendOrSetPropertyData<ValueType, Completed> {

    protected WhenPropertySet<ValueType> callback;

    public SetPropertyData(CoreDsl dsl, OperationFactory<Completed> operationFactory) {
        super(dsl, operationFactory);

        callback = null;
    }

    public SetPropertyData(SetPropertyData<ValueType> data) {
        super(data);

        // The callback is copied by reference, so every later step holds the same object.
        this.callback = data.callback;
    }
}
