package com.dorravio.rideone.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.DeviceInfo;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.FirmwareDownloader;
import com.dorravio.rideone.data.remote.FirmwareService;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.data.model.Firmware;
import com.dorravio.rideone.sensor.PayloadDecoder;
import com.dorravio.rideone.sensor.ValueScaler;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.service.BleUuids;
import com.dorravio.rideone.service.NrfDfuService;
import com.dorravio.rideone.service.RideOneService;

import g.a.a_2;

import io.b.i_2;
import io.b.l_2;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * This class drives the firmware update one step at a time; every step moves forward only through
 * setStatus.
 */
public class FirmwarePresenter extends RideBleCommand implements DfuProgressListener
{
    static final String TAG = FirmwarePresenter.class.getSimpleName();

    /**
     * Steps of the firmware update process, each with its progress value.
     */
    public enum UploadProgress
    {
        UNSTARTED(0),
        START_DFU(1),
        SELECTED_DEVICE_CHECKED(5),
        LATEST_FIRMWARE_CHECKED(10),
        DEVICE_FW_CHECKED(15),
        BATTERY_CHECKED(20),
        FW_MODE(25),
        WIFI_CONNECTED(29),
        DFU_ESP_STARTED(30),
        DFU_ESP_DONE(39),
        DFU_PSOC_DOWNLOAD_STARTED(40),
        DFU_PSOC_FW_UPDATE_STARTED(50),
        DFU_PSOC_FW_UPDATE_FINISHED(60),
        NRF_DOWNLOAD_COMPLETE(70),
        DFU_NRF_STARTED(85),
        DFU_FINISHED(100),
        /**
         * A failed update reports progress 0, the same value as UNSTARTED.
         */
        DFU_FAILED(0),
        ;

        private final int progress;

        UploadProgress(int progress)
        {
            this.progress = progress;
        }

        public int getProgress()
        {
            return progress;
        }
    }

    /**
     * Hosting fragment, used for the context and the strings
     */
    private android.support.v4.b.m fragment;


    /* API Services */
    private FirmwareService firmwareService;
    private FirmwareDownloader downloader;
    private DeviceRepository repository;

    /** update server settings */
    private DeviceInfo deviceInfo;
    /** currently selected device */
    private Device device;

    /** latest firmware version */
    private Firmware firmware;

    /** status of the update process */
    private UploadProgress status = UploadProgress.UNSTARTED;

    /**
     * View model field values
     */

    public android.a.j<Boolean> buttonEnabled = new android.a.j<>(true);
    public android.a.j<Boolean> finished = new android.a.j<>(false);

    public android.a.j<UploadProgress> statusField = new android.a.j<>(status);
    public android.a.j<String> title = new android.a.j<>();
    public android.a.j<String> message = new android.a.j<>();

    public FirmwarePresenter(android.support.v4.b.m fragment, FirmwareService firmwareService,
        FirmwareDownloader downloader, DeviceRepository repository,
        DeviceInfo deviceInfo)
    {
        super(repository);
        this.fragment = fragment;
        this.firmwareService = firmwareService;
        this.downloader = downloader;
        this.repository = repository;
        this.deviceInfo = deviceInfo;
        // The DFU listener is registered here and unregistered in release; both calls use the
        // same context.
        DfuServiceListenerHelper.registerProgressListener(fragment.k(), this);
        setStatus(UploadProgress.UNSTARTED);
    }

