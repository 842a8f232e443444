/*
 * Tests each Account passed to a() with the held SplashViewModel's isClientAccount, so only
 * accounts whose "client_id" user data equals the model's clientId answer true.
 */
package com.dorravio.rideone.device;

import android.accounts.Account;

final class AccountMatchPredicate implements io.b.d.h_2 {

    private final SplashViewModel viewModel;

    private AccountMatchPredicate(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.h_2 create(SplashViewModel viewModel) {
        return new AccountMatchPredicate(viewModel);
    }

    @Override
    public boolean a(Object o) throws Exception {
        return viewModel.isClientAccount((Account) o);
    }
}
