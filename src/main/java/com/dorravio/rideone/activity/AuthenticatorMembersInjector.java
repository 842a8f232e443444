/*
 * Dagger members injector for AuthenticatorActivity that sets only its LoginPresenter field; it
 * sets no FragmentManager because that activity does not extend BaseFragmentActivity.
 */
package com.dorravio.rideone.activity;

import com.dorravio.rideone.device.LoginPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthenticatorMembersInjector implements MembersInjector<AuthenticatorActivity> {
    private final Provider<LoginPresenter> viewModelProvider;

    public AuthenticatorMembersInjector(Provider<LoginPresenter> viewModelProvider) {
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<AuthenticatorActivity> create(
            Provider<LoginPresenter> viewModelProvider) {
        return new AuthenticatorMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(AuthenticatorActivity instance) {
        // A null target throws before the provider is queried; the constructor's assert only runs
        // when assertions are enabled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModel = viewModelProvider.get();
    }

}
