/*
 * Error callback for the token request in LoginPresenter.handleRedirect; it casts the received
 * object to Throwable and passes it to showError.
 */
package com.dorravio.rideone.device;

final class AuthErrorHandler implements io.b.d.e_2 {
    private final LoginPresenter presenter;

    private AuthErrorHandler(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(LoginPresenter presenter) {
        return new AuthErrorHandler(presenter);
    }

    @Override
    public void a(Object o) {
        presenter.showError((Throwable) o);
    }
}
