/*
 * Holds what a wait or monitor chain gathers besides the node, client and secret kept in the base
 * data. The callback type parameter is bounded to the wait and monitor callbacks, so a query chain
 * cannot be given another callback kind.
 */
package one.common.properties.grammars;

import one.common.properties.callbacks.WaitForPropertyOrMonitorPropertiesCallback;
import one.core.domain.OneClass;
import one.core.domain.OneTypedMatcher;
import one.core.dsl.CoreDsl;
import one.core.dsl.grammars.common.NodeGrammarData;
import one.core.dsl.grammars.common.OperationFactory;
import one.core.nodes.OneTypedReference;

/**
 * State of the grammars that query a property: its type, the type of its value, a condition on
 * the value and the callback.
 */
public class PropertyQueryData<ReturnType, ValueType, Callback extends WaitForPropertyOrMonitorPropertiesCallback<ValueType>>
        extends NodeGrammarData<ReturnType> {

    protected OneTypedReference<?> typeReference;

    protected OneClass<?> propertyValueType;

    protected OneTypedMatcher<?> matcher;

    protected Callback callback;

    public PropertyQueryData(final CoreDsl dsl, final OperationFactory<ReturnType> operationFactory) {
        super(dsl, operationFactory);

        // All four fields stay null until a later step assigns them, and the constructor checks
        // none of them.
        typeReference = null;
        propertyValueType = null;
        matcher = null;
        callback = null;
    }

    public PropertyQueryData(PropertyQueryData<ReturnType, ValueType, Callback> data) {
        super(data);

        // Only the references are copied, so the new data shares the very type, class check,
        // matcher and callback objects of the old one.
        this.typeReference = data.typeReference;
        this.propertyValueType = data.propertyValueType;
        this.matcher = data.matcher;
        this.callback = data.callback;
    }
}
