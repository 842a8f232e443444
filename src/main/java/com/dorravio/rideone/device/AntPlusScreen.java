/*
 * Manages the list of ANT+ sensors known to a ride device over BLE. The constructor wires
 * resultList to an adapter over the inherited devices. setRideService then subscribes to
 * notifications, rereads the devices for each notification received, and schedules a request for
 * sensor-lookup mode. Adapter selections and changes become register or unregister writes of a
 * four-byte payload, and deleting a speed sensor opens a wheel-size dialog whose save goes to
 * dialogController. Each subscription is added to the inherited disposables.
 */
package com.dorravio.rideone.device;

import android.content.DialogInterface;
import android.view.LayoutInflater;

import com.dorravio.rideone.R;
import com.dorravio.rideone.adapter.AntPlusInfoAdapter;
import com.dorravio.rideone.adapter.RecyclerConfig;
import com.dorravio.rideone.adapter.RecyclerConfigImpl;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.model.AntPlusInfo;
import com.dorravio.rideone.databinding.DialogWheelSizeBinding;
import com.dorravio.rideone.sensor.ValueScaler;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.service.BleUuids;
import com.dorravio.rideone.service.RideOneService;

import io.b.i_2;

import java.util.concurrent.TimeUnit;

public class AntPlusScreen extends AntPlusSourceBase implements AntPlusInfoAdapter.Listener {

    public android.a.j<RecyclerConfig> resultList = new android.a.j<>();

    android.support.v4.b.m activity;
    DeviceRepository dataStore;
    IntegerViewModel dialogController;

    public AntPlusScreen(
            android.support.v4.b.m activity,
            DeviceRepository dataStore,
            IntegerViewModel dialogController) {
        super(dataStore);
        this.activity = activity;
        this.dataStore = dataStore;
        this.dialogController = dialogController;

        // resultList is set once here; updateDevice later reaches the adapter through resultList,
        // so this must happen before any device update.
        observeSelectedSessions();
    }

    @Override
    public void release() {
        super.release();
        resetToStandby();
    }

    @Override
    public void setRideService(RideOneService rideService) {
        super.setRideService(rideService);
        // Order matters: listSessions and scheduleModeLookup both go through rideService, which
        // the base call is given first.
        listSessions();

        scheduleModeLookup();
    }

    private void scheduleModeLookup() {
        // The Integer that reaches ModeLookupConsumer is ignored by requestSensorLookup, which
        // always asks for MODE_SENSOR_LOOKUP; failures are only logged by ErrorHandler.
        disposables.a(i_2.b(1)
                .c(2, TimeUnit.SECONDS)
                .a(ModeLookupConsumer.create(this), ErrorHandler.getInstance()));
    }

    @Override
    public void updateDevice(AntPlusInfo entity) {
        super.updateDevice(entity);
        // After the base update, the adapter from the current resultList config has f() called,
        // which relies on observeSelectedSessions having set resultList.
        resultList.b().getAdapter().f();
    }

    @Override
    public void onInfoSelected(AntPlusInfo info) {
        // Selecting a device in the adapter sends a register message for it.
        sendAntPlusRegistration(info, true);
    }

    @Override
    public void onInfoChanged(AntPlusInfo info) {
        // A change reported by the adapter sends the unregister message, since register is false.
        sendAntPlusRegistration(info, false);
    }

    @Override
    public void onInfoDeleted(AntPlusInfo info) {
        // Only BICYCLE_SPEED and BICYCLE_SPEED_AND_CADENCE open a dialog; every other type,
        // including UNKNOWN, falls out of the switch with nothing done.
        ValueScaler.AntDeviceType deviceType =
                ValueScaler.AntDeviceType.fromCode(info.realmGet$deviceType());
        switch (deviceType) {
            case BICYCLE_SPEED: case BICYCLE_SPEED_AND_CADENCE:
                // The inflated binding gets dialogController, so the dialog's view and the save
                // action share one IntegerViewModel.
                DialogWheelSizeBinding binding = android.a.e_2.a(
                        LayoutInflater.from(activity.k()), R.layout.dialog_wheel_size, null, false);
                binding.setViewModel(dialogController);
                // Save routes to onWheelSizeSaved, while cancel uses a listener that does nothing.
                new android.support.v7.app.d_2.a_2(activity.l(), R.style.AlertDialog_Theme)
                        .a(R.string.ant_plus_detail_wheel_size_title)
                        .b(binding.e())
                        .a(R.string.ant_plus_detail_wheel_size_save,
                                WheelSizeSaveListener.create(this))
                        .b(R.string.ant_plus_detail_wheel_size_cancel,
                                NoOpClickListener.getInstance())
                        .b()
                        .show();
                break;
        }
    }

