/*
 * Backs a device settings screen: four device information strings plus two spinner-bound settings,
 * buzzer volume and activity type, exchanged with the ride device over GATT characteristics
 * through rideService. A read sends a flagged request on RIDE1_GENERIC_READ while a separate
 * subscription on that characteristic parses replies, each parser picking its frame by the message
 * type in byte 0 and mapping the code to a string resource label. User changes go the other way:
 * observableCallback sees a new label and the write methods send its code on
 * RIDE1_GENERIC_SINGLE_WRITE. Replies are applied with the callback detached so they are not
 * written back.
 */
package com.dorravio.rideone.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.res.Resources;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.adapter.HintArrayAdapter;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.sensor.PayloadDecoder;
import com.dorravio.rideone.sensor.ValueScaler;
import com.dorravio.rideone.service.BleUuids.CharacteristicUuid;

import g.a.a_2;
import io.b.i_2;
import io.b.l_2;

public class DeviceSettingsViewModel extends RideBleCommand {
    final static String TAG = DeviceSettingsViewModel.class.getSimpleName();

    android.support.v4.b.m fragment;

    DeviceRepository dataRepository;

    Navigator navigator;

    /**
     * Device information texts start as "-" and are filled by the four subscriptions that
     * isEditable starts.
     */
    public android.a.j<String> hardwareRevision = new android.a.j<>("-");
    public android.a.j<String> modelNumber = new android.a.j<>("-");
    public android.a.j<String> firmwareRevision = new android.a.j<>("-");
    public android.a.j<String> serialNumber = new android.a.j<>("-");
    /**
     * Hold label text, not a code: the write methods compare it against the buzzer and activity
     * string resources, and the parsers store labels from the same resources.
     */
    public android.a.j<String> buzzerVolume = new android.a.j<>("");
    public android.a.j<String> activityType = new android.a.j<>("");

    public android.a.j<HintArrayAdapter> buzzerVolumeOptions = new android.a.j<>();
    public android.a.j<HintArrayAdapter> activityTypeOptions = new android.a.j<>();

    /**
     * The repository goes both to the superclass and to the local field; the two adapters use the
     * same arrays whose last entries isEditable later selects.
     */
    public DeviceSettingsViewModel(android.support.v4.b.m fragment, DeviceSettingsViewModel.Navigator navigator, DeviceRepository dataRepository) {
        super(dataRepository);
        this.fragment = fragment;
        this.dataRepository = dataRepository;
        this.navigator = navigator;

        Resources resources = fragment.m();
        String[] buzzers = resources.getStringArray(R.array.buzzer_volume);
        HintArrayAdapter buzzerVolumeAdapter = new HintArrayAdapter(fragment.l(), R.layout.item_spinner_dropdown, buzzers);
        buzzerVolumeOptions.a(buzzerVolumeAdapter);

        String[] activityTypes = resources.getStringArray(R.array.activity_type);
        HintArrayAdapter activityTypeAdapter = new HintArrayAdapter(fragment.l(), R.layout.item_spinner_dropdown, activityTypes);
        activityTypeOptions.a(activityTypeAdapter);
    }

    // Sets the value without triggering the write callback
    private void setValueSilently(android.a.j<String> target, String value) {
        target.b(observableCallback);
        target.a(value);
        // This is the only place in the class that attaches observableCallback, so user edits
        // start reaching the device only after a first reply has been applied through a notify
        // method.
        target.a(observableCallback);
    }

    /**
     * Dispatches by sender identity; propertyId is ignored, so any change notification on either
     * field sends that field's current label to the device.
     */
    private android.a.h_2.a_2 observableCallback = new android.a.h_2.a_2() {
        @Override
        public void a(android.a.h_2 sender, int propertyId) {
            if (sender == buzzerVolume) {
                String value = buzzerVolume.b();
                writeBuzzerVolume(value);
            } else if (sender == activityType) {
                String value = activityType.b();
                writeActivityType(value);
            }
        }
    };

