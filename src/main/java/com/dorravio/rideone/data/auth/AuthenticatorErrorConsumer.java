/*
 * Shared single instance that logs the message of each Throwable from OauthAuthenticator's token
 * source under OauthAuthenticator.TAG; any other argument type fails the cast.
 */
package com.dorravio.rideone.data.auth;

final class AuthenticatorErrorConsumer implements io.b.d.e_2 {
    private static final AuthenticatorErrorConsumer INSTANCE = new AuthenticatorErrorConsumer();

    private AuthenticatorErrorConsumer() {

    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(OauthAuthenticator.TAG).a("Error: " + ((Throwable) o).getMessage());
    }
}
