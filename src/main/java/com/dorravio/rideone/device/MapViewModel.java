/*
 * Shows the riders of the selected session as map markers and can keep the camera on them. The
 * repository's selected-session query sets selectedSession; once isEditable adds its listener,
 * each change restarts a telemetry chain whose data moves other riders' markers. The location
 * characteristic read started in setRideService is tied to currentLocation, whose listener, added
 * when the map arrives through a(...), moves the current user's own marker. The markers map, keyed
 * by user id, is shared by these paths, and findSelectedDevice, also run by release, undoes what
 * isEditable set up.
 */
package com.dorravio.rideone.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.location.Location;
import android.view.View;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.model.Session;
import com.dorravio.rideone.data.model.TelemetryData;
import com.dorravio.rideone.data.model.User;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.sensor.PayloadDecoder;
import com.dorravio.rideone.sensor.ValueScaler;
import com.dorravio.rideone.service.BleUuids;
import com.dorravio.rideone.service.RideOneService;
import com.dorravio.rideone.view.CircleImageTransform;
import com.dorravio.rideone.view.MarkerTarget;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.HashMap;
import java.util.Map;

public class MapViewModel extends RideBleCommand implements com.google.android.gms.maps.e_2 {
    static final String TAG = MapViewModel.class.getSimpleName();
    android.support.v4.b.m context;
    DeviceRepository repository;
    com.google.android.gms.maps.c_2 map;
    /**
     * Keyed by rider id; filled lazily by updateMarker and emptied by listSessions whenever the
     * selected-session query emits.
     */
    Map<Integer, com.google.android.gms.maps.model.h_2> markers = new HashMap<>();
    public android.a.j<User> currentUser = new android.a.j<>();
    public android.a.i showMyLocation = new android.a.i(false);
    public android.a.j<Session> selectedSession = new android.a.j<>();
    /**
     * Holds only the telemetry chain, so it can be reset on its own without touching the
     * superclass's disposables used for the location read.
     */
    private io.b.b.a_2 disposables2 = new io.b.b.a_2();
    public android.a.j<Location> currentLocation = new android.a.j<>();

    public MapViewModel(android.support.v4.b.m context, DeviceRepository repository) {
        super(repository);
        this.context = context;
        this.repository = repository;
        this.currentUser.a(repository.findOwner());
        // Runs on each change to showMyLocation; it does nothing before the map is set, and
        // otherwise passes the opposite of the new value to map.a().a.
        this.showMyLocation.a(new android.a.h_2.a_2() {
            @Override
            public void a(android.a.h_2 sender, int propertyId) {
                if (map != null) {
                    map.a().a(!showMyLocation.b());
                }
            }
        });
        // Each emission goes to onDeviceResults, which clears every marker and selects the first
        // session, or null when the result is empty.
        repository.observeSelectedSessions()
                .a(selectedSessions -> onDeviceResults(selectedSessions)
                , throwable -> {
                    g.a.a_2.a(TAG).a("selected session error: " + throwable.getMessage());
                });
    }

    /**
     * Linear scan over the session's riders; returns null when no rider has that id, and
     * updateMarker then does nothing.
     */
    private User findRider(Session session, int userId) {
        User owner = null;
        for (User rider : session.realmGet$riders()) {
            if (rider.realmGet$id() == userId) {
                owner = rider;
                break;
            }
        }
        return owner;
    }

    private void notifyTelemetry(Session session) {
        g.a.a_2.a(TAG).a("notifyTelemetry: " + session);
        // disposables2 gets c() on every call, with or without a session, before any new chain is
        // added, the same step findSelectedDevice uses to pause telemetry.
        disposables2.c();
        if (session != null)
            disposables2.a(
                    rideService.getDevice(session.realmGet$uuid())
                            .a(DeviceFrameParser.telemetryMapper())
                            .a(DeviceFrameParser.notifyTransformer())
                            .a(DeviceFrameParser.withTimeout(20))
                            .a(telemetryData -> onTelemetryData(session, telemetryData)
                                    , throwable -> {
                                        g.a.a_2.a(TAG).a("notifyTelemetry telemetryData error: " + throwable.getMessage());
                                    }));


    }

