/*
 * Covers sign-in from the main screen, which asks for GET_ACCOUNTS with request code 100 at
 * launch; the test feeds the answer back through onRequestPermissionsResult. Granted, an existing
 * account signs in and the header shows its name. With no account, the header's Log in opens
 * AuthenticatorActivity, whose browser step AccountHost completes. With two accounts, a picker
 * dialog offers a choice, and with a revoked refresh token the login screen opens. Refused, the
 * app offers a retry dialog and then a dialog leading to the app's system settings page. Accounts
 * are created before launch because launch is when the request is made.
 */
package com.dorravio.rideone.device;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.activity.AuthenticatorActivity;
import com.dorravio.rideone.activity.MainActivity;
import com.dorravio.rideone.service.AccountHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in from the drawer header: the accounts permission, the account, its token and the owner. */
@RunWith(RobolectricTestRunner.class)
public class SplashViewModelTest {
    private AppHost host;
    private AccountHost accounts;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        accounts = new AccountHost(host.app);
    }

    /** Launches the app; the main screen asks for the accounts permission. */
    private PermissionsRequest launch() {
        host.launch();
        // Waits up to 5 s for both the main screen and its permission request.
        host.until(() -> host.front() instanceof MainActivity && shadowOf(host.front()).getLastRequestedPermission() != null, 5000);
        main = (MainActivity) host.front();
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.GET_ACCOUNTS}, asked.requestedPermissions);
        return asked;
    }

    /** The user's answer in the system's permission dialog (none when the request is interrupted). */
    private void answer(PermissionsRequest asked, int... results) {
        // Only a grant is mirrored into the shadow; a denial or an empty result leaves the
        // permission ungranted.
        if (results.length > 0 && results[0] == PERMISSION_GRANTED) {
            shadowOf(host.app).grantPermissions(asked.requestedPermissions);
        }
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // Runs 100 ms of scheduled work so the dialogs or sign-in steps that follow the answer
        // take effect.
        host.run(100);
    }

    /** The drawer header's view with the text, opening the drawer first. */
    private View header(String text) {
        // Opens the drawer only when the navigation view is hidden and the open-drawer control
        // exists, so repeated polling does not keep reopening it.
        if (!main.findViewById(R.id.nav_view).isShown() && host.find(main.getString(R.string.navigation_drawer_open)) != null) {
            host.openDrawer();
        }
        return AppHost.find(main.findViewById(R.id.nav_view), text);
    }

    private boolean headerShowsUser(String name) {
        // The name must be present and Log in gone, so a header showing both does not count as
        // signed in.
        return header(name) != null && header("Log in") == null;
    }

    @Test
    public void grantedPermissionSignsInTheAccount() throws Exception {
        accounts.signIn(host, "alice");
        answer(launch(), PERMISSION_GRANTED);
        host.until(() -> headerShowsUser("alice"), 5000);
    }

    @Test
    public void headerSignInWithoutAccountAddsOne() throws Exception {
        answer(launch(), PERMISSION_GRANTED);
        host.until(() -> header("Log in") != null, 5000);
        header("Log in").performClick();
        host.until(() -> host.front() instanceof AuthenticatorActivity, 5000);
        AuthenticatorActivity login = (AuthenticatorActivity) host.front();
        host.find("Sign in").performClick();
        // AccountHost.browse completes the login from the URI that the login screen opened.
        AccountHost.browse(login, shadowOf(login).getNextStartedActivity().getData());
        host.until(login::isFinishing, 5000);
        // Back on the main screen, which the host brings to the front again; the header loads the
        // avatar over its placeholder.
        host.until(() -> headerShowsUser("alice"), 5000);
        ImageView avatar = AppHost.views(main.findViewById(R.id.nav_view), ImageView.class).get(0);
        // The avatar loads asynchronously; the image leaves the placeholder once it arrives.
        host.until(() -> AppHost.image(avatar) != R.drawable.avatar_icon, 5000);
    }

    @Test
    public void launchWithRefusedRefreshOpensLogin() throws Exception {
        Account account = accounts.signIn(host, "alice");
        // Invalidating the cached token forces a refresh, and the revoked refresh token makes that
        // refresh fail, which must lead to the login screen.
        accounts.accounts.invalidateAuthToken(accounts.type, accounts.accounts.peekAuthToken(account, "read+write"));
        accounts.accounts.setUserData(account, "refresh_token", "revoked");
        answer(launch(), PERMISSION_GRANTED);
        host.until(() -> host.front() instanceof AuthenticatorActivity, 5000);
    }

    @Test
    public void headerSignInChoosesAmongAccounts() throws Exception {
        accounts.signIn(host, "alice");
        accounts.signIn(host, "bob");
        answer(launch(), PERMISSION_GRANTED);
        host.until(() -> header("Log in") != null, 5000);
        header("Log in").performClick();
        // Lets the picker dialog appear before it is fetched.
        host.run(100);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.splash_dialog_account_title), shadowOf(picker).getTitle().toString());
        View row = AppHost.find(picker.getWindow().getDecorView(), "bob");
        ListView list = (ListView) row.getParent();
        // The row's parent is the dialog's list; clicking the item at the row's position picks
        // bob.
        list.performItemClick(row, list.getPositionForView(row), 0);
        host.until(() -> headerShowsUser("bob"), 5000);
    }

    @Test
    public void refusedPermissionOffersRetryThenSettings() {
        PermissionsRequest asked = launch();
        // No results, as when the request is interrupted, must bring up the retry dialog.
        answer(asked);
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(50);
        // The retry button must make a new permission request, not leave the old one as the last.
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());

        // A second refusal must show a different dialog, the one leading to settings.
        answer(shadowOf(main).getLastRequestedPermission(), PERMISSION_DENIED);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(retry, settings);
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        // The settings page is opened for this app's package.
        assertEquals("package:" + main.getPackageName(), opened.getDataString());
    }
}
