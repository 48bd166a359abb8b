/*
 * Holds the parameters gathered while an append or set property request is built: the value, the
 * property type, the name, the append callback and the address. These sit on top of the node
 * grammar data. One constructor starts from scratch and the other copies an existing instance.
 */
package one.common.properties.grammars;

import one.common.properties.callbacks.WhenPropertyAppended;
import one.core.dsl.CoreDsl;
import one.core.dsl.grammars.common.NodeGrammarData;
import one.core.dsl.grammars.common.OperationFactory;
import one.core.nodes.OneTypedReference;

public class AppendOrSetPropertyData<ValueType, ReturnType>  extends NodeGrammarData<ReturnType> {

    protected ValueType value;

    protected OneTypedReference<?> propertyType;

    protected String withName;

    protected WhenPropertyAppended<ValueType> operationCallback;

    protected String atAddress;

    /**
     * Every field starts null, so a parameter that is never supplied is still null when the
     * operation runs.
     */
    public AppendOrSetPropertyData(CoreDsl dsl, OperationFactory<ReturnType> operationFactory) {
        super(dsl, operationFactory);

        value = null;
        propertyType = null;
        withName = null;
        operationCallback = null;
        atAddress = null;
    }

    /**
     * Copy constructor. Only the field references are assigned, so the new instance shares the
     * same value, type and callback objects as the source.
     */
    public AppendOrSetPropertyData(AppendOrSetPropertyData<ValueType, ReturnType> data) {
        super(data);

        this.value = data.value;
        this.propertyType = data.propertyType;
        this.withName = data.withName;
        this.operationCallback = data.operationCallback;
        this.atAddress = data.atAddress;
    }
}
