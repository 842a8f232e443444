/*
 * Builds, from the app's manifest, the account setup a test needs: the account type, the
 * AccountManager, and its SystemAccountManager shadow with the authenticator service bound to it.
 * After construction, signIn drives the login screen and browse to add an account. addAccount and
 * getAuthToken go straight to the bound authenticator. The shadow cast in the constructor holds
 * only while SystemAccountManager is the shadow in use for AccountManager.
 */
package com.dorravio.rideone.service;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.model.User;

import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plays the phone's part around the app's accounts in tests. As the system at boot: finds the
 * authenticator service the manifest declares (its action, and its xml meta-data for the account
 * type), binds it and registers it with the system's account service ({@link SystemAccountManager}),
 * through which the tests make the system's own requests. As the browser: fetches an address and
 * delivers the app redirect it answers to the activity the manifest routes it to.
 */
public final class AccountHost {
    /**
     * The intent action the authenticator service declares; it is also the meta-data key whose
     * value is the service's xml resource.
     */
    private static final String ACTION = "android.accounts.AccountAuthenticator";
    public final String type;
    public final AccountManager accounts;
    public final SystemAccountManager system;

    /**
     * Each construction creates and registers a new service for the type, so a second AccountHost
     * on the same app replaces the binder the shadow asks.
     */
    public AccountHost(Application app) throws Exception {
        Intent bind = new Intent(ACTION).setPackage(app.getPackageName());
        ServiceInfo info = app.getPackageManager()
                .queryIntentServices(bind, PackageManager.GET_META_DATA).get(0).serviceInfo;
        XmlResourceParser xml = app.getResources().getXml(info.metaData.getInt(ACTION));
        // Skips ahead to the first start tag, the element that carries android:accountType.
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        // The attribute is read as a resource reference and resolved to a string, so accountType
        // must refer to a string resource.
        type = app.getString(xml.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "accountType", 0));
        accounts = AccountManager.get(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
        // The service is created through Robolectric from the class the manifest names, and the
        // binder from its onBind is wrapped as the authenticator interface.
        Service service = Robolectric.buildService(
                Class.forName(info.name).asSubclass(Service.class), bind).create().get();
        // This works only when SystemAccountManager is the shadow Robolectric uses for
        // AccountManager.
        system = Shadow.extract(accounts);
        system.register(type, IAccountAuthenticator.Stub.asInterface(service.onBind(bind)));
    }

    /** The system asks the authenticator to add an account, for no activity: the login screen comes back. */
    public SystemAccountManager.Call addAccount(String authTokenType) throws Exception {
        // The null activity makes the login intent come back in the answer under KEY_INTENT
        // instead of being started, and it leaves any token in the answer.
        return system.addAccount(type, authTokenType, null, null, null);
    }

    public Bundle getAuthToken(Account account, String authTokenType) throws Exception {
        return system.getAuthToken(account, authTokenType);
    }

    /** Adds the user's account as a user does: the authenticator's login screen, then the browser. */
    public Account signIn(AppHost host, String user) throws Exception {
        // The login intent from addAccount is launched as an activity; its Sign in button then
        // starts the browser with an address.
        Activity login = host.launch((Intent) addAccount("read+write").take().getParcelable(AccountManager.KEY_INTENT));
        host.find("Sign in").performClick();
        // The browser's address is the data of the activity the click started, with username added
        // as a query parameter.
        browse(login, shadowOf(login).getNextStartedActivity().getData().buildUpon()
                .appendQueryParameter("username", user).build());
        // Waits up to 5000 for the login screen to finish. The returned Account is built from the
        // name and type, not read back from AccountManager.
        host.until(login::isFinishing, 5000);
        return new Account(user, type);
    }

    /** The app's signed-in user, kept in its store. */
    public static User owner() {
        // Reads from the default Realm instance.
        return new DeviceRepository(Realm.getDefaultInstance()).findOwner();
    }

    /**
     * The browser: opens the address, and hands the redirect to the app's address it answers to the
     * running activity the manifest routes it to. Returns that redirect.
     */
    public static Uri browse(Activity app, Uri address) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(address.toString()).openConnection();
        // Redirects are not followed, so the Location header of the first answer is the redirect.
        http.setInstanceFollowRedirects(false);
        Uri redirect = Uri.parse(http.getHeaderField("Location"));
        http.disconnect();
        Intent view = new Intent(Intent.ACTION_VIEW, redirect);
        // The redirect is delivered as a new intent only when the manifest resolves it to the
        // class of the activity passed in; otherwise it is just returned.
        if (app.getPackageManager().resolveActivity(view, 0).activityInfo.name.equals(app.getClass().getName())) {
            ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(app, view);
        }
        return redirect;
    }
}
