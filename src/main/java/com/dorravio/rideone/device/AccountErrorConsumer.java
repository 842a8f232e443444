/*
 * Casts each value passed to a() to Throwable and hands it to SplashViewModel.access$1900, which
 * logs "Error: " plus its message; one shared instance serves every caller.
 */
package com.dorravio.rideone.device;

final class AccountErrorConsumer implements io.b.d.e_2 {

    private static final AccountErrorConsumer INSTANCE = new AccountErrorConsumer();

    private AccountErrorConsumer() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        SplashViewModel.access$1900((Throwable) o);
    }
}
