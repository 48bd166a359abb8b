/*
 * Drives each grammar through its chain, then inspects the data object the factory received to see
 * where every parameter landed. handed and reported are the shared state. A factory writes its
 * data into handed, and callbacks write results or failures into reported. A null handed after a
 * step means no factory has run yet, which the safe-append tests use to find when the operation
 * starts. JUnit creates a fresh instance for each test, so both start empty every time.
 */
package one.common.properties.grammars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.ononedb.configurationshared.Interval;

import one.common.properties.callbacks.WhenPropertyAppended;
import one.common.properties.callbacks.WhenPropertyChanged;
import one.common.properties.callbacks.WhenPropertyExists;
import one.common.properties.callbacks.WhenPropertyRemoved;
import one.common.properties.callbacks.WhenPropertySet;
import one.core.domain.OneClient;
import one.core.domain.OneMonitor;
import one.core.domain.OneTypedMatcher;
import one.core.dsl.CoreDsl;
import one.core.dsl.callbacks.results.WithOperationResult;
import one.core.dsl.grammars.common.Completed;
import one.core.dsl.grammars.common.NodeGrammarData;
import one.core.dsl.grammars.common.OperationFactory;
import one.core.dsl.grammars.parameters.And;
import one.core.nodes.OneTypedReference;
import one.core.nodes.OneValue;
import org.junit.Test;

/**
 * Runs each grammar as a caller does, with an operation that records the data it is handed.
 */
public class PropertyGrammarsTest {

    /**
     * The tests compare it with assertSame, so they prove that the very object given is passed on.
     */
    private static final OneTypedReference<?> TYPE = () -> "type";

    private final CoreDsl dsl = new CoreDsl();

    private final OneClient client = new OneClient();

    /**
     * The fixed result of the append factories; identity checks against it show that the factory's
     * result reaches the caller unchanged.
     */
    private final OneTypedReference<OneValue<String>> reference = () -> "property";

    private final List<Object> reported = new ArrayList<>();

    /**
     * The last data handed to any factory in the current test; it stays null until one runs.
     */
    private NodeGrammarData<?> handed;

    /**
     * Builds a factory that only stores its data and returns the given result. It never calls a
     * callback, so callbacks passed alongside it never fire.
     */
    private <R> OperationFactory<R> recording(final R result) {
        return data -> {
            handed = data;
            return result;
        };
    }

    /**
     * Unlike recording, this factory also reports once to the append callback, with the fixed
     * reference as the result. This lets a test see the result travel back through thenDo. Data of
     * any other type fails the cast.
     */
    private final OperationFactory<OneTypedReference<OneValue<String>>> appendReporting = data -> {
        handed = data;
        ((AddPropertyData<String>) data).operationCallback.thenDo(() -> reference);
        return reference;
    };

    /**
     * Adds the result's value or the failure to reported, one entry per call.
     */
    private final WhenPropertyAppended<String> appended = new WhenPropertyAppended<String>() {
        @Override
        public void thenDo(final WithOperationResult<OneTypedReference<OneValue<String>>> result) {
            reported.add(result.result());
        }

        @Override
        public void onFailure(final Throwable t) {
            reported.add(t);
        }
    };

    @Test
    public void appendRunsAtInAndReturnsTheResult() {
        final OneTypedReference<OneValue<String>> result = new AppendPropertyGrammar<>("red", dsl, recording(reference))
                .toNode("node").withName("color").withType(TYPE).withSecret("secret").in(client);

        // in(client) is the last step of this chain, so the operation must already have run, and
        // its result comes back as the chain's return value.
        assertSame(reference, result);
        final AddPropertyData<?> data = (AddPropertyData<?>) handed;
        assertEquals("red", data.value);
        assertEquals("node", data.getNode());
        assertEquals("color", data.withName);
        assertSame(TYPE, data.propertyType);
        // The secret given through withSecret ends up in the base data, next to the client given
        // through in.
        assertEquals("secret", data.getSecret());
        assertSame(client, data.getClient());
    }

    @Test
    public void safeAppendRunsOnlyAtAnd() {
        final AppendPropertySafeGrammar.AddPropertyGrammarAfterForNode<String> step =
                new AppendPropertySafeGrammar<>("red", dsl, appendReporting).toNode("node").atAddress("address");
        final And<WhenPropertyAppended<String>> and = step.in(client);
        // After in(client), nothing has reached a factory yet; the safe chain waits for its
        // callback.
        assertNull(handed);

        and.and(appended);

        final AddPropertyData<?> data = (AddPropertyData<?>) handed;
        assertSame(appended, data.operationCallback);
        assertEquals("address", data.atAddress);
        // appendReporting calls thenDo exactly once, so there is one entry, and it is the
        // factory's reference rather than a failure.
        assertEquals(1, reported.size());
        assertSame(reference, reported.get(0));
    }

    @Test
    public void setRunsAtAndWithTheCallback() {
        final WhenPropertySet<String> callback = new WhenPropertySet<String>() {
            @Override
            public void thenDo(final WithOperationResult<Object> result) {
            }

            @Override
            public void onFailure(final Throwable t) {
            }
        };
        // recording never calls back, so the empty callback only has to be stored; the assertions
        // below check where it landed.
        new SetPropertyGrammar<>("red", dsl, recording(new Completed()))
                .toNode("node").withType(TYPE).withName("color").in(client).and(callback);

        final SetPropertyData<?> data = (SetPropertyData<?>) handed;
        assertEquals("red", data.value);
        assertEquals("node", data.getNode());
        assertEquals("color", data.withName);
        assertSame(TYPE, data.propertyType);
        assertSame(callback, data.callback);
    }

