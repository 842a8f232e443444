/*
 * Replaces a stored access token with a new one from Android's AccountManager when a(route,
 * response) is called. The constructor hands the token source two consumers, so setAccessToken
 * keeps accessToken current. a() then looks for the com.dorravio.rideone account whose cached
 * read+write token equals that value, invalidates it, blocks for a new token, saves it to
 * accessTokenStore and returns a copy of response.a() with a Bearer Authorization header. A
 * missing account or token, or a security, authenticator or cancellation exception, gives null,
 * while an IOException propagates to the caller.
 */
package com.dorravio.rideone.data.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import c.aa;
import c.ac;
import c.ae;

import io.b.i_2;

import java.io.IOException;

public class OauthAuthenticator implements c.b_2 {
    static final String TAG = OauthAuthenticator.class.getSimpleName();

    private com.b.a.a.d_2<String> accessTokenStore;
    AccountManager accountManager;
    /**
     * Last value received through setAccessToken; null until the first one arrives, and it is the
     * value a() matches and invalidates.
     */
    private String accessToken;

    public OauthAuthenticator(AccountManager accountManager, com.b.a.a.d_2<String> accessTokenStore, i_2<String> tokenSubject) {
        this.accountManager = accountManager;
        this.accessTokenStore = accessTokenStore;
        // Runs once per instance, so tokenSubject must be non-null; later values reach
        // setAccessToken through AuthenticatorTokenConsumer.
        tokenSubject.a(AuthenticatorTokenConsumer.create(this), AuthenticatorErrorConsumer.getInstance());
    }

    // Finds the account whose cached auth token equals the given token.
    private Account findAccount(Account[] accounts, String token) throws AuthenticatorException, OperationCanceledException, IOException {
        // A null token skips the loop and returns null without reading any account.
        Account ret = null;
        g.a.a_2.a(TAG).a("OauthAuthenticator: yo " + accounts);
        if (token != null) {
            for (Account account : accounts) {
                g.a.a_2.a(TAG).a("OauthAuthenticator: getAccount account " + account);
                // peekAuthToken only reads the cache, so an account with no cached token never
                // matches; if two accounts hold the same token, the first in array order wins.
                String tempToken = accountManager.peekAuthToken(account, "read+write");
                g.a.a_2.a(TAG).a("OauthAuthenticator: getAccount tempToken present " + (tempToken != null));
                if (token.equals(tempToken)) {
                    g.a.a_2.a(TAG).a("OauthAuthenticator: getAccount return " + account);
                    return account;
                }
            }
            g.a.a_2.a(TAG).a("OauthAuthenticator: getAccount return null ");
            ret = null;
        }

        return ret;
    }

    @Override
    public aa a(ae route, ac response) throws IOException {
        g.a.a_2.a(TAG).a("OauthAuthenticator: authenticate: " + response);
        // Copied into a local so the lookup and the invalidation use one value even if
        // setAccessToken replaces the field during the blocking calls.
        String tokenToInvalidate = accessToken;
        g.a.a_2.a(TAG).a("OauthAuthenticator: authenticate token present " + (tokenToInvalidate != null));

        String refreshedToken;
        try {
            android.accounts.Account[] accounts = accountManager.getAccountsByType("com.dorravio.rideone");
            g.a.a_2.a(TAG).a("OauthAuthenticator: accounts " + accounts);
            Account tokenAccount = findAccount(accounts, tokenToInvalidate);
            g.a.a_2.a(TAG).a("OauthAuthenticator: tokenAccount " + tokenAccount);
            // This also covers the case where no token has been received yet, since findAccount
            // returns null for a null token.
            if (tokenAccount == null) {
                g.a.a_2.a(TAG).a("OauthAuthenticator: tokenAccount null");
                return null;
            }

            g.a.a_2.a(TAG).a("OauthAuthenticator: before invalidate");

            // Drop the rejected token and fetch a fresh one for the same account
            accountManager.invalidateAuthToken("com.dorravio.rideone", tokenToInvalidate);

            g.a.a_2.a(TAG).a("OauthAuthenticator: after invalidate");

            // notifyAuthFailure is false, so no notification is raised on failure; this call
            // blocks the current thread.
            refreshedToken = accountManager.blockingGetAuthToken(tokenAccount, "read+write", false);
            g.a.a_2.a(TAG).a("OauthAuthenticator: after reacquire");
        } catch (SecurityException e) {
            g.a.a_2.a(TAG).a("OauthAuthenticator: SecurityException: " + e);
            return null;
        } catch (AuthenticatorException e) {
            g.a.a_2.a(TAG).a("OauthAuthenticator: AuthenticatorException: " + e);
            return null;
        } catch (OperationCanceledException e) {
            g.a.a_2.a(TAG).a("OauthAuthenticator: OperationCanceledException: " + e);
            return null;
        }

        g.a.a_2.a(TAG).a("OauthAuthenticator: refreshed token present " + (refreshedToken != null));
        // Nothing is stored when no new token was issued.
        if (refreshedToken == null) {
            return null;
        }
        // The field accessToken is not changed here; it changes only when the token source calls
        // setAccessToken.
        accessTokenStore.a(refreshedToken);

        // The header is set explicitly, so the returned copy carries the new token even before
        // accessToken catches up.
        return response.a().e()
                .a("Authorization", "Bearer " + refreshedToken)
                .a();
    }

    /**
     * Called by AuthenticatorTokenConsumer for every emitted value; any value, null included,
     * replaces the previous one.
     */
    void setAccessToken(String accessToken) throws Exception {
        g.a.a_2.a(TAG).a("OauthAuthenticator: accessToken changed");
        this.accessToken = accessToken;
    }
}
