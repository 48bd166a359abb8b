/*
 * Builds a set-property request. The constructor takes a non-null value, and toNode records the
 * node and returns a second stage. That stage collects type, name, secret and client, and is
 * itself the And step. and(callback) stores the WhenPropertySet callback and calls execute.
 * Because the stage implements And directly, and can be called without in, in which case the
 * client is whatever the copied data held.
 */
package one.common.properties.grammars;

import mx.gwtutils.Preconditions;

import one.common.properties.callbacks.WhenPropertySet;
import one.core.domain.OneClient;
import one.core.dsl.CoreDsl;
import one.core.dsl.grammars.common.Completed;
import one.core.dsl.grammars.common.OperationFactory;
import one.core.dsl.grammars.parameters.And;
import one.core.dsl.grammars.parameters.ForNode;
import one.core.dsl.grammars.parameters.InClient;
import one.core.dsl.grammars.parameters.WithName;
import one.core.dsl.grammars.parameters.WithSecret;
import one.core.dsl.grammars.parameters.WithType;
import one.core.nodes.OneTypedReference;
import one.core.utils.CommonUtils;

public class SetPropertyGrammar<ValueType> extends SetPropertyData<ValueType> implements
        ForNode<SetPropertyGrammar.SetPropertyGrammarAfterForNode<ValueType>> {

    @Override
    public SetPropertyGrammarAfterForNode<ValueType> toNode(final Object node) {
        // The node is stored before the second stage is built from this object, so the copy
        // carries it.
        this.node = node;
        return new SetPropertyGrammarAfterForNode<>(this);
    }

    public SetPropertyGrammar(final ValueType value,
                              final CoreDsl dsl,
                              final OperationFactory<Completed> operationFactory) {
        super(dsl, operationFactory);

        // A null value fails here. The value is assigned after super, so base defaults cannot
        // overwrite it.
        Preconditions.checkNotNull(value);

        this.value = value;
    }

    /**
     * The second stage. Its setters return this, and it ends the chain itself through and.
     */
    public static class SetPropertyGrammarAfterForNode<ValueType> extends SetPropertyData<ValueType>
            implements And<WhenPropertySet<ValueType>>,
            WithType<SetPropertyGrammarAfterForNode<ValueType>>,
            InClient<SetPropertyGrammarAfterForNode<ValueType>>,
            WithSecret<SetPropertyGrammarAfterForNode<ValueType>>,
            WithName<SetPropertyGrammarAfterForNode<ValueType>> {

        public SetPropertyGrammarAfterForNode(final SetPropertyData<ValueType> data) {
            super(data);
        }

        @Override
        public SetPropertyGrammarAfterForNode<ValueType> withType(final OneTypedReference<?> type) {
            // The type is stored without a check, so a null type passes through. Only the secret
            // setter in this stage validates its input.
            this.propertyType = type;
            return this;
        }

        @Override
        public SetPropertyGrammarAfterForNode<ValueType> withName(String name) {
            // The name is stored raw, unlike the append grammars, which run it through
            // CommonUtils.checkStringParameter.
            this.withName = name;
            return this;
        }

        @Override
        public SetPropertyGrammarAfterForNode<ValueType> withSecret(String secret) {
            this.secret = CommonUtils.checkSecretParamter(secret);
            return this;
        }

        @Override
        public SetPropertyGrammarAfterForNode<ValueType> in(OneClient client) {
            // Returns this, not a separate And, because this stage already implements And. Setters
            // can still follow in.
            this.client = client;
            return this;
        }

        @Override
        public void and(final WhenPropertySet<ValueType> callback) {
            // Each call stores the newest callback and calls execute again. The result is ignored,
            // and the outcome reaches the callback.
            this.callback = callback;
            execute();
        }
    }
}
