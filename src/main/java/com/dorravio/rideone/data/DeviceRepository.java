/*
 * Reads and writes device, session, user and activity records through the realm instance passed in
 * at construction. Each finder queries one model class by one field, for example Device where
 * "selected" is true. Saving a chosen device runs as a chain: onDeviceChosen wraps a
 * SaveDeviceAction, its a method calls writeDevice, and writeDevice hands the realm a
 * DeviceSelectTransaction plus success and failure callbacks that report to the same emitter.
 */
package com.dorravio.rideone.data;

import com.dorravio.rideone.data.model.Activity;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.data.model.Session;
import com.dorravio.rideone.data.model.User;

import io.b.i_2;
import io.b.j_2;
import io.realm.ag;
import io.realm.aj;
import io.realm.w;

import java.util.List;

public class DeviceRepository {

    w realm;

    public DeviceRepository(w realm) {
        this.realm = realm;
    }

    public Activity findActivity(long id) {
        Activity activity = realm.a(Activity.class).a("id", id).b();

        return activity;
    }

    public User findOwner() {
        User user = realm.a(User.class).a("owner", true).b();
        return user;
    }

    /**
     * Nothing is written here; the save runs only when SaveDeviceAction.a is later invoked with an
     * emitter, once per invocation.
     */
    public i_2<Device> onDeviceChosen(Device d) {
        return i_2.a(SaveDeviceAction.create(this, d));
    }

    // Stores the device asynchronously and reports the result to the emitter.
    void writeDevice(Device d, j_2 emitter) throws Exception {
        realm.a(
            DeviceSelectTransaction.create(d),
            DeviceSaveSuccess.create(emitter, d),
            ErrorForwarder.create(emitter));
    }

    /**
     * Uses the same owner query as findOwner, but keeps only results that RealmValidPredicate
     * accepts.
     */
    public i_2<ag<User>> isEditable() {
        return b.a.a.a.b_2.a(realm.a(User.class).a("owner", true).a().e())
            .a(RealmValidPredicate.instance());
    }

    public Device findSelectedDevice() {
        return realm.a(Device.class).a("selected", true).b();
    }

    public i_2<ag<Device>> observeSelectedDevice() {
        return b.a.a.a.b_2.a(realm.a(Device.class).a("selected", true).a().e())
            .a(RealmValidPredicateB.instance());
    }

    /**
     * Returns every stored Session ordered by title, ascending.
     */
    public List<Session> listSessions() {
        return realm.a(Session.class).a("title", aj.ASCENDING);
    }

    public i_2<ag<Session>> observeSelectedSessions() {
        return b.a.a.a.b_2.a(realm.a(Session.class).a("selected", true).a().e())
            .a(RealmValidPredicateC.instance());
    }
}
