package com.dorravio.rideone.device;


/**
 * Error consumer that passes each throwable to dispatchReadError of the AntPlusSourceBase it holds.
 */
final class ConnectionStateConsumer implements io.b.d.e_2 {
    private final AntPlusSourceBase logger;

    private ConnectionStateConsumer(AntPlusSourceBase antPlusSourceBase) {
        this.logger = antPlusSourceBase;
    }

    public static io.b.d.e_2 create(AntPlusSourceBase antPlusSourceBase) {
        return new ConnectionStateConsumer(antPlusSourceBase);
    }

    @Override // io.b.d.e_2
    public void a(Object obj) {
        // The cast fails unless the stream only delivers Throwable values.
        AntPlusSourceBase.dispatchReadError(this.logger, (Throwable) obj);
    }
}