    /**
     * Builds the update request sent to the device, laid out like this
     * <p>
     * <pre>
     *    bs = 2 byte little endian port number
     *    hostname = update server host
     *    path = path to the firmware
     *
     *    bs + hostname + 0x00 + path + 0x00
     *    </pre>
     * @param firmware firmware version to upload
     * @return the write result, or an error for a bad port, host or path
     * @throws Exception exception from input data
     */
    l_2 buildWriteRequest(Firmware firmware) throws Exception
    {
        int level = deviceInfo.getBatteryLevel();
        String hostname = deviceInfo.getName();
        // The path is the model name with the firmware version appended directly, with no
        // separator between them.
        String path = deviceInfo.getModel() + firmware.realmGet$version();
        l_2 request;
        // The value checked as a port is the battery level from deviceInfo; it must fit 0..65534
        // to be packed into two bytes. Example: 8080 gives bs = {0x90, 0x1F}, low byte first.
        if (level >= 0 && level < 65535) {
            byte[] bs = new byte[2];
            bs[0] = (byte) (level & 0xff);
            bs[1] = (byte) (level >> 8 & 0xff);
            // An empty hostname or path fails the request; a null one would throw here instead of
            // reaching the error branch.
            if (!hostname.equals("") && !path.equals("")) {
                byte[] bytes1 = hostname.getBytes();
                byte[] bytes2 = path.getBytes();
                // Two extra bytes hold the NUL terminators after hostname and path. Example: a 2
                // byte port, "abc" and "v1" make 2 + 3 + 2 + 2 = 9 bytes.
                byte[] data = new byte[bs.length + bytes1.length + bytes2.length + 2];

                System.arraycopy(bs, 0, data, 0, bs.length);
                int to = 0 + bs.length;
                System.arraycopy(bytes1, 0, data, to, bytes1.length);
                to += bytes1.length;
                // this becomes the hostname\x00path\x00 format
                data[to] = 0;
                ++to;
                System.arraycopy(bytes2, 0, data, to, bytes2.length);
                to += bytes2.length;
                // The last byte of the array is the path terminator, so "to" ends exactly at
                // data.length - 1.
                data[to] = 0;

                request = rideService.writeDescriptor(
                    BleUuids.CharacteristicUuid.RIDE1_GENERIC_LONG_WRITE.getUuid(),
                    ValueScaler.MessageType.DFU_FW_UPDATE.codeByte, data

                );
            } else {
                // Errors are returned inside the stream, not thrown, so they reach
                // onLongWriteError in startEspPsocDfu.
                request = i_2.a(new Throwable("bad host or path"));
            }

        } else {
            request = i_2.a(new Throwable("bad port"));
        }

        return request;
    }

    private void showErrorMessage(int message)
    {
        setStatus(UploadProgress.DFU_FAILED);
        this.message.a(fragment.a(message));
    }

    /**
     * Sets status of the upload process, updates the messages shown and
     * starts the next step of the update
     * @param status step of the update process
     */
    private void setStatus(UploadProgress status)
    {
        // Each status runs its UI update first and then the action for the next step, so the
        // fields are set before any callback fires.
        a_2.a(TAG).a("setStatus: " + status.name());
        this.status = status;
        statusField.a(status);
        // Failed, unstarted and finished leave the button enabled; every step in progress disables
        // it.
        switch (status) {
            case UNSTARTED:
                finished.a(false);
                buttonEnabled.a(true);
                title.a(fragment.a(R.string.firmware_update_start_title));
                message.a(fragment.a(R.string.firmware_update_start_message));
                break;
            case DFU_FAILED:
                finished.a(false);
                buttonEnabled.a(true);
                title.a(fragment.a(R.string.firmware_update_fail_title));
                message.a("");
                break;
            case DFU_FINISHED:
                finished.a(true);
                buttonEnabled.a(true);
                title.a(fragment.a(R.string.firmware_update_finish_title));
                message.a(fragment.a(R.string.firmware_update_finish_message));
                break;
            default:
                finished.a(false);
                buttonEnabled.a(false);
                title.a(fragment.a(R.string.firmware_update_progress_title));
                message.a(fragment.a(R.string.firmware_update_progress_message));
        }

        // Statuses with no case here wait for a BLE notification or a DFU callback to move the
        // update on.
        switch (status) {
            case START_DFU:
                // kick off the dfu sequence by checking the selected device
                checkSelectedDevice();
                break;
            case SELECTED_DEVICE_CHECKED:
                // device checked, now fetch the latest firmware
                checkLatestFirmware();
                break;
            case LATEST_FIRMWARE_CHECKED:
                // we have the latest firmware, now read the device firmware
                readFirmwareRevision();
                break;
            case DEVICE_FW_CHECKED:
                // we have the device firmware now we have to ensure the battery
                // is charged sufficiently
                readBatteryLevel();
                break;
            case BATTERY_CHECKED:
                // switch the device into firmware update mode,
                // then wait for the mode change notification
                writeDeviceMode(ValueScaler.DeviceMode.MODE_FW_UPDATE);
                break;
            case FW_MODE:
                // we changed modes and received mode change notification
                // now we write to wifi and wait for notification to connect to wifi
                writeWifiConnect();
                break;
            case WIFI_CONNECTED:
                // start the ESP and PSoC update
                startEspPsocDfu();
                break;
            case DFU_PSOC_FW_UPDATE_STARTED:
                // the device answers this read once the PSoC update is done (onFirmwareVersion)
                readFirmwareRevision();
                break;
            case DFU_PSOC_FW_UPDATE_FINISHED:
                // start the nRF update
                startNrfDfu();
                break;
            case DFU_FINISHED:
                // device has been updated, reset to standby
                disposables.c();
                writeDeviceMode(ValueScaler.DeviceMode.MODE_STANDBY);
                break;
            case DFU_FAILED:
                // we have failed reset back to the unstarted position
                disposables.c();
                resetToStandby();
                break;
        }
    }