    @Test
    public void removeHandsOnItsParametersAndReportsToThenDo() {
        final OperationFactory<Completed> factory = data -> {
            handed = data;
            ((RemovePropertyGrammarData<?>) data).callback.thenDo(() -> null);
            return new Completed();
        };
        new RemovePropertyGrammar(reference, true, dsl, factory).fromNode("node").withPropertyType(TYPE)
                .withSecret("secret").in(client).and(new WhenPropertyRemoved() {
                    @Override
                    public void thenDo() {
                        reported.add("removed");
                    }

                    @Override
                    public void onFailure(final Throwable t) {
                    }
                });

        final RemovePropertyGrammarData<?> data = (RemovePropertyGrammarData<?>) handed;
        // The reference given to the constructor becomes the data's node, while the fromNode
        // argument goes into its own field.
        assertSame(reference, data.getNode());
        assertTrue(data.isSafe);
        assertEquals("node", data.fromNode);
        assertSame(TYPE, data.typeReference);
        assertEquals("secret", data.getSecret());
        assertSame(client, data.getClient());
        // Only the factory calls thenDo here, so finding removed recorded shows that the callback
        // given to and() was in the data.
        assertEquals("removed", reported.get(0));
    }

    @Test
    public void waitForReturnsTheMonitorAndPollsFast() {
        final OneMonitor monitor = new OneMonitor() {
        };
        final OneTypedMatcher<String> matcher = value -> true;
        final WhenPropertyExists<String> callback = new WhenPropertyExists<String>() {
            @Override
            public void thenDo(final OneTypedReference<OneValue<String>> property, final OneClient client) {
            }

            @Override
            public void onFailure(final Throwable t) {
            }
        };

        // The wait chain is given no interval, and the assertion below expects FAST for it.
        final OneMonitor result = new WaitForPropertyGrammar<>(TYPE, dsl, recording(monitor)).atNode("node")
                .in(client).withPropertyValueType(String.class).satisfying(matcher).and(callback);

        assertSame(monitor, result);
        final WaitForPropertyOrMonitorPropertiesData<?, ?> data = (WaitForPropertyOrMonitorPropertiesData<?, ?>) handed;
        assertEquals(Interval.FAST, data.interval);
        assertSame(TYPE, data.typeReference);
        // withPropertyValueType turns String.class into a class check: the String passes and the
        // boxed Integer 1 does not.
        assertTrue(data.propertyValueType.isInstance("text"));
        assertFalse(data.propertyValueType.isInstance(1));
        assertSame(matcher, data.matcher);
        assertSame(callback, data.callback);
    }

    @Test
    public void monitorTakesTheIntervalGiven() {
        final OneMonitor monitor = new OneMonitor() {
        };
        final WhenPropertyChanged<Object> callback = new WhenPropertyChanged<Object>() {
            @Override
            public void thenDo(final OneTypedReference<OneValue<Object>> property, final OneClient client) {
            }

            @Override
            public void onFailure(final Throwable t) {
            }
        };

        // Unlike the wait chain, this chain is given no client, but an explicit interval.
        final OneMonitor result = new MonitorPropertiesGrammar<>(TYPE, dsl, recording(monitor)).atNode("node")
                .inInterval(Interval.SLOW).and(callback);

        assertSame(monitor, result);
        final WaitForPropertyOrMonitorPropertiesData<?, ?> data = (WaitForPropertyOrMonitorPropertiesData<?, ?>) handed;
        assertEquals(Interval.SLOW, data.interval);
        assertSame(callback, data.callback);
    }

    @Test
    public void appendRejectsAMissingValueNodeOrName() {
        // The test expects a null value to fail at construction and a null node to fail at toNode,
        // both with a NullPointerException, while an empty name fails with an
        // IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> new AppendPropertyGrammar<String>(null, dsl, recording(reference)));
        assertThrows(NullPointerException.class, () -> new AppendPropertyGrammar<>("red", dsl, recording(reference)).toNode(null));
        assertThrows(IllegalArgumentException.class,
                () -> new AppendPropertyGrammar<>("red", dsl, recording(reference)).toNode("node").withName(""));
    }

    @Test
    public void safeAppendRejectsANullClientOrCallbackWithoutRunning() {
        final AppendPropertySafeGrammar.AddPropertyGrammarAfterForNode<String> step =
                new AppendPropertySafeGrammar<>("red", dsl, appendReporting).toNode("node");

        assertThrows(IllegalArgumentException.class, () -> step.in(null));
        assertThrows(IllegalArgumentException.class, () -> step.in(client).and(null));
        // Both rejected calls must fail before any factory runs, so handed stays null.
        assertNull(handed);
    }

    @Test
    public void removeRejectsANullFromNode() {
        // The node here is a plain string; the only thing expected to be rejected is the null
        // fromNode.
        assertThrows(IllegalArgumentException.class,
                () -> new RemovePropertyGrammar("property", false, dsl, recording(new Completed())).fromNode(null));
    }
}
