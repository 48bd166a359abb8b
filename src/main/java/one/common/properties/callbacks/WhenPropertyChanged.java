package one.common.properties.callbacks;

/**
 * Told each time a monitored property changes.
 */
public abstract class WhenPropertyChanged<ValueType> extends WaitForPropertyOrMonitorPropertiesCallback<ValueType> {
}
