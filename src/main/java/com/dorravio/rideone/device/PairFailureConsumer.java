/*
 * Error consumer of one pairing chain. The Throwable alone does not identify the device, so it
 * holds the Device chosen when the chain was built and passes both to
 * BleScanPresenter.onPairError.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.Device;

final class PairFailureConsumer implements io.b.d.e_2 {
    private final BleScanPresenter presenter;
    private final Device device;

    private PairFailureConsumer(BleScanPresenter presenter, Device item) {
        this.presenter = presenter;
        this.device = item;
    }

    public static io.b.d.e_2 create(BleScanPresenter presenter, Device device) {
        return new PairFailureConsumer(presenter, device);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.onPairError(device, (Throwable) o);
    }
}
