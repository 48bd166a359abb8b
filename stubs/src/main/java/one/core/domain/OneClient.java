// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.domain;

/**
 * A client of the database; operations run in it.
 */
public class OneClient {
}
