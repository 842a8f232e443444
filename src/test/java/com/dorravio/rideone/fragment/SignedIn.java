package com.dorravio.rideone.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.activity.MainActivity;
import com.dorravio.rideone.data.model.User;
import com.dorravio.rideone.di.component.AppComponent;
import com.google.gson.JsonParser;

import io.realm.w;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import server.ApiServer;

/**
 * The app started with a new rider signed in as the app keeps a sign-in: the rider is put on the
 * stand-in server, its token from the server's OAuth endpoints is the token preference, and it is
 * the store's only owner. Drives the drawer and waits on what the screen shows.
 */
final class SignedIn {
    static final String BASE = "http://127.0.0.1:" + ApiServer.PORT;
    private static int next = 5000;

    final AppHost host = new AppHost();
    final int me = next++;
    final MainActivity main;

    SignedIn() throws Exception {
        String json = "{\"id\":" + me + ",\"username\":\"rider" + me + "\",\"email\":\"rider" + me + "@example.com\"}";
        AppHost.api().add("users", json);
        OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
        String location = http.newCall(new Request.Builder().url(BASE + "/o/authorize/?username=rider" + me).build())
                .execute().header("Location");
        FormBody form = new FormBody.Builder().add("grant_type", "authorization_code")
                .add("code", location.substring(location.indexOf("code=") + 5)).build();
        String token = http.newCall(new Request.Builder().url(BASE + "/o/token/").post(form).build()).execute().body().string();
        AppComponent app = RideOneApplication.getComponent();
        app.getAccessTokenPreference().a(JsonParser.parseString(token).getAsJsonObject().get("access_token").getAsString());
        w realm = app.getRealm();
        realm.b();
        for (User owner : new ArrayList<>(realm.a(User.class).a("owner", true).a())) {
            owner.realmSet$owner(false);
        }
        realm.b(app.getGson().fromJson(json, User.class)).realmSet$owner(true);
        realm.c();
        host.launch();
        until(() -> host.front() instanceof MainActivity);
        main = (MainActivity) host.front();
    }

    void until(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            host.run(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the drawer and picks the item. */
    void open(int title) {
        ArrayList<View> found = new ArrayList<>();
        View root = main.getWindow().getDecorView();
        root.findViewsWithText(found, main.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        found.clear();
        root.findViewsWithText(found, main.getString(title), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        host.run(300);
    }

    /** The root view of the screen shown under the drawer. */
    ViewGroup screen() {
        return (ViewGroup) main.getFragmentManager().findFragmentById(R.id.main_content).getView();
    }
}
