// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.callbacks;

/**
 * Base of all callbacks: every operation may fail.
 */
public abstract class Callback {

    public abstract void onFailure(Throwable t);
}
