/*
 * Casts the value given to a() to a List and forwards it to onAccountsLoaded on the held
 * SplashViewModel, which starts adding an account for an empty list and otherwise shows the
 * picker.
 */
package com.dorravio.rideone.device;

import java.util.List;

final class AccountListConsumer implements io.b.d.e_2 {

    private final SplashViewModel viewModel;

    private AccountListConsumer(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.e_2 create(SplashViewModel viewModel) {
        return new AccountListConsumer(viewModel);
    }

    @Override
    public void a(Object o) throws Exception {
        viewModel.onAccountsLoaded((List) o);
    }
}
