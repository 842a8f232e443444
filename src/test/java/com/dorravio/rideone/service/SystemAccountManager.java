/*
 * Routes AccountManager requests for registered account types to the authenticator's binder. A
 * Call is the response object handed to the binder: the authenticator's answers land in its queue,
 * login intents are started from the caller's activity instead, and the first answer taken becomes
 * the future's result. The public addAccount and getAuthToken let tests talk to the authenticator
 * directly. The overridden addAccount, getAuthToken and blockingGetAuthToken are what the app
 * reaches through AccountManager; they fall back to ShadowAccountManager for cached tokens and
 * unregistered types. register must be called for a type before any request for that type.
 */
package com.dorravio.rideone.service;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowAccountManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the system's account service under Robolectric, registered in robolectric.properties.
 * Robolectric's AccountManager keeps accounts and tokens but never asks an app's authenticator; this
 * asks the authenticator registered for the account type (see {@link AccountHost}) through its
 * binder where the system does: for a token it has not cached (which it then caches, or whose login
 * screen it starts from the caller's activity, if any), and to add an account, whose login screen it
 * starts from the caller's activity and whose answer it hands to the caller without the token, as
 * the system does.
 */
@Implements(AccountManager.class)
public class SystemAccountManager extends ShadowAccountManager {
    /**
     * Maps each account type to its authenticator binder; register fills it, and every request
     * looks up its type here.
     */
    private final Map<String, IAccountAuthenticator> bound = new HashMap<>();

    @Resetter
    public static void reset() {
        // Run by Robolectric between tests. It clears only the base shadow's static state, since
        // the bound map lives in each shadow instance.
        ShadowAccountManager.reset();
    }

    /** Makes the authenticator service's binder the one asked for its account type. */
    public void register(String type, IAccountAuthenticator authenticator) {
        bound.put(type, authenticator);
        // Also registers the type with the base shadow, so it is listed among the authenticators.
        addAuthenticator(type);
    }

    /** A request to an authenticator: its answers in order, and the caller's future on the last. */
    public static final class Call extends IAccountAuthenticatorResponse.Stub implements AccountManagerFuture<Bundle> {
        /**
         * Filled by onResult and drained by take or getResult.
         */
        final BlockingQueue<Bundle> answers = new LinkedBlockingQueue<>();
        private final Activity activity;
        private final AccountManagerCallback<Bundle> callback;
        private final boolean stripToken;
        private Bundle result;

        Call(Activity activity, AccountManagerCallback<Bundle> callback, boolean stripToken) {
            this.activity = activity;
            this.callback = callback;
            this.stripToken = stripToken;
        }

        @Override
        public void onResult(Bundle value) {
            // An answer that carries a login intent, when there is an activity to start it from,
            // is started on the main thread and not queued. take on such a call waits its 10
            // seconds and gets null.
            Intent screen = value.getParcelable(AccountManager.KEY_INTENT);
            if (screen != null && activity != null) {
                new Handler(Looper.getMainLooper()).post(() -> activity.startActivity(screen));
                return;
            }
            // Set only for addAccount with an activity: the token is removed before the caller
            // sees the answer.
            if (stripToken) {
                value.remove(AccountManager.KEY_AUTHTOKEN);
            }
            answers.add(value);
            if (callback != null) {
                // The callback runs later on the main looper, after the answer is queued, so the
                // future it is given is already done.
                new Handler(Looper.getMainLooper()).post(() -> callback.run(this));
            }
        }

        @Override
        public void onRequestContinued() {
        }

        @Override
        public void onError(int code, String message) {
            Bundle error = new Bundle();
            error.putString(AccountManager.KEY_ERROR_MESSAGE, message);
            onResult(error);
        }

        /** The next answer. */
        public Bundle take() throws InterruptedException {
            // Waits up to 10 seconds and returns null if no answer came.
            return answers.poll(10, TimeUnit.SECONDS);
        }

        @Override
        public synchronized Bundle getResult() throws OperationCanceledException {
            try {
                // The first answer taken is kept, so later calls return the same bundle; further
                // answers stay in the queue for take.
                return result != null ? result : (result = take());
            } catch (InterruptedException e) {
                throw new OperationCanceledException(e);
            }
        }

        @Override
        public Bundle getResult(long timeout, TimeUnit unit) throws OperationCanceledException {
            // The timeout is not used; this waits the same way as getResult().
            return getResult();
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            // Done once a result is kept or an answer is waiting in the queue.
            return result != null || !answers.isEmpty();
        }
    }

    /** Asks the authenticator of the type to add an account. */
    public Call addAccount(String type, String authTokenType, Bundle options, Activity activity,
            AccountManagerCallback<Bundle> callback) throws Exception {
        // The token is stripped only when there is an activity to start the login screen from.
        // Null options become an empty bundle, and no required features are passed.
        Call call = new Call(activity, callback, activity != null);
        bound.get(type).addAccount(call, type, authTokenType, null, options == null ? new Bundle() : options);
        return call;
    }

    /** Asks the account's authenticator for a token. */
    public Bundle getAuthToken(Account account, String authTokenType) throws Exception {
        // Goes straight to the authenticator, not the cache, and blocks for the first answer, up
        // to 10 seconds.
        return getAuthToken(account, authTokenType, null).take();
    }

    private Call getAuthToken(Account account, String authTokenType, Activity activity) throws Exception {
        // With no activity, a login intent comes back as an answer rather than being started.
        Call call = new Call(activity, null, false);
        bound.get(account.type).getAuthToken(call, account, authTokenType, new Bundle());
        return call;
    }

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> addAccount(String type, String authTokenType, String[] features,
            Bundle options, Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        try {
            // The checked exceptions of the direct call are wrapped, since the overridden method
            // declares none; the handler is not used.
            return addAccount(type, authTokenType, options, activity, callback);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> getAuthToken(Account account, String authTokenType, Bundle options,
            Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        // A cached token, or a type with no bound authenticator, is answered by the base shadow.
        // Otherwise the authenticator is asked with the caller's activity, but the callback and
        // options are not passed on.
        if (peekAuthToken(account, authTokenType) != null || !bound.containsKey(account.type)) {
            return super.getAuthToken(account, authTokenType, options, activity, callback, handler);
        }
        try {
            return getAuthToken(account, authTokenType, activity);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    @Override
    protected String blockingGetAuthToken(Account account, String authTokenType, boolean notifyAuthFailure) {
        // The cache is tried first. On a miss for a registered type the authenticator is asked,
        // and any token it returns is cached, so the next call finds it.
        String token = super.blockingGetAuthToken(account, authTokenType, notifyAuthFailure);
        if (token == null && bound.containsKey(account.type)) {
            try {
                token = getAuthToken(account, authTokenType).getString(AccountManager.KEY_AUTHTOKEN);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            if (token != null) {
                setAuthToken(account, authTokenType, token);
            }
        }
        return token;
    }
}