    /**
     * Does nothing for a null rider or a null location. The first fix for a rider id creates a
     * marker titled with the username and starts loading the rider's icon into it through
     * MarkerTarget; later fixes reuse the stored marker, call a(true) and move it.
     */
    private void updateMarker(User rider, Location location) {
        if (rider != null) {
            com.google.android.gms.maps.model.h_2 marker = markers.get(rider.realmGet$id());

            if (location != null) {
                LatLng pos = new LatLng(location.getLatitude(), location.getLongitude());
                if (marker == null) {
                    marker = map.a(new com.google.android.gms.maps.model.i().a(pos).a(rider.realmGet$username()));
                    com.g.a.t.a(context.k()).a(rider.getIconUrl()).a(new CircleImageTransform()).a(new MarkerTarget(marker));
                    markers.put(rider.realmGet$id(), marker);
                }

                marker.a(true);
                marker.a(pos);

                // While showMyLocation is set, every moved marker also refits the camera through
                // observeSelectedSessions.
                if (showMyLocation.b()) {
                    observeSelectedSessions();
                }
            }
        }
    }

    private void onTelemetry(Session session, TelemetryData data) {
        // Telemetry about the current user is dropped, as that marker follows currentLocation
        // instead; with no current user, no telemetry marker is drawn at all.
        if (currentUser.b() != null && data.userId != currentUser.b().realmGet$id()) {
            updateMarker(findRider(session, data.userId), data.getLocation());
        }
    }

    private void listSessions() {
        // Calls a() on each marker before emptying the map, so the next updateMarker for any rider
        // builds a fresh marker.
        for (com.google.android.gms.maps.model.h_2 marker : markers.values()) {
            marker.a();
        }
        markers.clear();
    }

    private void observeSelectedSessions() {
        // Despite its name this fits the camera: each marker's b() goes into the bounds, then
        // b_2.a with the built bounds and 100 gives the update. It is called only from
        // updateMarker right after a marker is stored, so markers is never empty here.
        LatLngBounds.a_2 bounds = new LatLngBounds.a_2();
        for (com.google.android.gms.maps.model.h_2 marker : markers.values()) {
            bounds.a(marker.b());
        }
        com.google.android.gms.maps.a_2 cameraUpdate = com.google.android.gms.maps.b_2.a(bounds.a(), 100);
        map.a(cameraUpdate);
    }

    @Override
    public void release() {
        super.release();
        // After the superclass release, also drops the telemetry chain and the session listener
        // through findSelectedDevice.
        findSelectedDevice();

    }

    public void onClickMyLocation(View view) {
        // Ignored until a(...) has supplied the map; the same guard applies to onClickZoomOut.
        if (map != null) {
            com.google.android.gms.maps.a_2 cameraUpdate = com.google.android.gms.maps.b_2.a();
            map.a(cameraUpdate);
        }
    }

    void onTelemetryData(Session session, TelemetryData data) throws Exception {
        onTelemetry(session, data);

    }

    @Override
    public void setRideService(RideOneService rideService) {
        super.setRideService(rideService);
        // Starts the location characteristic read right after the superclass has taken the
        // service.
        observeSelectedDevice();
    }

    @Override
    public void a(com.google.android.gms.maps.c_2 googleMap) {
        // map is set first because the showMyLocation listener and updateMarker both use it.
        map = googleMap;
        showMyLocation.a(true);

        // Attached only here, so the current user's marker follows currentLocation only after the
        // map exists; updateMarker still skips a null user or location.
        currentLocation.a(new android.a.h_2.a_2() {
            @Override
            public void a(android.a.h_2 sender, int propertyId) {
                Location value = currentLocation.b();
                updateMarker(currentUser.b(), value);
            }
        });

    }

