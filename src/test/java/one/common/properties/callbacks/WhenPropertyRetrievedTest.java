/*
 * Checks the two failure defaults that a wait callback inherits: an undefined property and an
 * unauthorized access both end in onFailure, which here records the messages in call order.
 */
package one.common.properties.callbacks;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import one.core.domain.OneClient;
import one.core.nodes.OneTypedReference;
import one.core.nodes.OneValue;
import org.junit.Test;

/**
 * The defaults that the wait and monitor callbacks take from WhenPropertyRetrieved.
 */
public class WhenPropertyRetrievedTest {

    @Test
    public void undefinedAndUnauthorizedReportToOnFailure() {
        final List<String> failures = new ArrayList<>();
        final WhenPropertyExists<String> callback = new WhenPropertyExists<String>() {
            @Override
            public void thenDo(final OneTypedReference<OneValue<String>> property, final OneClient client) {
            }

            @Override
            public void onFailure(final Throwable t) {
                failures.add(t.getMessage());
            }

            // The test expects onUndefined to put this text in front of its message, so it must
            // match the first assertion.
            @Override
            public String toString() {
                return "waiting";
            }
        };

        callback.onUndefined(new OneClient());
        callback.onUnauthorized(new Object(), "not allowed");

        // The undefined message is built from toString plus a fixed text, while the unauthorized
        // message is passed on unchanged.
        assertEquals("waiting: Property not defined.", failures.get(0));
        assertEquals("not allowed", failures.get(1));
    }
}
