/*
 * Carries an append chain's parameters from step to step and fixes the operation's result to a
 * reference to the new property value. It adds no fields of its own.
 */
package one.common.properties.grammars;

import one.core.dsl.CoreDsl;
import one.core.dsl.grammars.common.OperationFactory;
import one.core.nodes.OneTypedReference;
import one.core.nodes.OneValue;

/**
 * State of the append chains, whose operation returns the reference of the new property.
 */
public class AddPropertyData<ValueType> extends AppendOrSetPropertyData<ValueType, OneTypedReference<OneValue<ValueType>>> {

    public AddPropertyData(CoreDsl dsl, OperationFactory<OneTypedReference<OneValue<ValueType>>> operationFactory) {
        super(dsl, operationFactory);
    }

    public AddPropertyData(AddPropertyData<ValueType> data) {
        super(data);
    }
}
