/*
 * Success callback for the token request: it casts the result to AccessToken and calls
 * LoginPresenter.authenticate, which then fetches the user with that token.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.AccessToken;

final class AuthenticateHandler implements io.b.d.e_2 {
    private final LoginPresenter presenter;

    private AuthenticateHandler(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(LoginPresenter presenter) {
        return new AuthenticateHandler(presenter);
    }

    @Override
    public void a(Object o) {
        presenter.authenticate((AccessToken) o);
    }
}