    /**
     * When we are finished we have to unregister listeners so we don't get
     * callback leaks
     */

    @Override
    public void release()
    {
        super.release();
        // The device is reset to standby when the presenter is cleared, in the same way as after a
        // failure.
        resetToStandby();
        DfuServiceListenerHelper.unregisterProgressListener(fragment.k(), this);
    }

    /**
     * Handles the button click: goes back when the update has finished,
     * otherwise (re)starts the update
     * @param view button view
     */
    public void onButtonClick(View view)
    {
        switch (status) {
            case DFU_FINISHED:
                fragment.l().onBackPressed();
                break;
            default:
                // not finished, so start the update
                disposables.c();

                // we write mode and wait for notification to come back
                subscribeModeChange();
                subscribeWifiNotifications();
                subscribeWifiResponse();


                setStatus(UploadProgress.START_DFU);
                break;
        }
    }

    /**
     * Stores the selected device and moves on to checking the latest firmware
     * @param device the device we are updating
     */
    void onDeviceSelected(Device device) throws Exception
    {
        this.device = device;
        a_2.a(TAG).a("check selected device " + device.realmGet$id());
        // Each step callback advances the status only from the step it expects, so a late or
        // repeated callback does nothing.
        if (status == UploadProgress.START_DFU) {
            setStatus(UploadProgress.SELECTED_DEVICE_CHECKED);
        }
    }

    /**
     * Writes the device mode.
     * @param deviceMode mode to write
     */
    public void writeDeviceMode(ValueScaler.DeviceMode deviceMode)
    {

        disposables.a(
            rideService.writeCharacteristicFlagged(
                BleUuids.CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(),
                // single write
                ValueScaler.MessageType.MODE.codeByte,
                new byte[]{(byte) deviceMode.codeByte}
            )
                .a(
                    // write successful, wait for notify back
                    x -> a_2.a(TAG).a("writeSingle " + x),
                    this::onWriteModeError
                )
        );
    }

    @Override
    public void setRideService(RideOneService rideService)
    {
        super.setRideService(rideService);

    }

    void onBatteryLevel(Integer level) throws Exception
    {
        a_2.a(TAG).a("battery level is " + level);

        if (status == UploadProgress.DEVICE_FW_CHECKED) {
            setStatus(UploadProgress.BATTERY_CHECKED);
        }
    }

    /**
     * Starts the nRF dfu with the downloaded firmware
     * @param zip path of the firmware zip
     */
    void startNrfDfuZip(String zip) throws Exception
    {
        // This status has to be set before the DFU service starts, so that the notification errors
        // that follow are ignored.
        setStatus(UploadProgress.NRF_DOWNLOAD_COMPLETE);


        // The nRF update addresses the device by its stored id and does not keep the bond.
        final DfuServiceInitiator starter = new DfuServiceInitiator(device.realmGet$id())
            .setDeviceName(device.realmGet$name())
            .setKeepBond(false);
        starter.setZip(zip);

        starter.start(fragment.k(), NrfDfuService.class);

        a_2.a(TAG).a("startNrfDfu output:" + zip);
    }

