/*
 * Error consumer of the scan chain. It casts the item to Throwable and calls
 * BleScanPresenter.onScanFailure, which reports the error and then runs findSelectedDevice.
 */
package com.dorravio.rideone.device;

final class ScanErrorConsumer implements io.b.d.e_2 {
    private final BleScanPresenter presenter;

    private ScanErrorConsumer(BleScanPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(BleScanPresenter presenter) {
        return new ScanErrorConsumer(presenter);
    }

    @Override
    public void a(Object o) {
        presenter.onScanFailure((Throwable) o);
    }
}
