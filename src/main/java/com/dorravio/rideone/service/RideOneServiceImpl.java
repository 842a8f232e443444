/*
 * Runs an Android service that scans for one RideOne device over BLE and connects to it. It gives
 * bound clients reads, writes and notifications on that device. It also sends collected telemetry
 * through clients built by wampClientBuilder while the preference and the access token allow it.
 * Connection callbacks push their results into connectSubject and stateSubject. The read and write
 * methods all map over connectSubject, so they act only after onConnectionEstablished has reported
 * a connection. connectDisposables marks a device in use: connectDevice creates it, release clears
 * it, and updateForeground keys the foreground notification on it.
 */
package com.dorravio.rideone.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.device.frame.Transformers;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.device.TelemetryPresenter;

import io.b.i_2;
import io.b.l_2;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Bound clients reach the RideOneService methods through LocalBinder.getService.
 */
public class RideOneServiceImpl extends RideOneBaseService implements RideOneService {

    static final String logTag = RideOneServiceImpl.class.getSimpleName();

    /**
     * scanDevices filters this client's scan by RIDE1_IF_SERVICE, and connectDevice looks up the
     * device by its stored id.
     */
    @Inject com.f.a.u rxBleClient;
    /**
     * Built once in setupNotification. connectDevice sets its title and onConnectionStateChanged
     * sets its text, and then updateForeground rebuilds it.
     */
    Notification.Builder notificationBuilder;

    /**
     * Holds device readings. readTelemetry builds a payload from it and clears it on each tick,
     * and stopTelemetry clears it too.
     */
    @Inject TelemetryPresenter deviceSession;

    @Inject h.a.a.h_2 wampClientBuilder;

    /**
     * Holds the token and preference subscriptions from initTelemetry for the service's lifetime,
     * until onDestroy.
     */
    io.b.b.a_2 disposables = new io.b.b.a_2();

    // ble connection things
    io.b.b.a_2 scanDisposables;
    /**
     * A new subject is made for each fresh scan, so a scan started after disconnect does not reuse
     * an older one.
     */
    io.b.k.d_2<com.f.a.aa> scanSubject;

    /**
     * Non-null from connectDevice until release. Both methods, and updateForeground, test it to
     * decide whether a device is in use.
     */
    io.b.b.a_2 connectDisposables;
    /**
     * Filled by onConnectionEstablished. readCharacteristic, writeCharacteristic, readDescriptor
     * and subscribeNotifications all map over it, and onConnectError swaps in a new one after an
     * error.
     */
    io.b.k.d_2<com.f.a.x> connectSubject = io.b.k.b_2.b(1);
    /**
     * Gets every connection state plus the DISCONNECTED pushed by release. connectDevice and
     * observeConnectionState both hand out this same subject.
     */
    io.b.k.d_2<com.f.a.x.b_2> stateSubject = io.b.k.b_2.b(1);
    /**
     * Set in connectDevice and cleared in release, together with connectionObservable.
     */
    com.f.a.y connection;
    i_2<com.f.a.x> connectionObservable;

    // telemetry prefs
    @Inject i_2<Boolean> telemetryPrefObservable;
    /**
     * New tokens arrive through onAccessTokenChanged. startTelemetry will not run while the stored
     * token is null or empty.
     */
    @Inject i_2<String> accessTokenObservable;
    /**
     * The latest preference value. onAccessTokenChanged checks it, so a new token restarts
     * telemetry only while telemetry is enabled.
     */
    private boolean telemetryEnabled = false;
    private String accessToken;

    // telemetry things
    io.b.k.d_2<h.a.a.g_2.d_2> telemetryStatusSubject = io.b.k.a_2.k();

    // a bag to clear telemetry things such as the wamp status subscription and the telemetry data timer
    io.b.b.a_2 telemetryDisposables = new io.b.b.a_2();

    /**
     * Both clients are created in startTelemetry and nulled in stopTelemetry. A non-null
     * wampReceiveClient is the test for running telemetry.
     */
    private h.a.a.g_2 wampReceiveClient;
    private h.a.a.g_2 wampSendClient;

    /**
     * While this is set, connectDevice refuses any other id. The disconnect toast also shows it.
     */
    String connectedDeviceId;

