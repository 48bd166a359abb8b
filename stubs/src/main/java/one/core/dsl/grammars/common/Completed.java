// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.grammars.common;

/**
 * The result of an operation that returns nothing.
 */
public class Completed {
}
