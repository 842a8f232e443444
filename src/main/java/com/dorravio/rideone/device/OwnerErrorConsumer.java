/*
 * Singleton error consumer for the owner stream. It casts the item to Throwable and logs its
 * message under BaseDevicePresenter.TAG, leaving owner unchanged.
 */
package com.dorravio.rideone.device;

final class OwnerErrorConsumer implements io.b.d.e_2 {

    private static final OwnerErrorConsumer INSTANCE = new OwnerErrorConsumer();

    private OwnerErrorConsumer() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(BaseDevicePresenter.TAG).a("owner error:" + ((Throwable) o).getMessage());
    }
}
