/*
 * Callback bound to one RideSensorViewModel that casts each value to Boolean and stores it through
 * setMetricUnits; the constructor subscribes it to iMetricUnits.
 */
package com.dorravio.rideone.device;

final class MetricUnitsConsumer implements io.b.d.e_2 {
    private final RideSensorViewModel viewModel;
    private MetricUnitsConsumer(RideSensorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.e_2 create(RideSensorViewModel viewModel) {
        return new MetricUnitsConsumer(viewModel);
    }

    @Override
    public void a(Object value) throws Exception {
        this.viewModel.setMetricUnits((Boolean) value);
    }
}