    void onNrfDfuError(Throwable throwable) throws Exception
    {
        a_2.a(TAG).a("startNrfDfu error: " + throwable.getMessage());
        showErrorMessage(R.string.firmware_update_fail_message);
    }

    public void checkSelectedDevice()
    {
        disposables.a(
            repository.observeSelectedDevice()
                .a(DeviceFrameParser.checkedPassThrough())
                .a(
                    (io.b.d.f_2<io.realm.ag<Device>, l_2<Device>>) realmResults -> {
                        // An empty result set fails the device check and shows the device error
                        // message.
                        if (realmResults.size() == 0) {
                            return i_2.a(new Throwable(""));
                        }
                        return i_2.b(realmResults.a(0));
                    }
                ).a(
                this::onDeviceSelected,
                this::onDeviceError
            )
        );
    }

    void onLatestFirmware(Firmware firmware) throws Exception
    {
        this.firmware = firmware;
        a_2.a(TAG).a("check latest firmware " + firmware.realmGet$version());
        if (status == UploadProgress.SELECTED_DEVICE_CHECKED) {
            setStatus(UploadProgress.LATEST_FIRMWARE_CHECKED);
        }
    }

    /**
     * An error in the long write case. Ignored once the PSoC update
     * has started.
     * @param throwable error
     */
    void onLongWriteError(Throwable throwable) throws Exception
    {
        // Once the PSoC update has started, long write errors are ignored, so the update is not
        // failed at that stage.
        if (status != UploadProgress.DFU_PSOC_FW_UPDATE_STARTED) {
            showErrorMessage(R.string.firmware_update_fail_message);
            a_2.a(TAG).a("dfu long write result error " + throwable);
        }
    }

    /**
     * Step notification
     * @param data step payload
     */
    void onDfuStep(byte[] data) throws Exception
    {
        // The step code is two bytes read at offset 17; a payload that cannot be decoded maps to
        // 255, which lands in the error branch.
        Integer stepCode = PayloadDecoder.decodeInteger(data, BluetoothGattCharacteristic.FORMAT_UINT8, 2);

        // Only steps 0 to 3 advance the status; every other value, including an undecodable
        // payload, fails the whole update.
        switch (stepCode != null? stepCode : 255) {
            case 0:
                // ESP DFU starts
                setStatus(UploadProgress.DFU_ESP_STARTED);
                break;
            case 1:
                // ESP DFU done.
                setStatus(UploadProgress.DFU_ESP_DONE);
                break;
            case 2:
                // PSOC DFU downloading
                setStatus(UploadProgress.DFU_PSOC_DOWNLOAD_STARTED);
                break;
            case 3:
                // PSOC DFU updating
                setStatus(UploadProgress.DFU_PSOC_FW_UPDATE_STARTED);
                break;
            default:
                // any other step is an error
                showErrorMessage(R.string.firmware_update_fail_message);
                break;
        }
    }

    public void checkLatestFirmware()
    {
        disposables.a(
            firmwareService.fetchFirmware().a(
                DeviceFrameParser.checkedPassThrough()
            ).a(
                this::onLatestFirmware,
                this::onLatestFirmwareError
            )
        );

    }

    void onNotifyDfuError(Throwable throwable) throws Exception
    {
        // Notification errors are ignored while the PSoC update runs or after the nRF download is
        // complete.
        if (status != UploadProgress.DFU_PSOC_FW_UPDATE_STARTED &&
            status != UploadProgress.NRF_DOWNLOAD_COMPLETE) {
            showErrorMessage(R.string.firmware_update_fail_message);
            a_2.a(TAG).a("notifyDFU step failed (maybe success) " + throwable.getMessage());
        }
    }

    /**
     * Reads the firmware revision from bluetooth service
     */