    /**
     * Maps the chosen label to 0 (buzzer_volume_muted), 1 (buzzer_volume_normal) or 2
     * (buzzer_volume_loud) and sends it as one byte; picking the loud label sends {0x02}.
     */
    private void writeBuzzerVolume(String value) {
        a_2.a(TAG).a("writeBuzzer: " + value);

        // A label that matches none of the three stays -1, which the byte cast sends as 0xFF.
        int i_value = -1;

        if (value.equals(fragment.a(R.string.buzzer_volume_muted))) {
            i_value = 0;
        } else if (value.equals(fragment.a(R.string.buzzer_volume_normal))) {
            i_value = 1;
        } else if (value.equals(fragment.a(R.string.buzzer_volume_loud))) {
            i_value = 2;
        }

        disposables.a(rideService.writeCharacteristicFlagged(
                CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(),
                ValueScaler.MessageType.WRITE_BUZZER.codeByte,
                new byte[]{(byte) i_value})
                .a((byte[] v) -> a_2.a(TAG).a("writeSingle " + v),
                        v -> a_2.a(TAG).a("writeSingle error" + v.getMessage())));
    }

    /**
     * Maps the activity labels to codes 0x1001 through 0x1005 and sends them as two bytes, low
     * byte first: activity_type_3 gives 0x1003, sent as {0x03, 0x10}.
     */
    private void writeActivityType(String value) {
        a_2.a(TAG).a("writeActivityType: " + value);

        // An unmatched label keeps 0 and is sent as {0x00, 0x00}.
        int i_value = 0;
        if (value.equals(fragment.a(R.string.activity_type_1))) {
            i_value = 0x1001;
        } else if (value.equals(fragment.a(R.string.activity_type_2))) {
            i_value = 0x1002;
        } else if (value.equals(fragment.a(R.string.activity_type_3))) {
            i_value = 0x1003;
        } else if (value.equals(fragment.a(R.string.activity_type_4))) {
            i_value = 0x1004;
        } else if (value.equals(fragment.a(R.string.activity_type_5))) {
            i_value = 0x1005;
        }

        disposables.a(rideService.writeCharacteristicFlagged(
                CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(),
                ValueScaler.MessageType.WRITE_ACTIVITY_TYPE.codeByte,
                new byte[]{(byte) i_value, (byte) (i_value >> 8)})
                .a((byte[] v) -> a_2.a(TAG).a("writeSingle " + v),
                        v -> a_2.a(TAG).a("writeSingle error" + v.getMessage())));
    }

    /**
     * The click handlers forward to the Navigator given at construction.
     */
    public void onBackClick(View view) {
        navigator.navigateBack();
    }

    public void onHomeClick(View view) {
        navigator.navigateHome();
    }

    public void onDeviceInfoClick(View view) {
        navigator.openDeviceInfo();
    }

    public void onUpgradeClick(View view) {
        navigator.openUpgrade();
    }

    public void onHelpClick(View view) {
        navigator.openHelp();
    }

    /**
     * Detaching the callback after the superclass release keeps later changes to either field from
     * sending writes.
     */
    @Override
    public void release() {
        super.release();

        buzzerVolume.b(observableCallback);
        activityType.b(observableCallback);
    }

    /**
     * Starts the four information subscriptions, then the two settings reads, then sets both
     * settings to the last array entry as the initial selection; a later reply replaces it through
     * a notify method.
     */
    public void isEditable() {
        findSelectedDevice();
        listSessions();
        observeSelectedDevice();
        observeSelectedSessions();

        readBuzzerVolume();
        readActivityType();

        Resources resources = fragment.m();

        String[] buzzers = resources.getStringArray(R.array.buzzer_volume);
        String[] types = resources.getStringArray(R.array.activity_type);
        // Both arrays must be non-empty, or indexing length - 1 throws
        // ArrayIndexOutOfBoundsException.
        buzzerVolume.a(buzzers[buzzers.length - 1]);
        activityType.a(types[types.length - 1]);
    }

