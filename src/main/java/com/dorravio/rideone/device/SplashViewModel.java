/*
 * Signs the user in through the platform AccountManager. It lists accounts of the app's type whose
 * "client_id" user data matches clientId, gets a "read+write" auth token for one of them and
 * stores it with saveToken. loadAccounts first checks GET_ACCOUNTS and, once it is granted,
 * fetches a token silently when exactly one account matches. onSignInClick instead shows a picker,
 * or starts adding an account when none match. saveToken keeps the stored token and the user's
 * owner flag in step, and the dialog fields are reused so at most one of each dialog is showing.
 */
package com.dorravio.rideone.device;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.OperationCanceledException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.model.User;
import com.dorravio.rideone.data.remote.FirmwareService;
import com.dorravio.rideone.device.frame.DeviceFrameParser;

import io.b.i_2;

import java.util.List;

public class SplashViewModel extends BaseDevicePresenter {

  static final String TAG = SplashViewModel.class.getSimpleName();
  /**
   * Kept so showAccountPicker can skip building a second picker while one is still showing.
   */
  android.support.v7.app.d_2 accountDialog;
  /**
   * Shared by both permission branches, so a retry dialog and a go-to-settings dialog never show
   * together.
   */
  android.support.v7.app.d_2 permissionDialog;
  AccountManager accountManager;
  /**
   * Written in this class only by saveToken; a null write also clears the owner flag.
   */
  com.b.a.a.d_2<String> tokenPreference;
  android.support.v4.b.n context;
  String clientId;
  DeviceRepository userStore;
  io.realm.w realm;
  FirmwareService userRepository;

  public SplashViewModel(android.support.v4.b.n context, AccountManager accountManager,
      com.b.a.a.d_2<String> tokenPreference, String clientId, DeviceRepository userStore,
      io.realm.w realm, FirmwareService userRepository) {
    super(userStore);
    this.accountManager = accountManager;
    this.tokenPreference = tokenPreference;
    this.context = context;
    this.clientId = clientId;
    this.userStore = userStore;
    this.realm = realm;
    this.userRepository = userRepository;

    this.tokenPreference.a();
  }

  /**
   * An intent in the bundle means the account manager needs user input, so it is launched and this
   * screen finishes. Otherwise the token, or null when it is absent, is saved. An empty bundle, as
   * getAuthToken returns on cancellation, takes this last path and clears the token.
   */
  private void handleAuthBundle(Bundle authBundle) {
    Intent intent = (Intent) authBundle.get(AccountManager.KEY_INTENT);
    if (intent != null) {
      launchIntent(intent);
    } else {
      String authToken = authBundle.getString(AccountManager.KEY_AUTHTOKEN);
      if (authToken != null) {
        saveToken(authToken);
      } else {
        saveToken(null);
      }
    }
  }

  static void access$1600(SplashViewModel viewModel, Bundle bundle) {
    viewModel.handleAuthBundle(bundle);
  }

  static void access$1700(Throwable e) throws Exception {
    g.a.a_2.a(TAG).a("Error: " + e.getMessage());
  }

  static void logOwnerError(Throwable e) throws Exception {
    g.a.a_2.a(TAG).a("Error: " + e.getMessage());
  }

  /**
   * Takes all accounts whose type is the package_name string, keeps those passing isClientAccount,
   * and yields them as one List, as the return type shows. No match gives an empty list.
   */
  private io.b.p<List<Account>> observeSelectedDevice() {
    return i_2.a(accountManager.getAccountsByType(context.getString(R.string.package_name)))
        .a(AccountMatchPredicate.create(this))
        .j();
  }

  static void access$1900(Throwable e) throws Exception {
    g.a.a_2.a(TAG).a("Error: " + e.getMessage());
  }

  @Override protected void onDataChanged() {}

