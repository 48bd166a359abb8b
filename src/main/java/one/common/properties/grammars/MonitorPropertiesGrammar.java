/*
 * Builds a property monitor. The constructor records the property type, atNode records the node
 * and returns a second stage, and that stage collects client, secret, interval, value type and
 * matcher in any order. and(callback) stores the WhenPropertyChanged callback, calls execute and
 * returns the OneMonitor it produced. If inInterval is never called, the interval keeps the
 * Interval.FAST default from the shared data base class.
 */
package one.common.properties.grammars;

import com.ononedb.configurationshared.Interval;

import one.common.properties.callbacks.WhenPropertyChanged;
import one.core.domain.OneClass;
import one.core.domain.OneClient;
import one.core.domain.OneMonitor;
import one.core.domain.OneTypedMatcher;
import one.core.dsl.CoreDsl;
import one.core.dsl.grammars.common.OperationFactory;
import one.core.dsl.grammars.parameters.AtNode;
import one.core.dsl.grammars.parameters.InClient;
import one.core.dsl.grammars.parameters.InInterval;
import one.core.dsl.grammars.parameters.SatisfyingCondition;
import one.core.dsl.grammars.parameters.WithSecret;
import one.core.nodes.OneTypedReference;
import one.core.utils.CommonUtils;

public class MonitorPropertiesGrammar<ValueType> extends WaitForPropertyOrMonitorPropertiesData<ValueType, WhenPropertyChanged<ValueType>>
        implements AtNode<MonitorPropertiesGrammar.AfterAtNode<ValueType>> {

    public MonitorPropertiesGrammar(final OneTypedReference<?> propertyType,
                                    final CoreDsl dsl,
                                    final OperationFactory<OneMonitor> operationFactory) {
        super(dsl, operationFactory);

        // The property type is set after super, so it overrides anything the base constructor
        // initialised. It is stored without a null check.
        this.typeReference = propertyType;
    }

    @Override
    public AfterAtNode<ValueType> atNode(final Object node) {
        // The node is stored before the next stage is built from this object, so the copy carries
        // it.
        this.node = node;
        return new AfterAtNode<>(this);
    }

    public static class AfterAtNode<ValueType> extends WaitForPropertyOrMonitorPropertiesData<ValueType, WhenPropertyChanged<ValueType>>
            implements InClient<AfterAtNode<ValueType>>, WithSecret<AfterAtNode<ValueType>>, InInterval<AfterAtNode<ValueType>>,
            SatisfyingCondition<AfterAtNode<ValueType>> {

        public AfterAtNode(final WaitForPropertyOrMonitorPropertiesData<ValueType, WhenPropertyChanged<ValueType>> data) {
            super(data);
        }

        @Override
        public AfterAtNode<ValueType> inInterval(final Interval interval) {
            // Replaces the default interval that the shared data constructor set.
            this.interval = interval;
            return this;
        }

        /**
         * Narrows the value type to a subtype of the current ValueType. The same object comes back
         * under an unchecked cast, so every earlier setting stays in place.
         */
        public <GPType extends ValueType> AfterAtNode<GPType> withPropertyValueType(OneClass<GPType> classCheck) {
            this.propertyValueType = CommonUtils.checkClassCheckParamter(classCheck);
            return (AfterAtNode<GPType>) this;
        }

        /**
         * The Class overload converts the class into a class check. Unlike the OneClass overload,
         * GPType is not bound to ValueType, so this can switch to any type.
         */
        public <GPType> AfterAtNode<GPType> withPropertyValueType(Class<GPType> clazz) {
            this.propertyValueType = CommonUtils.classToClassCheck(clazz);

            return (AfterAtNode<GPType>) this;
        }

        @Override
        public AfterAtNode<ValueType> withSecret(String secret) {
            this.secret = CommonUtils.checkSecretParamter(secret);
            return this;
        }

        @Override
        public AfterAtNode<ValueType> in(OneClient client) {
            // Only stores the client, without checking it. Nothing runs until and is called.
            this.client = client;
            return this;
        }

        @Override
        public <GPType> AfterAtNode<ValueType> satisfying(OneTypedMatcher<GPType> typedMatcher) {
            // The matcher has its own GPType, independent of the stage's value type, and passes
            // through the shared matcher check.
            this.matcher = CommonUtils.checkMatcherParamter(typedMatcher);
            return this;
        }

        /**
         * Each call stores the callback and calls execute again. The cast to OneMonitor relies on
         * the OneMonitor operation factory given to the constructor.
         */
        public OneMonitor and(WhenPropertyChanged<ValueType> callback) {
            this.callback = callback;
            return (OneMonitor) execute();
        }
    }
}