    /**
     * Applies a value parsed from a device reply with the callback detached, so the value read
     * back is not immediately written to the device again.
     */
    void notifyBuzzerVolume(String value) throws Exception {
        a_2.a(TAG).a("notifier buzzer:" + value);
        setValueSilently(buzzerVolume, value);
    }

    void notifyActivityType(String value) throws Exception {
        a_2.a(TAG).a("notifier activity type:" + value);
        setValueSilently(activityType, value);
    }

    /**
     * Binds hardwareRevision to the HARDWARE_REVISION_STRING characteristic, decoding the bytes
     * with the platform default charset and passing "-", the field's starting text, as the last
     * argument; the next three methods do the same for firmware, model and serial.
     */
    public void findSelectedDevice() {
        disposables.a(subscribeValue(CharacteristicUuid.HARDWARE_REVISION_STRING.getUuid(), hardwareRevision, v -> new String((byte[])v), "-"));
    }

    public void observeSelectedDevice() {
        disposables.a(subscribeValue(CharacteristicUuid.FIRMWARE_REVISION_STRING.getUuid(), firmwareRevision, v -> new String((byte[])v), "-"));
    }

    public void listSessions() {
        disposables.a(subscribeValue(CharacteristicUuid.MODEL_NUMBER_STRING.getUuid(), modelNumber, v -> new String((byte[])v), "-"));
    }

    public void observeSelectedSessions() {
        disposables.a(subscribeValue(CharacteristicUuid.SERIAL_NUMBER_STRING.getUuid(), serialNumber, v -> new String((byte[])v), "-"));
    }

    /**
     * Subscribes a listener on RIDE1_GENERIC_READ before sending the READ_BUZZER request, so a
     * reply is run through parseBuzzerVolume and applied by notifyBuzzerVolume; errors on either
     * subscription are only logged.
     */
    public void readBuzzerVolume(){
        disposables.a(rideService.readDescriptor(CharacteristicUuid.RIDE1_GENERIC_READ.getUuid())
                .a(DeviceFrameParser.notifyTransformer())
                .a(DeviceFrameParser.withTimeout(5))
                .a(v -> parseBuzzerVolume((byte[]) v))
                .a(v -> notifyBuzzerVolume((String) v),
                        v -> a_2.a(TAG).a("notifier buzzer error:" + v.getMessage())));

        // This second subscription only sends the flagged read request; its own result is just
        // logged.
        disposables.a(rideService.readCharacteristicFlagged(
                CharacteristicUuid.RIDE1_GENERIC_READ.getUuid(),ValueScaler.MessageType.READ_BUZZER.codeByte)
                .a(DeviceFrameParser.checkedPassThrough())
                .a(v -> a_2.a(TAG).a("writeForRead " + v),
                        v -> a_2.a(TAG).a("writeForRead error" + v.getMessage())));
    }

