/*
 * Exercises DeviceRepository against a Realm database whose configuration is built from a fresh
 * random UUID string, so no two test instances see each other's records. Choosing a device is
 * asynchronous: its stream emits nothing until the main looper is idled, then emits the saved
 * device once and completes, leaving one selected record marked paired. The selected-device stream
 * must emit again when a Device is chosen but not when another object, such as a User, is written.
 * listSessions is checked for title order.
 */
package com.dorravio.rideone.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.data.model.Session;
import com.dorravio.rideone.data.model.User;

import io.reactivex.observers.TestObserver;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.ag;
import io.realm.w;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device choice, the selected-device stream and the session order, through the repository. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRepositoryTest {

    /**
     * JUnit builds a new instance for every test method, so these initialisers give each test its
     * own database and repository.
     */
    private final w realm = open();
    private final DeviceRepository repository = new DeviceRepository(realm);

    private static w open() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.c(new RealmConfiguration.Builder().a(UUID.randomUUID().toString()).build());
        return Realm.getDefaultInstance();
    }

    private static Device device(String id) {
        Device d = new Device();
        d.realmSet$id(id);
        return d;
    }

    /**
     * Runs every task queued on the main looper; the repository's results only arrive when this is
     * called.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingDeviceMovesSelectionToIt() {
        Device old = device("old");
        old.realmSet$selected(true);
        realm.b();
        realm.b(old);
        realm.c();

        TestObserver<Device> saved = repository.onDeviceChosen(device("new")).test();
        // Nothing is emitted before the looper runs, so the save does not complete on the calling
        // stack.
        saved.assertNoValues();
        idle();

        saved.assertValueCount(1).assertComplete();
        Device selected = repository.findSelectedDevice();
        assertEquals("new", selected.realmGet$id());
        assertTrue(selected.realmGet$paired());
        // The old record still exists but has lost its selected flag: choosing a device moves the
        // selection rather than adding a second one.
        assertFalse(realm.a(Device.class).a("id", "old").b().realmGet$selected());
    }

    @Test
    public void rechoosingSelectedDeviceKeepsOneRecord() {
        // Choosing the same id twice must update the single record instead of adding another.
        repository.onDeviceChosen(device("d1")).test();
        idle();
        repository.onDeviceChosen(device("d1")).test();
        idle();

        ag<Device> all = realm.a(Device.class).a();
        assertEquals(1, all.size());
        assertTrue(all.b().realmGet$selected());
    }

    @Test
    public void failedSaveEndsStreamWithError() {
        // A null device makes the save fail with NullPointerException; the stream ends with that
        // error instead of completing, and nothing is stored.
        TestObserver<Device> saved = repository.onDeviceChosen(null).test();
        idle();

        saved.assertError(NullPointerException.class);
        assertEquals(0, realm.a(Device.class).a().size());
    }

    @Test
    public void selectedDeviceStreamEmitsAgainOnlyAfterDeviceChange() {
        TestObserver<ag<Device>> stream = repository.observeSelectedDevice().test();
        // The stream emits the current result once on subscription, even with no device stored.
        stream.assertValueCount(1);

        User user = new User();
        realm.b();
        realm.b(user);
        realm.c();
        idle();
        // Writing a User must not trigger a new emission, so the count stays at 1.
        stream.assertValueCount(1);

        repository.onDeviceChosen(device("d1")).test();
        idle();
        stream.assertValueCount(2);
        // The second emission holds the device just chosen.
        assertEquals("d1", stream.values().get(1).b().realmGet$id());
    }

    @Test
    public void listSessionsSortsByTitle() {
        List<Session> sessions = new ArrayList<>();
        // Titles stored as b, c, a must come back as a, b, c.
        for (String title : new String[] {"b", "c", "a"}) {
            Session s = new Session();
            s.realmSet$uuid(title + "-id");
            s.realmSet$title(title);
            sessions.add(s);
        }
        realm.b();
        realm.a(sessions);
        realm.c();

        List<String> titles = new ArrayList<>();
        for (Session s : repository.listSessions()) titles.add(s.realmGet$title());
        assertEquals(List.of("a", "b", "c"), titles);
    }
}
