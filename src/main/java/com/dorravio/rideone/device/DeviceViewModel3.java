/*
 * Backs the device screen: it exposes flags and strings (loading, connected, versions, battery
 * icon, ANT+ sensor flags) that it updates from BLE chains on rideService, and it handles the
 * connect and device buttons. The chains are built on rideService, so they are set up from
 * setRideService onward, where loadAppInfo registers the connection-state and one-time
 * battery-read chains; a CONNECTED state adds the model-number, firmware and battery-notification
 * chains. Chains are registered through disposables.a, and onConnectClick calls disposables.c()
 * before registering again. Menu items are enabled only while the stored owner carries the owner
 * flag.
 */
package com.dorravio.rideone.device;

import android.a.j;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.activity.BleScanActivity;
import com.dorravio.rideone.data.remote.FirmwareService;
import com.dorravio.rideone.data.model.AntPlusInfo;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.sensor.ValueScaler.AntDeviceType;
import com.dorravio.rideone.service.BleUuids.CharacteristicUuid;
import com.dorravio.rideone.service.RideOneService;

import java.util.ArrayList;
import java.util.List;

public class DeviceViewModel3 extends AntPlusSourceBase {
    /**
     * Shared with the consumer classes of this package so their messages carry the same tag.
     */
    static final String TAG = DeviceViewModel3.class.getSimpleName();
    /**
     * Starts true, so the screen counts as loading until a connection state or the no-device
     * branch of connectLastDevice sets it false.
     */
    public j<Boolean> loading = new j<>(true);
    public j<Boolean> connected = new j<>(false);
    /**
     * appVersion, modelNumber and firmwareVersion start as "-"; appVersion is filled by
     * loadAppInfo, the other two by the subscribeValue chains started on CONNECTED.
     */
    public j<String> appVersion = new j<>("-");
    public j<String> modelNumber = new j<>("-");
    public j<String> firmwareVersion = new j<>("-");
    /**
     * Holds a drawable resource id chosen by updateBatteryIcon.
     */
    public j<Integer> batteryIcon = new j<>(R.drawable.battery_icon_default);
    /**
     * The four sensor flags all start false and are recomputed together by updateDevice.
     */
    public j<Boolean> speedConnected = new j<>(false);
    public j<Boolean> cadenceConnected = new j<>(false);
    public j<Boolean> heartRateConnected = new j<>(false);
    public j<Boolean> powerConnected = new j<>(false);

    /**
     * Items handed in through setMenuItems; onDataChanged enables them only for an owner.
     */
    private List<MenuItem> menuItems = new ArrayList<>();


    /**
     * Used only by unpairDevice, around the selected-flag change and the delete.
     */
    io.realm.w realm;


    FirmwareService antPlusRepository;

    /**
     * Used for the package manager lookup, starting BleScanActivity and building the unpair
     * dialog.
     */
    android.support.v4.b.n context;
    com.dorravio.rideone.data.DeviceRepository deviceRepository;

    /**
     * Bit 7 (0x80) takes priority over the level; otherwise 66 and up is high, 16 to 65 mid, and
     * 15 or less low. Example: 0x85 (133) gives charging, 70 high, 40 mid, 15 low, and the
     * mappers' 0 fallback low.
     */
    private void updateBatteryIcon(int batteryLevel) {
        boolean charged = (batteryLevel & 0x80) == 128;
        if (charged) {
            batteryIcon.a(R.drawable.battery_icon_charging);
        } else if (batteryLevel > 65) {
            batteryIcon.a(R.drawable.battery_icon_high);
        } else if (batteryLevel > 15) {
            batteryIcon.a(R.drawable.battery_icon_mid);
        } else {
            batteryIcon.a(R.drawable.battery_icon_low);
        }
    }

    /**
     * Connects to the given device; this chain's states go to ConnectionStateIgnorer and its
     * errors to ConnectionErrorIgnorer, so the UI flags change only through the
     * observeConnectionState chain.
     */
    private void onDeviceChosen(Device device) {
        g.a.a_2.a(TAG).a("attempt connection:" + device);
        disposables.a(rideService.connectDevice(device).a(DeviceFrameParser.identity()).a(ConnectionStateIgnorer.getInstance(), ConnectionErrorIgnorer.getInstance()));

    }

    /**
     * Needs rideService, since both observeConnectionState and readBatteryLevel build chains on
     * it; if the package lookup fails the message is reported and appVersion keeps its previous
     * text.
     */
    private void loadAppInfo() {
        // bleサービスが生成されている前提となる情報を読み込む
        observeConnectionState();
        readBatteryLevel();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion.a(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            g.a.a_2.a(TAG).a(e.getMessage());
        }
    }