    /**
     * connectDevice subscribes to this stream under a timeout, and the established connection it
     * yields goes to onConnectionEstablished.
     */
    private i_2<com.f.a.x> buildConnection(com.f.a.y connection) {
        return
                b.a.a.a.b_2.a(connection.a(false).a(new com.f.a.e.a_2()))
                        .a(DeviceFrameParser.ackTransformer())
                        .a(() -> {
                        });
    }

    /**
     * Tapping the notification sends an intent with the disconnect extra back to this service, and
     * onStartCommand turns it into release. FLAG_UPDATE_CURRENT reuses request code 400 with the
     * latest extras.
     */
    private void setupNotification() {
        Intent i = new Intent(this, RideOneServiceImpl.class);
        i.putExtra("disconnect", true);
        PendingIntent pi = PendingIntent.getService(this, 400, i, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder = new Notification.Builder(getApplicationContext())
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentIntent(pi)
                .setSmallIcon(R.drawable.notification_icon);
        // Notification.Builder.setColor exists only from API 21 on.
        if (Build.VERSION.SDK_INT >= 21) {
            int accentColor = getResources().getColor(R.color.colorAccent);
            notificationBuilder.setColor(accentColor);
        }
        // Runs here because injectComponent calls setupNotification after injection, when the
        // injected observables are set.
        initTelemetry();
    }

    // updateForeground must be called after connectDisposables is set
    private void updateForeground() {
        // Stays in the foreground with notification id 100 while connectDisposables exists. Once
        // release has cleared it, stopForeground(true) also removes the notification.
        if (connectDisposables != null) {
            startForeground(100, notificationBuilder.build());
        } else {
            stopForeground(true);
        }
    }

    private void initTelemetry() {
        g.a.a_2.a(logTag).a("initTelemetry");

        // initTelemetry is called only from setupNotification, so a null builder leaves telemetry
        // off for this service's life.
        if (wampClientBuilder == null) {
            g.a.a_2.a(logTag).a("initTelemetry: probably WampError when providing WampClientBuilder: cannot init");
            return;
        }

        // login enabled or disabled
        disposables.a(accessTokenObservable.a(newToken -> onAccessTokenChanged(newToken),
                throwable -> g.a.a_2.a(logTag).a("Error: " + throwable.getMessage())));

        // telemetry enabled or disabled
        disposables.a(telemetryPrefObservable
                .b(2L, TimeUnit.SECONDS)
                .a(enabled -> onTelemetryEnabledChanged(enabled),
                        throwable -> g.a.a_2.a(logTag).a("error subscribing to telemetryPrefObservable: " + throwable.getMessage())));
    }

    /**
     * Needs a non-empty token. A running session is stopped first, so only one pair of clients
     * exists at a time.
     */
    private void startTelemetry() {
		if (accessToken == null || accessToken.isEmpty()) {
            g.a.a_2.a(logTag).a("startTelemetry: cannot start with an invalid auth token");
			return;
		}

        // A token change while enabled arrives here, because onAccessTokenChanged calls
        // startTelemetry while the old clients still exist.
        if (wampReceiveClient != null) {
            g.a.a_2.a(logTag).a("startTelemetry called without stopping it, so stop it");
            stopTelemetry();
        }

        g.a.a_2.a(logTag).a("startTelemetry");

		// Both clients are built from the same token. If building fails, the session is torn down
		// and no subscriptions are added.
		try {
			wampReceiveClient = wampClientBuilder.c(accessToken).a();
			wampSendClient = wampClientBuilder.c(accessToken).a();
		} catch (Exception e) {
		    g.a.a_2.c(logTag, "startTelemetry: failed to create wampReceiveClient");
		    stopTelemetry();
			return;
		}

        // The receive client's status goes through DeviceFrameParser.withTimeout(10). Each status
        // or error is passed to telemetryStatusSubject.
        telemetryDisposables.a(
                b.a.a.a.b_2.a(wampReceiveClient.c())
                    .a(DeviceFrameParser.withTimeout(10))
                    .a(status -> onTelemetryStatusChanged(status), throwable -> onTelemetryStatusError(throwable))
        );

        // send telemetry data every second
        telemetryDisposables.a(
                i_2.a(1000L, 1000L, TimeUnit.MILLISECONDS)
                .a(timestamp -> readTelemetry(timestamp))
                .b(io.b.j.a_2.c())
                .a(io.b.j.a_2.c())
                .a(payload -> sendTelemetry(payload), throwable -> g.a.a_2.a(logTag).a("Send telemetry data error: " + throwable.getMessage()))
        );

        // The clients are started only after the status and timer subscriptions are in
        // telemetryDisposables.
        wampReceiveClient.a();
        wampSendClient.a();
    }

    /**
     * Also runs when telemetry never started, so the device session data and the telemetry
     * subscriptions are cleared either way. telemetryDisposables is reused, not replaced, for the
     * next start.
     */
    private void stopTelemetry() {
        if (wampReceiveClient != null) {
            wampReceiveClient.b().o().b();
            wampReceiveClient = null;
            wampSendClient.b().o().b();
            wampSendClient = null;
            g.a.a_2.a("stopTelemetry", logTag);
        } else {
            g.a.a_2.a(logTag).a("stopTelemetry called without starting it");
        }

        deviceSession.resetData();
        telemetryDisposables.c();
    }

    /*****************************
     Device Connection handling
     *****************************/

    @Override
    public i_2<com.f.a.aa> scanDevices() {
        // Only a call with no scan running starts one. Later calls before disconnect share the
        // same scanSubject, which onScanResult and onScanError feed.
        if (scanDisposables == null) {
            g.a.a_2.a(logTag).a("startBleScan");
            scanDisposables = new io.b.b.a_2();

            scanSubject = io.b.k.a_2.k();
            i_2 obs =
                    b.a.a.a.b_2
                            .a(
                                    rxBleClient
                                            .a(BleUuids.ServiceUuid.RIDE1_IF_SERVICE.getUuid())
                            );
            scanDisposables.a(
                    obs
                            .a(DeviceFrameParser.ackTransformer())
                            .a(result -> onScanResult((com.f.a.aa) result), throwable -> onScanError((Throwable) throwable))
            );
        }
        return scanSubject;
    }

    /**
     * Synchronized with release, so testing and setting connectDisposables cannot interleave with
     * a release. A repeat call for the connected device returns stateSubject without connecting
     * again.
     */
    @Override
    public synchronized i_2<com.f.a.x.b_2> connectDevice(Device d) {

        g.a.a_2.a(logTag).a("connect Thread: " + Thread.currentThread().getName());

		if (connectDisposables == null) {
            connectDisposables = new io.b.b.a_2();

            g.a.a_2.a(logTag).a("connect:" + d);

            // The id and title are set before updateForeground. connectDisposables already exists
            // at that point, so the service enters the foreground with the device named.
            connectedDeviceId = d.realmGet$id();
            notificationBuilder.setContentTitle(d.realmGet$name());
            updateForeground();

			// Kept in a field, so the state subscription below can use it until release clears it.
			connection = rxBleClient.a(connectedDeviceId);
			connectionObservable = buildConnection(connection);

			// connect then report the connection to the subscribers
			connectDisposables.a(
					connectionObservable
							.a(DeviceFrameParser.withTimeout(10))
							.a(rideConnection -> onConnectionEstablished(rideConnection), throwable -> onConnectError(throwable))
			);

			// tell the caller when connection state changes
			connectDisposables.a(
					b.a.a.a.b_2.a(
							connection
									.a()
					)
							.a(state -> onConnectionStateChanged(state),
									throwable -> onStateError(throwable))
			);
		} else if (!TextUtils.equals(connectedDeviceId, d.realmGet$id())) {
			// Example: with device A in use, connectDevice(B) returns an error stream reading
			// "Already connected to device: " followed by B's id, and A stays connected.
			return i_2.a(new Throwable("Already connected to device: " + d.realmGet$id()));
		}

        return stateSubject;
    }

    @Override
    public i_2<h.a.a.b_2> getDevice(final String device_id) {
        // Example: for device_id abc the topic is session.abc.data., matched with the Prefix
        // option so every topic under it is received.
        String ch = String.format(Locale.getDefault(), "session.%s.data.", device_id);
        g.a.a_2.a(logTag).a("notifyTelemetry: " + ch);
        // Fails at once while telemetry is stopped, because the receive client exists only between
        // startTelemetry and stopTelemetry.
        if (wampReceiveClient == null) {
            return i_2.a(new Throwable("telemetry has been stopped so cannot notify"));
        } else {
            return b.a.a.a.b_2.a(wampReceiveClient.a(ch, h.a.a.f_2.Prefix).a(Transformers.schedulerTransformer()));
        }
    }

    @Override
    public synchronized i_2<byte[]> readCharacteristic(final UUID uuid) {
        // The read of uuid runs on the connection held in connectSubject, so it waits for
        // onConnectionEstablished.
        return connectSubject.a(
                rideConnection -> b.a.a.a.b_2.a(rideConnection.c(uuid))
        );
    }

    /**
    * write a single flag byte to the characteristic
    */
    @Override
    public i_2<byte[]> readCharacteristicFlagged(UUID uuid, byte opFlag) {
        // Example: opFlag 0x05 writes the single byte {0x05} through writeCharacteristic.
        return
                writeCharacteristic(uuid, new byte[] { opFlag })
                .a(() -> {
                });
    }

    /**
     * encode the data with the op flag, then write it to the characteristic
     */
    @Override
    public i_2<byte[]> writeCharacteristicFlagged(UUID uuid, byte opFlag, byte[] data) {
        // The data is framed by DeviceFrameParser.encodeOpcode with opFlag. The framed bytes then
        // pass to writeAndVerify.
        return i_2
                .b(data)
                .a(DeviceFrameParser.encodeOpcode(opFlag))
                .a(payload -> writeAndVerify(uuid, payload));
    }

    /**
     * Not part of the interface, but readCharacteristicFlagged, writeAndVerify and
     * writeAndVerifyRetry all build on it. The write runs on the connection from connectSubject.
     */
    public synchronized i_2<byte[]> writeCharacteristic(UUID uuid, byte[] data) {
        return connectSubject
                .a(
                        rideConnection -> b.a.a.a.b_2.a(rideConnection.a(uuid, data))
                ).d()
                .v_();
    }

    /*****************************
     Telemetry handling
     *****************************/

    l_2<h.a.a.b_2> readTelemetry(Long timestamp) throws Exception {
        // Clearing right after the build means each one-second tick carries only the readings
        // gathered since the previous tick.
        h.a.a.b_2 payload = deviceSession.buildPayload();
        deviceSession.resetData();
        return i_2.b(payload);
    }

    @Override
    public synchronized i_2<byte[]> readDescriptor(UUID uuid) {
        // Asks the connection from connectSubject for uuid. The stream it returns passes through
        // the same wrapper again, so the caller gets byte arrays.
        return connectSubject
                .a(rideConnection -> b.a.a.a.b_2.a(rideConnection.b(uuid)))
                .a(notificationObservable -> {
                })
                .a(notificationObservable -> b.a.a.a.b_2.a(notificationObservable));
    }

    @Override
    public i_2<byte[]> writeDescriptor(UUID uuid, byte opFlag, byte[] data) {
        // Frames data with opFlag the same way as writeCharacteristicFlagged, but hands it to
        // writeAndVerifyRetry.
        return i_2
                .b(data)
                .a(DeviceFrameParser.encodeOpcode(opFlag))
                .a(payload -> writeAndVerifyRetry(uuid, payload));
    }

    l_2 writeAndVerify(UUID uuid, byte[] data) throws Exception {
        // The result of the write passes through DeviceFrameParser.checkedPassThrough before it
        // reaches the caller.
        return writeCharacteristic(uuid, data)
                .a(DeviceFrameParser.checkedPassThrough());
    }

    /*****************************
     RideOneService Implementation (Life Cycle)
     *****************************/

    @Override
    public void disconnect() {
        // Ends only the scan, not the device link, which release handles. Nulling both scan fields
        // makes the next scanDevices start a new scan.
        g.a.a_2.a(logTag).a("stopBleScan");

        if (scanDisposables != null) {
            scanDisposables.c();
            scanDisposables = null;
            scanSubject = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets a new LocalBinder, but each one returns this same service.
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
        public RideOneService getService() {
            return RideOneServiceImpl.this;
        }
    }

    @Override public void onCreate() {
        super.onCreate();
        g.a.a_2.a(logTag).a("onCreate service");
        // Gives this service to deviceSession on creation. onDestroy releases deviceSession first.
        deviceSession.setRideService(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        g.a.a_2.a(logTag).a("onDestroy service");

        // Tears down in order: the device session, the initTelemetry subscriptions, the scan, the
        // telemetry clients, and last any device link.
        deviceSession.release();
        disposables.w_();
        disconnect();
        stopTelemetry();
        release();
    }

    /**
    * intent can disconnect the service from a device, works for the notification intent
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is skipped. Only the disconnect extra, as sent by the notification, leads
        // to the toast and release.
        if (intent != null) {
            boolean disconnect = intent.getBooleanExtra("disconnect", false);
            g.a.a_2.a(logTag).a("onStartCommand intent: disconnect extra " + disconnect);
            if (disconnect) {
                // connectedDeviceId is read for the toast before release clears it.
                Toast.makeText(
                        this,
                        String.format(Locale.getDefault(), getString(R.string.rideone_device_disconnecting), connectedDeviceId),
                        Toast.LENGTH_SHORT).show();
                release();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    void injectComponent(AppComponent component) {
        // Injection must come first, because setupNotification reads injected fields through
        // initTelemetry and builds the notificationBuilder that connectDevice needs.
        component.inject(this);

        this.setupNotification();
    }

    @Override
    public synchronized void release() {
        // Does nothing when no device is in use, so repeated calls and repeated notification taps
        // have no further effect.
        if (connectDisposables != null) {
            g.a.a_2.a(logTag).a("disconnect thread: " + Thread.currentThread().getName());

            // clean up the BLE linkage
            // also cancels the state subscription, so the end of the link is told here
            connectDisposables.w_();
            stateSubject.c_(com.f.a.x.b_2.DISCONNECTED);

            // connectDisposables is cleared before updateForeground, which makes the service leave
            // the foreground. A later connectDevice for any device then starts fresh.
            connectionObservable = null;
            connectDisposables = null;
            connectedDeviceId = null;
            connection = null;

            updateForeground();
        }
    }

    /*****************************
     Callbacks
     *****************************/

    void onScanResult(com.f.a.aa rsr) throws Exception {
        g.a.a_2.a(logTag).a("scanSubject onNext:" + rsr);
        // Every caller of scanDevices shares this subject, so each result reaches all of them.
        scanSubject.c_(rsr);
    }

    /**
     * Each state is passed on first and then mapped to notification text. CONNECTING,
     * DISCONNECTING, DISCONNECTED and CONNECTED have their own strings, and any other state shows
     * the error text.
     */
    void onConnectionStateChanged(com.f.a.x.b_2 state) throws Exception {
        stateSubject.c_(state);

        if (state == com.f.a.x.b_2.CONNECTING) {
            notificationBuilder.setContentText(getString(R.string.notification_connecting));
        } else if (state == com.f.a.x.b_2.DISCONNECTING) {
            notificationBuilder.setContentText(getString(R.string.notification_disconnecting));
        } else if (state == com.f.a.x.b_2.DISCONNECTED) {
            notificationBuilder.setContentText(getString(R.string.notification_disconnected));
        } else if (state == com.f.a.x.b_2.CONNECTED) {
            notificationBuilder.setContentText(getString(R.string.notification_connected));
        } else {
            notificationBuilder.setContentText(getString(R.string.notification_error));
        }

        // Calling startForeground again with id 100 refreshes the visible notification with the
        // new text.
        updateForeground();
    }

    void onConnectionEstablished(com.f.a.x rideConnection) throws Exception {
        // Reads, writes and notification requests waiting on connectSubject get this connection.
        connectSubject.c_(rideConnection);
    }

    /**
     * Each preference value starts or stops telemetry. A true value while running restarts it
     * through startTelemetry's own stop.
     */
    void onTelemetryEnabledChanged(Boolean enabled) throws Exception {
        telemetryEnabled = enabled;
        if (telemetryEnabled) {
            startTelemetry();
        } else {
            stopTelemetry();
        }
    }

    /**
     * While telemetry is disabled, the token is only stored for the next time it is enabled.
     */
    void onAccessTokenChanged(String newToken) throws Exception {
        g.a.a_2.a(logTag).a("initTelemetry: accessToken changed.");
        accessToken = newToken;

        // We do call startTelemetry only when telemetry is enabled.
        if (telemetryEnabled) startTelemetry();
    }

    void onTelemetryStatusChanged(h.a.a.g_2.d_2 status) throws Exception {
        g.a.a_2.a(logTag).a("telemetry statusChanged: " + status);
        telemetryStatusSubject.c_(status);
    }

    /**
     * Errors go to telemetryStatusSubject as onConnectError sends them to connectSubject, but this
     * subject is not replaced afterwards.
     */
    void onTelemetryStatusError(Throwable e) throws Exception {
        g.a.a_2.a(logTag).a("telemetry statusChanged error: " + e.getMessage());
        telemetryStatusSubject.a_(e);
    }

    void sendTelemetry(h.a.a.b_2 payload) throws Exception {
        // Runs from the one-second timer set up in startTelemetry, and passes each payload to the
        // send client under the topic df1.data.
        wampSendClient.a("df1.data", payload);
    }

    /*****************************
        Error Handlers
     *****************************/

    void onScanError(Throwable e) throws Exception {
        g.a.a_2.a(logTag).a("scanSubject onError:" + e);
        scanSubject.a_(e);
    }

    /**
     * stateSubject is the subject that connectDevice and observeConnectionState hand out, so
     * callers of both see this error.
     */
    void onStateError(Throwable e) throws Exception {
        g.a.a_2.a(logTag).a("stateSubject onError " +
                    Thread.currentThread().getName() + " : "
                    + e.getMessage());
        stateSubject.a_(e);
    }

    /**
     * Unlike release, this leaves connectDisposables and connectedDeviceId set. Until release
     * runs, connectDevice for the same device returns stateSubject without connecting again.
     */
    void onConnectError(Throwable e) throws Exception {
        g.a.a_2.a(logTag).a("connectSubject onError " +
                    Thread.currentThread().getName() + " : "
                    + e.getMessage());

        // Errors end the current connectSubject for its waiting readers and writers; a fresh one
        // takes its place so a later connection can be reported again.
        connectSubject.a_(e);
        connectSubject = io.b.k.b_2.b(1);
    }

    /*****************************
      Public Methods
     *****************************/

    @Override
    public i_2<com.f.a.x.b_2> observeConnectionState() {
        // The same subject connectDevice returns, so callers can watch state without starting a
        // connection.
        return stateSubject;
    }

    @Override
    public i_2<byte[]> subscribeNotifications(UUID uuid) {
        // Notifications for uuid are set up on the connection from connectSubject, with
        // schedulerTransformer and delayedRetryTransformer(5) applied to that setup. The inner
        // stream is then wrapped to give byte arrays.
        return connectSubject
                .a(rideConnection -> b.a.a.a.b_2.a(rideConnection.a(uuid)
                        .a(Transformers.schedulerTransformer())
                        .a(Transformers.delayedRetryTransformer(5))))
                .a(notificationObservable -> {
                })
                .a(notificationObservable -> b.a.a.a.b_2.a(notificationObservable));
    }

    l_2 writeAndVerifyRetry(UUID uuid, byte[] data) throws Exception {
        // Builds the same write and checkedPassThrough chain as writeAndVerify. writeDescriptor is
        // its caller.
        return writeCharacteristic(uuid, data)
                .a(DeviceFrameParser.checkedPassThrough())
                ;
    }

    /*****************************
     The lambdas above under the names this package's helper classes call
     *****************************/

    static i_2<byte[]> getResponse(UUID uuid, com.f.a.x rideConnection) {
        // Performs readCharacteristic's mapping step for a given connection.
        return b.a.a.a.b_2.a(rideConnection.c(uuid));
    }

    static i_2<f.e_2<byte[]>> writeToUuid(UUID uuid, com.f.a.x rideConnection) {
        // Performs the first step of subscribeNotifications, without its scheduler and retry
        // transformers.
        return b.a.a.a.b_2.a(rideConnection.a(uuid));
    }

    static i_2<byte[]> mapResult(f.e_2<byte[]> notificationObservable) {
        return b.a.a.a.b_2.a(notificationObservable);
    }

    static i_2<byte[]> mapToken(f.e_2<byte[]> notificationObservable) {
        // Delegates to mapResult, so both return the same bytes.
        return mapResult(notificationObservable);
    }

    static void waitForResult(f.e_2<byte[]> notificationObservable) {
    }

    static void waitForCompletion(f.e_2<byte[]> notificationObservable) {
    }

    static void completeService() {
    }

    static void ignoreError(Throwable throwable) {
    }

    static void logError(Throwable throwable) {
        // Logs only the message, as the inline error handlers in initTelemetry do.
        g.a.a_2.a(logTag).a("Error: " + throwable.getMessage());
    }
}
