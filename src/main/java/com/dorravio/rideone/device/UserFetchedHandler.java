/*
 * Success callback for the user request in LoginPresenter.authenticate. It keeps the AccessToken
 * given at creation because the callback receives only the User, and passes both to
 * finishWithAccount, whose exceptions propagate out of a().
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.AccessToken;
import com.dorravio.rideone.data.model.User;

final class UserFetchedHandler implements io.b.d.e_2 {
    private final LoginPresenter presenter;
    private final AccessToken accessToken;

    private UserFetchedHandler(
            LoginPresenter presenter,
            AccessToken accessToken) {
        this.presenter = presenter;
        this.accessToken = accessToken;
    }

    public static io.b.d.e_2 create(LoginPresenter presenter, AccessToken accessToken) {
        return new UserFetchedHandler(presenter, accessToken);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.finishWithAccount(accessToken, (User) o);
    }
}