    /**
     * Uses the device held by the base class; with none, connected and loading are both set false,
     * which ends the loading state that onConnectClick set.
     */
    private void connectLastDevice() {
        Device device = this.device.b();
        g.a.a_2.a(TAG).a("device:" + device);
        if (device == null) {
            connected.a(false);
            loading.a(false);
        } else {
            onDeviceChosen(device);
        }
    }

    private void openBleScan(){
        Intent intent=new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setClass(context, BleScanActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets loading true on every press; while connected the press releases the ride service,
     * otherwise it reconnects to the last device, judged by the connected flag as it stood before
     * the press.
     */
    public void onConnectClick(View view) {
        // 「接続」ボタンがクリックされた時に通知を受ける。
        disposables.c();

        // disposables.c() runs just before this, so the connection-state and battery-read chains
        // are registered again after it on every press.
        loadAppInfo();
        loading.a(true);

        if (connected.b()) {
            // 接続済みの場合はキャンセルする。
            rideService.release();
        } else {
            connectLastDevice();
        }
    }


    /**
     * Clears the selected flag and deletes the device between realm.b() and realm.c(), then
     * releases the ride service and opens the scan screen so a new device can be chosen; the
     * device object is not used after deleteFromRealm.
     */
    void unpairDevice(Device device, DialogInterface dialog, int which) {
        realm.b();
        device.realmSet$selected(false);
        device.deleteFromRealm();
        realm.c();

        rideService.release();

        openBleScan();
    }

    @Override
    public void setRideService(RideOneService rideService) {
        super.setRideService(rideService);

        // loadAppInfo runs only after super.setRideService because its chains are built on
        // rideService; readDevices follows.
        loadAppInfo();
        readDevices();
    }

    /**
     * CONNECTING: not connected, loading. CONNECTED: connected, not loading, and starts the
     * model-number, firmware and battery-notification chains. DISCONNECTED: neither.
     * DISCONNECTING: still connected, loading. Any other state leaves both flags unchanged.
     */
    void onConnectionStateChanged(com.f.a.x.b_2 connectionState) throws Exception {
        g.a.a_2.a(TAG).a("connected:" + connectionState);
        if (connectionState == com.f.a.x.b_2.CONNECTING) {
            this.connected.a(false);
            this.loading.a(true);
        } else if (connectionState == com.f.a.x.b_2.CONNECTED) {
            this.connected.a(true);
            this.loading.a(false);
            listSessions();
            observeSelectedSessions();
            observeBatteryNotify();
        } else if (connectionState == com.f.a.x.b_2.DISCONNECTED) {
            this.connected.a(false);
            this.loading.a(false);
        } else if (connectionState == com.f.a.x.b_2.DISCONNECTING) {
            this.connected.a(true);
            this.loading.a(true);
        }
    }


    /**
     * Receives values from the notification chain of observeBatteryNotify through
     * BatteryLevelConsumer.
     */
    void onBatteryLevelRead(Integer batteryLevel) throws Exception {
        g.a.a_2.a(TAG).a("battery level is " + batteryLevel);
        updateBatteryIcon(batteryLevel);
    }

    /**
     * Re-enables every old item before dropping it, so items no longer tracked are left enabled;
     * the new items are copied into the own list and then set by onDataChanged, and an empty list
     * leaves nothing tracked.
     */
    public void setMenuItems(List<MenuItem> menuItems) {
        for (MenuItem item : this.menuItems) {
            item.setEnabled(true);
        }

        this.menuItems.clear();
        this.menuItems.addAll(menuItems);
        onDataChanged();
    }

    /**
     * The selected device is looked up at click time and captured in DeviceUnpairListener; the
     * cancel button gets a null listener, so only the unpair button reaches unpairDevice.
     */
    public void onClickDevice(View view) {
        // デバイスリスト画面へ遷移する。
        g.a.a_2.a(TAG).a("onClickDevice");

        Device device = deviceRepository.findSelectedDevice();

        if (device == null) {
            // 新規登録のときはそのまま画面遷移する。
            openBleScan();
        } else {
            new android.support.v7.app.d_2.a_2(context, R.style.AlertDialog_Theme)
                    // デバイス登録済みのときは選択解除の確認ダイアログを表示する。
                    .a(R.string.device_unpair_title)
                    .b(R.string.device_unpair_message)
                    .b(R.string.device_unpair_cancel, null)
                    .a(R.string.device_unpair_button, DeviceUnpairListener.create(this, device))
                    .c();
        }
    }


    /**
     * Receives the one-time read from readBatteryLevel through BatteryNotifyConsumer.
     */
    void onBatteryNotify(Integer batteryLevel) throws Exception {
        g.a.a_2.a(TAG).a("battery level is " + batteryLevel);
        updateBatteryIcon(batteryLevel);
    }

    /**
     * When the battery read fails, falls back to subscribing the battery characteristic through
     * observeBatteryNotify.
     */
    void onBatteryNotifyError(Throwable error) throws Exception {
        g.a.a_2.a(TAG).a("battery notify level error " + error.getMessage());
        observeBatteryNotify();
    }

    /**
     * Builds a subscribeValue chain for the MODEL_NUMBER_STRING characteristic into modelNumber,
     * decoded by ModelNumberStringMapper, with "-", the same text modelNumber starts with.
     */
    public void listSessions() {
        disposables.a(
                subscribeValue(com.dorravio.rideone.service.BleUuids.CharacteristicUuid.MODEL_NUMBER_STRING.getUuid(), modelNumber, ModelNumberStringMapper.getInstance(), "-"));
    }

    /**
     * Recomputes all four sensor flags from the whole devices list on every call, not only from
     * the passed device; types missing from the list end up false. Example: SPEED connected, then
     * SPEED_AND_CADENCE not connected, gives speed false and cadence false.
     */
    @Override
    public void updateDevice(AntPlusInfo device) {
        super.updateDevice(device);

        boolean power = false;
        boolean heartRate = false;
        boolean cadence = false;
        boolean speed = false;

        // Each matching type takes the connected flag of its list entry. A later entry of the
        // same type overwrites an earlier one.
        for (AntPlusInfo info : devices) {
            AntDeviceType type = AntDeviceType.fromCode(info.realmGet$deviceType());

            // Types not listed in the switch change no flag.
            switch (type) {

                case BICYCLE_SPEED:
                    speed = info.realmGet$connected();
                    break;
                case BICYCLE_CADENCE:
                    cadence = info.realmGet$connected();
                    break;
                case BICYCLE_SPEED_AND_CADENCE:
                    speed = info.realmGet$connected();
                    cadence = info.realmGet$connected();
                    break;
                case HEART_RATE:
                    heartRate = info.realmGet$connected();
                    break;
                case BICYCLE_POWER:
                    power = info.realmGet$connected();
                    break;
            }
        }

        speedConnected.a(speed);
        cadenceConnected.a(cadence);
        heartRateConnected.a(heartRate);
        powerConnected.a(power);
    }

    /**
     * Same kind of subscribeValue chain as listSessions, for the firmware revision string into
     * firmwareVersion.
     */
    public void observeSelectedSessions() {
        disposables.a(subscribeValue(CharacteristicUuid.FIRMWARE_REVISION_STRING.getUuid(), firmwareVersion, FirmwareStringMapper.getInstance(), "-"));
    }

    public void observeConnectionState() {
        // bleの接続状態を受け取りデータを表示する。
        disposables.a(rideService.observeConnectionState().a(ConnectionStateConsumer3.create(this), ConnectionErrorLogger.getInstance()));
    }


    /**
     * One-time read of the battery characteristic: the payload passes
     * DeviceFrameParser.checkedPassThrough, is decoded by BatteryLevelNotifyMapper, and errors go
     * to BatteryNotifyErrorConsumer, which leads on to observeBatteryNotify.
     */
    public void readBatteryLevel(){
        disposables.a(rideService.readCharacteristic(CharacteristicUuid.BATTERY_LEVEL.getUuid())
        .a(DeviceFrameParser.checkedPassThrough())
        .a(BatteryLevelNotifyMapper.getInstance())
        .a(
        BatteryNotifyConsumer.create(this),
        BatteryNotifyErrorConsumer.create(this)));
    }


    /**
     * Notification counterpart of readBatteryLevel on the same characteristic; values go through
     * BatteryLevelMapper to onBatteryLevelRead, and errors only reach BatteryErrorConsumer, which
     * reports them and starts nothing else.
     */
    public void observeBatteryNotify() {
        disposables.a(rideService.subscribeNotifications(CharacteristicUuid.BATTERY_LEVEL.getUuid())
        .a(DeviceFrameParser.checkedPassThrough())
        .a(BatteryLevelMapper.getInstance())
        .a(BatteryLevelConsumer.create(this), BatteryErrorConsumer.getInstance()));
    }

    /**
     * deviceRepository goes both to the base class and to the own field used by onClickDevice; the
     * FirmwareService is kept as antPlusRepository.
     */
    public DeviceViewModel3(android.support.v4.b.n context, com.dorravio.rideone.data.DeviceRepository deviceRepository, io.realm.w realm, FirmwareService firmwareService) {
        super(deviceRepository);
        this.context = context;
        this.deviceRepository = deviceRepository;

        this.realm = realm;
        this.antPlusRepository = firmwareService;
    }

    /**
     * A missing owner, or one whose owner flag is false, disables every tracked menu item.
     */
    @Override
    public void onDataChanged() {
        boolean enabled = (owner.b() != null) && owner.b().realmGet$owner();

        for (MenuItem item : menuItems) {
            item.setEnabled(enabled);
        }
    }
}
