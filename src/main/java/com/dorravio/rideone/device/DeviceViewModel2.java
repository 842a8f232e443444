/*
 * Connects the selected ride device over Bluetooth LE, tracks the link in connected and keeps
 * loggingMode in step with the mode the device reports. setRideService starts the
 * mode-notification and connection-state subscriptions; each CONNECTED state then requests the
 * current mode and, after an earlier notification failure, subscribes to notifications again.
 * Every subscription is handed to disposables.a, and results come back through small callback
 * classes that call the package-private handlers here. When Bluetooth is off, a snackbar action
 * leads through requestEnableBluetooth and onActivityResult back to connectSelectedDevice.
 */
package com.dorravio.rideone.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.activity.BleScanActivity;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.service.BleUuids;
import com.dorravio.rideone.service.RideOneService;

public class DeviceViewModel2 extends RideBleCommand {
    static final String TAG = DeviceViewModel2.class.getSimpleName();

    android.support.v4.b.m activity;
    /**
     * Starts false; set true only on CONNECTED and read on DISCONNECTED to decide whether the
     * disconnect snackbar appears.
     */
    public android.a.j<Boolean> connected = new android.a.j<>(false);
    DeviceRepository repository;

    public DeviceViewModel2(android.support.v4.b.m activity, DeviceRepository repository) {
        super(repository);
        this.activity = activity;
        this.repository = repository;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // result of the Bluetooth enable request
            case 200:
                // resultCode is not checked: if the user declined, onDeviceChosen finds the
                // adapter still disabled and offers the snackbar again.
                connectSelectedDevice();
                return;
            default:
                return;
        }
    }

    public void openScanScreen(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setClass(this.activity.k(), BleScanActivity.class);
        this.activity.a(intent);
    }

    @Override
    public void setRideService(RideOneService rideService) {
        super.setRideService(rideService);
        // Runs after the superclass has handled the service, since both subscriptions started here
        // go through this.rideService.
        startObserving();
    }

    public void writeMode(com.dorravio.rideone.sensor.ValueScaler.DeviceMode mode) {
        // Sends the MODE message type byte with a one-byte payload of the mode's codeByte;
        // loggingMode is not changed here but waits for the device's reply or notification.
        this.disposables.a(this.rideService.writeCharacteristicFlagged(BleUuids.CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(), com.dorravio.rideone.sensor.ValueScaler.MessageType.MODE.codeByte, new byte[]{mode.codeByte}).a(WriteSingleDataConsumer.instance(), WriteSingleErrorConsumer.instance()));
    }

    void onConnectionStateChanged(com.f.a.x.b_2 connectionState) throws Exception {
        g.a.a_2.a(TAG).a("connected:" + connectionState);
        if (connectionState == com.f.a.x.b_2.CONNECTING) {
            this.connected.a(false);
        } else if (connectionState == com.f.a.x.b_2.CONNECTED) {
            this.connected.a(true);
            requestMode();
            // The flag is cleared before resubscribing so a later failure can set it again;
            // several errors while disconnected still yield one resubscription per CONNECTED
            // event.
            if (this.notificationRetryPending) {
                this.notificationRetryPending = false;
                observeModeNotification();
            }
        } else if (connectionState == com.f.a.x.b_2.DISCONNECTED) {
            // connected still holds the value from before the disconnect, so the snackbar shows
            // only for a link that was up; setting it false first would suppress it.
            if (this.connected.b().booleanValue() && this.device.b() != null && this.activity.l() != null) {
                showSnackbarMessage(this.activity.l().findViewById(android.R.id.content), this.activity.a(R.string.rideone_device_disconnected_title, new Object[]{this.device.b().realmGet$id()}));
            }
            this.connected.a(false);
        }
    }

    /**
     * Starts the mode notification and connection state subscriptions.
     */
    public void startObserving() {
        observeModeNotification();
        observeConnectionState();
    }

    public android.a.j<Boolean> loggingMode = new android.a.j<>(false);

    public void toggleLogging(View view) {
        // Writes the opposite of the current flag, e.g. true sends MODE_STANDBY; the flag itself
        // flips only once the device reports its new mode.
        if (this.loggingMode.b().booleanValue()) {
            writeMode(com.dorravio.rideone.sensor.ValueScaler.DeviceMode.MODE_STANDBY);
        } else {
            writeMode(com.dorravio.rideone.sensor.ValueScaler.DeviceMode.MODE_LOGGING);
        }
    }

    void readRideMode(byte[] frame) throws Exception {
        // Byte 0 must hold the MODE message type; any other frame leaves loggingMode untouched.
        Integer type = com.dorravio.rideone.sensor.PayloadDecoder.decodeInteger(frame, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        if (type != null && type.intValue() == com.dorravio.rideone.sensor.ValueScaler.MessageType.MODE.code) {
            // The mode sits at offset 3 in this frame, whereas notifications carry it at offset 2;
            // a null or non-logging mode clears the flag.
            Integer mode = com.dorravio.rideone.sensor.PayloadDecoder.decodeInteger(frame, BluetoothGattCharacteristic.FORMAT_UINT8, 3);
            g.a.a_2.a(TAG).a("readRide1Mode is:" + mode);
            if (mode != null && mode.intValue() == com.dorravio.rideone.sensor.ValueScaler.DeviceMode.MODE_LOGGING.code) {
                this.loggingMode.a(true);
            } else {
                this.loggingMode.a(false);
            }
        }
    }

    public void connectSelectedDevice() {
        // Re-sets the holder with the value it already has, then connects only when a device is
        // selected; a null device only produces the message above.
        Device rideDevice = this.device.b();
        g.a.a_2.a(TAG).a("device:" + rideDevice);
        this.device.a(rideDevice);
        if (rideDevice != null) {
            onDeviceChosen(rideDevice);
        }
    }

    void requestEnableBluetooth(View view) {
        Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // Request code 200 is the value onActivityResult matches to call connectSelectedDevice
        // after the system dialog closes.
        this.activity.startActivityForResult(discoverableIntent, 200);
    }

    private void onDeviceChosen(Device rideDevice) {
        g.a.a_2.a(TAG).a("attempt connection:" + rideDevice);
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the platform has no Bluetooth; only a message goes to
        // g.a.a_2 and the user sees nothing.
        if (btAdapter == null) {
            g.a.a_2.a(TAG).a("Bluetooth is not available");
        } else if (!btAdapter.isEnabled()) {
            // When activity.l() is null the user gets no prompt and no connection is tried.
            if (this.activity.l() != null) {
                showSnackbarAction(this.activity.l().findViewById(android.R.id.content), R.string.connect_device_bt_enable_title, R.string.button_enable, ConnectClickListener.create(this));
            }
        } else {
            // Connection results here reach only the shared log callbacks; connected is driven
            // separately by observeConnectionState.
            this.disposables.a(this.rideService.connectDevice(rideDevice).a(DeviceFrameParser.identity()).a(DisposeLogAction.instance()).a(ConnectionStateLogConsumer.instance(), ConnectionMonitorErrorConsumer.instance()));
        }
    }

    public void observeConnectionState() {
        // The error callback calls onConnectionMonitorError, which calls this method again, so
        // each stream failure starts a fresh subscription.
        this.disposables.a(this.rideService.observeConnectionState().a(DeviceFrameParser.ackTransformer()).a(ConnectionStateConsumer2.create(this), ConnectionErrorConsumer.create(this)));
    }

    boolean notificationRetryPending;

    void onNotificationError(Throwable error) throws Exception {
        // A failed mode notification stream is subscribed again once the link next reports
        // CONNECTED.
        g.a.a_2.a(TAG).a("mode notification failed:" + error);
        this.notificationRetryPending = true;
    }

    void onModeNotification(byte[] bytes) throws Exception {
        // The mode is read from byte 2; a null decode is replaced by 255 before comparing with
        // MODE_LOGGING.code.
        Integer notifiyMode = com.dorravio.rideone.sensor.PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT8, 2);
        if ((notifiyMode == null ? 255 : notifiyMode.intValue()) == com.dorravio.rideone.sensor.ValueScaler.DeviceMode.MODE_LOGGING.code) {
            this.loggingMode.a(true);
        } else {
            this.loggingMode.a(false);
        }
    }

    public void observeModeNotification() {
        // Chains DeviceFrameParser.encodeCommand with the NOTIFICATION_DEVICE code and
        // encodeIntRequest with the MODE_CHANGE code onto the RIDE1_NOTIFICATION read; items reach
        // onModeNotification, errors onNotificationError.
        this.disposables.a(this.rideService.readDescriptor(BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION.getUuid()).a(DeviceFrameParser.encodeCommand(com.dorravio.rideone.sensor.ValueScaler.MessageType.NOTIFICATION_DEVICE.code)).a(DeviceFrameParser.encodeIntRequest(com.dorravio.rideone.sensor.ValueScaler.NotificationEvent.MODE_CHANGE.code)).a(ModeNotificationConsumer.create(this), NotificationErrorConsumer.create(this)));
    }

    void onConnectionMonitorError(Throwable error) throws Exception {
        g.a.a_2.a(TAG).a("connection state monitoring failed this error is:" + error);
        observeConnectionState();
    }

    public void requestMode() {
        // First subscription: a descriptor read of RIDE1_GENERIC_READ with
        // DeviceFrameParser.withTimeout(5); its frames feed readRideMode, while errors only reach
        // NotifierErrorConsumer.
        this.disposables.a(this.rideService.readDescriptor(BleUuids.CharacteristicUuid.RIDE1_GENERIC_READ.getUuid()).a(DeviceFrameParser.checkedPassThrough()).a(DeviceFrameParser.withTimeout(5)).a(ReadModeConsumer.create(this), NotifierErrorConsumer.instance()));
        // Second subscription: a flagged read with the MODE type byte on the same characteristic;
        // its result and errors reach only the WriteForRead log callbacks.
        this.disposables.a(this.rideService.readCharacteristicFlagged(BleUuids.CharacteristicUuid.RIDE1_GENERIC_READ.getUuid(), com.dorravio.rideone.sensor.ValueScaler.MessageType.MODE.codeByte).a(DeviceFrameParser.checkedPassThrough()).a(WriteForReadDataConsumer.instance(), WriteForReadErrorConsumer.instance()));
    }
}
