/*
 * Callback bound to one RideSensorViewModel that casts each value to Boolean and stores it through
 * setMetricPower; the constructor subscribes it to iMetricPower.
 */
package com.dorravio.rideone.device;

final class MetricPowerConsumer implements io.b.d.e_2 {
    private final RideSensorViewModel viewModel;
    private MetricPowerConsumer(RideSensorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.e_2 create(RideSensorViewModel viewModel) {
        return new MetricPowerConsumer(viewModel);
    }

    @Override
    public void a(Object value) throws Exception {
        this.viewModel.setMetricPower((Boolean) value);
    }
}