    public void readFirmwareRevision()
    {
        disposables.a(
            rideService
                .readCharacteristic(BleUuids.CharacteristicUuid.FIRMWARE_REVISION_STRING.getUuid())
                .a(DeviceFrameParser.checkedPassThrough())
                .a(
                    DeviceFrameParser.withTimeout(5)
                )
                .a((io.b.d.f_2<byte[], l_2<byte[]>>) data -> i_2.b(data))
                .a(
                    this::onFirmwareVersion,
                    this::onEspPsocError
                )


        );
    }

    void onWifiError(Throwable throwable) throws Exception
    {
        showErrorMessage(R.string.firmware_update_fail_connect_wifi_message);
        a_2.a(TAG).a("notifyWifiConnected error " + throwable.getMessage());
    }

    public void readBatteryLevel()
    {
        disposables.a(
            rideService
                .readCharacteristic(
                    BleUuids.CharacteristicUuid.BATTERY_LEVEL.getUuid()
                )
                .a(DeviceFrameParser.checkedPassThrough())
                .a((io.b.d.f_2<byte[], l_2<Integer>>) this::checkBatteryLevel)
                .c()
                .a(
                    level -> this.onBatteryLevel(level),
                    t -> this.onBatteryError(t)
                )
        );
    }

    void onWriteSingleError(Throwable throwable) throws Exception
    {
        a_2.a(TAG).a("writeSingle error" + throwable.getMessage());
        // this ends the dfu process
        showErrorMessage(R.string.firmware_update_fail_connect_wifi_message);
    }

    /**
     * Handles the wifi connection notification. Step 1 means the device
     * connected to wifi, anything else is a failure.
     * @param data to extract notification step from
     */
    void onWifiConnectedNotification(byte[] data) throws Exception
    {
        Integer id = PayloadDecoder.decodeInteger(data, BluetoothGattCharacteristic.FORMAT_UINT8, 2);


        switch (id != null? id : 255) {
            case 1:
                // wifi connected
                a_2.a(TAG).a("notifyWifiConnected wifi connected");
                // A wifi connection reported outside the FW_MODE step is logged but does not
                // change the status.
                if(status == UploadProgress.FW_MODE) {
                    setStatus(UploadProgress.WIFI_CONNECTED);
                }
                break;
            // Any other code, including an undecodable payload that maps to 255, ends the update
            // with the wifi error.
            default:
                // wifi connect failure
                showErrorMessage(R.string.firmware_update_fail_connect_wifi_message);
                a_2.a(TAG).a("notifyWifiConnected wifi connect failed");
        }
    }

    /**
     * Subscribes to mode changes and waits for the firmware update mode
     */
    public void subscribeModeChange()
    {
        disposables.a(
            rideService
                .subscribeNotifications(
                    BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION.getUuid()
                )

                .a(DeviceFrameParser.withTimeout(5))
                .a(
                    DeviceFrameParser.encodeCommand(ValueScaler.MessageType.NOTIFICATION_DEVICE.code)
                )
                .a(
                    // read mode
                    DeviceFrameParser.encodeIntRequest(ValueScaler.NotificationEvent.MODE_CHANGE.code)
                )
                .a((io.b.d.f_2<byte[], l_2<byte[]>>) data ->
                    checkModeChanged(data)
                )
                .a(DeviceFrameParser.encodeIntNotify(ValueScaler.DeviceMode.MODE_FW_UPDATE.code))
                .a(DeviceFrameParser.notifyTransformer())
                // success mode was set, waiting for notification
                .a(
                    this::onFwModeNotified,
                    this::onModeChangeError
                )
        );

    }

    void onWriteModeError(Throwable t) throws Exception
    {
        a_2.a(TAG).a("writeSingle error" + t.getMessage());
        showErrorMessage(R.string.firmware_update_fail_write_mode_message);
    }

    /**
     * Writes wifi request
     */

    public void writeWifiConnect()
    {
        disposables.a(
            rideService.writeCharacteristicFlagged(
                BleUuids.CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(),
                // single write
                ValueScaler.MessageType.WIFI_CONNECT.codeByte,
                // data
                new byte[]{}
            )
                .a(
                    // write successful, wait for notify back
                    x -> a_2.a(TAG).a("writeSingle " + x),
                    this::onWriteSingleError
                )
        );

    }

