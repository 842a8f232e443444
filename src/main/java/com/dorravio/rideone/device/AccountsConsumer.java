/*
 * Forwards the List passed to a() to onAccountsForTokenLoaded on the held SplashViewModel, which
 * clears the token when it is empty and fetches one when it holds exactly one account.
 */
package com.dorravio.rideone.device;

import java.util.List;

final class AccountsConsumer implements io.b.d.e_2 {

    private final SplashViewModel viewModel;

    private AccountsConsumer(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.e_2 create(SplashViewModel viewModel) {
        return new AccountsConsumer(viewModel);
    }

    @Override
    public void a(Object o) throws Exception {
        viewModel.onAccountsForTokenLoaded((List) o);
    }
}
