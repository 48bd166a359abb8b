// Stand-in for the engine, which can't be had: only the members this library calls.
package com.ononedb.configurationshared;

/**
 * How often a wait or monitor polls.
 */
public enum Interval {
    FAST, SLOW
}
