/*
 * Base for presenters that talk to the RideOne device through rideService: it sends a standby mode
 * change and offers two helpers that read a BLE value, map the bytes and put the result or a
 * fallback into a field. rideService is public and set by setRideService; every method here that
 * talks to the device uses it, so it must be set first. resetToStandby adds its subscriptions to
 * the inherited disposables, while subscribeValue and readValue return theirs to the caller.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.sensor.ValueScaler;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.service.BleUuids;
import com.dorravio.rideone.service.RideOneService;

import java.util.UUID;

public abstract class RideBleCommand extends BaseDevicePresenter {

    static final String LOG_TAG = RideBleCommand.class.getSimpleName();

    public RideOneService rideService;

    public RideBleCommand(DeviceRepository dataManager) {
        super(dataManager);
    }

    /**
     * Starts two requests that do not wait on each other: a descriptor read on RIDE1_NOTIFICATION
     * passed through encodeCommand, encodeIntRequest and encodeIntNotify with the
     * NOTIFICATION_DEVICE, MODE_CHANGE and MODE_STANDBY codes, then notifyTransformer; and
     * writeMode(MODE_STANDBY). Errors from either are only logged.
     */
    protected void resetToStandby() {
        disposables.a(rideService.readDescriptor(BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION.getUuid())
                .a(DeviceFrameParser.encodeCommand(ValueScaler.MessageType.NOTIFICATION_DEVICE.code))
                .a(DeviceFrameParser.encodeIntRequest(ValueScaler.NotificationEvent.MODE_CHANGE.code))
                .a(DeviceFrameParser.encodeIntNotify(ValueScaler.DeviceMode.MODE_STANDBY.code))
                .a(DeviceFrameParser.notifyTransformer())
                .a(this::onNotification, new io.b.d.e_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        g.a.a_2.a(LOG_TAG).a("resetToStandby mode change error: " + throwable.getMessage());
                    }
                }));
        writeMode(ValueScaler.DeviceMode.MODE_STANDBY);
    }

    /**
     * Ignores the bytes. The super call binds to BaseDevicePresenter's release, so a subclass
     * override such as NearbySessionPresenter's release is not run from here.
     */
    void onNotification(byte[] value) throws Exception {
        super.release();
    }

    /**
     * Writes one byte, the mode's codeByte, with MessageType.MODE.codeByte as the flag, to
     * RIDE1_GENERIC_SINGLE_WRITE; the result is only logged.
     */
    private void writeMode(ValueScaler.DeviceMode mode) {
        disposables.a(rideService.writeCharacteristicFlagged(BleUuids.CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(),
                ValueScaler.MessageType.MODE.codeByte, new byte[]{mode.codeByte}).a(new io.b.d.e_2<byte[]>() {
            @Override
            public void a(byte[] bytes) throws Exception {
                g.a.a_2.a(LOG_TAG).a("writeMode " + bytes);
            }
        }, new io.b.d.e_2<Throwable>() {
            @Override
            public void a(Throwable throwable) throws Exception {
                g.a.a_2.a(LOG_TAG).a("writeMode error" + throwable.getMessage());
            }
        }));
    }

    public void setRideService(RideOneService rideService) {
        this.rideService = rideService;
    }

    /**
     * Reads characteristic uuid with checkedPassThrough and withTimeout(5) applied, maps each
     * value with mapper into observable, and sets fallback both in the error consumer and in the
     * action logged as "reader on dispose". Example: with a mapper to Integer and fallback 0, a
     * failed read leaves 0 in the field.
     */
    public <T> io.b.b.b_2 subscribeValue(UUID uuid, final android.a.j<T> observable, final io.b.d.f_2<byte[], T> mapper, final T fallback) {
        return rideService.readCharacteristic(uuid)
                .a(DeviceFrameParser.<byte[]>checkedPassThrough())
                .a(DeviceFrameParser.withTimeout(5))
                .a(new io.b.d.a_2() {
                    @Override
                    public void a() throws Exception {
                        g.a.a_2.a(LOG_TAG).a("reader on dispose");
                        observable.a(fallback);
                    }
                })
                .a(new io.b.d.e_2<byte[]>() {
                    @Override
                    public void a(byte[] value) throws Exception {
                        T intValue = mapper.a(value);
                        g.a.a_2.a(LOG_TAG).a("reader:" + intValue);
                        observable.a(intValue);
                    }
                }, new io.b.d.e_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        g.a.a_2.a(LOG_TAG).a("reader error:" + throwable.getMessage());
                        observable.a(fallback);
                    }
                });
    }

    /**
     * Same as subscribeValue but reads a descriptor and sets the field on the main thread, where
     * its listeners draw (the map); mapper exceptions also end in the fallback through the error path.
     */
    public <T> io.b.b.b_2 readValue(UUID uuid, final android.a.j<T> observable, final io.b.d.f_2<byte[], T> mapper, final T fallback) {
        // Differs from subscribeValue by adding ackTransformer after the timeout and by not
        // logging mapped values.
        return rideService.readDescriptor(uuid)
                .a(DeviceFrameParser.checkedPassThrough())
                .a(DeviceFrameParser.withTimeout(5))
                .a(DeviceFrameParser.ackTransformer())
                .a(new io.b.d.a_2() {
                    @Override
                    public void a() throws Exception {
                        observable.a(fallback);
                    }
                })
                .a(new io.b.d.e_2<byte[]>() {
                    @Override
                    public void a(byte[] value) throws Exception {
                        observable.a(mapper.a(value));
                    }
                }, new io.b.d.e_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        g.a.a_2.a(LOG_TAG).a("notifier error:" + throwable.getMessage());
                        observable.a(fallback);
                    }
                });
    }
}
