/*
 * Keeps an in-memory list of ANT+ devices reported by the ride unit over BLE and keeps that list
 * sorted. Setting the ride service subscribes two streams: unsolicited ANT+ notifications, and
 * responses on the generic read characteristic for the registered-devices message. readDevices
 * sends the request whose answers come back on the second stream, so setRideService has to run
 * before readDevices. Both streams end in updateDevice, which merges each report into the list by
 * device number.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.model.AntPlusInfo;
import com.dorravio.rideone.sensor.ValueScaler;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.service.BleUuids;
import com.dorravio.rideone.service.RideOneService;
import g.a.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class AntPlusSourceBase extends RideBleCommand {
    /**
     * Tag for every log line written by this class and its static helpers.
     */
    static final String TAG = AntPlusSourceBase.class.getSimpleName();
    /**
     * Order the device list is re-sorted into after every update.
     */
    protected static final Comparator<AntPlusInfo> DEVICE_ORDER = AntPlusInfoComparator.instance();

    /**
     * Holds one entry per device number, because updateDevice merges a report into an existing
     * entry with the same number instead of adding it again.
     */
    protected final List<AntPlusInfo> devices = new ArrayList<>();

    public AntPlusSourceBase(DeviceRepository deviceRepository) {
        super(deviceRepository);
    }

    // connected devices first, then paired ones, then by ascending device number
    static int compareDevices(AntPlusInfo info, AntPlusInfo other) {
        // Starts at -1, so any case the tests below do not match puts info first. Example: info
        // connected and other not makes the outer test false, giving -1. Both connected and both
        // unpaired with numbers 3 and 7 gives -1, 7 against 3 gives 1, and equal numbers give 0.
        int result = -1;
        if (!info.realmGet$connected() || other.realmGet$connected()) {
            if (!info.realmGet$connected() && other.realmGet$connected()) {
                result = 1;
            } else if (!info.realmGet$paired() || other.realmGet$paired()) {
                if (!info.realmGet$paired() && other.realmGet$paired()) {
                    result = 1;
                } else if (info.realmGet$deviceNumber() >= other.realmGet$deviceNumber()) {
                    result = info.realmGet$deviceNumber() > other.realmGet$deviceNumber() ? 1 : 0;
                }
            }
        }
        return result;
    }

    /**
     * Passes a ten-second duration to the source's a method and returns its result.
     */
    static org.c.b_2 delayTenSeconds(io.b.d_2 source) throws Exception {
        return source.a(10L, TimeUnit.SECONDS);
    }

    /**
     * Static bridge that lets code outside the instance reach the private logReadError.
     */
    static void dispatchReadError(AntPlusSourceBase source, Throwable throwable) {
        source.logReadError(throwable);
    }

    static void logNotifyError(Throwable throwable) throws Exception {
        a_2.a(TAG).a("notifyAntPlus error " + throwable.getMessage());
    }

    static void logReadWrite(byte[] data) throws Exception {
        a_2.a(TAG).a("readRide1AntPlus writeForRead " + data);
    }

    static void logReadNotifyError(Throwable throwable) throws Exception {
        a_2.a(TAG).a("notifyAntPlus error " + throwable.getMessage());
    }

    static void logNotifyDispose() throws Exception {
        a_2.a(TAG).a("notifyAntPlus on dispose");
    }

    static void logReadNotifyDispose() throws Exception {
        a_2.a(TAG).a("notifyAntPlus on dispose");
    }

    @Override
    public void setRideService(RideOneService service) {
        // The superclass call comes first because the subscriptions started next are built on
        // rideService. Each call subscribes again, so calling this twice leaves duplicate
        // pipelines.
        super.setRideService(service);
        subscribeNotifications();
    }

    public void readDevices() {
        a_2.a(TAG).a("readRide1AntPlus");
        // Sends the flagged read request for registered ANT+ devices. The device records in the
        // reply are not parsed here; they arrive on the generic-read subscription set up in
        // subscribeNotifications.
        disposables.a(
            rideService.readCharacteristicFlagged(BleUuids.CharacteristicUuid.RIDE1_GENERIC_READ.getUuid(),
                ValueScaler.MessageType.READ_ANT_PLUS_REGISTERED.codeByte)
                .a(DeviceFrameParser.checkedPassThrough())
                .c()
                .a(ReadWifiTimeoutFunction2.getInstance())
                .a(ByteDataConsumer.getInstance(), ConnectionStateConsumer.create(this))
        );
    }

    public AntPlusInfo findDevice(AntPlusInfo device) {
        AntPlusInfo deviceFound = null;

        // Linear scan that returns the first entry whose deviceNumber matches and ignores every
        // other field; returns null when nothing matches.
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).realmGet$deviceNumber() == device.realmGet$deviceNumber()) {
                deviceFound = devices.get(i);
                break;
            }
        }

        return deviceFound;
    }

    public void updateDevice(AntPlusInfo deviceNew) {
        AntPlusInfo deviceFound = findDevice(deviceNew);

        // An unknown device number is appended as is. For a known number, paired and connected are
        // always overwritten, but battery fields change only when the report holds a value other
        // than -1. A report without battery data therefore keeps the last known readings.
        if (deviceFound == null) {
            devices.add(deviceNew);
        } else {
            deviceFound.realmSet$paired(deviceNew.realmGet$paired());
            deviceFound.realmSet$connected(deviceNew.realmGet$connected());
            if (deviceNew.realmGet$batteryStatus() != -1)
                deviceFound.realmSet$batteryStatus(deviceNew.realmGet$batteryStatus());
            if (deviceNew.realmGet$batteryVoltage() != -1)
                deviceFound.realmSet$batteryVoltage(deviceNew.realmGet$batteryVoltage());
        }

        // Sorts even when nothing changed, so the list stays in DEVICE_ORDER after both inserts
        // and state changes.
        Collections.sort(devices, DEVICE_ORDER);
    }

    public void subscribeNotifications() {
        // subscribe ant plus notification
        disposables.a(
            rideService.subscribeNotifications(BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION.getUuid())
                .a(CompletionAction.getInstance())
                .a(DeviceFrameParser.withTimeout(5))
                .a(DeviceFrameParser.encodeCommand(ValueScaler.MessageType.NOTIFICATION_ANT_PLUS.code))
                .a(BytesDecodeFunction.getInstance())
                .a(DeviceFrameParser.checkedPassThrough())
                .a(AntPlusInfoConsumer.create(this), throwable -> logNotifyError((Throwable) throwable))
        );

        // subscribe ant plus registered read responses
        disposables.a(
            rideService.subscribeNotifications(BleUuids.CharacteristicUuid.RIDE1_GENERIC_READ.getUuid())
                .a(CompletionAction2.instance())
                .a(DeviceFrameParser.withTimeout(5))
                .a(DeviceFrameParser.readPayload())
                .a(DeviceFrameParser.encodeCommand(ValueScaler.MessageType.READ_ANT_PLUS_REGISTERED.code))
                .a(ByteDecodeFunction.getInstance())
                .a(DeviceFrameParser.checkedPassThrough())
                .a(AntPlusInfoConsumer2.create(this), WriteMultipleErrorConsumer.getInstance())
        );
    }

    void notifyFromRead(AntPlusInfo antPlus) throws Exception {
        // Differs from notifyFromObserver only in its log text, so read results and live
        // notifications follow the same merge rules.
        a_2.a(TAG).a(String.format("notifyAntPlus from read device number: %s", antPlus.realmGet$deviceNumber()));
        updateDevice(antPlus);
    }

    void notifyFromObserver(AntPlusInfo antPlus) throws Exception {
        a_2.a(TAG).a(String.format("notifyAntPlus observer device number: %s", antPlus.realmGet$deviceNumber()));
        updateDevice(antPlus);
    }

    private void logReadError(Throwable throwable) {
        // Only the message is logged; nothing is retried or removed from the list.
        a_2.a(TAG).a("onReadError: " + throwable.getMessage());
    }
}
