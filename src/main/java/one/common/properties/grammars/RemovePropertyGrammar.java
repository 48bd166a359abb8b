/*
 * Builds a remove-property request in three stages. The constructor keeps the node and the isSafe
 * flag, and fromNode records the from-node and returns a stage whose only step is
 * withPropertyType. That leads to a last stage taking client and secret. There, in returns an And,
 * and and(callback) stores the WhenPropertyRemoved callback and calls execute. Each stage is built
 * from the previous stage's data, so values set earlier carry through.
 */
package one.common.properties.grammars;

import one.common.properties.callbacks.WhenPropertyRemoved;
import one.common.properties.grammars.parameter.WithPropertyType;
import one.core.domain.OneClient;
import one.core.dsl.CoreDsl;
import one.core.dsl.grammars.common.Completed;
import one.core.dsl.grammars.common.OperationFactory;
import one.core.dsl.grammars.parameters.And;
import one.core.dsl.grammars.parameters.FromNode;
import one.core.dsl.grammars.parameters.InClient;
import one.core.dsl.grammars.parameters.WithSecret;
import one.core.nodes.OneTypedReference;
import one.core.utils.CommonUtils;

public class RemovePropertyGrammar extends RemovePropertyGrammarData<Object> implements
        FromNode<RemovePropertyGrammar.AfterFromNode> {

    public RemovePropertyGrammar(final Object node,
                                 final boolean isSafe,
                                 final CoreDsl dsl,
                                 final OperationFactory<Completed> operationFactory) {
        super(dsl, operationFactory);

        // Both values are stored after super, so they override any defaults set by the base
        // constructor.
        this.node = node;
        this.isSafe = isSafe;
    }

    @Override
    public AfterFromNode fromNode(final Object fromNode) {
        CommonUtils.checkNodeParameter(fromNode);

        // The from-node is stored before the next stage is built, so AfterFromNode receives it
        // through the copy.
        this.fromNode = fromNode;
        return new AfterFromNode(this);
    }

    public static class AfterFromNode extends RemovePropertyGrammarData<Object> implements
            WithPropertyType<AfterWithPropertyType> {

        public AfterFromNode(RemovePropertyGrammarData<Object> data) {
            super(data);
        }

        @Override
        public AfterWithPropertyType withPropertyType(final OneTypedReference<?> propertyType) {
            // The property type is stored unchecked and reaches the final stage through the copy
            // constructor.
            typeReference = propertyType;

            return new AfterWithPropertyType(this);
        }
    }

    public static class AfterWithPropertyType extends RemovePropertyGrammarData<Object>
            implements InClient<And<WhenPropertyRemoved>>, WithSecret<AfterWithPropertyType> {

        public AfterWithPropertyType(RemovePropertyGrammarData<Object> data) {
            super(data);
        }

        @Override
        public And<WhenPropertyRemoved> in(final OneClient client) {
            // The client is stored before the And is returned. Execution waits for and, and each
            // and call replaces the callback and calls execute again.
            this.client = client;
            return new And<WhenPropertyRemoved>() {
                @Override
                public void and(final WhenPropertyRemoved callback) {
                    AfterWithPropertyType.this.callback = callback;
                    AfterWithPropertyType.this.execute();
                }
            };
        }


        @Override
        public AfterWithPropertyType withSecret(String secret) {
            // The secret is kept exactly as given. It does not go through
            // CommonUtils.checkSecretParamter the way the secret setters of the other grammars do.
            this.secret = secret;
            return this;
        }
    }
}