    // Other message types keep the current value
    l_2<String> parseBuzzerVolume(byte[] v) throws Exception {

        i_2 result;

        // Byte 0 holds the message type; a frame of another type, such as an activity type reply
        // seen by this listener since both share RIDE1_GENERIC_READ, keeps the current label.
        Integer messageType = PayloadDecoder.decodeInteger(v, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        boolean match = messageType != null && messageType.intValue() == ValueScaler.MessageType.READ_BUZZER.code;
        if (match) {
            // Byte 4 holds the volume: 0, 1 and 2 map to muted, normal and loud, so a frame with
            // byte 4 equal to 1 yields the normal label, and null or any other value yields the
            // unknown label.
            Integer buzzerVolume = PayloadDecoder.decodeInteger(v, BluetoothGattCharacteristic.FORMAT_UINT8, 4);
            if (buzzerVolume == null) {
                result = i_2.b(fragment.a(R.string.buzzer_volume_unknown));
            }
            else{
                switch (buzzerVolume) {
                    case 0:
                        result = i_2.b(fragment.a(R.string.buzzer_volume_muted));
                        break;
                    case 1:
                        result = i_2.b(fragment.a(R.string.buzzer_volume_normal));
                        break;
                    case 2:
                        result = i_2.b(fragment.a(R.string.buzzer_volume_loud));
                        break;
                    default:
                        result = i_2.b(fragment.a(R.string.buzzer_volume_unknown));
                        break;
                }
            }
        } else result = i_2.b(this.buzzerVolume.b());

        return result;
    }

    /**
     * Same listener-then-request pattern as readBuzzerVolume, parsing replies with
     * parseActivityType and sending the READ_ACTIVITY_TYPE code.
     */
    public void readActivityType(){
        disposables.a(rideService.readDescriptor(CharacteristicUuid.RIDE1_GENERIC_READ.getUuid())
                .a(DeviceFrameParser.notifyTransformer())
                .a(DeviceFrameParser.withTimeout(5))
                .a(v -> parseActivityType((byte[]) v))
                .a(v -> notifyActivityType((String) v),
                        v -> a_2.a(TAG).a("notifier activity type error:" + v.getMessage())));

        disposables.a(rideService.readCharacteristicFlagged(
                CharacteristicUuid.RIDE1_GENERIC_READ.getUuid(),ValueScaler.MessageType.READ_ACTIVITY_TYPE.codeByte)
                .a(DeviceFrameParser.checkedPassThrough())
                .a(v -> a_2.a(TAG).a("writeForRead " + v),
                        v -> a_2.a(TAG).a("writeForRead error" + v.getMessage())));
    }

    // Other message types keep the current value
    l_2<String> parseActivityType(byte[] v) throws Exception {

        i_2 result;

        Integer messageType = PayloadDecoder.decodeInteger(v, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        boolean match = messageType != null && messageType.intValue() == ValueScaler.MessageType.READ_ACTIVITY_TYPE.code;
        if (match) {
            // The activity code is a 16-bit value at offset 3, using the same 0x1001 to 0x1005
            // codes that writeActivityType sends; 0x1004 yields the activity_type_4 label, and
            // null or any other code yields the unknown label.
            Integer activity = PayloadDecoder.decodeInteger(v, BluetoothGattCharacteristic.FORMAT_UINT16, 3);
            if (activity == null) {
                result = i_2.b(fragment.a(R.string.activity_type_unknown));
            }
            else {
                switch (activity) {
                    case 0x1001:
                        result = i_2.b(fragment.a(R.string.activity_type_1));
                        break;
                    case 0x1002:
                        result = i_2.b(fragment.a(R.string.activity_type_2));
                        break;
                    case 0x1003:
                        result = i_2.b(fragment.a(R.string.activity_type_3));
                        break;
                    case 0x1004:
                        result = i_2.b(fragment.a(R.string.activity_type_4));
                        break;
                    case 0x1005:
                        result = i_2.b(fragment.a(R.string.activity_type_5));
                        break;
                    default:
                        result = i_2.b(fragment.a(R.string.activity_type_unknown));
                        break;
                }
            }
        } else result = i_2.b(activityType.b());

        return result;
    }

    /**
     * Sends the WRITE_FACTORY_RESET code on RIDE1_GENERIC_SINGLE_WRITE with an empty payload; the
     * result is only logged.
     */
    public void resetDevice(){
        a_2.a(TAG).a("resetDevice");

        disposables.a(rideService.writeCharacteristicFlagged(
                CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(),
                ValueScaler.MessageType.WRITE_FACTORY_RESET.codeByte,
                new byte[]{})
                .a((byte[] v) -> a_2.a(TAG).a("writeSingle " + v),
                        v -> a_2.a(TAG).a("writeSingle error" + v.getMessage())));
    }

    /**
     * Screen navigation supplied by the caller, used only by the click handlers above.
     */
    public interface Navigator {

        void navigateBack();

        void navigateHome();

        void openDeviceInfo();

        void openUpgrade();

        void openHelp();
    }
}
