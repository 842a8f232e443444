package com.dorravio.rideone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorravio.rideone.service.RideOneServiceImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.ApiServer;
import server.WampRouterServer;

/**
 * Does what the phone does for the app under Robolectric: runs the stand-in servers on 127.0.0.1,
 * turns Bluetooth on, creates the ride service for every bind, runs the activities and services the
 * app starts and lets the main looper run in real time.
 */
public final class AppHost {
    private static ApiServer api;
    private static WampRouterServer router;

    public final Application app = RuntimeEnvironment.getApplication();
    public final RideOneServiceImpl service;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** What the app started that another app handles (browser, settings, mail), oldest first. */
    public final List<Intent> external = new ArrayList<>();
    /** The services the app started, oldest first, as the host ran them. */
    public final List<Intent> services = new ArrayList<>();
    private final Map<Intent, Integer> requestCodes = new IdentityHashMap<>();
    private final Map<Activity, Object[]> callers = new HashMap<>();
    private final Set<Activity> stopped = new HashSet<>();

    public AppHost() throws Exception {
        startServers();
        clearStore();
        BluetoothAdapter.getDefaultAdapter().enable();
        service = Robolectric.buildService(RideOneServiceImpl.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RideOneServiceImpl.class), service.onBind(null));
    }

    /** A fresh phone: the app's in-memory store, which outlives a test in the JVM, starts empty. */
    @SuppressWarnings("rawtypes")
    private static void clearStore() throws Exception {
        Field dbs = io.realm.w.class.getDeclaredField("DBS");
        dbs.setAccessible(true);
        for (Object db : ((Map<?, ?>) dbs.get(null)).values()) {
            for (String name : new String[]{"tables", "listeners"}) {
                Field field = db.getClass().getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(db);
                if (value instanceof Map) ((Map) value).clear(); else ((Collection) value).clear();
            }
        }
    }

    /** Starts the API/OAuth server and the WAMP router once per JVM. */
    public static synchronized void startServers() throws Exception {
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
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and the app's background work run for the given real time. */
    public void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Does what the phone does with what the app started: launches its own activities over the one
     * in front, keeps other apps' intents in {@link #external}, runs the services it starts, and
     * when the front activity finishes, gives its result to the activity that asked for one and
     * brings the activity behind back.
     */
    private void follow() {
        Activity top = controllers.isEmpty() ? null : front();
        for (ShadowActivity.IntentForResult r; top != null && (r = shadowOf(top).getNextStartedActivityForResult()) != null; ) {
            requestCodes.put(r.intent, r.requestCode);
        }
        for (Intent next; top != null && (next = shadowOf(top).getNextStartedActivity()) != null; ) {
            Integer code = requestCodes.remove(next);
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                external.add(next);
            } else {
                ActivityController<? extends Activity> caller = controllers.get(controllers.size() - 1);
                if (!caller.get().isFinishing()) {
                    caller.pause().stop();
                    stopped.add(caller.get());
                }
                launch(next);
                callers.put(front(), new Object[]{caller.get(), code == null ? -1 : code});
            }
        }
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            services.add(started);
            if (started.getComponent().getClassName().equals(RideOneServiceImpl.class.getName())) {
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
        for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
            Activity activity = c.get();
            if (activity.isFinishing()) {
                boolean wasFront = activity == front();
                if (!activity.isDestroyed()) {
                    c.pause().stop().destroy();
                }
                controllers.remove(c);
                Object[] caller = callers.remove(activity);
                if (wasFront && !controllers.isEmpty()) {
                    ActivityController<? extends Activity> behind = controllers.get(controllers.size() - 1);
                    if (caller != null && caller[0] == behind.get() && (Integer) caller[1] >= 0) {
                        shadowOf(behind.get()).callOnActivityResult((Integer) caller[1],
                                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    }
                    if (stopped.remove(behind.get())) {
                        behind.restart().resume();
                    }
                }
            }
        }
    }

    /** The activity in front. */
    public Activity front() {
        return controllers.get(controllers.size() - 1).get();
    }

    /** The texts the screen in front shows, in view order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(front().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
