/*
 * Builds an append-property request as a two-stage fluent chain. The constructor takes a non-null
 * value. toNode records the target node and returns a second stage built from this object's data.
 * That stage collects name, type and secret, and then in(client) runs the operation at once. It
 * returns the result as a typed reference to the appended value. The value and node must be set on
 * the first stage before toNode, because the second stage is built from the data held at that
 * moment.
 */
package one.common.properties.grammars;

import mx.gwtutils.Preconditions;

import one.core.domain.OneClient;
import one.core.dsl.CoreDsl;
import one.core.dsl.grammars.common.OperationFactory;
import one.core.dsl.grammars.parameters.ForNode;
import one.core.dsl.grammars.parameters.InClient;
import one.core.dsl.grammars.parameters.WithName;
import one.core.dsl.grammars.parameters.WithSecret;
import one.core.dsl.grammars.parameters.WithType;
import one.core.nodes.OneTypedReference;
import one.core.nodes.OneValue;
import one.core.utils.CommonUtils;

public class AppendPropertyGrammar<ValueType> extends AddPropertyData<ValueType> implements
        ForNode<AppendPropertyGrammar.AddPropertyGrammarAfterForNode<ValueType>> {

    @Override
    public AppendPropertyGrammar.AddPropertyGrammarAfterForNode<ValueType> toNode(final Object node) {
        Preconditions.checkNotNull(node);

        // The node is stored on this first stage before the second stage is built from it, so the
        // node reaches the returned stage through the copy.
        this.node = node;
        return new AppendPropertyGrammar.AddPropertyGrammarAfterForNode<>(this);
    }

    public AppendPropertyGrammar(final ValueType value,
                                 final CoreDsl dsl,
                                 final OperationFactory<OneTypedReference<OneValue<ValueType>>> operationFactory) {
        super(dsl, operationFactory);

        // The value is assigned after the super call, so it overrides whatever the base
        // constructor set. A null value fails here instead of reaching the operation.
        Preconditions.checkNotNull(value);

        this.value = value;
    }

    /**
     * Rebuilds a first stage from existing data. Unlike the value constructor, it runs no check on
     * the value.
     */
    public AppendPropertyGrammar(AddPropertyData<ValueType> data) {
        super(data);
    }

    /**
     * The second stage returned by toNode. Its setters return this, so name, type and secret can
     * be given in any order, and in comes last.
     */
    public static class AddPropertyGrammarAfterForNode<ValueType>
            extends AddPropertyData<ValueType> implements WithType<AddPropertyGrammarAfterForNode<ValueType>>,
            InClient<OneTypedReference<OneValue<ValueType>>>,
            WithSecret<AddPropertyGrammarAfterForNode<ValueType>>,
            WithName<AddPropertyGrammarAfterForNode<ValueType>> {

        public AddPropertyGrammarAfterForNode(AddPropertyData<ValueType> data) {
            super(data);
        }

        @Override
        public AddPropertyGrammarAfterForNode<ValueType> withName(String name) {
            // The name passes through the shared string check before it is stored, unlike the
            // address and the raw fields.
            withName = CommonUtils.checkStringParameter(name);
            return this;
        }

        @Override
        public AddPropertyGrammarAfterForNode<ValueType> withType(OneTypedReference<?> type) {
            Preconditions.checkNotNull(type);

            this.propertyType = type;
            return this;
        }

        @Override
        public AddPropertyGrammarAfterForNode<ValueType> withSecret(String secret) {
            this.secret = CommonUtils.checkSecretParamter(secret);
            return this;
        }

        @Override
        public OneTypedReference<OneValue<ValueType>> in(OneClient client) {
            // in is the last step. It stores the client, calls execute and returns its result
            // straight away. The unchecked cast relies on the operation factory handed to the
            // constructor to produce a reference of this value type.
            Preconditions.checkNotNull(client);

            this.client = client;
            return (OneTypedReference<OneValue<ValueType>>) execute();
        }
    }
}
