/*
 * Runs a device log upload over BLE as a chain of states, where each status set through setStatus
 * updates the UI and starts the next device step. After the user confirms, startUploadFlow
 * registers three notification listeners (mode change, Wi-Fi connect, upload progress) and
 * requests log-upload mode. Each matching notification advances the status, leading to the Wi-Fi
 * connect write, OAuth token registration and finally the upload request built from uploadTarget.
 * The status field is shared by every handler, and most handlers advance only from the expected
 * previous status. Progress shows both in one reused snackbar and as timestamped lines appended to
 * statusText.
 */
package com.dorravio.rideone.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.databinding.ObservableField;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.DeviceInfo;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.sensor.PayloadDecoder;
import com.dorravio.rideone.sensor.ValueScaler;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.service.BleUuids;

import g.a.a_2;

import io.b.i_2;
import io.b.l_2;

import java.util.concurrent.TimeUnit;

/**
 * rideService and disposables, used by every BLE step here, are not declared in this class and
 * come from RideBleCommand.
 */
public class LogUploadPresenter extends RideBleCommand {
    final static String TAG = LogUploadPresenter.class.getSimpleName();
    private ViewHost host;
    private DeviceInfo uploadTarget;
    private Snackbar snackbar;
    private AlertDialog alertDialog;
    private boolean modeRequested = false;
    /**
     * Source of the OAuth token; observeSelectedDevice maps each token to registerOauth, and a
     * null token makes that step fail.
     */
    private i_2<String> oauthTokens;

    /**
     * setStatus sets this true only for UNSTARTED, LOG_UPLOAD_COMPLETE and LOG_UPLOAD_FAILED, and
     * false for every in-flight status.
     */
    public ObservableField<Boolean> startEnabled = new ObservableField<>(Boolean.valueOf(true));
    /**
     * Running log: each setStatus call and each valid progress notification appends a line of the
     * form "NAME : millis".
     */
    public ObservableField<String> statusText = new ObservableField<>(CalibrationViewModel.CalibrationStatus.UNSTARTED.name());
    /**
     * Current step of the flow; the notification handlers compare against it, so a notification
     * arriving in the wrong state does not move the flow backwards.
     */
    private UploadStatus status = UploadStatus.UNSTARTED;

    public LogUploadPresenter(ViewHost host, DeviceRepository repository, DeviceInfo uploadTarget, i_2<String> oauthTokens) {
        super(repository);
        this.host = host;
        this.uploadTarget = uploadTarget;
        this.oauthTokens = oauthTokens;
    }

    /**
     * Listed in flow order; LOG_UPLOAD_COMPLETE and LOG_UPLOAD_FAILED end a run, and either one
     * writes standby mode.
     */
    public enum UploadStatus {
        UNSTARTED,
        START_LOG_UPLOAD,
        LOG_UPLOAD_MODE,
        WIFI_CONNECTED,
        OAUTH_REGISTERED,
        LOG_UPLOAD_STARTED,
        LOG_UPLOAD_COMPLETE,
        LOG_UPLOAD_FAILED
    }

