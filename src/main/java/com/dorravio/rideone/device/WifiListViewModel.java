/*
 * Keeps a sorted list of WifiInfo entries for a device, shown through a WifiInfoAdapter held in
 * wifiItems, and drives Wi-Fi registration through the inherited rideService. Once setRideService
 * supplies the service, two streams start. findSelectedDevice calls listSessions for each
 * notification frame that passes its parser steps. observeSelectedDevice upserts parsed entries
 * from the generic read characteristic and clears the list on long-write indications. Adapter
 * callbacks open dialogs, and confirmed actions write null-terminated strings to the device. Every
 * stream is handed to the inherited disposables.
 */
package com.dorravio.rideone.device;

import android.content.DialogInterface;
import android.view.LayoutInflater;

import com.dorravio.rideone.R;
import com.dorravio.rideone.adapter.RecyclerConfig;
import com.dorravio.rideone.adapter.RecyclerConfigImpl;
import com.dorravio.rideone.adapter.WifiInfoAdapter;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.model.WifiInfo;
import com.dorravio.rideone.databinding.DialogWifiRegistrationBinding;
import com.dorravio.rideone.sensor.ValueScaler;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.service.BleUuids;
import com.dorravio.rideone.service.RideOneService;

import io.b.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WifiListViewModel extends RideBleCommand
        implements WifiInfoAdapter.Listener {

    // Connected first, then paired, then by SSID
    public static final Comparator<WifiInfo> COMPARATOR = (o1, o2) -> {
        // A connected entry sorts before an unconnected one that is paired. When both entries have
        // the same connected and paired flags, String.compareTo decides, which is case-sensitive,
        // so "Zeta" sorts before "alpha". A null SSID at that step throws NullPointerException.
        if (o1.realmGet$connected() && !o2.realmGet$connected()) {
            return -1;
        } else if (!o1.realmGet$connected() && o2.realmGet$connected()) {
            return 1;
        } else if (o1.realmGet$paired() && !o2.realmGet$paired()) {
            return -1;
        } else if (!o1.realmGet$paired() && o2.realmGet$paired()) {
            return 1;
        } else {
            return o1.realmGet$ssid().compareTo(o2.realmGet$ssid());
        }
    };
    /**
     * This is the list passed to the WifiInfoAdapter in configureResultList. Code that changes it
     * then calls f() on that adapter.
     */
    private final List<WifiInfo> wifiInfos = new ArrayList<>();
    public android.a.j<RecyclerConfig> wifiItems = new android.a.j<>();
    static final String TAG = WifiListViewModel.class.getSimpleName();
    android.support.v4.b.m activity;
    /**
     * This is the same repository given to the parent. It is kept here so onWifiSelected can build
     * a WifiRegistrationViewModel with it.
     */
    DeviceRepository dataManager2;

    public WifiListViewModel(android.support.v4.b.m activity, DeviceRepository dataManager) {
        super(dataManager);
        this.activity = activity;
        dataManager2 = dataManager;

        // Runs inside the constructor, so wifiItems holds its RecyclerConfig before any method
        // calls wifiItems.b().
        configureResultList();
    }

    /**
     * The device is reset to standby only after the parent has released its subscriptions.
     */
    @Override
    public void release() {
        super.release();
        resetToStandby();
    }

    @Override
    public void onWifiSelected(WifiInfo wifi) {
        // The dialog model starts with the chosen SSID and an empty password. The positive button
        // passes that same model to onRegisterConfirmed, which reads both fields at click time.
        final WifiRegistrationViewModel wrvm = new WifiRegistrationViewModel(dataManager2);
        wrvm.ssid.a(wifi.realmGet$ssid());
        wrvm.password.a("");

        DialogWifiRegistrationBinding binding = android.a.e_2
                .a(LayoutInflater.from(activity.k()),
                        R.layout.dialog_wifi_registration, null, false);
        binding.setViewModel(wrvm);
        new android.support.v7.app.d_2.a_2(activity.l(), R.style.AlertDialog_Theme)
                .b(binding.e())
                .a(R.string.wifi_registration_register,
                        (di, id) -> WifiListViewModel.this.onRegisterConfirmed(wrvm, di, id)
                )
                .b()
                .show();
    }

    /**
     * The dialog and the button index are ignored. The entry is removed locally and a delete is
     * written to the device.
     */
    void onUnregisterConfirmed(WifiInfo wifi, DialogInterface dialogInterface, int i) {
        deleteWifi(wifi);
    }

    /**
     * Writes a one-byte payload, the mode's codeByte, flagged with the MODE message type, to the
     * single-write characteristic. Success and failure only reach the tagged message callbacks, so
     * a failed write changes no state here.
     */
    public void setDeviceMode(ValueScaler.DeviceMode deviceMode) {
        disposables.a(
                rideService.writeCharacteristicFlagged(
                        BleUuids.CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(),
                        ValueScaler.MessageType.MODE.codeByte,
                        new byte[]{deviceMode.codeByte}
                )
                        .a(
                                bytes -> g.a.a_2.a(TAG).a("writeSingle " + bytes),
                                throwable -> g.a.a_2.a(TAG).a("writeSingle error" + throwable.getMessage())
                        )
        );
    }

    /**
     * A null ssid or password makes writeWifiRegistration return without writing.
     */
    void onRegisterConfirmed(WifiRegistrationViewModel wifiRegistrationViewModel, DialogInterface dialogInterface, int i) {
        writeWifiRegistration(
                wifiRegistrationViewModel.ssid.b(),
                wifiRegistrationViewModel.password.b()
        );
    }

    @Override
    public void setRideService(RideOneService service) {
        // The parent call must come first, because both methods below use rideService as soon as
        // they run.
        super.setRideService(service);

        findSelectedDevice();
        observeSelectedDevice();
    }

    public void writeWifiRegistration(String ssid, String passphrase) {
        if (ssid == null || passphrase == null) {
            return;
        }

        // The default charset decides the byte lengths, and these byte lengths, not the string
        // lengths, size the buffer.
        byte[] ssidArray = ssid.getBytes();
        byte[] passphraseArray = passphrase.getBytes();
        // The layout is SSID bytes, 0, passphrase bytes, 0. For example, SSID "ab" and passphrase
        // "xyz" give 2+3+2 = 7 bytes: a b 0 x y z 0.
        byte[] ssidPassArray = new byte[ssidArray.length + passphraseArray.length + 2]; //1カ所にコピーする
        //配列をコピーする
        // (コピーする配列,コピー元のスタート位置,コピー先,コピー先のスタート位置,コピーする長さ)
        System.arraycopy(ssidArray, 0, ssidPassArray, 0, ssidArray.length);
        ssidPassArray[ssidArray.length] = 0x00; //\0
        System.arraycopy(
                passphraseArray, 0,
                ssidPassArray, ssidArray.length + 1,
                passphraseArray.length
        );
        // In that example this is index 2+1+3 = 6, the last slot of the buffer.
        ssidPassArray[ssidArray.length + 1 + passphraseArray.length] = 0x00; //\0

        // Sent as a WIFI_REGISTER message on the long-write characteristic. The local list is not
        // touched here; entries arrive through upsertWifi.
        disposables.a(
                rideService.writeDescriptor(
                        BleUuids.CharacteristicUuid.RIDE1_GENERIC_LONG_WRITE.getUuid(),
                        ValueScaler.MessageType.WIFI_REGISTER.codeByte,
                        ssidPassArray
                )
                        .a(
                                bytes -> g.a.a_2.a(TAG).a("writeMultiple " + bytes),
                                throwable -> g.a.a_2.a(TAG).a("writeMultiple error" + throwable.getMessage())
                        )
        );

    }

    /**
     * Switches the device to log-upload mode.
     */
    public void requestLogUploadMode() {
        //Change device mode to log upload.
        setDeviceMode(ValueScaler.DeviceMode.MODE_LOG_UPLOAD);
    }

    @Override
    public void onWifiChanged(WifiInfo wifi) {
        // Shows an unregister confirmation with only a positive button. Confirming calls
        // onUnregisterConfirmed with this wifi.
        new android.support.v7.app.d_2.a_2(activity.l(), R.style.AlertDialog_Theme)
                .a(R.string.wifi_registration_unregister_title)
                .a(R.string.wifi_registration_unregister_ok,
                        (di, id) -> onUnregisterConfirmed(wifi, di, id)
                )
                .b()
                .show();
    }

    public void findSelectedDevice() {
        // Applies three DeviceFrameParser steps to the notification characteristic, built from the
        // device-notification command, the mode-change event and the log-upload mode code. Each
        // value that passes them goes to refreshWifiLists, and errors go to the message callback.
        disposables.a(
                rideService.readDescriptor(
                        BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION.getUuid()
                )
                        .a(DeviceFrameParser.encodeCommand(
                                ValueScaler.MessageType.NOTIFICATION_DEVICE.code)
                        )
                        .a(DeviceFrameParser.encodeIntRequest(
                                ValueScaler.NotificationEvent.MODE_CHANGE.code)
                        )
                        .a(DeviceFrameParser.encodeIntNotify(
                                ValueScaler.DeviceMode.MODE_LOG_UPLOAD.code)
                        )
                        .a(
                                bytes -> refreshWifiLists(bytes),
                                throwable -> g.a.a_2.a(TAG).a("Error: " + throwable.getMessage())
                        )
        );
    }

    /**
     * The bytes are ignored. Each call starts a new pair of reads in listSessions.
     */
    void refreshWifiLists(byte[] bytes) throws Exception {
        listSessions();
    }

    /**
     * The entry is removed, by List.remove using equals, and the adapter is told before the device
     * write. So the screen changes even if the write fails, and a null SSID skips the write
     * entirely. For example, SSID "home" is sent as the five bytes h o m e 0.
     */
    public void deleteWifi(WifiInfo wifiInfo) {

        //Remove wifiInfo and refresh the list.
        wifiInfos.remove(wifiInfo);
        wifiItems.b().getAdapter().f();

        //Then write delete command.
        String ssid = wifiInfo.realmGet$ssid();
        if (ssid != null) {
            byte[] nullSsid = ssid.getBytes();
            byte[] nullTerminatedSsid = new byte[nullSsid.length + 1];

            System.arraycopy(nullSsid, 0,
                    nullTerminatedSsid, 0, nullSsid.length);
            nullTerminatedSsid[nullSsid.length] = 0x00; //\0

            disposables.a(
                    rideService.writeDescriptor(
                            BleUuids.CharacteristicUuid.RIDE1_GENERIC_LONG_WRITE.getUuid(),
                            ValueScaler.MessageType.WIFI_DELETE.codeByte,
                            nullTerminatedSsid
                    )
                            .a(
                                    bytes -> g.a.a_2.a(TAG).a("writeMultiple " + bytes),
                                    throwable -> g.a.a_2.a(TAG).a("writeMultiple error" + throwable.getMessage())
                            )
            );
        }
    }

    /**
     * Scans the list in order and matches by SSID alone, returning the first match or null. A list
     * entry with a null SSID throws NullPointerException, while a null SSID on the argument simply
     * never matches.
     */
    public WifiInfo findWifi(WifiInfo wifiInfo) {
        for (int i = 0; i < wifiInfos.size(); ++i) {
            if (wifiInfos.get(i).realmGet$ssid().equals(wifiInfo.realmGet$ssid())) {
                return wifiInfos.get(i);
            }
        }
        return null;
    }

    /**
     * Readings pass through withTimeout(5), payload extraction, parseWifi and the checked
     * pass-through before reaching upsertWifi. Errors only produce a message and leave the list as
     * it is.
     */
    public void observeSelectedDevice() {
        disposables.a(
                rideService.readDescriptor(
                        BleUuids.CharacteristicUuid.RIDE1_GENERIC_READ.getUuid()
                )
                        .a(() -> g.a.a_2.a(TAG).a("notifyWifi on dispose"))
                        .a(DeviceFrameParser.withTimeout(5))
                        .a(DeviceFrameParser.readPayload())
                        .a(DeviceFrameParser::parseWifi)
                        .a(DeviceFrameParser.checkedPassThrough())
                        .a(
                                newWifi -> upsertWifi(newWifi),
                                throwable -> {
                                    g.a.a_2.a(TAG).a(
                                            "notifyWifi error " + throwable.getMessage()
                                    );
                                }
                        )
        );

        // Any indication on the long-write characteristic that passes the checks empties the whole
        // list. After that, the list is refilled only as later readings reach upsertWifi.
        disposables.a(
                rideService.subscribeNotifications(
                        BleUuids.CharacteristicUuid.RIDE1_GENERIC_LONG_WRITE.getUuid()
                )
                        .a(() -> g.a.a_2.a(TAG).a("indicate Wifi on dispose"))
                        .a(DeviceFrameParser.withTimeout(5))
                        .a(DeviceFrameParser.checkedPassThrough())
                        .a(
                                bytes -> {
                                    g.a.a_2.a(TAG).a(String.format("indicate Wifi observer : %s", bytes));

                                    // The list is cleared before f() runs, so the adapter is told
                                    // after it is empty.
                                    wifiInfos.clear();
                                    wifiItems.b().getAdapter().f();
                                },
                                throwable -> {
                                    g.a.a_2.a(TAG).a(
                                            "indicate Wifi error " + throwable.getMessage()
                                    );
                                }
                        )
        );
    }

    /**
     * Asks for the registered and the scanned Wi-Fi lists with two flagged reads of the generic
     * read characteristic. Each read passes through checkedPassThrough, the two are combined by
     * i_2.a, and c is applied with five seconds. The frame callback takes no action, so local
     * state is unchanged, and failures go to logError.
     */
    public void listSessions() {
        disposables.a(
                i_2.a(
                        rideService.readCharacteristicFlagged(
                                BleUuids.CharacteristicUuid.RIDE1_GENERIC_READ.getUuid(),
                                ValueScaler.MessageType.WIFI_REGISTERED.codeByte
                        )
                                .a(DeviceFrameParser.checkedPassThrough()),
                        rideService.readCharacteristicFlagged(
                                BleUuids.CharacteristicUuid.RIDE1_GENERIC_READ.getUuid(),
                                ValueScaler.MessageType.WIFI_SCANNED.codeByte
                        )
                                .a(DeviceFrameParser.checkedPassThrough())
                )
                        .c(stream -> stream.c(5L, TimeUnit.SECONDS))
                        .a(
                                frame -> {

                                },
                                throwable -> logError(throwable)
                        )
        );
    }

    /**
     * VOID_INFO is compared by identity. For a known SSID, connected and paired can only be set to
     * true, never cleared, and rssi is taken only from unpaired readings. For example, old
     * {paired, rssi -70} plus new {unpaired, rssi -50} stays paired and takes -50, while new
     * {paired, rssi -40} leaves rssi at -70.
     */
    public void upsertWifi(WifiInfo newWifi) {
        if (newWifi == WifiInfo.VOID_INFO) {
            return;
        }

        WifiInfo oldWifi = findWifi(newWifi);

        if (oldWifi == null) {
            wifiInfos.add(newWifi);
        } else {
            if (newWifi.realmGet$connected()) {
                oldWifi.realmSet$connected(true);
            }
            if (newWifi.realmGet$paired()) {
                oldWifi.realmSet$paired(true);
            }
            if (!newWifi.realmGet$paired()) {
                oldWifi.realmSet$rssi(newWifi.realmGet$rssi());
            }
        }

        // Sorting after every upsert keeps the COMPARATOR order before the adapter's f() call.
        Collections.sort(wifiInfos, COMPARATOR);
        wifiItems.b().getAdapter().f();
    }

    final void logError(Throwable throwable) {
        g.a.a_2.a(TAG).a("error" + throwable.getMessage());
    }

    /**
     * Wraps wifiInfos in a WifiInfoAdapter with this object as its listener, inside a
     * RecyclerConfigImpl built from the activity's l().
     */
    private void configureResultList() {
        g.a.a_2.a(TAG).a("configure result list");

        wifiItems.a(
                new RecyclerConfigImpl(
                        activity.l(),
                        new WifiInfoAdapter(this, wifiInfos)
                )
        );
    }
}
