// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.grammars.parameters;

import one.core.domain.OneTypedMatcher;

/**
 * A grammar step that takes a condition.
 */
public interface SatisfyingCondition<Next> {

    <GPType> Next satisfying(OneTypedMatcher<GPType> typedMatcher);
}
