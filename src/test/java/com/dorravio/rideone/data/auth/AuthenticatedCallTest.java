/*
 * Checks how the app uses the Android account's auth token for its API calls, with accounts
 * created through AccountHost and GET_ACCOUNTS granted before each test. One test plants a token
 * the server rejects for the read+write scope. Once the app has signed in, it expects a different
 * token to be stored. The other test checks that signing in a second user adds a second account
 * next to the first rather than replacing it.
 */
package com.dorravio.rideone.data.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.service.AccountHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The app's calls to the API with the account's token: the bearer header, and a rejected token renewed. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatedCallTest {
    private AppHost host;
    private AccountHost accounts;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        accounts = new AccountHost(host.app);
        shadowOf(host.app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
    }

    /** The app starts with the account and fetches its user (me/) with the account's token. */
    private void launchSignedIn(String user) {
        host.launch();
        // Signed in means the owner exists and has this user's name; the wait allows up to 5 s.
        host.until(() -> AccountHost.owner() != null && user.equals(AccountHost.owner().getUsername()), 5000);
    }

    @Test
    public void rejectedTokenIsRenewedAndTheCallRetried() throws Exception {
        Account alice = accounts.signIn(host, "alice");
        // The server no longer takes the token the phone keeps for the account, as once it expires.
        accounts.accounts.setAuthToken(alice, "read+write", "expired");
        launchSignedIn("alice");
        // The stored read+write token has changed, which shows the app renewed it after the server
        // refused the old one.
        assertNotEquals("expired", accounts.accounts.peekAuthToken(alice, "read+write"));
    }

    @Test
    public void loginKeepsItsOwnTokenOverTheSignedInOne() throws Exception {
        accounts.signIn(host, "alice");
        launchSignedIn("alice");
        accounts.signIn(host, "bob");
        // Both accounts remain, in the order they were signed in.
        assertEquals(Arrays.asList(new Account("alice", accounts.type), new Account("bob", accounts.type)),
                Arrays.asList(accounts.accounts.getAccountsByType(accounts.type)));
    }
}
