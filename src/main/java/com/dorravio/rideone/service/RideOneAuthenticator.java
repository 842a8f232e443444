/*
 * Account authenticator that hands out a stored or refreshed access token and otherwise returns an
 * intent for `AuthenticatorActivity` so the user can log in. `addAccount` always answers with that
 * intent. `getAuthToken` first checks the token type, then peeks the cached token, then tries the
 * saved refresh token through the `OauthClient`, and falls back to the login intent only when no
 * token results. The access token and the refresh token both live in `AccountManager` storage for
 * the account, so the refresh callbacks write to that store instead of returning values. The
 * remaining overrides return null.
 */
package com.dorravio.rideone.service;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorravio.rideone.activity.AuthenticatorActivity;
import com.dorravio.rideone.data.auth.OauthClient;

public class RideOneAuthenticator extends AbstractAccountAuthenticator
{
  /**
   * Passed to `g.a.a_2.a` ahead of each message; it follows the class name if the class is
   * renamed.
   */
  static final String TAG = RideOneAuthenticator.class.getSimpleName();

  /**
   * Used to build the login intents and to obtain the `AccountManager`.
   */
  protected Context context;

  /**
   * Used only in `getAuthToken`, to exchange a stored refresh token for new tokens.
   */
  protected OauthClient dataRepository;

  public RideOneAuthenticator(Context context, OauthClient dataRepository)
  {
    super(context);
    g.a.a_2.a(TAG).a("constructor");
    this.context = context;
    this.dataRepository = dataRepository;
  }

  @Override
  public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
      String authTokenType, String[] requiredFeatures, Bundle options)
      throws NetworkErrorException
  {
    g.a.a_2.a(TAG).a(String.format("addAccount: %s, %s ", accountType, authTokenType));
    // The bundle carries no result, only `KEY_INTENT`. The extras tell the activity the account
    // type, the requested token type and that a new account is being added.
    final Intent intent = new Intent(context, AuthenticatorActivity.class);
    intent.putExtra("extra_account_type", accountType);
    intent.putExtra("extra_auth_type", authTokenType);
    intent.putExtra("extra_is_adding_new_account", true);
    // The caller's response object travels inside the intent, so whoever handles the intent holds
    // it.
    intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
    final Bundle bundle = new Bundle();
    bundle.putParcelable(AccountManager.KEY_INTENT, intent);
    return bundle;
  }

  @Override
  public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
      Bundle options) throws NetworkErrorException
  {
    // Returns null; credential confirmation is not handled here.
    return null;
  }

  @Override
  public Bundle editProperties(AccountAuthenticatorResponse response, String accountType)
  {
    // Returns null; account properties are not editable through this authenticator.
    return null;
  }

  @Override
  public Bundle getAuthToken(final AccountAuthenticatorResponse response, Account account,
      String authTokenType, Bundle options) throws NetworkErrorException
  {
    // A null account throws `NullPointerException` from `toString` before any check runs.
    g.a.a_2.a(TAG).a(String.format("getAuthToken %s %s", account.toString(), authTokenType));
    final Bundle bundle;
    // Only the read+write token type is supported; anything else gets an error bundle.
    if (!authTokenType.equals("read+write"))
    {
      g.a.a_2.a(TAG).a("getAuthToken unsupported type");
      bundle = new Bundle();
      // A null `authTokenType` would already have thrown from `equals`. For example, a request for
      // "read" returns here without touching `AccountManager`.
      bundle.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType");
      return bundle;
    }

    // Use the auth token stored by the Account Manager, if any.
    final AccountManager am = AccountManager.get(context);
    // `peekAuthToken` only reads the cached value and does not call back into this authenticator,
    // so this cannot recurse.
    String authToken = am.peekAuthToken(account, authTokenType);
    g.a.a_2.a(TAG).a("getAuthToken: peeked token present: " + !TextUtils.isEmpty(authToken));

    // No stored token: try to refresh it with the saved refresh token.
    if (TextUtils.isEmpty(authToken))
    {
      g.a.a_2.a(TAG).a("getAuthToken need to refresh");
      // The refresh token is kept as account user data under "refresh_token", the same key the
      // success callback below rewrites.
      String refreshToken = am.getUserData(account, "refresh_token");
      g.a.a_2.a(TAG).a("getAuthToken refresh token present: " + (refreshToken != null));
      // Only null skips the refresh; an empty string is still sent to `refreshToken`.
      if (refreshToken != null)
      {
        // On success the new access and refresh tokens are stored. On failure both are cleared, so
        // a later call finds neither and goes straight to the login intent.
        dataRepository.refreshToken(refreshToken).a(accessToken ->
        {
          am.setAuthToken(account, authTokenType, accessToken.access_token);
          am.setUserData(account, "refresh_token", accessToken.refresh_token);
        }, throwable ->
        {
          g.a.a_2.a(TAG).a("Failed to refresh");
          am.setAuthToken(account, authTokenType, null);
          am.setUserData(account, "refresh_token", null);
        });
        // The token is re-read from `AccountManager` rather than taken from the callback. It is
        // non-empty here only if the success callback has already stored it.
        authToken = am.peekAuthToken(account, authTokenType);
        g.a.a_2.a(TAG).a("authToken refreshed: " + !TextUtils.isEmpty(authToken));
      }
      else
      {
        g.a.a_2.a(TAG).a("getAuthToken cannot refresh");
      }
    }

    // If we get an authToken - we return it
    if (!TextUtils.isEmpty(authToken))
    {
      g.a.a_2.a(TAG).a("getAuthToken ready to use the auth token");
      // The result bundle names the account and carries the token string as read from
      // `AccountManager`.
      bundle = new Bundle();
      bundle.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
      bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
      bundle.putString(AccountManager.KEY_AUTHTOKEN, authToken);
      return bundle;
    }

    // No usable token, so ask the user to log in through AuthenticatorActivity.
    g.a.a_2.a(TAG).a("getAuthToken no auth token so make the user login");
    // Same login intent as in `addAccount`, but the account type comes from the existing account
    // instead of a parameter.
    final Intent intent = new Intent(context, AuthenticatorActivity.class);
    intent.putExtra("extra_account_type", account.type);
    intent.putExtra("extra_auth_type", authTokenType);
    intent.putExtra("extra_is_adding_new_account", true);
    intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
    bundle = new Bundle();
    bundle.putParcelable(AccountManager.KEY_INTENT, intent);
    return bundle;
  }

  @Override
  public String getAuthTokenLabel(String authTokenType)
  {
    // No display label is provided for any token type.
    return null;
  }

  @Override
  public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
      String[] features) throws NetworkErrorException
  {
    // Returns null; feature queries are not answered.
    return null;
  }

  @Override
  public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
      String authTokenType, Bundle options) throws NetworkErrorException
  {
    // Returns null; credential updates are not handled here.
    return null;
  }
}
