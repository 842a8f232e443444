/*
 * Tests the authenticator through its bound service, as the system reaches it. Adding an account
 * yields its login screen, and a stored token comes back as it is. An invalidated token is
 * refreshed along with a new refresh token, and a failed refresh yields the login screen and
 * clears the refresh token. Each test gets a new host and AccountHost, and tokens are checked
 * against the API's /v1/me/ endpoint.
 */
package com.dorravio.rideone.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.activity.AuthenticatorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

/** The account authenticator as the system calls it: the login screen, the stored or refreshed token. */
@RunWith(RobolectricTestRunner.class)
public class RideOneAuthenticatorTest {
    /**
     * The token type asked for, which is also the scope signIn uses.
     */
    private static final String SCOPE = "read+write";
    private AppHost host;
    private AccountHost system;

    @Before
    public void bind() throws Exception {
        host = new AppHost();
        system = new AccountHost(host.app);
    }

    /**
     * Returns the status code of GET /v1/me/ with the token as bearer: 200 while the token is
     * valid, 401 after it has been replaced.
     */
    private static int me(String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.API + "/v1/me/").openConnection();
        http.setRequestProperty("Authorization", "Bearer " + token);
        return http.getResponseCode();
    }

    /**
     * A login answer is an intent for AuthenticatorActivity that carries the token type and the
     * response the activity answers through.
     */
    private static void assertLogin(Intent login) {
        assertEquals(AuthenticatorActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(SCOPE, login.getStringExtra("extra_auth_type"));
        assertNotNull(login.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE));
    }

    @Test
    public void addAccountGivesLoginScreen() throws Exception {
        Intent login = system.addAccount(SCOPE).take().getParcelable(AccountManager.KEY_INTENT);
        assertLogin(login);
        assertEquals(system.type, login.getStringExtra("extra_account_type"));
    }

    @Test
    public void getAuthTokenGivesStoredTokenElseRefreshes() throws Exception {
        Account account = system.signIn(host, "alice");
        String stored = system.accounts.peekAuthToken(account, SCOPE);
        String refresh = system.accounts.getUserData(account, "refresh_token");
        // system.getAuthToken goes to the authenticator without checking the cache, so this match
        // shows the authenticator itself returns the stored token.
        assertEquals(stored, system.getAuthToken(account, SCOPE).getString(AccountManager.KEY_AUTHTOKEN));

        // With the stored token invalidated, the authenticator refreshes. The new token differs
        // and is stored on the account, the refresh token is replaced, and only the new token is
        // accepted by the API.
        system.accounts.invalidateAuthToken(system.type, stored);
        String fresh = system.getAuthToken(account, SCOPE).getString(AccountManager.KEY_AUTHTOKEN);
        assertNotEquals(stored, fresh);
        assertEquals(fresh, system.accounts.peekAuthToken(account, SCOPE));
        assertNotEquals(refresh, system.accounts.getUserData(account, "refresh_token"));
        assertEquals(200, me(fresh));
        assertEquals(401, me(stored));
    }

    @Test
    public void getAuthTokenGivesLoginScreenWhenRefreshFails() throws Exception {
        Account account = system.signIn(host, "alice");
        system.accounts.invalidateAuthToken(system.type, system.accounts.peekAuthToken(account, SCOPE));
        // This is a refresh token the server refuses. The next request must fall back to the login
        // intent and remove the refresh token from the account.
        system.accounts.setUserData(account, "refresh_token", "revoked");
        assertLogin(system.getAuthToken(account, SCOPE).getParcelable(AccountManager.KEY_INTENT));
        assertNull(system.accounts.getUserData(account, "refresh_token"));
    }
}