    /**
     * Records the status, appends it to statusText, refreshes the snackbar and startEnabled, and
     * only then runs the side effect that starts the next step, so the UI shows the new status
     * before the next BLE write is issued.
     */
    private void setStatus(UploadStatus status) {
        a_2.a(TAG).a("setStatus: "+status.name());
        this.status = status;
        statusText.set(statusText.get() + "\n" + status.name()+" : "+System.currentTimeMillis());
        showStatusMessage(status);
        switch (status) {
            case UNSTARTED:
            case LOG_UPLOAD_COMPLETE:
            case LOG_UPLOAD_FAILED:
                startEnabled.set(true);
                break;
            case START_LOG_UPLOAD:
            case LOG_UPLOAD_MODE:
            case WIFI_CONNECTED:
            case OAUTH_REGISTERED:
            case LOG_UPLOAD_STARTED:
                startEnabled.set(false);
                break;
        }
        // Each in-flight status starts the step whose reply produces the next status:
        // START_LOG_UPLOAD writes the mode, LOG_UPLOAD_MODE the Wi-Fi request, WIFI_CONNECTED the
        // OAuth registration, and OAUTH_REGISTERED the upload request; UNSTARTED and
        // LOG_UPLOAD_STARTED start nothing.
        switch (status) {
            case LOG_UPLOAD_COMPLETE:
                // Clearing here drops every listener, including the mode, Wi-Fi and progress
                // notifications, so no late frame can reach the finished flow. The standby write
                // is added after the clear, so it is kept.
                disposables.c();
                setDeviceMode(ValueScaler.DeviceMode.MODE_STANDBY);
                break;
            case LOG_UPLOAD_FAILED:
                // Failure ends the run the same way as completion.
                disposables.c();
                setDeviceMode(ValueScaler.DeviceMode.MODE_STANDBY);
                break;
            case START_LOG_UPLOAD:
                setDeviceMode(ValueScaler.DeviceMode.MODE_LOG_UPLOAD);
                break;
            case LOG_UPLOAD_MODE:
                // This flag makes release reset the device to standby once a log-upload mode has
                // been requested.
                modeRequested = true;
                findSelectedDevice();
                break;
            case WIFI_CONNECTED:
                observeSelectedDevice();
                break;
            case OAUTH_REGISTERED:
                startLogUpload();
                break;
            default:
                break;
        }
    }


    /**
     * Every enum value is mapped to a string resource; OAUTH_REGISTERED and LOG_UPLOAD_STARTED
     * share the same text.
     */
    private void showStatusMessage(UploadStatus uploadStatus) {
        Resources r = host.getResources();
        String message = "";
        switch (uploadStatus) {
            case UNSTARTED:
            case START_LOG_UPLOAD:
                message = r.getString(R.string.activities_upload_status_start);
                break;
            case LOG_UPLOAD_COMPLETE:
                message = r.getString(R.string.activities_upload_status_complete);
                break;
            case LOG_UPLOAD_FAILED:
                message = r.getString(R.string.activities_upload_status_failed);
                break;
            case LOG_UPLOAD_MODE:
                message = r.getString(R.string.activities_upload_status_wifi);
                break;
            case WIFI_CONNECTED:
                message = r.getString(R.string.activities_upload_status_server);
                break;
            case OAUTH_REGISTERED:
                message = r.getString(R.string.activities_upload_status_log_upload_start);
                break;
            case LOG_UPLOAD_STARTED:
                message = r.getString(R.string.activities_upload_status_log_upload_start);
                break;
        }
        showSnackbar(message);
    }

    /**
     * Keeps one indefinite snackbar: the first call builds it and attaches snackbarCallback, later
     * calls only replace its text. The callback sets the field back to null on dismissal, so the
     * next call builds a fresh bar.
     */
    private void showSnackbar(String message) {
        if (snackbar == null) {
            snackbar = Snackbar.make(host.getView(),
                    message,
                    Snackbar.LENGTH_INDEFINITE);
            snackbar.a(snackbarCallback);
        } else {
            snackbar.setText(message);
        }
        if (!snackbar.d()) {
            snackbar.b();
        }
    }

    /**
     * When the bar is dismissed during any in-flight status, the current message is shown again,
     * so status stays visible until the flow is UNSTARTED, complete or failed.
     */
    private Snackbar.Callback snackbarCallback = new Snackbar.Callback() {
        @Override
        public void onShown(Snackbar transientBottomBar) {
        }

        @Override
        public void onDismissed(Snackbar transientBottomBar, int event) {
            snackbar = null;
            switch (status) {
                case UNSTARTED:
                case LOG_UPLOAD_COMPLETE:
                case LOG_UPLOAD_FAILED:
                    break;
                default:
                    showStatusMessage(status);
            }
        }
    };

