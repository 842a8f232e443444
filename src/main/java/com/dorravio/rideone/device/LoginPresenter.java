/*
 * Runs an OAuth login for an account-authenticator activity. readIntentExtras copies the auth and
 * account types into resultIntent, openBrowser opens the authorize URL, and handleRedirect
 * exchanges the returned code for an AccessToken. authenticate fetches the user, and
 * finishWithAccount stores it through realm, adds the Android account and returns resultIntent to
 * the activity. readIntentExtras must come first, because openBrowser and finishWithAccount read
 * their types from resultIntent. Failed token or user requests and redirect errors go to
 * showError.
 */
package com.dorravio.rideone.device;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorActivity;
import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.auth.OauthClient;
import com.dorravio.rideone.data.model.AccessToken;
import com.dorravio.rideone.data.model.User;

public class LoginPresenter extends BaseDevicePresenter {

    /**
     * Holds the extras returned to the caller: readIntentExtras fills it first, and
     * finishWithAccount adds to it later.
     */
    private Intent resultIntent = new Intent();

    /**
     * Starts true; openBrowser sets it to false and showError sets it back to true.
     */
    public android.a.j<Boolean> loading = new android.a.j<>(true);

    public android.a.j<String> errorMessage = new android.a.j<>();

    AccountAuthenticatorActivity activity;

    AccountManager accountManager;

    OauthClient authApi;

    io.realm.w realm;

    String clientId;

    public LoginPresenter(
            AccountAuthenticatorActivity activity,
            AccountManager accountManager,
            OauthClient oauthClient,
            io.realm.w realm,
            DeviceRepository dataStore,
            String clientId) {
        super(dataStore);
        this.activity = activity;
        this.accountManager = accountManager;
        this.authApi = oauthClient;
        this.realm = realm;
        this.clientId = clientId;
    }

    void showError(Throwable throwable) {
        g.a.a_2.a(TAG).a("Failed to authenticate: " + throwable.getMessage());
        // The user sees a fixed string resource, while the throwable's message goes only to the
        // log.
        errorMessage.a(activity.getString(R.string.login_error));
        loading.a(true);
    }

    public void readIntentExtras(Intent intent) {
        // The incoming "extra_auth_type" is kept under KEY_AUTHENTICATOR_TYPES and is later read
        // back both as the authorize-URL argument and as the auth token type.
        resultIntent.putExtra(
                AccountManager.KEY_AUTHENTICATOR_TYPES,
                intent.getStringExtra("extra_auth_type"));
        resultIntent.putExtra(
                AccountManager.KEY_ACCOUNT_TYPE,
                intent.getStringExtra("extra_account_type"));
    }

    public void handleRedirect(Uri data) {
        String code = data.getQueryParameter("code");
        // A redirect with a code starts the token request. Without one, only a present "error"
        // parameter is reported, and a redirect with neither is ignored.
        if (code != null) {
            disposables.a(authApi.requestToken(code)
                    .a(AuthenticateHandler.create(this), AuthErrorHandler.create(this)));
        } else {
            String error = data.getQueryParameter("error");
            if (error != null) {
                showError(new Throwable(error));
            }
        }
    }

    public void openBrowser(View view) {
        String accountType = resultIntent
                .getStringExtra(AccountManager.KEY_AUTHENTICATOR_TYPES);
        // Reads the auth type saved by readIntentExtras; if that never ran, getStringExtra yields
        // null and null is passed to getAuthorizeUrl.
        String oauthUrl = this.authApi.getAuthorizeUrl(accountType);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(oauthUrl));
        activity.startActivity(intent);
        loading.a(false);
    }

    public void authenticate(AccessToken accessToken) {
        disposables.a(
                this.authApi.getUser(accessToken).a(
                        UserFetchedHandler.create(this, accessToken), AuthFailureHandler.create(this)));
    }

    void finishWithAccount(AccessToken accessToken, User me) throws Exception {
        realm.b();
        // The account is named from the User returned by realm.b(me), not from me itself.
        User user = realm.b(me);
        realm.c();
        // Both types come from readIntentExtras, which must already have run.
        String accountType = resultIntent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
        String authTokenType = resultIntent
                .getStringExtra(AccountManager.KEY_AUTHENTICATOR_TYPES);
        Account account = new Account(user.realmGet$username(), accountType);

        // アカウントのuserData, authTokenを設定
        Bundle userData = new Bundle();
        // refresh_token, scope and clientId travel both in the Bundle stored on the account and in
        // the "userdata" extra of the result.
        userData.putString("refresh_token", accessToken.refresh_token);
        userData.putString("token_scope", accessToken.scope);
        userData.putString("client_id", clientId);
        resultIntent.putExtra("userdata", userData);
        resultIntent.putExtra(AccountManager.KEY_AUTHTOKEN, accessToken.access_token);
        resultIntent.putExtra(AccountManager.KEY_ACCOUNT_NAME, user.realmGet$username());

        // The access token serves as the account password and as the auth token for authTokenType,
        // and refresh_token is set again as user data once the account exists.
        accountManager.addAccountExplicitly(account, accessToken.access_token, userData);
        accountManager.setAuthToken(account, authTokenType, accessToken.access_token);
        accountManager.setUserData(account, "refresh_token", accessToken.refresh_token);
        // Both the authenticator result and the activity result carry resultIntent before the
        // activity finishes.
        activity.setAccountAuthenticatorResult(resultIntent.getExtras());
        activity.setResult(AccountAuthenticatorActivity.RESULT_OK, resultIntent);
        activity.finish();
    }

    private static final String TAG = LoginPresenter.class.getSimpleName();


}
