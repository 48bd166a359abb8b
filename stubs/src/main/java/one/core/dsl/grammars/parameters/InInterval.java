// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.grammars.parameters;

import com.ononedb.configurationshared.Interval;

/**
 * A grammar step that takes the interval.
 */
public interface InInterval<Next> {

    Next inInterval(Interval interval);
}