    @Override
    public void release() {
        super.release();
        // If a snackbar is still showing at release, the flow is reset to UNSTARTED before it is
        // dismissed.
        if (snackbar != null && snackbar.d()) {
            // UNSTARTED is one of the statuses for which snackbarCallback does not show the
            // message again.
            setStatus(UploadStatus.UNSTARTED);
            snackbar.c();
        }

        // Runs whenever log-upload mode was reached in this presenter, even if the flow already
        // ended with its own standby write.
        if(modeRequested){
            resetToStandby();
        }
    }

    /**
     * All three notification listeners are registered before START_LOG_UPLOAD writes the mode, so
     * the device's replies find a listener already in place.
     */
    private void startUploadFlow() {
        //nuke existing ble commands
        disposables.c();

        // isEditable listens for mode changes, listSessions for the Wi-Fi connect result, and
        // observeSelectedSessions for upload progress.
        isEditable();
        listSessions();
        observeSelectedSessions();

        setStatus(UploadStatus.START_LOG_UPLOAD);
    }


    void onAlertDismissed(DialogInterface di) {
        alertDialog = null;
    }

    /**
     * A click while the confirmation dialog is showing does nothing. Only the confirm button
     * starts the flow; cancel does nothing, and dismissal clears alertDialog so the next click
     * builds a new dialog.
     */
    public void onStartLogUploadClick(View v) {
        a_2.a(TAG).a("onStartLogUpload");
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        alertDialog = new AlertDialog.Builder(host.getContext(),
                R.style.AlertDialog_Theme)
                .a(R.string.activities_upload_confirm_title)
                .b(R.string.activities_upload_confirm_message)
                .a(R.string.activities_upload_confirm_ok, (di, which) -> confirmStartLogUpload(di, which))
                .b(R.string.activities_upload_confirm_cancel, (di, which) -> {
                })
                .setOnDismissListener((di) -> {
                    onAlertDismissed(di);
                })
                .b();

        alertDialog.show();
    }

    void confirmStartLogUpload(DialogInterface di, int which) {
        startUploadFlow();
    }

    /**
     * Sends a MODE-typed frame whose single payload byte is the mode code; the write result does
     * not change status.
     */
    public void setDeviceMode(ValueScaler.DeviceMode mode) {
        disposables.a(rideService.writeCharacteristicFlagged(
                BleUuids.CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(),
                ValueScaler.MessageType.MODE.codeByte,
                new byte[]{mode.codeByte}
        ).a((byte[] result) -> a_2.a(TAG).a("writeSingle " + result),
                (Throwable error) -> a_2.a(TAG).a("writeSingle error" + error.getMessage())));
    }

    /**
     * Subscribes to notifications passed through the DeviceFrameParser steps for MODE messages and
     * MODE_CHANGE events. verifyModeChange checks the reported mode, and results go to
     * onModeChanged or handleModeChangeError.
     */
    public void isEditable() {
        disposables.a(
                rideService.subscribeNotifications(BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION.getUuid())
                        .a(DeviceFrameParser.withTimeout(5))
                        .a(DeviceFrameParser.encodeCommand(ValueScaler.MessageType.MODE.code))
                        .a(DeviceFrameParser.encodeIntRequest(ValueScaler.NotificationEvent.MODE_CHANGE.code))
                        .a((byte[] request) -> this.verifyModeChange(request))
                        .a(DeviceFrameParser.encodeIntNotify(ValueScaler.DeviceMode.MODE_LOG_UPLOAD.code))
                        .a(DeviceFrameParser.checkedPassThrough())
                        .a((byte[] response) -> this.onModeChanged(response),
                                (Throwable error) -> this.handleModeChangeError(error))
        );
    }

    /**
     * Reads the mode as a uint8 at offset 2, using 255 when decoding fails. Log-upload mode
     * passes, and so does any mode once status is LOG_UPLOAD_COMPLETE; any other mode gives an
     * error naming the current status.
     */
    l_2<byte[]> verifyModeChange(byte[] request) throws Exception {
        Integer intValue = PayloadDecoder.decodeInteger(request, BluetoothGattCharacteristic.FORMAT_UINT8, 2);
        int mode = intValue != null ? intValue : 255;
        if (mode == ValueScaler.DeviceMode.MODE_LOG_UPLOAD.code) {
            return i_2.b(request);
        } else if (status == UploadStatus.LOG_UPLOAD_COMPLETE) {
            return i_2.b(request);
        }
        return i_2.a(new Throwable("mode changed this is a failure: status " + status.name()));
    }