    private void sendAntPlusRegistration(AntPlusInfo info, boolean register) {

        // payload: device number (low byte first), device type, transmission type
        byte[] deviceNum = {(byte) (info.realmGet$deviceNumber() & 0xff),
                (byte) ((info.realmGet$deviceNumber() >> 8) & 0xFF)};
        // Only the low byte of type and transmission type is kept, and the device number keeps two
        // bytes, so a number above 65535 loses its higher bits.
        byte[] deviceType = {(byte) (info.realmGet$deviceType() & 0xff)};
        byte[] transType = {(byte) (info.realmGet$transType() & 0xFF)};

        // Example: device number 4660 (0x1234), type 0x79 and transmission type 0x01 give the
        // payload {0x34, 0x12, 0x79, 0x01}.
        byte[] payload = new byte[deviceNum.length + deviceType.length + transType.length];
        int copyPosition = 0;
        System.arraycopy(deviceNum, 0, payload, copyPosition, deviceNum.length);
        copyPosition += deviceNum.length;
        System.arraycopy(deviceType, 0, payload, copyPosition, deviceType.length);
        copyPosition += deviceType.length;
        System.arraycopy(transType, 0, payload, copyPosition, transType.length);
        // The message type's codeByte is passed separately from the four-byte payload.
        ValueScaler.MessageType messageType = register ?
                ValueScaler.MessageType.ANT_PLUS_REGISTER : ValueScaler.MessageType.ANT_PLUS_UNREGISTER;
        // Written to RIDE1_GENERIC_SINGLE_WRITE; the result and any error are only logged under
        // TAG.
        disposables.a(
                rideService.writeCharacteristicFlagged(
                        BleUuids.CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(), messageType.codeByte, payload
                ).a(WriteSingleBytesTrace.getInstance(), WriteErrorHandler.getInstance()));
    }

    public void changeMode(ValueScaler.DeviceMode mode) {

        // Sends the mode's single code byte as the payload with the MODE message type, through the
        // same characteristic used for registration.
        disposables.a(
                rideService.writeCharacteristicFlagged(
                        BleUuids.CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(),
                        ValueScaler.MessageType.MODE.codeByte,
                        new byte[] {mode.codeByte})
                .a(WriteSingleBytesLogger.getInstance(), WriteSingleErrorLogger.getInstance()));
    }

    private void observeSelectedSessions() {
        g.a.a_2.a(TAG)
                .a("configure result list");
        // The adapter is built over the inherited devices with this screen as its listener, so its
        // callbacks come back to onInfoSelected, onInfoChanged and onInfoDeleted.
        resultList.a(new RecyclerConfigImpl(
                activity.l(), new AntPlusInfoAdapter(this, devices)));
    }

    public void listSessions() {
        // Subscribes to RIDE1_NOTIFICATION and applies, in this order, the encoded
        // NOTIFICATION_DEVICE command, MODE_CHANGE request and MODE_SENSOR_LOOKUP notify; results
        // reach onNotificationSubscribed and errors are only logged.
        disposables.a(
                rideService.subscribeNotifications(BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION.getUuid())
                        .a(DeviceFrameParser.encodeCommand(ValueScaler.MessageType.NOTIFICATION_DEVICE.code))
                        .a(DeviceFrameParser.encodeIntRequest(ValueScaler.NotificationEvent.MODE_CHANGE.code))
                        .a(DeviceFrameParser.encodeIntNotify(ValueScaler.DeviceMode.MODE_SENSOR_LOOKUP.code))
                        .a(NotificationSubscribedConsumer.create(this), ErrorLogConsumer.getInstance()));
    }

    /**
     * Once the device is in sensor lookup mode, the registered devices are read again.
     */
    void onNotificationSubscribed(byte[] bytes) throws Exception {
        // The bytes are not inspected; any notification that arrives triggers a full reread.
        readDevices();
    }

    void requestSensorLookup(Integer value) throws Exception {
        // The Integer argument is not used.
        changeMode(ValueScaler.DeviceMode.MODE_SENSOR_LOOKUP);
    }

    /**
     * ErrorHandler, ErrorLogConsumer and the write loggers also use this tag, so their messages
     * share this screen's log tag.
     */
    static final String TAG = AntPlusScreen.class.getSimpleName();

    void onWheelSizeSaved(DialogInterface dialog, int which) {
        // dialog and which are unused; dialogController is the same object bound to the dialog's
        // layout in onInfoDeleted.
        dialogController.saveValue();
    }
}
