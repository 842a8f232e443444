/*
 * A test harness that is built once per test. The constructor starts the JVM-wide servers, empties
 * the in-memory store, enables Bluetooth and routes every bind of RideOneServiceImpl to one
 * service instance. Activities are pushed onto the controllers stack by launch. run and until then
 * advance the main looper against the wall clock and call follow after each slice. follow turns
 * what the app started into launched activities, recorded external intents or started services,
 * and unwinds finished activities. front, texts, find and click all read the top of that stack, so
 * they need at least one launched activity.
 */
package com.dorravio.rideone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorravio.rideone.activity.MainActivity;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.data.model.User;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.service.RideOneServiceImpl;
import com.google.gson.JsonParser;

import io.realm.w;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import server.ApiServer;
import server.WampRouterServer;

/**
 * Does what the phone does for the app under Robolectric: runs the stand-in servers on 127.0.0.1,
 * turns Bluetooth on, creates the ride service for every bind, runs the activities and services the
 * app starts and lets the main looper run in real time. For the tests it also signs a rider in and
 * pairs the simulated device as the app keeps them, and finds, taps and waits on what the screen shows.
 */
public final class AppHost {
    /** The stand-in API/OAuth server's address. */
    public static final String API = "http://127.0.0.1:" + ApiServer.PORT;
    /** The simulated device's address. */
    public static final String MAC = "AA:BB:CC:DD:EE:01";
    /**
     * Shared by every host in the JVM; startServers sets it once and nothing here stops it.
     */
    private static ApiServer api;
    /**
     * Next id that signInNewRider hands out; it is static, so ids keep rising across tests in one
     * JVM and never repeat there.
     */
    private static int riders = 5000;
    private static WampRouterServer router;

    /**
     * RuntimeEnvironment gives the current test's application, so a host must be built inside a
     * Robolectric test.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created once in the constructor. Every bind to RideOneServiceImpl receives this instance's
     * binder, and follow delivers every startService for it to this same object.
     */
    public final RideOneServiceImpl service;
    /**
     * The activity stack, newest last. front is its last element, and follow removes entries once
     * they finish.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** What the app started that another app handles (browser, settings, mail), oldest first. */
    public final List<Intent> external = new ArrayList<>();
    /** The services the app started, oldest first, as the host ran them. */
    public final List<Intent> services = new ArrayList<>();
    /**
     * Keyed by identity, so the request code found for an Intent object is matched only when that
     * same object comes back from getNextStartedActivity.
     */
    private final Map<Intent, Integer> requestCodes = new IdentityHashMap<>();
    /**
     * For an activity that follow launched, holds the activity that started it and its request
     * code. The code is -1 when no result was asked for.
     */
    private final Map<Activity, Object[]> callers = new HashMap<>();
    /**
     * Callers that follow paused and stopped before launching another activity over them; only
     * these are restarted when they come back to the front.
     */
    private final Set<Activity> stopped = new HashSet<>();

    public AppHost() throws Exception {
        // clearStore runs before the service is created, so nothing left from an earlier test in
        // this JVM is in the store when the service starts.
        startServers();
        clearStore();
        BluetoothAdapter.getDefaultAdapter().enable();
        service = Robolectric.buildService(RideOneServiceImpl.class).create().get();
        // onBind(null) is called once here, so every bind gets the same binder whatever the bind
        // intent holds.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RideOneServiceImpl.class), service.onBind(null));
    }

    /**
     * Names, in rideone.device.data, a file of the simulated device's default data with these keys
     * (key, value, ...) changed; the next host's device reads it. The caller clears the property.
     */
    public static void deviceData(String... keyValues) throws Exception {
        Properties data = new Properties();
        // Starts from the device.properties resource next to com.f.a.u, so keys not passed keep
        // their defaults.
        try (InputStream in = com.f.a.u.class.getResourceAsStream("device.properties")) {
            data.load(in);
        }
        // Keys and values alternate. An odd count throws ArrayIndexOutOfBoundsException on the
        // last key, and a repeated key keeps its last value.
        for (int i = 0; i < keyValues.length; i += 2) {
            data.setProperty(keyValues[i], keyValues[i + 1]);
        }
        File file = File.createTempFile("device", ".properties");
        // The file is deleted only at JVM exit, so it still exists for every host that reads it
        // during the run.
        file.deleteOnExit();
        try (FileWriter out = new FileWriter(file)) {
            data.store(out, null);
        }
        // A system property, so it stays set for every later host in this JVM until the caller
        // clears it.
        System.setProperty("rideone.device.data", file.getPath());
    }

