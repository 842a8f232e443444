/*
 * Passes each String it receives to the bound OauthAuthenticator's setAccessToken, so that
 * authenticator keeps the latest value handed over by its token source.
 */
package com.dorravio.rideone.data.auth;

final class AuthenticatorTokenConsumer implements io.b.d.e_2 {
    private final OauthAuthenticator authenticator;

    private AuthenticatorTokenConsumer(OauthAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    public static io.b.d.e_2 create(OauthAuthenticator authenticator) {
        return new AuthenticatorTokenConsumer(authenticator);
    }

    @Override
    public void a(Object o) throws Exception {
        authenticator.setAccessToken((String) o);
    }
}
