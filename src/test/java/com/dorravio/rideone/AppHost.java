package com.dorravio.rideone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import server.ApiServer;
import server.WampRouterServer;

/**
 * Does what the phone does for the app under Robolectric: runs the stand-in servers on 127.0.0.1,
 * turns Bluetooth on, creates the ride service for every bind, launches the activities the app
 * starts and lets the main looper run in real time.
 */
public final class AppHost {
    private static ApiServer api;
    private static WampRouterServer router;

    public final Application app = RuntimeEnvironment.getApplication();
    public final RideOneServiceImpl service;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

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

    /** Launches what the activities started, and stops and destroys the ones that finished. */
    private void follow() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                c.pause().stop();
                launch(next);
            }
            if (c.get().isFinishing()) {
                if (!c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
                controllers.remove(c);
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