  /**
   * Request code 100 matches the one loadAccounts sends; results for other codes are ignored.
   */
  public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case 100:
        // An empty result array means the request was interrupted; the dialog's OK button retries
        // through loadAccounts instead of sending the user to settings.
        if (grantResults.length == 0) {
          if (permissionDialog != null && permissionDialog.isShowing()) {
            // Dialog already present.
            break;
          }
          permissionDialog = new android.support.v7.app.d_2.a_2(context, R.style.AlertDialog_Theme)
              .a(R.string.splash_dialog_permission_contacts_title)
              .b(R.string.splash_dialog_permission_contacts_message)
              .a(android.R.string.ok, PermissionRetryListener.create(this))
              .a(false)
              .b();
          permissionDialog.show();
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          // Permission is now granted, so the same account query runs again without a new request.
          loadAccounts();
        } else {
          if (permissionDialog != null && permissionDialog.isShowing()) {
            // Dialog already present.
            break;
          }
          // Denied: asking again may not show the system prompt, so this dialog's positive button
          // opens the app's settings page instead.
          permissionDialog = new android.support.v7.app.d_2.a_2(context, R.style.AlertDialog_Theme)
              .a(R.string.splash_dialog_permission_contacts_title)
              .b(R.string.splash_dialog_permission_contacts_message)
              .a(R.string.splash_dialog_permission_contacts_positive,
                  OpenSettingsListener.create(this))
              .a(false)
              .b();
          permissionDialog.show();
        }
    }
  }

  /**
   * With updateUi true, as after a picker choice, the old token and owner flag are cleared before
   * the fetch. The result goes to BundleConsumer and errors to ErrorConsumer, and the work is
   * registered in disposables.
   */
  protected void fetchAuthToken(final Account account, boolean updateUi) {
    if (updateUi) {
      saveToken(null);
    }
    disposables.a(i_2.b(AccountCallable.create(this, account))
        .a(DeviceFrameParser.identity())
        .a(BundleConsumer.create(this), ErrorConsumer.create(this)));
  }

  /**
   * getResult can throw, for example when the add-account flow is cancelled; any exception is only
   * logged, and the token is left as it was. A result without KEY_AUTHTOKEN saves null.
   */
  void onAuthTokenResult(AccountManagerFuture future) {

    try {
      Bundle authBundle = (Bundle) future.getResult();
      saveToken(authBundle.getString(AccountManager.KEY_AUTHTOKEN));
    } catch (Exception e) {
      logError(e);
    }
  }

  /**
   * Builds a "package:<this app's package>" URI so the settings screen opens on this app's details
   * page; the dialog and button index are not used.
   */
  void openAppSettings(DialogInterface dialog, int which) {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
    context.startActivity(intent);
  }

  /**
   * Request code 0 is used, and the current screen finishes right after, so the result reaches
   * whatever handles it next.
   */
  public void launchIntent(Intent intent) {
    context.startActivityForResult(intent, 0);
    context.finish();
  }

  /**
   * Results go to onAccountsLoaded, which always prompts the user, whereas loadAccounts sends them
   * to onAccountsForTokenLoaded.
   */
  public void onSignInClick(View v) {
    observeSelectedDevice().a(AccountListConsumer.create(this),ErrorLogConsumer2.getInstance());
  }

  /**
   * The owner flag is set on the object returned by realm.b(user), between realm.b() and
   * realm.c(), the same bracketing saveToken uses.
   */
  void markAsOwner(User user) throws Exception {
    realm.b();
    realm.b(user).realmSet$owner(true);
    realm.c();
  }

  /**
   * The token is stored first in both cases. Null unmarks the current owner, if any, while a real
   * token triggers fetchUser, whose result goes to UserConsumer.
   */
  protected void saveToken(String token) {
    tokenPreference.a(token);
    if (token == null) {
      User user = userStore.findOwner();
      if (user != null) {
        realm.b();
        user.realmSet$owner(false);
        realm.c();
      }
    } else {
      userRepository.fetchUser()
          .a(UserConsumer.create(this),ThrowableHandler.getInstance());
    }
  }

  protected void logError(Throwable t) {
    g.a.a_2.a(TAG).a("onError:" + t.getLocalizedMessage());
  }

  /**
   * The names array keeps list order, so a picker index maps straight back to accounts for
   * selectAccount.
   */
  public void showAccountPicker(List<Account> accounts) {
    String[] names = new String[accounts.size()];
    for (int i = 0; i < accounts.size(); i++) {
      names[i] = accounts.get(i).name;
    }
    // Checked after the names are built, so a call while the picker shows does nothing further.
    if (accountDialog != null && accountDialog.isShowing()) {
      // Dialog already present.
      return;
    }
    accountDialog = new android.support.v7.app.d_2.a_2(context, R.style.AlertDialog_Theme)
        .a(R.string.splash_dialog_account_title)
        .a(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names),
            ListDialogClickListener.create(this, (List) accounts))
        .a(R.string.splash_dialog_account_positive, AddAccountClickListener.create(this))
        .a(true)
        .b();
    accountDialog.show();
  }

  /**
   * The button index is the clicked row, so it indexes the same list given to showAccountPicker.
   */
  void selectAccount(List accounts, DialogInterface dialog, int which) {
    fetchAuthToken((Account) accounts.get(which), true);
  }

  /**
   * String.equals returns false for a null argument, so an account without "client_id" data never
   * matches; clientId itself must not be null.
   */
  boolean isClientAccount(Account account) throws Exception {
    return clientId.equals(accountManager.getUserData(account, "client_id"));
  }

  /**
   * getResult blocks until the account manager answers. Cancellation becomes an empty Bundle
   * rather than an error, and other exceptions propagate to the caller.
   */
  Bundle getAuthToken(Account account) throws Exception {
    Bundle authBundle;
    try {
      AccountManagerFuture<Bundle> future =
          accountManager.getAuthToken(account, "read+write", null, context, null, null);
      authBundle = future.getResult();
    } catch (OperationCanceledException e) {
      authBundle = new Bundle();
    }
    return authBundle;
  }

  /**
   * Checks the account permission and then loads matching accounts.
   */
  public void loadAccounts() {
    // Without GET_ACCOUNTS, request code 100 is sent and the answer arrives in onPermissionResult;
    // otherwise the matching accounts go to onAccountsForTokenLoaded.
    int accountPermission = android.support.v4.b.a_2.a(context, Manifest.permission.GET_ACCOUNTS);
    if (accountPermission != PackageManager.PERMISSION_GRANTED) {
      android.support.v4.b.a_2.a(context, new String[] {
          Manifest.permission.GET_ACCOUNTS
      }, 100);
    } else {
      observeSelectedDevice().a(AccountsConsumer.create(this),AccountErrorConsumer.getInstance());
    }
  }

  void retryPermission(DialogInterface dialog, int which) {
    // Try again.
    loadAccounts();
  }

  /**
   * None matched, so a new account is added; one or more open the picker, so even a single account
   * needs a tap.
   */
  void onAccountsLoaded(List accounts) throws Exception {
    if (accounts.isEmpty()) {
      findSelectedDevice();
    } else if (accounts.size() == 1) {
      showAccountPicker(accounts);
    } else {
      showAccountPicker(accounts);
    }
  }

  /**
   * The add-account result reaches onAuthTokenResult through AddAccountCallback, asking for the
   * same "read+write" token type that getAuthToken uses.
   */
  protected void findSelectedDevice() {
    g.a.a_2.a(TAG).a("called addAccount in splash view model");
    accountManager.addAccount(context.getString(R.string.package_name),
        "read+write", null, null, context, AddAccountCallback.create(this), null);
  }

  void onAddAccountClick(DialogInterface dialog, int which) {
    findSelectedDevice();
  }

  /**
   * None clears the token; exactly one fetches its token without clearing first. With two or more,
   * this method does nothing.
   */
  void onAccountsForTokenLoaded(List accounts) throws Exception {
    if (accounts.isEmpty()) {
      saveToken(null);
    } else if (accounts.size() == 1) {
      fetchAuthToken((Account) accounts.get(0), false);
    }
  }
}