    void onModeChangeError(Throwable t) throws Exception
    {
        showErrorMessage(R.string.firmware_update_fail_write_mode_message);
        a_2.a(TAG).a("mode change error: " + t.getMessage());
    }

    /**
     * Subscribe wifi connection notifications
     */
    public void subscribeWifiNotifications()
    {

        disposables.a(
            rideService
                .subscribeNotifications(
                    BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION.getUuid()
                )
                .a(() -> a_2.a(TAG).a("notifyWifiConnected on dispose"))
                .a(DeviceFrameParser.withTimeout(5))
                .a(
                    DeviceFrameParser.encodeCommand(ValueScaler.MessageType.NOTIFICATION_WIFI.code)
                )
                .a(
                    // read step
                    DeviceFrameParser.encodeIntRequest(ValueScaler.NotificationEvent.WIFI_AP_CONNECTED.code)
                )
                .a(DeviceFrameParser.notifyTransformer())
                .a(
                    this::onWifiConnectedNotification,
                    this::onWifiError
                )
        );
    }

    void onFwModeNotified(byte[] notifyData) throws Exception
    {
        setStatus(UploadProgress.FW_MODE);
    }

    l_2 checkModeChanged(byte[] data) throws Exception
    {
        Integer id = PayloadDecoder.decodeInteger(data, BluetoothGattCharacteristic.FORMAT_UINT8, 2);


        l_2 next;
        Integer mode = id != null ? id : 255;


        // Reaching firmware update mode is always accepted; any other mode fails the stream unless
        // the update has finished.
        if (mode == ValueScaler.DeviceMode.MODE_FW_UPDATE.code) {
            // device switched to firmware update mode
            next = i_2.b(data);

        } else if (status == UploadProgress.DFU_PSOC_DOWNLOAD_STARTED) {
            // mode changed after the download started, fail without retry
            next =  i_2.a(new Throwable("mode changed after we completed.... do not retry"));
        }
        else if(status != UploadProgress.DFU_FINISHED) {
            // any other mode change is a failure
            next = i_2.a(new Throwable("mode changed this is a failure"));
        } else {
            next = i_2.b(data);
        }

        return next;
    }

    /**
     * Subscribe to wifi notifications reporting the dfu steps
     */

    public void subscribeWifiResponse()
    {
        disposables.a(
            rideService
                .subscribeNotifications(
                    BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION.getUuid()
                )
                .a(() -> a_2.a(TAG).a("notifyDFU on dispose"))
                .a(
                    DeviceFrameParser.encodeCommand(
                        ValueScaler.MessageType.NOTIFICATION_WIFI.code
                    )
                )
                // only dfu step results pass
                .a((byte[] data) -> {
                    // This filter decodes one byte at offset 17, whereas onDfuStep decodes two
                    // bytes at the same offset.
                    Integer step = PayloadDecoder.decodeInteger(data, BluetoothGattCharacteristic.FORMAT_UINT8, 1);
                    Integer stepCode = step != null ? step : 255;
                    boolean stepResult;
                    switch (ValueScaler.NotificationEvent.fromGroupAndCode(
                        ValueScaler.MessageType.NOTIFICATION_WIFI, stepCode)) {
                        case WIFI_DFU_STEP_FAIL:
                        case WIFI_DFU_STEP_SUCCESS:
                            stepResult = true;
                            break;
                        default:
                            stepResult = false;
                            break;
                    }
                    return stepResult;
                })
                .a((io.b.d.f_2<byte[], l_2<byte[]>>) data -> {
                    Integer step = PayloadDecoder.decodeInteger(data, BluetoothGattCharacteristic.FORMAT_UINT8, 1);
                    // Only a success step passes on; a failure step becomes an error and goes to
                    // onNotifyDfuError.
                    return (step != null ? step : 255) == ValueScaler.NotificationEvent.WIFI_DFU_STEP_SUCCESS.code
                        ? i_2.b(data)
                        : i_2.a(new Throwable("DFU step failed"));
                })
                // decoded it strip the leading property id
                .a(DeviceFrameParser.notifyTransformer())
                .a(
                    this::onDfuStep,
                    this::onNotifyDfuError
                )
        );
    }

