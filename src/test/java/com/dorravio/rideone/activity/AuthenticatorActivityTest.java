/*
 * Each test gets a fresh AppHost and AccountHost, asks the account manager to add an account with
 * the read+write scope, and launches the login intent found in the first answer to that call.
 * signIn taps the button and returns the address of the browser intent it started.
 * AccountHost.browse is given the activity and that address and returns a redirect whose query the
 * tests inspect. The success test checks the stored account, token and user data and the second
 * answer to the add call. The failure test adds another username and checks that the error is
 * shown and that no account is added.
 */
package com.dorravio.rideone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.service.AccountHost;
import com.dorravio.rideone.service.SystemAccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OAuth login screen the authenticator hands out: browser sign-in to an account, or the error. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorActivityTest {
    private AppHost host;
    private AccountHost system;
    private SystemAccountManager.Call adding;
    private AuthenticatorActivity login;

    @Before
    public void openLogin() throws Exception {
        host = new AppHost();
        system = new AccountHost(host.app);
        // The read+write scope string is also the token type that the success test reads with
        // peekAuthToken.
        adding = system.addAccount("read+write");
        // The first answer to the add call carries the login intent rather than an account.
        Intent intent = adding.take().getParcelable(AccountManager.KEY_INTENT);
        login = (AuthenticatorActivity) host.launch(intent);
    }

    /** Sign in, as the browser shows it: the authorize address it opens. */
    private Uri signIn() {
        assertTrue(login.binding.signInButton.isEnabled());
        login.binding.signInButton.performClick();
        // The browser intent is taken straight from the activity's shadow before any host.run, so
        // follow never sees it and it does not reach host.external.
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        host.run(50);
        // After the tap the button must be disabled; the denied test checks that it is enabled
        // again once the error arrives.
        assertFalse(login.binding.signInButton.isEnabled());
        return browser.getData();
    }

    @Test
    public void browserSignInEndsInAccountWithToken() throws Exception {
        Uri redirect = AccountHost.browse(login, signIn());
        assertNotNull(redirect.getQueryParameter("code"));
        // Waits up to five seconds for the activity to finish, so the account checks below run
        // only after that.
        host.until(login::isFinishing, 5000);
        Account[] accounts = system.accounts.getAccountsByType(system.type);
        assertEquals(1, accounts.length);
        assertEquals("alice", accounts[0].name);
        String token = system.accounts.peekAuthToken(accounts[0], "read+write");
        assertNotNull(token);
        assertNotNull(system.accounts.getUserData(accounts[0], "refresh_token"));
        assertEquals("rideone-app", system.accounts.getUserData(accounts[0], "client_id"));
        // The second answer to the same add call must carry the account name and the token that
        // was just stored.
        Bundle answer = adding.take();
        assertEquals("alice", answer.getString(AccountManager.KEY_ACCOUNT_NAME));
        assertEquals(token, answer.getString(AccountManager.KEY_AUTHTOKEN));
    }

    @Test
    public void deniedSignInShowsLoginError() throws Exception {
        // Adds a username parameter of mallory to the authorize address; the redirect must then
        // carry access_denied.
        Uri redirect = AccountHost.browse(login, signIn().buildUpon().appendQueryParameter("username", "mallory").build());
        assertEquals("access_denied", redirect.getQueryParameter("error"));
        host.run(100);
        assertTrue(host.texts().contains(login.getString(R.string.login_error)));
        // The button is enabled again, the activity stays open and no account of this type exists.
        assertTrue(login.binding.signInButton.isEnabled());
        assertFalse(login.isFinishing());
        assertEquals(0, system.accounts.getAccountsByType(system.type).length);
    }
}
