/*
 * Shared data for the wait-for-property and monitor-properties grammars. It adds an interval to
 * the property query data, and its operation produces a OneMonitor.
 */
package one.common.properties.grammars;

import com.ononedb.configurationshared.Interval;

import one.common.properties.callbacks.WaitForPropertyOrMonitorPropertiesCallback;
import one.core.domain.OneMonitor;
import one.core.dsl.CoreDsl;
import one.core.dsl.grammars.common.OperationFactory;

public class WaitForPropertyOrMonitorPropertiesData<ValueType, Callback extends WaitForPropertyOrMonitorPropertiesCallback<ValueType>>
        extends PropertyQueryData<OneMonitor, ValueType, Callback> {

    protected Interval interval;


    public WaitForPropertyOrMonitorPropertiesData(final CoreDsl dsl,
                                                  final OperationFactory<OneMonitor> operationFactory) {
        super(dsl, operationFactory);

        // A chain that never calls inInterval still carries an interval, because this default is
        // set here.
        interval = Interval.FAST;
    }

    public WaitForPropertyOrMonitorPropertiesData(WaitForPropertyOrMonitorPropertiesData<ValueType, Callback> data) {
        super(data);

        // Copying the interval lets each new stage keep a value set on an earlier one.
        this.interval = data.interval;
    }
}
