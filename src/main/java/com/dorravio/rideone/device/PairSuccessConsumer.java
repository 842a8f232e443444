/*
 * Result consumer of one pairing chain. It binds the chosen Device at creation and passes it, with
 * each com.f.a.x.b_2 state, to BleScanPresenter.onPairResult, where CONNECTED and other states
 * take different paths.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.Device;

final class PairSuccessConsumer implements io.b.d.e_2 {
    private final BleScanPresenter presenter;
    private final Device device;

    private PairSuccessConsumer(BleScanPresenter presenter, Device item) {
        this.presenter = presenter;
        this.device = item;
    }

    public static io.b.d.e_2 create(BleScanPresenter presenter, Device device) {
        return new PairSuccessConsumer(presenter, device);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.onPairResult(device, (com.f.a.x.b_2) o);
    }
}