    /** A fresh phone: the app's in-memory store, which outlives a test in the JVM, starts empty. */
    @SuppressWarnings("rawtypes")
    private static void clearStore() throws Exception {
        // Each value in the static DBS map is emptied in place while the map itself is kept, so
        // any reference already held to one of those objects sees the clear.
        Field dbs = io.realm.w.class.getDeclaredField("DBS");
        dbs.setAccessible(true);
        for (Object db : ((Map<?, ?>) dbs.get(null)).values()) {
            for (String name : new String[]{"tables", "listeners"}) {
                Field field = db.getClass().getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(db);
                // A field holding a Map is cleared as a map; any other value is cast to
                // Collection, and a value of another type would throw ClassCastException.
                if (value instanceof Map) ((Map) value).clear(); else ((Collection) value).clear();
            }
        }
    }

    /** Starts the API/OAuth server and the WAMP router once per JVM. */
    public static synchronized void startServers() throws Exception {
        // The method is static synchronized, so the servers start only once even if hosts are
        // built on several threads; later calls return at once.
        if (api == null) {
            api = ApiServer.start(ApiServer.PORT, ApiServer.DATA);
            router = new WampRouterServer();
            router.start(WampRouterServer.PORT);
        }
    }

    public static ApiServer api() {
        return api;
    }

    public static WampRouterServer router() {
        return router;
    }

