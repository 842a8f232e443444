package com.dorravio.rideone.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.activity.MainActivity;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.data.model.User;
import com.dorravio.rideone.di.component.AppComponent;
import com.google.gson.JsonParser;

import io.realm.w;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import server.ApiServer;

/**
 * Setup shared by the tests of the tracking screens and telemetry: the app hosted with the
 * simulated device at the steady pace of steady-ride.properties, the device paired through the
 * store as the scan screen pairs it, a rider signed in, and the home pager's pages.
 */
public final class TrackingSetup {
    private TrackingSetup() {
    }

    /** Hosts the app; the ride service's simulated device reads steady-ride.properties. */
    public static AppHost host() throws Exception {
        System.setProperty("rideone.device.data", TrackingSetup.class.getResource("/com/dorravio/rideone/steady-ride.properties").getPath());
        try {
            return new AppHost();
        } finally {
            System.clearProperty("rideone.device.data");
        }
    }

    /** Pairs and selects the simulated device, as the scan screen does through the repository. */
    public static void pairDevice() {
        Device device = new Device();
        device.id = "AA:BB:CC:DD:EE:01";
        device.name = "RideOne";
        RideOneApplication.getComponent().getDeviceRepository().onDeviceChosen(device).subscribe();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs alice in as the sign-in does: her token from the stand-in server's OAuth endpoints
     * becomes the token preference, and her user from me/ the store's only owner.
     */
    public static User signIn() throws Exception {
        String base = "http://127.0.0.1:" + ApiServer.PORT;
        OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
        String location = http.newCall(new Request.Builder().url(base + "/o/authorize/?username=alice").build())
                .execute().header("Location");
        FormBody form = new FormBody.Builder().add("grant_type", "authorization_code")
                .add("code", location.substring(location.indexOf("code=") + 5)).build();
        String token = JsonParser.parseString(http.newCall(new Request.Builder().url(base + "/o/token/").post(form).build())
                .execute().body().string()).getAsJsonObject().get("access_token").getAsString();
        String me = http.newCall(new Request.Builder().url(base + "/v1/me/").header("Authorization", "Bearer " + token).build())
                .execute().body().string();
        AppComponent app = RideOneApplication.getComponent();
        app.getAccessTokenPreference().a(token);
        w realm = app.getRealm();
        realm.b();
        for (User owner : realm.a(User.class).a("owner", true).a()) {
            owner.realmSet$owner(false);
        }
        User user = realm.b(app.getGson().fromJson(me, User.class));
        user.realmSet$owner(true);
        realm.c();
        return user;
    }

    /** Sets a boolean preference of the app's settings. */
    public static void setPreference(AppHost host, String key, boolean value) {
        host.app.getSharedPreferences(host.app.getString(R.string.shared_prefs), Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).commit();
    }

    /** Launches the app and waits for the home pager. */
    public static TrackingPagerFragment launch(AppHost host) {
        host.launch();
        until(host, () -> host.front() instanceof MainActivity);
        return (TrackingPagerFragment) host.front().getFragmentManager().findFragmentById(R.id.main_content);
    }

    /** The pager's page at the position. */
    public static android.app.Fragment page(TrackingPagerFragment pager, int position) {
        return pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /** Lets the app run until the condition holds, at most 10 s. */
    public static void until(AppHost host, BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            host.run(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
