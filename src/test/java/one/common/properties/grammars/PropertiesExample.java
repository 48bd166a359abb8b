/*
 * Shows a caller supplying the operations that the grammars run, with a TreeMap as the store. The
 * append factory files each value under its node and name joined by a slash. The remove factory
 * deletes the entry keyed by the removed reference's id and then reports success to the chain's
 * callback itself.
 */
package one.common.properties.grammars;

import java.util.Map;
import java.util.TreeMap;

import one.common.properties.callbacks.WhenPropertyRemoved;
import one.core.domain.OneClient;
import one.core.dsl.CoreDsl;
import one.core.dsl.grammars.common.Completed;
import one.core.dsl.grammars.common.OperationFactory;
import one.core.nodes.OneTypedReference;
import one.core.nodes.OneValue;

/**
 * Example: the caller's operations keep the properties in a map. Two properties are appended to a
 * node, then one of them is removed again; the map is printed after each step.
 */
public class PropertiesExample {

    public static void main(final String[] args) {
        final Map<String, Object> properties = new TreeMap<>();
        final CoreDsl dsl = new CoreDsl();
        final OneClient client = new OneClient();

        final OperationFactory<OneTypedReference<OneValue<String>>> append = data -> {
            final AddPropertyData<String> appended = (AddPropertyData<String>) data;
            // For the first append this gives the key shirt/color.
            final String id = appended.getNode() + "/" + appended.withName;
            properties.put(id, appended.value);
            // The returned reference is a lambda whose getId gives that same key, so the remove
            // step can find the entry again.
            return () -> id;
        };
        final OperationFactory<Completed> remove = data -> {
            final RemovePropertyGrammarData<?> removal = (RemovePropertyGrammarData<?>) data;
            // The node of the removal data is the color reference given to the grammar's
            // constructor, so its id, shirt/color, picks the entry. A node of any other type fails
            // this cast.
            properties.remove(((OneTypedReference<?>) removal.getNode()).getId());
            removal.callback.thenDo(() -> null);
            return new Completed();
        };
        final OneTypedReference<?> text = () -> "text";

        final OneTypedReference<OneValue<String>> color =
                new AppendPropertyGrammar<>("red", dsl, append).toNode("shirt").withName("color").withType(text).in(client);
        // TreeMap prints its keys in sorted order, so shirt/color always comes before shirt/size.
        System.out.println(properties);
        new AppendPropertyGrammar<>("large", dsl, append).toNode("shirt").withName("size").withType(text).in(client);
        System.out.println(properties);

        new RemovePropertyGrammar(color, false, dsl, remove).fromNode("shirt").withPropertyType(text).in(client)
                .and(new WhenPropertyRemoved() {
                    @Override
                    public void thenDo() {
                        // This runs after the remove factory has deleted shirt/color, so only the
                        // size entry is left to print.
                        System.out.println(properties);
                    }

                    @Override
                    public void onFailure(final Throwable t) {
                        System.out.println("Not removed: " + t.getMessage());
                    }
                });
    }
}
