/*
 * Forwards each owner result set, cast to io.realm.ag, to BaseDevicePresenter.onOwnerResults,
 * which stores null for an empty set and the set's b() element otherwise.
 */
package com.dorravio.rideone.device;

final class OwnerResultsConsumer implements io.b.d.e_2 {
    private final BaseDevicePresenter presenter;

    private OwnerResultsConsumer(BaseDevicePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(BaseDevicePresenter presenter) {
        return new OwnerResultsConsumer(presenter);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.onOwnerResults((io.realm.ag) o);
    }
}