    /**
     * Only the first confirmation advances the flow; later mode notifications see another status
     * and are ignored.
     */
    void onModeChanged(byte[] response) throws Exception {
        if (status == UploadStatus.START_LOG_UPLOAD) {
            setStatus(UploadStatus.LOG_UPLOAD_MODE);
        }
    }

    /**
     * A second error while already failed is not turned into another failure and standby write.
     * Otherwise the flow fails and isEditable runs again, so the mode listener is set up anew.
     */
    void handleModeChangeError(Throwable error) throws Exception{
        if (status == UploadStatus.LOG_UPLOAD_FAILED) {
            a_2.a(TAG).a("mode change error after failure: "+error.getMessage());
            return;
        }
        setStatus(UploadStatus.LOG_UPLOAD_FAILED);
        a_2.a(TAG).a("mode change error: "+error.getMessage());
        isEditable();
    }

    /**
     * Sends a WIFI_CONNECT-typed frame with an empty payload. The outcome arrives through the
     * listener from listSessions; this write's own result does not change status.
     */
    public void findSelectedDevice() {
        disposables.a(rideService.writeCharacteristicFlagged(
                BleUuids.CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(),
                ValueScaler.MessageType.WIFI_CONNECT.codeByte,
                new byte[]{}
        ).a((byte[] result) -> a_2.a(TAG).a("writeSingle " + result),
                e->a_2.a(TAG).a("writeSingle error" +e.getMessage())));
    }

    /**
     * Listens for NOTIFICATION_WIFI messages with the WIFI_AP_CONNECTED event; results go to
     * onWifiConnectedNotification and errors to handleWifiError.
     */
    public void listSessions() {
        disposables.a(
                // enable notification
                rideService.subscribeNotifications(BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION.getUuid())
                        .a(() -> a_2.a(TAG).a("notifyWifiConnected on dispose"))
                        .a(DeviceFrameParser.withTimeout(5))
                        .a(DeviceFrameParser.encodeCommand(ValueScaler.MessageType.NOTIFICATION_WIFI.code))
                        .a(DeviceFrameParser.encodeIntRequest(ValueScaler.NotificationEvent.WIFI_AP_CONNECTED.code))
                        .a(DeviceFrameParser.checkedPassThrough())
                        .a((byte[] wifiConnected) -> this.onWifiConnectedNotification(wifiConnected),
                                (Throwable error) -> this.handleWifiError(error))
        );
    }

    /**
     * Reads a uint8 at offset 2. A value of 1 advances only from LOG_UPLOAD_MODE; any other value,
     * including the 255 used when decoding fails, fails the flow whatever the current status.
     */
    void onWifiConnectedNotification(byte[] wifiConnected) throws Exception {
        Integer intValue = PayloadDecoder.decodeInteger(wifiConnected, BluetoothGattCharacteristic.FORMAT_UINT8, 2);
        int connectedStatus = intValue != null ? intValue : 255;
        if (connectedStatus == 1) {
            //wifi connected and carry on
            a_2.a(TAG).a("notifyWifiConnected wifi connected");
            if (status == UploadStatus.LOG_UPLOAD_MODE) {
                setStatus(UploadStatus.WIFI_CONNECTED);
            }
        } else {
            //wifi failed give up
            setStatus(UploadStatus.LOG_UPLOAD_FAILED);
            a_2.a(TAG).a("notifyWifiConnected wifi connect failed");
        }
    }

