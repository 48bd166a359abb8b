// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.grammars.parameters;

/**
 * A grammar step that takes a secret.
 */
public interface WithSecret<Next> {

    Next withSecret(String secret);
}
