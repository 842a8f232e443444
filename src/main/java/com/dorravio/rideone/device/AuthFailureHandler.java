/*
 * Error callback for the user fetch in LoginPresenter.authenticate; the object is cast to
 * Throwable, so any other type throws ClassCastException.
 */
package com.dorravio.rideone.device;

final class AuthFailureHandler implements io.b.d.e_2 {
    private final LoginPresenter presenter;

    private AuthFailureHandler(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(LoginPresenter presenter) {
        return new AuthFailureHandler(presenter);
    }

    @Override
    public void a(Object o) {
        presenter.showError((Throwable) o);
    }
}
