// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.grammars.parameters;

import one.core.domain.OneClient;

/**
 * A grammar step that takes the client.
 */
public interface InClient<Next> {

    Next in(OneClient client);
}
