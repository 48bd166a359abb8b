/*
 * Holds what the remove chain gathers beyond the base data: the safe flag, the node to remove
 * from, the property type and the callback. In the tests, the property to remove sits in the base
 * node, and the node it hangs on sits in fromNode.
 */
package one.common.properties.grammars;

import one.common.properties.callbacks.WhenPropertyRemoved;
import one.core.dsl.CoreDsl;
import one.core.dsl.grammars.common.Completed;
import one.core.dsl.grammars.common.NodeGrammarData;
import one.core.dsl.grammars.common.OperationFactory;
import one.core.nodes.OneTypedReference;

/**
 * State of the remove chain; the copy constructor carries it from one step to the next.
 */
public class RemovePropertyGrammarData<ValueType> extends NodeGrammarData<Completed> {

    protected boolean isSafe;

    protected Object fromNode;

    protected OneTypedReference<?> typeReference;

    protected WhenPropertyRemoved callback;

    public RemovePropertyGrammarData(CoreDsl dsl, OperationFactory<Completed> operationFactory) {
        super(dsl, operationFactory);

        // Removal starts as not safe unless a later step sets it.
        isSafe = false;
        fromNode = null;
        typeReference = null;
        callback = null;
    }

    public RemovePropertyGrammarData(RemovePropertyGrammarData<ValueType> data) {
        super(data);

        this.isSafe = data.isSafe;
        this.fromNode = data.fromNode;
        this.typeReference = data.typeReference;
        this.callback = data.callback;
    }
}
