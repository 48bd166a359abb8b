/*
 * One step of a fluent chain: it takes the property's type reference and returns the next step.
 */
package one.common.properties.grammars.parameter;

import one.core.nodes.OneTypedReference;

/**
 * A grammar step that takes the type of the property.
 */
public interface WithPropertyType<NextGrammar> {

    NextGrammar withPropertyType(OneTypedReference<?> propertyType);
}
