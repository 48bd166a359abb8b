package one.common.properties.callbacks;

/**
 * Callback of the wait and monitor grammars: it receives the property as WhenPropertyRetrieved
 * does, with its defaults for undefined and unauthorized properties.
 */
public abstract class WaitForPropertyOrMonitorPropertiesCallback<ValueType> extends WhenPropertyRetrieved<ValueType> {
}
