/*
 * Builds LoginPresenter instances from six providers plus membersInjector. Each provide call reads
 * one value from every provider in constructor order, builds a new presenter, and returns the
 * result of passing it with membersInjector to a.a.d_2.a. create is the static factory that takes
 * the same seven arguments.
 */
package com.dorravio.rideone.device;

import android.accounts.AccountAuthenticatorActivity;
import android.accounts.AccountManager;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.auth.OauthClient;

public final class LoginPresenterProvider implements a.a.c_2 {
    private final a.b_2<LoginPresenter> membersInjector;
    private final javax.a.a_2<AccountAuthenticatorActivity> activityProvider;
    private final javax.a.a_2<AccountManager> accountManagerProvider;
    /**
     * Supplies the OauthClient that LoginPresenter keeps as authApi for the token and user
     * requests.
     */
    private final javax.a.a_2<OauthClient> accountRepositoryProvider;
    private final javax.a.a_2<io.realm.w> realmProvider;
    private final javax.a.a_2<DeviceRepository> dataStoreProvider;
    /**
     * Supplies the clientId that finishWithAccount stores as "client_id" user data on the new
     * account.
     */
    private final javax.a.a_2<String> clientIdProvider;

    public LoginPresenterProvider(a.b_2<LoginPresenter> membersInjector,
                                  javax.a.a_2<AccountAuthenticatorActivity> activityProvider,
                                  javax.a.a_2<AccountManager> accountManagerProvider,
                                  javax.a.a_2<OauthClient> accountRepositoryProvider,
                                  javax.a.a_2<io.realm.w> realmProvider,
                                  javax.a.a_2<DeviceRepository> dataStoreProvider,
                                  javax.a.a_2<String> clientIdProvider) {
        // These checks run only when assertions are enabled; without them a null provider is kept
        // and fails only when provide calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
        assert realmProvider != null;
        this.realmProvider = realmProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert clientIdProvider != null;
        this.clientIdProvider = clientIdProvider;
    }

    public LoginPresenter provide() {
        // The argument order must match LoginPresenter's constructor: activity, account manager,
        // OauthClient, realm, repository, then client id. Each call asks every provider for a
        // value, so whether objects are shared between presenters depends on those providers.
        return a.a.d_2.a(
                membersInjector,
                new LoginPresenter(
                        activityProvider.b(),
                        accountManagerProvider.b(),
                        accountRepositoryProvider.b(), realmProvider.b(),
                        dataStoreProvider.b(),
                        clientIdProvider.b()));
    }

    @Override
    public Object b() {
        // Returns the same presenter as provide, typed as Object to meet the interface method.
        return provide();
    }

    public static a.a.c_2<LoginPresenter> create(
            a.b_2<LoginPresenter> membersInjector,
            javax.a.a_2<AccountAuthenticatorActivity> activityProvider,
            javax.a.a_2<AccountManager> accountManagerProvider,
            javax.a.a_2<OauthClient> accountRepositoryProvider,
            javax.a.a_2<io.realm.w> realmProvider,
            javax.a.a_2<DeviceRepository> dataStoreProvider,
            javax.a.a_2<String> clientIdProvider) {
        return new LoginPresenterProvider(
                membersInjector,
                activityProvider,
                accountManagerProvider,
                accountRepositoryProvider,
                realmProvider,
                dataStoreProvider,
                clientIdProvider);
    }
}