    /**
     * Starts telemetry for the session selected now, then listens so each later selection restarts
     * it; findSelectedDevice is its counterpart.
     */
    public void isEditable() {
        g.a.a_2.a(TAG).a("showTelemetry");
        notifyTelemetry(selectedSession.b());
        selectedSession.a(sessionChangeListener);
    }

    /**
     * Kept in a field so findSelectedDevice can remove the same listener object that isEditable
     * added.
     */
    private android.a.h_2.a_2 sessionChangeListener = new android.a.h_2.a_2() {
        @Override
        public void a(android.a.h_2 observable, int i) {
            notifyTelemetry(selectedSession.b());
        }
    };


    public void onClickZoomOut(View view) {
        if (map != null) {
            com.google.android.gms.maps.a_2 cameraUpdate = com.google.android.gms.maps.b_2.b();
            map.a(cameraUpdate);
        }
    }

    @Override
    void onDeviceResults(io.realm.ag results) throws Exception {
        listSessions();

        if (results.isEmpty()) {
            selectedSession.a((Session) null);
        } else {
            selectedSession.a((Session) results.a(0));
        }
    }

    public void findSelectedDevice() {

        g.a.a_2.a(TAG).a("pauseTelemetry");
        disposables2.c();
        selectedSession.b(sessionChangeListener);
    }

    public void observeSelectedDevice() {
        // Decodes each LOCATION_AND_SPEED value into a Location, or null when it holds no
        // coordinates. The chain lives in the superclass's disposables, not disposables2, so
        // findSelectedDevice does not touch it.
        disposables.a(
                readValue(BleUuids.CharacteristicUuid.LOCATION_AND_SPEED.getUuid(), currentLocation, characteristicValue -> {
                            byte[] raw = (byte[]) characteristicValue;

                            // The flags field tells which optional fields follow it.
                            Integer flags = PayloadDecoder.decodeInteger(raw, BluetoothGattCharacteristic.FORMAT_UINT16, 0);
                            // A null flags value leaves every bit false, and the decoder then
                            // returns null.
                            boolean isSpeedPresent = flags != null && ((flags & 0x01) != 0);
                            boolean isTotalDistancePresent = flags != null && ((flags & 0x02) != 0);
                            // Bit 2 (0x04) marks the latitude and longitude fields.
                            boolean isLocationPresent = flags != null && ((flags & 0x04) != 0);
                            boolean isElevationPresent = flags != null && ((flags & 0x08) != 0);

                            if (isLocationPresent) {
                                // Fields follow the 2-byte flags in fixed order, each counted only
                                // when its bit is set: speed 2 bytes, total distance 3, latitude
                                // 4, longitude 4, elevation 3. For flags 0x0F latitude starts at
                                // 7, longitude at 11 and elevation at 15; for 0x05 latitude starts
                                // at 4 and longitude at 8.
                                int offset = 2;
                                if (isSpeedPresent) {
                                    offset += 2;
                                }
                                if (isTotalDistancePresent) {
                                    offset += 3;
                                }
                                Integer latitude = PayloadDecoder.decodeInteger(raw, BluetoothGattCharacteristic.FORMAT_SINT32, offset);
                                offset += 4;
                                Integer longitude = PayloadDecoder.decodeInteger(raw, BluetoothGattCharacteristic.FORMAT_SINT32, offset);
                                offset += 4;
                                Integer elevation = null;
                                if (isElevationPresent) {
                                    elevation = PayloadDecoder.decodeInteger(raw, 257, offset);
                                    offset += 3;
                                }
                                // A missing coordinate yields null even with the location bit set;
                                // elevation sets the altitude only when it decoded, scaled through
                                // scaleCentiSpeed.
                                if (latitude != null && longitude != null) {
                                    Location location = new Location("ride1");
                                    location.setLatitude(ValueScaler.scaleLatitude(latitude));
                                    location.setLongitude(ValueScaler.scaleLongitude(longitude));
                                    if (elevation != null)
                                        location.setAltitude(ValueScaler.scaleCentiSpeed(elevation));

                                    return location;
                                }

                            }
                            return null;
                        }
                        , null));
    }


}