    /** Launches the manifest's launcher activity, as the home screen does. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return launch(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) {
        try {
            // The intent must name a component; an intent with none has a null component and
            // throws NullPointerException here.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, post-create, resume and visible, so
            // it comes back in the front, visible state.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Added last, which makes it the activity that front returns.
            controllers.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the main looper and the app's background work run for the given real time; the looper's
     * clock follows it, so delayed messages arrive.
     */
    public void run(long millis) {
        // The looper is advanced by the wall time since the last slice, so a message delayed by
        // 500 ms runs once about 500 ms of real time have passed; run(100) makes roughly five 20
        // ms slices.
        long last = System.currentTimeMillis(), end = last + millis;
        // This is a do-while loop, so even run(0) idles the looper and calls follow once.
        do {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            // follow runs after each slice, so intents posted by the work just idled are handled
            // within the same run.
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The flag is restored, so every later sleep in this loop throws at once and the
                // loop runs without pauses until its end.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        // One last idle covers the time since the final slice, so the looper's clock has moved by
        // the whole span that was measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - last));
    }

    /** Lets the app run until the condition holds, for at most ten seconds; fails if it does not. */
    public void until(BooleanSupplier condition) {
        until(condition, 10000);
    }

    /** Lets the app run until the condition holds, for at most the given real time; fails if it does not. */
    public void until(BooleanSupplier condition, long millis) {
        // The condition is checked before each 100 ms run, so a condition that is already true
        // returns without running. The last run can go past the deadline by up to about 100 ms.
        for (long end = System.currentTimeMillis() + millis; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            run(100);
        }
        // Checked once more after the loop, so a condition that became true during the final run
        // still passes.
        assertTrue(condition.getAsBoolean());
    }

    /** Launches the app and waits, at most five seconds, for its main screen. */
    public MainActivity launchMain() {
        launch();
        // The launcher activity need not be MainActivity; the wait covers any activities that
        // follow starts on the way, for up to five seconds.
        until(() -> front() instanceof MainActivity, 5000);
        return (MainActivity) front();
    }

    /** Puts a new rider on the stand-in server and signs it in, as signIn does; returns its id. */
    public int signInNewRider() throws Exception {
        // Post-increment: the first call in a JVM uses 5000 and leaves 5001 for the next.
        int id = riders++;
        // The username rider<id> built here is the same one passed to signIn below, so the
        // authorize step finds this user.
        api.add("users", "{\"id\":" + id + ",\"username\":\"rider" + id + "\",\"email\":\"rider" + id + "@example.com\"}");
        signIn("rider" + id);
        return id;
    }

    /**
     * Signs the user in as the app keeps a sign-in: its token from the stand-in server's OAuth
     * endpoints becomes the token preference, and its user from me/ the store's only owner.
     */
    public User signIn(String username) throws Exception {
        // Redirects are not followed, so the authorize response's Location header can be read for
        // the code.
        OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
        String location = http.newCall(new Request.Builder().url(API + "/o/authorize/?username=" + username).build())
                .execute().header("Location");
        FormBody form = new FormBody.Builder().add("grant_type", "authorization_code")
                .add("code", location.substring(location.indexOf("code=") + 5)).build();
        String token = JsonParser.parseString(http.newCall(new Request.Builder().url(API + "/o/token/").post(form).build())
                .execute().body().string()).getAsJsonObject().get("access_token").getAsString();
        String me = http.newCall(new Request.Builder().url(API + "/v1/me/").header("Authorization", "Bearer " + token).build())
                .execute().body().string();
        AppComponent component = RideOneApplication.getComponent();
        component.getAccessTokenPreference().a(token);
        w realm = component.getRealm();
        realm.b();
        // The query result is copied first. Every user found with owner true is then set to false,
        // so no earlier user is still an owner afterwards.
        for (User owner : new ArrayList<>(realm.a(User.class).a("owner", true).a())) {
            owner.realmSet$owner(false);
        }
        // The me/ JSON is parsed with the app's own Gson and passed to realm.b. The user it
        // returns is marked owner, which leaves it the only owner.
        User user = realm.b(component.getGson().fromJson(me, User.class));
        user.realmSet$owner(true);
        realm.c();
        return user;
    }

    /** Pairs and selects the simulated device in the store, as the scan screen does through the repository. */
    public void pairDevice() {
        Device device = new Device();
        device.realmSet$id(MAC);
        device.realmSet$name("RideOne");
        // Subscribing starts the repository's work. Idling the main looper then runs what it
        // posted there before pairDevice returns.
        RideOneApplication.getComponent().getDeviceRepository().onDeviceChosen(device).subscribe();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the main screen's drawer with the toolbar's button, as a user does. */
    public void openDrawer() {
        // Finds the toggle by the navigation_drawer_open string, which find matches against
        // content descriptions as well as text lines.
        click(front().getString(R.string.navigation_drawer_open));
    }

    /** Opens the drawer, which then shows, and picks the item with that title. */
    public void pick(int title) {
        openDrawer();
        // The drawer layout's g(GravityCompat.START) must be true right after opening; otherwise
        // the pick fails here, before the item is looked up.
        assertTrue(((DrawerLayout) front().findViewById(R.id.drawer_layout)).g(GravityCompat.START));
        // Searches only under nav_view. If no shown view has the title, find returns null and
        // performClick throws NullPointerException.
        find(front().findViewById(R.id.nav_view), front().getString(title)).performClick();
        // run(300) lets posted work, including any activity that was started, be handled before
        // pick returns.
        run(300);
    }

    /** The fragment the main screen shows under its drawer. */
    public android.app.Fragment fragment() {
        // Looks only in the platform fragment manager, so a fragment added through a support
        // fragment manager is not found here.
        return front().getFragmentManager().findFragmentById(R.id.main_content);
    }

    /**
     * Does what the phone does with what the app started: launches its own activities over the one
     * in front, keeps other apps' intents in {@link #external}, runs the services it starts, and
     * when the front activity finishes, gives its result to the activity that asked for one and
     * brings the activity behind back.
     */
    private void follow() {
        // Before the first launch there is no top activity, so both activity loops are skipped;
        // started services are still drained.
        Activity top = controllers.isEmpty() ? null : front();
        // Request codes are drained first so that each intent taken in the next loop can look its
        // code up; intents started without a result find none.
        for (ShadowActivity.IntentForResult r; top != null && (r = shadowOf(top).getNextStartedActivityForResult()) != null; ) {
            requestCodes.put(r.intent, r.requestCode);
        }
        for (Intent next; top != null && (next = shadowOf(top).getNextStartedActivity()) != null; ) {
            Integer code = requestCodes.remove(next);
            // An intent with no component, or one naming another package, is recorded rather than
            // run.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                external.add(next);
            } else {
                // The caller is whatever is on top now. After one launch in this loop that is the
                // newly launched activity, so a second intent from top is stacked over the first
                // one.
                ActivityController<? extends Activity> caller = controllers.get(controllers.size() - 1);
                // A caller that is already finishing is not stopped; the finishing pass below
                // destroys it instead.
                if (!caller.get().isFinishing()) {
                    caller.pause().stop();
                    stopped.add(caller.get());
                }
                launch(next);
                // Remembered so that when the new activity finishes, its result goes to this
                // caller; -1 means no result is delivered.
                callers.put(front(), new Object[]{caller.get(), code == null ? -1 : code});
            }
        }
        // Started services are drained from the application. RideOneServiceImpl gets
        // onStartCommand on the shared instance; any other service is built, created and started
        // as a new instance each time.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            services.add(started);
            if (started.getComponent().getClassName().equals(RideOneServiceImpl.class.getName())) {
                // The start id is the number of services started so far, so ids run 1, 2, 3 in
                // start order across all services.
                service.onStartCommand(started, 0, services.size());
            } else {
                try {
                    Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
                            .create().startCommand(0, services.size());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Iterates over a copy because controllers.remove below changes the list.
        for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
            Activity activity = c.get();
            if (activity.isFinishing()) {
                // Must be read before the removal, because afterwards front() returns the activity
                // behind.
                boolean wasFront = activity == front();
                // An activity that is already destroyed is only dropped from the stack.
                if (!activity.isDestroyed()) {
                    c.pause().stop().destroy();
                }
                controllers.remove(c);
                Object[] caller = callers.remove(activity);
                if (wasFront && !controllers.isEmpty()) {
                    ActivityController<? extends Activity> behind = controllers.get(controllers.size() - 1);
                    // A result is delivered only when the finishing activity was launched by
                    // follow from the activity now in front with a code of 0 or more. For example,
                    // if A starts B for result with code 7 and B finishes, A gets
                    // onActivityResult(7, B's result code, B's result intent).
                    if (caller != null && caller[0] == behind.get() && (Integer) caller[1] >= 0) {
                        shadowOf(behind.get()).callOnActivityResult((Integer) caller[1],
                                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    }
                    // Only an activity that follow stopped is restarted and resumed; any other is
                    // left as it is.
                    if (stopped.remove(behind.get())) {
                        behind.restart().resume();
                    }
                }
            }
        }
    }

    /** The activity in front. */
    public Activity front() {
        // Throws IndexOutOfBoundsException when nothing has been launched.
        return controllers.get(controllers.size() - 1).get();
    }

    /** The texts the screen in front shows, in view order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (TextView view : shown(TextView.class)) {
            // Empty texts are left out, so blank views add no entries.
            if (view.getText().length() > 0) {
                out.add(view.getText().toString());
            }
        }
        return out;
    }

    /** The views of the type under root, shown or not, in view order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The root comes first, then each child depth-first (a pre-order walk). For example, a
        // layout holding a TextView and then a Button, asked for TextView, gives [TextView,
        // Button], since Button extends TextView.
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The shown views of the type on the screen in front, in view order. */
    public <T extends View> List<T> shown(Class<T> type) {
        List<T> out = views(front().getWindow().getDecorView(), type);
        // isShown needs the view and all its ancestors to be visible, so views under a hidden
        // parent are dropped.
        out.removeIf(view -> !view.isShown());
        return out;
    }

    /** The first shown view under root whose content description, or a line of whose text, is the text; or null. */
    public static View find(View root, String text) {
        for (View view : views(root, View.class)) {
            // A multi-line text matches on any whole line: the text "Speed\n12 km/h" is found by
            // "Speed" or "12 km/h" but not by "Spe".
            if (view.isShown() && (text.equals(String.valueOf(view.getContentDescription()))
                    || view instanceof TextView && Arrays.asList(((TextView) view).getText().toString().split("\n")).contains(text))) {
                return view;
            }
        }
        return null;
    }

    /** The first shown view on the screen in front whose content description, or a line of whose text, is the text; or null. */
    public View find(String text) {
        return find(front().getWindow().getDecorView(), text);
    }

    /** Taps the shown view with that text, or the row that holds it, and lets the app run. */
    public void click(String text) {
        // If no view has the text, find returns null and the loop below throws
        // NullPointerException.
        View view = find(text);
        // Climbs to the nearest clickable ancestor, so tapping a row's label clicks the row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        run(300);
    }

    /** The drawable resource an image view shows. */
    public static int image(View view) {
        // Works only for an ImageView whose drawable was created from a resource; the shadow's
        // getCreatedFromResId gives that resource's id.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }
}
