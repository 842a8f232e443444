package com.dorravio.rideone.fragment;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.activity.DeviceSettingActivity;
import com.dorravio.rideone.activity.MainActivity;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.data.model.User;

import com.google.gson.JsonParser;

import io.realm.Realm;
import io.realm.w;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device jobs from the app's start with the simulated device paired: device settings and the
 * screens its rows open, and the log upload from the activity list.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    private AppHost host;

    /**
     * Pairs the simulated device in the store, starts the app and picks the drawer item; signed in,
     * the store's owner is the stand-in server's first user, with a token from its OAuth endpoints.
     */
    private void start(int item, boolean signedIn) throws Exception {
        host = new AppHost();
        w realm = Realm.getDefaultInstance();
        realm.b();
        if (signedIn) {
            String token = http("/o/token/", "grant_type=authorization_code&code=" + http("/o/authorize/", null, null).replaceAll(".*code=", ""), null);
            token = JsonParser.parseString(token).getAsJsonObject().get("access_token").getAsString();
            host.app.getSharedPreferences(host.app.getString(R.string.shared_prefs), 0).edit().putString("access_token", token).commit();
            realm.b(RideOneApplication.getComponent().getGson().fromJson(http("/v1/me/", null, token), User.class)).realmSet$owner(true);
        }
        Device device = new Device();
        device.realmSet$id("AA:BB:CC:DD:EE:01");
        device.realmSet$name("RideOne");
        device.realmSet$paired(true);
        device.realmSet$selected(true);
        realm.b(device);
        realm.c();
        host.launch();
        await(() -> host.front() instanceof MainActivity);
        click(host.front().getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(host.front().getString(item), View.FIND_VIEWS_WITH_TEXT);
    }

    /** Opens Settings, Manage device, enabled once the device is connected. */
    private void openDeviceSettings() throws Exception {
        start(R.string.title_fragment_setting, false);
        await(() -> find("Manage device") != null && find("Manage device").isEnabled());
        click("Manage device", View.FIND_VIEWS_WITH_TEXT);
        await(() -> host.front() instanceof DeviceSettingActivity);
    }

    /** The stand-in server's answer: the body, or for a redirect where it leads; a POST with a form. */
    private static String http(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + ApiServer.PORT + path).openConnection();
        c.setInstanceFollowRedirects(false);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(UTF_8));
        }
        return c.getResponseCode() == 302 ? c.getHeaderField("Location") : new String(c.getInputStream().readAllBytes(), UTF_8);
    }

    private View find(String text) {
        ArrayList<View> found = new ArrayList<>();
        host.front().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private void click(String text, int flag) {
        ArrayList<View> found = new ArrayList<>();
        host.front().getWindow().getDecorView().findViewsWithText(found, text, flag);
        found.get(0).performClick();
        host.run(100);
    }

    private void await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) host.run(100);
        assertTrue(condition.getAsBoolean());
    }

    /** The first shown view of the given type in the screen in front, after skipping n of them. */
    private <T extends View> T view(Class<T> type, int n) {
        ArrayList<View> all = new ArrayList<>();
        collect(host.front().getWindow().getDecorView(), all);
        return type.cast(all.stream().filter(type::isInstance).skip(n).findFirst().orElse(null));
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Clicks the row that shows the text. */
    private void row(String text) {
        View v = find(text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        host.run(300);
    }

    private void reopen() {
        host.front().onBackPressed();
        host.run(300);
        click("Manage device", View.FIND_VIEWS_WITH_TEXT);
        await(() -> host.front() instanceof DeviceSettingActivity && host.texts().contains("A1"));
    }

    @Test
    public void showsDeviceInfoWritesSettingsAndResets() throws Exception {
        openDeviceSettings();
        await(() -> host.texts().contains("Road"));
        assertTrue(host.texts().containsAll(Arrays.asList("A1", "1.0.0", "RideOne", "RO-000001", "Normal")));
        view(Spinner.class, 0).setSelection(2);
        view(Spinner.class, 1).setSelection(4);
        host.run(500);
        reopen();
        await(() -> host.texts().contains("Race"));
        assertTrue(host.texts().contains("Loud"));

        row("Factory reset");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(500);
        reopen();
        await(() -> host.texts().contains("Road"));
        assertTrue(host.texts().contains("Normal"));
        row("Firmware version");
        await(() -> host.texts().get(0).equals("Firmware"));
    }

    /** The button in the list row that shows the text. */
    private Button button(String text) {
        View v = find(text);
        while (view(v, Button.class) == null) v = (View) v.getParent();
        return view(v, Button.class);
    }

    private static <T extends View> T view(View root, Class<T> type) {
        ArrayList<View> all = new ArrayList<>();
        collect(root, all);
        return type.cast(all.stream().filter(type::isInstance).findFirst().orElse(null));
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private List<String> rows() {
        List<String> t = host.texts();
        return t.subList(1, t.size());
    }

    @Test
    public void antPlusSensorsRegisterUnregisterAndWheelSize() throws Exception {
        openDeviceSettings();
        row("ANT+ sensors");
        await(() -> rows().size() == 9);
        assertEquals(Arrays.asList("Speed and cadence sensor", "12345", "Unpair", "Heart rate monitor", "23456", "Pair",
                "Power meter", "34567", "Pair"), rows());
        button("34567").performClick();
        await(() -> rows().equals(Arrays.asList("Speed and cadence sensor", "12345", "Unpair", "Power meter", "34567", "Unpair",
                "Heart rate monitor", "23456", "Pair")));
        button("12345").performClick();
        await(() -> rows().equals(Arrays.asList("Power meter", "34567", "Unpair", "Speed and cadence sensor", "12345", "Pair",
                "Heart rate monitor", "23456", "Pair")));

        row("12345");
        EditText size = view(dialog().getWindow().getDecorView(), EditText.class);
        assertEquals("2096", size.getText().toString());
        size.setText("1048");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(300);
        assertEquals(1048, host.app.getSharedPreferences(host.app.getString(R.string.shared_prefs), 0).getInt("wheel_size", 0));
    }

    /** Clicks the step button and waits for the step's message, banner, picture and step icon. */
    private void step(String message, int banner, int image, int icon) {
        view(Button.class, 0).performClick();
        await(() -> host.texts().contains(message));
        ViewGroup box = (ViewGroup) find(message).getParent();
        assertEquals(Arrays.asList(banner, image, icon), Arrays.asList(res(box.getChildAt(0)), res(box.getChildAt(1)), res(box.getChildAt(3))));
    }

    private static int res(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void calibrationWalksTheStepsToCompletion() throws Exception {
        openDeviceSettings();
        row("Calibrate");
        await(() -> host.texts().containsAll(Arrays.asList("Install the device on the bike.", "Next")));
        step("Hold the bike upright and still.", R.drawable.calibrate_2hold_banner, R.drawable.calibrate_2hold, R.drawable.calibrate_2);
        step("Tilt the bike to the side.", R.drawable.calibrate_3tilt_banner, R.drawable.calibrate_3tilt, R.drawable.calibrate_3);
        step("Return the bike to upright.", R.drawable.calibrate_4return_banner, R.drawable.calibrate_4return, R.drawable.calibrate_4);
        view(Button.class, 0).performClick();
        await(() -> host.texts().containsAll(Arrays.asList("Calibration complete", "Factory reset")));
    }

    /** The device checks it is upright again at the last step: a data file that has it lying on its side fails it. */
    @Test
    public void calibrationFailsWhenNotUprightAndRetries() throws Exception {
        Path data = Files.createTempFile("device", ".properties");
        try (InputStream in = com.f.a.u.class.getResourceAsStream("device.properties")) {
            Files.write(data, (new String(in.readAllBytes(), UTF_8) + "\naccel=700 0 700\n").getBytes(UTF_8));
        }
        System.setProperty("rideone.device.data", data.toString());
        try {
            openDeviceSettings();
        } finally {
            System.clearProperty("rideone.device.data");
        }
        row("Calibrate");
        await(() -> host.texts().contains("Next"));
        for (String message : new String[]{"Hold the bike upright and still.", "Tilt the bike to the side.", "Return the bike to upright."}) {
            view(Button.class, 0).performClick();
            await(() -> host.texts().contains(message));
        }
        view(Button.class, 0).performClick();
        await(() -> host.texts().containsAll(Arrays.asList("Calibration failed", "Retry")));
        host.run(500);
        find("Retry").performClick();
        await(() -> host.texts().contains("Hold the bike upright and still."));
    }

    @Test
    public void wifiNetworksRegisterAndDelete() throws Exception {
        openDeviceSettings();
        row("Wi-Fi networks");
        await(() -> rows().equals(Arrays.asList("home-ap", "-48", "Remove", "cafe-guest", "-80", "Add", "office-ap", "-67", "Add")));
        button("office-ap").performClick();
        host.run(100);
        view(dialog().getWindow().getDecorView(), EditText.class).setText("office-pass");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> rows().equals(Arrays.asList("home-ap", "-48", "Remove", "office-ap", "-67", "Remove", "cafe-guest", "-80", "Add")));
        button("home-ap").performClick();
        host.run(100);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> rows().equals(Arrays.asList("office-ap", "-67", "Remove", "cafe-guest", "-80", "Add", "home-ap", "-48", "Add")));
    }

    @Test
    public void logUploadGoesThroughWifiTokenAndProgressToComplete() throws Exception {
        start(R.string.title_fragment_activity_list, true);
        await(() -> view(FloatingActionButton.class, 0) != null && view(FloatingActionButton.class, 0).isEnabled());
        view(FloatingActionButton.class, 0).performClick();
        host.run(100);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> host.texts().contains("Activity upload complete"));
    }
}
