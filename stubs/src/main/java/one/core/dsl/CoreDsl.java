// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl;

/**
 * The engine's entry point, handed on through the grammars.
 */
public class CoreDsl {
}