    l_2 checkBatteryLevel(byte[] data) throws Exception
    {
        // A battery payload that cannot be decoded counts as level 0, which fails the check below.
        Integer min = PayloadDecoder.decodeInteger(data, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        l_2 next;
        Integer batteryLevel = min != null ? min : 0;
        // The level must be strictly greater than the threshold from deviceInfo; a level equal to
        // it counts as too low.
        if (batteryLevel > deviceInfo.getDuration()) {
            next = i_2.b(batteryLevel);
        } else {
            next = i_2.a(new Throwable("battery too low"));
        }

        return next;
    }

    void onBatteryError(Throwable t) throws Exception
    {
        a_2.a(TAG).a("battery level error " + t.getMessage());
        showErrorMessage(R.string.firmware_update_fail_battery_message);
    }

    /**
     * Sends the update request for the ESP and PSoC firmware
     */
    public void startEspPsocDfu()
    {
        a_2.a(TAG).a("startEspPsocDfu");
        disposables.a(
            i_2.b(firmware)
                .a(
                    (io.b.d.f_2<Firmware, l_2<byte[]>>) this::buildWriteRequest
                ).a(
                x -> a_2.a(TAG).a("dfu request sent *multi*"),
                this::onLongWriteError
            )
        );
    }

    void onEspPsocError(Throwable throwable) throws Exception
    {
        showErrorMessage(R.string.firmware_update_fail_message);
    }

    void onFirmwareVersion(byte[] data) throws Exception
    {
        a_2.a(TAG).a("device firmware version is " + new String(data));

        // The status set by the first check is what the second check reads, so this call advances
        // the status by one step only.
        if (status == UploadProgress.LATEST_FIRMWARE_CHECKED) {
            setStatus(UploadProgress.DEVICE_FW_CHECKED);
        }
        // This callback also fires during the PSoC update, where it marks the PSoC stage as
        // finished.
        if (status == UploadProgress.DFU_PSOC_FW_UPDATE_STARTED) {
            setStatus(UploadProgress.DFU_PSOC_FW_UPDATE_FINISHED);
        }
    }

    /**
     * Download the firmware for nrf
     */
    public void startNrfDfu()
    {
        a_2.a(TAG).a("startNrfDfu");
        disposables.a(
            downloader.downloadFirmware(firmware)
                .a(
                    this::startNrfDfuZip,
                    this::onNrfDfuError
                )
        );
    }

    void onLatestFirmwareError(Throwable throwable) throws Exception
    {
        showErrorMessage(R.string.firmware_update_fail_latest_firmware_message);
    }

    void onDeviceError(Throwable throwable) throws Exception
    {
        showErrorMessage(R.string.firmware_update_fail_device_message);
    }

    @Override
    public void onDeviceConnected(String name)
    {

    }

    @Override
    public void onDeviceConnecting(String name)
    {

    }

    @Override
    public void onDeviceDisconnected(String name)
    {

    }

    @Override
    public void onDeviceDisconnecting(String name)
    {

    }

    @Override
    public void onDfuAborted(String name)
    {
        showErrorMessage(R.string.firmware_update_fail_message);
    }

    @Override
    public void onDfuCompleted(String name)
    {
        setStatus(UploadProgress.DFU_FINISHED);
    }

    @Override
    public void onDfuProcessStarted(String name)
    {
        setStatus(UploadProgress.DFU_NRF_STARTED);
    }

    @Override
    public void onDfuProcessStarting(String name)
    {

    }

    @Override
    public void onEnablingDfuMode(String name)
    {

    }

    @Override
    public void onError(String name, int segment, int error, String message)
    {
        showErrorMessage(R.string.firmware_update_fail_message);
    }

    @Override
    public void onFirmwareValidating(String name)
    {

    }

    @Override
    public void onProgressChanged(String name, int status, float totalSpeed, float avgSpeed, int id, int total)
    {

    }
}
