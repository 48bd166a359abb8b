/*
 * Builds an append-property request that reports through a callback. The chain runs constructor,
 * then toNode, then name, type, secret and address on the second stage. in(client) returns an And
 * step, and only its and(callback) stores the WhenPropertyAppended callback and calls execute. A
 * chain that stops after in never runs the operation. Each call to and runs it again.
 */
package one.common.properties.grammars;

import mx.gwtutils.Preconditions;

import one.common.properties.callbacks.WhenPropertyAppended;
import one.core.domain.OneClient;
import one.core.dsl.CoreDsl;
import one.core.dsl.grammars.common.OperationFactory;
import one.core.dsl.grammars.parameters.And;
import one.core.dsl.grammars.parameters.AtAddress;
import one.core.dsl.grammars.parameters.ForNode;
import one.core.dsl.grammars.parameters.InClient;
import one.core.dsl.grammars.parameters.WithName;
import one.core.dsl.grammars.parameters.WithSecret;
import one.core.dsl.grammars.parameters.WithType;
import one.core.nodes.OneTypedReference;
import one.core.nodes.OneValue;
import one.core.utils.CommonUtils;

public class AppendPropertySafeGrammar<ValueType> extends AddPropertyData<ValueType> implements
        ForNode<AppendPropertySafeGrammar.AddPropertyGrammarAfterForNode<ValueType>> {

    @Override
    public AppendPropertySafeGrammar.AddPropertyGrammarAfterForNode<ValueType> toNode(final Object node) {
        Preconditions.checkNotNull(node);

        // The node is stored before the second stage is built from this object, so the returned
        // stage carries it.
        this.node = node;
        return new AppendPropertySafeGrammar.AddPropertyGrammarAfterForNode<>(this);
    }

    public AppendPropertySafeGrammar(final ValueType value,
                                 final CoreDsl dsl,
                                 final OperationFactory<OneTypedReference<OneValue<ValueType>>> operationFactory) {
        super(dsl, operationFactory);

        // A null value is rejected, and the value is then set after super so the base
        // constructor's defaults cannot replace it.
        Preconditions.checkNotNull(value);

        this.value = value;
    }

    /**
     * Copy constructor used to rebuild a first stage. It skips the null check on the value.
     */
    public AppendPropertySafeGrammar(AddPropertyData<ValueType> data) {
        super(data);
    }

    /**
     * The second stage. Besides name, type and secret it takes an address, and its in returns an
     * And rather than executing.
     */
    public static class AddPropertyGrammarAfterForNode<ValueType>
            extends AddPropertyData<ValueType> implements WithType<AddPropertyGrammarAfterForNode<ValueType>>,
            InClient<And<WhenPropertyAppended<ValueType>>>,
            WithSecret<AddPropertyGrammarAfterForNode<ValueType>>,
            WithName<AddPropertyGrammarAfterForNode<ValueType>>,
            AtAddress<AddPropertyGrammarAfterForNode<ValueType>> {

        public AddPropertyGrammarAfterForNode(AddPropertyData<ValueType> data) {
            super(data);
        }

        @Override
        public AddPropertyGrammarAfterForNode<ValueType> withName(String name) {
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
        public And<WhenPropertyAppended<ValueType>> in(OneClient client) {
            // The client is checked and stored before the And is created, so the anonymous class
            // reads it later from this stage.
            this.client = CommonUtils.checkClientParameter(client);

            // The anonymous And writes into the enclosing stage. Each and call replaces the stored
            // callback and calls execute again, so two calls run the operation twice, both using
            // the latest callback.
            return new And<WhenPropertyAppended<ValueType>>() {
                @Override
                public void and(WhenPropertyAppended<ValueType> callback) {
                    AddPropertyGrammarAfterForNode.this.operationCallback = CommonUtils.checkCallbackParameter(callback);
                    AddPropertyGrammarAfterForNode.this.execute();
                }
            };
        }

        @Override
        public AddPropertyGrammarAfterForNode<ValueType> atAddress(String address) {
            // Stored as given with no check, so null or any string is kept and can be set again by
            // a later call.
            this.atAddress = address;
            return this;
        }
    }
}