    /**
     * No status check here, so any error on the Wi-Fi listener fails the flow.
     */
    void handleWifiError(Throwable error) throws Exception{
        setStatus(UploadStatus.LOG_UPLOAD_FAILED);
        a_2.a(TAG).a("notifyWifiConnected error "+error.getMessage());
    }

    /**
     * Each token is written through registerOauth, with a 3-second argument applied to the chain.
     * A successful response sets OAUTH_REGISTERED, which starts the upload, and an error fails the
     * flow.
     */
    public void observeSelectedDevice() {
        disposables.a(oauthTokens
                .a(token -> registerOauth(token))
                .b(3, TimeUnit.SECONDS)
                .a(DeviceFrameParser.checkedPassThrough())
                .a((byte[] response) -> this.onOauthRegistered(response),
                        (Throwable error) -> this.handleOauthError(error))
        );
    }

    l_2<byte[]> registerOauth(String token) throws Exception {
        if(token==null){
            return i_2.a(new Throwable("Token is null"));
        }
        a_2.a(TAG).a("oauth token to register");
        // Uses the default charset; for example, the token "abc" becomes 61 62 63 00, four bytes
        // including the terminator.
        byte[] tokenbytes = token.getBytes();
        byte[] message = new byte[tokenbytes.length + 1];
        System.arraycopy(tokenbytes, 0, message, 0, tokenbytes.length);
        message[message.length - 1] = 0x00; //null terminate

        return rideService.writeDescriptor(BleUuids.CharacteristicUuid.RIDE1_GENERIC_LONG_WRITE.getUuid(),
                ValueScaler.MessageType.OAUTH_REGISTER.codeByte,
                message
        );
    }

    /**
     * There is no status check, so each successful response sets OAUTH_REGISTERED again and starts
     * startLogUpload again.
     */
    void onOauthRegistered(byte[] response) throws Exception{
        setStatus(UploadStatus.OAUTH_REGISTERED);
    }

    void handleOauthError(Throwable error) throws Exception{
        setStatus(UploadStatus.LOG_UPLOAD_FAILED);
        a_2.a(TAG).a("registerOauth step failed "+error.getMessage());
    }

    /**
     * Listens for NOTIFICATION_WIFI messages with the WIFI_LOG_UPLOAD_PROGRESS event and routes
     * them to onLogUploadNotification, or to handleLogUploadError on error.
     */
    public void observeSelectedSessions() {
        disposables.a(
                // enable notification
                rideService.subscribeNotifications(BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION.getUuid())
                        .a(()-> a_2.a(TAG).a("notifyLogUpload on dispose"))
                        .a(DeviceFrameParser.withTimeout(5))
                        .a(DeviceFrameParser.encodeCommand(ValueScaler.MessageType.NOTIFICATION_WIFI.code))
                        .a(DeviceFrameParser.encodeIntRequest(ValueScaler.NotificationEvent.WIFI_LOG_UPLOAD_PROGRESS.code))
                        .a(DeviceFrameParser.checkedPassThrough())
                        .a((byte[] wifiConnected) -> this.onLogUploadNotification(wifiConnected),
                                (Throwable error) -> this.handleLogUploadError(error))
        );
    }

