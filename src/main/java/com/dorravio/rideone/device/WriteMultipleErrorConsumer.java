package com.dorravio.rideone.device;

/**
 * Stateless shared error callback that forwards any Throwable to AntPlusSourceBase's read log; a
 * non-Throwable argument fails the cast.
 */
final class WriteMultipleErrorConsumer implements io.b.d.e_2 {

    private static final WriteMultipleErrorConsumer INSTANCE = new WriteMultipleErrorConsumer();

    private WriteMultipleErrorConsumer() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        AntPlusSourceBase.logReadNotifyError((Throwable) o);
    }
}
