package one.common.properties.callbacks;

/**
 * Told when the property waited for exists.
 */
public abstract class WhenPropertyExists<ValueType> extends WaitForPropertyOrMonitorPropertiesCallback<ValueType> {
}
