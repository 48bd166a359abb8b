// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.domain;

/**
 * A running wait or monitor.
 */
public interface OneMonitor {
}