    /**
     * Reads two uint16 values at offsets 2 and 4 as the current and total session counts, using
     * 255 when decoding fails. If either value is 255 the flow fails. For example, 3 and 5 after
     * OAUTH_REGISTERED give LOG_UPLOAD_STARTED, the line "3/5 : millis" and a progress message; a
     * later 5 and 5 gives LOG_UPLOAD_COMPLETE.
     */
    void onLogUploadNotification(byte[] uploadProgress) throws Exception {
        Integer intValue = PayloadDecoder.decodeInteger(uploadProgress, BluetoothGattCharacteristic.FORMAT_UINT16, 2);
        Integer totalValue = PayloadDecoder.decodeInteger(uploadProgress, BluetoothGattCharacteristic.FORMAT_UINT16, 4);
        int currentSession = intValue != null ? intValue : 255;
        int totalSessions = totalValue != null ? totalValue : 255;
        a_2.a(TAG).a("notifyLogUpload " + currentSession + " / " + totalSessions);

        if (currentSession == 255 || totalSessions == 255) {
            //not valid value
            setStatus(UploadStatus.LOG_UPLOAD_FAILED);
        } else {
            if(status==UploadStatus.OAUTH_REGISTERED){
                setStatus(UploadStatus.LOG_UPLOAD_STARTED);
            }
            // This local status string shadows the field only inside this block; the field is not
            // changed here.
            String status = currentSession + "/" + totalSessions;
            statusText.set(statusText.get() + "\n" + status+" : "+System.currentTimeMillis());
            showSnackbar(host.getResources().getString(R.string.activities_upload_status_log_upload_progress,
                    currentSession, totalSessions));
            // Completion is set after the progress text, so the final count is logged first and
            // the completion message then replaces it in the snackbar.
            if (currentSession == totalSessions) {                setStatus(UploadStatus.LOG_UPLOAD_COMPLETE);
            }
        }
    }

    void handleLogUploadError(Throwable error) throws Exception{
        setStatus(UploadStatus.LOG_UPLOAD_FAILED);
        a_2.a(TAG).a("notifyLogUpload step failed "+error.getMessage());
    }

    /**
     * Sends uploadTarget through buildUploadRequest. Success does not change status; completion is
     * detected by the progress listener, and a validation or write error fails the flow.
     */
    public void startLogUpload() {
        a_2.a(TAG).a("startLogUpload");
        disposables.a(i_2.b(uploadTarget)
                .a(deviceInfo -> buildUploadRequest(deviceInfo))
                .a(result -> a_2.a(TAG).a("log upload request sent *multi*"),
                        (Throwable error) -> this.handleLongWriteError(error))
        );
    }

    /**
     * Packs the request as port in two little-endian bytes, the host bytes, 0x00, the path bytes,
     * 0x00. Port comes from getBatteryLevel, host from getName and path from getModel. For
     * example, port 8080 (0x1F90) with host "h" and path "p" gives 90 1F 68 00 70 00, six bytes.
     */
    l_2<byte[]> buildUploadRequest(DeviceInfo deviceInfo) throws Exception {
        //basic validation of inputs
        int port = deviceInfo.getBatteryLevel();
        String host = deviceInfo.getName();
        String path = deviceInfo.getModel();
        // Accepts 0 to 65534; any other port gives an error before any bytes are built.
        if (port < 0 || port >= 65535) {
            return i_2.a(new Throwable("bad port"));
        }
        byte[] portbytes = new byte[]{(byte) (port & 0xFF), (byte) ((port >> 8) & 0xFF)};
        // An empty host or path gives an error; a null one throws NullPointerException at equals.
        if (host.equals("") || path.equals("")) {
            return i_2.a(new Throwable("bad host or path"));
        }
        byte[] hostbytes = host.getBytes();
        byte[] pathbytes = path.getBytes();
        // The size is two port bytes plus both strings plus two terminators, so the final index i
        // lands on the last byte with none to spare.
        byte[] message = new byte[portbytes.length + hostbytes.length + pathbytes.length + 2];
        int i = 0;
        System.arraycopy(portbytes, 0, message, i, portbytes.length);
        i += portbytes.length;
        System.arraycopy(hostbytes, 0, message, i, hostbytes.length);
        i += hostbytes.length;
        message[i++] = 0x00; //null terminate
        System.arraycopy(pathbytes, 0, message, i, pathbytes.length);
        i += pathbytes.length;
        message[i] = 0x00; //null terminate


            return rideService.writeDescriptor(BleUuids.CharacteristicUuid.RIDE1_GENERIC_LONG_WRITE.getUuid(),
                    ValueScaler.MessageType.LOG_UPLOAD.codeByte,
                    message
            )
                    ;

    }

    void handleLongWriteError(Throwable error) throws Exception{
        setStatus(UploadStatus.LOG_UPLOAD_FAILED);
        a_2.a(TAG).a("log upload long write result error "+error);
    }

}
