/*
 * Runs a step-by-step sensor calibration over the device's generic write and notification
 * characteristics, and keeps per-step values for the screen. setRideService subscribes a mode
 * stream (isEditable) and a calibration-step stream (findSelectedDevice). Button clicks go through
 * onStepButtonClick, which starts the run or writes the next step number. Device replies come back
 * through onModeNotify and onCalibrationNotify, and each status change goes through setStatus. All
 * subscriptions and writes share the inherited disposables container, which both terminal states
 * clear before sending the device back to standby.
 */
package com.dorravio.rideone.device;

import android.a.j;
import android.bluetooth.BluetoothGattCharacteristic;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.sensor.PayloadDecoder;
import com.dorravio.rideone.sensor.ValueScaler.DeviceMode;
import com.dorravio.rideone.sensor.ValueScaler.MessageType;
import com.dorravio.rideone.sensor.ValueScaler.NotificationEvent;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.service.BleUuids.CharacteristicUuid;
import com.dorravio.rideone.service.RideOneService;

import g.a.a_2;
import io.b.i_2;
import io.b.l_2;

public class CalibrationViewModel extends RideBleCommand {
    /**
     * Log tag shared with the helper callback classes in this package.
     */
    static final String TAG = CalibrationViewModel.class.getSimpleName();
    /**
     * Its s() result goes to the snackbar helpers, and its l() receives onBackPressed when the
     * user leaves after completion.
     */
    private android.support.v4.b.m hostFragment;

    /**
     * Current calibration step; only setStatus writes it, and onStepButtonClick, onModeNotify and
     * checkModeChange read it to decide what happens next.
     */
    private CalibrationViewModel.CalibrationStatus status;
    /**
     * Per-step values written through a(): setStatus replaces the resource ids whenever the step
     * changes, while statusText keeps growing.
     */
    public j<Boolean> isCalibrationDone;
    public j<Boolean> isEnabled;
    public j<String> statusText;
    public j<Integer> bannerImage;
    public j<Integer> image;
    public j<Integer> message;
    public j<Integer> stepIcon;

    /**
     * Starts in UNSTARTED with the same resources that setStatus assigns for UNSTARTED, so the
     * first screen matches step one; statusText begins as the bare name UNSTARTED.
     */
    public CalibrationViewModel(android.support.v4.b.m activity, DeviceRepository repository) {
        super(repository);
        this.status = CalibrationViewModel.CalibrationStatus.UNSTARTED;
        this.isCalibrationDone = new j<>(false);
        this.isEnabled = new j<>(true);
        this.statusText = new j<>(status.name());
        this.bannerImage = new j<>(R.drawable.calibrate_1install_banner);
        this.image = new j<>(R.drawable.calibrate_1install);
        this.message = new j<>(R.string.calibrate_step1_message);
        this.stepIcon = new j<>(R.drawable.calibrate_1);
        this.hostFragment = activity;
    }

    /**
     * Applies a status in three passes: screen resources and snackbars first, then the enabled
     * flag, then device writes and clean-up. Each call appends a line to statusText, for example
     * "START_CALIBRATION : " followed by the current time in milliseconds.
     */
    private void setStatus(CalibrationViewModel.CalibrationStatus setStatus) {
        a_2.a(TAG).a("setStatus: " + setStatus.name());
        this.status = setStatus;
        this.statusText.a((String)this.statusText.b() + "\n" + setStatus.name() + " : " + System.currentTimeMillis());
        // FINE_CALIB_DONE has no case here, and the two terminal states keep the previous images
        // and only show a snackbar.
        switch (status) {
            case UNSTARTED:
            case START_CALIBRATION:
                this.bannerImage.a(R.drawable.calibrate_1install_banner);
                this.image.a(R.drawable.calibrate_1install);
                this.message.a(R.string.calibrate_step1_message);
                this.stepIcon.a(R.drawable.calibrate_1);
                break;
            case CALIBRATION_MODE:
                this.bannerImage.a(R.drawable.calibrate_2hold_banner);
                this.image.a(R.drawable.calibrate_2hold);
                this.message.a(R.string.calibrate_step2_message);
                this.stepIcon.a(R.drawable.calibrate_2);
                break;
            case ROUGH_CALIB_Z_DONE:
                this.bannerImage.a(R.drawable.calibrate_3tilt_banner);
                this.image.a(R.drawable.calibrate_3tilt);
                this.message.a(R.string.calibrate_step3_message);
                this.stepIcon.a(R.drawable.calibrate_3);
                break;
            case ROUGH_CALIB_XY_DONE:
                this.bannerImage.a(R.drawable.calibrate_4return_banner);
                this.image.a(R.drawable.calibrate_4return);
                this.message.a(R.string.calibrate_step4_message);
                this.stepIcon.a(R.drawable.calibrate_4);
                break;
            case CALIBRATION_COMPLETE:
                this.showSnackbar(this.hostFragment.s(), R.string.calibrate_complete_message);
                break;
            case CALIBRATION_FAILED:
                // The snackbar action runs onRetryClick through RetryClickListener.
                this.showSnackbarAction(this.hostFragment.s(), R.string.calibrate_fail_message, R.string.calibrate_fail_action, RetryClickListener.create(this));
        }

        switch (status) {
            case CALIBRATION_COMPLETE:
            case CALIBRATION_FAILED:
            case CALIBRATION_MODE:
            case FINE_CALIB_DONE:
            case ROUGH_CALIB_XY_DONE:
            case ROUGH_CALIB_Z_DONE:
            case UNSTARTED:
                this.isEnabled.a(Boolean.TRUE);
                break;
            case START_CALIBRATION:
                this.isEnabled.a(Boolean.TRUE);
        }

        // Order matters for the terminal states: disposables.c() comes before the standby mode
        // write is added, so that write is kept.
        switch (status) {
            case UNSTARTED:
                this.isCalibrationDone.a(Boolean.FALSE);
                break;
            case START_CALIBRATION:
                // The device's mode reply arrives on the mode stream, where onModeNotify moves
                // START_CALIBRATION on to CALIBRATION_MODE.
                this.writeMode(DeviceMode.MODE_CALIBRATION);
                break;
            case CALIBRATION_COMPLETE:
                this.isCalibrationDone.a(Boolean.TRUE);
                this.disposables.c();
                this.writeMode(DeviceMode.MODE_STANDBY);
                // Completion leaves the screen at once; a button press in this state does the
                // same.
                this.hostFragment.l().onBackPressed();
                break;
            case CALIBRATION_FAILED:
                this.isCalibrationDone.a(Boolean.FALSE);
                this.disposables.c();
                this.writeMode(DeviceMode.MODE_STANDBY);
        }
    }

    /**
     * Entry point for both the first click and a retry; START_CALIBRATION makes setStatus send the
     * calibration-mode write.
     */
    private void observeSelectedSessions() {
        a_2.a(TAG).a("start");
        this.setStatus(CalibrationViewModel.CalibrationStatus.START_CALIBRATION);
    }

    @Override
    public void release() {
        super.release();
        this.resetToStandby();
    }

    /**
     * Sends the step as one byte tagged with the calibration-step code; step & 255 keeps the low
     * eight bits, so both 2 and 258 go out as 2. Write results are only logged, and progress is
     * read from the calibration notification stream.
     */
    public void writeCalibrationStep(int step) {
        a_2.a(TAG).a("startCalibrationStep: " + step);
        this.disposables.a(this.rideService.writeCharacteristicFlagged(CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE
                .getUuid(), MessageType.WRITE_CALIBRATION_STEP.codeByte, new byte[]{(byte)(step & 255)})
                .a(StepWriteSuccessConsumer.getInstance(),
                        StepWriteErrorConsumer.getInstance())
        );
    }

    /**
     * Steps 0, 1 and 2 are sent from CALIBRATION_MODE, ROUGH_CALIB_Z_DONE and ROUGH_CALIB_XY_DONE,
     * and onCalibrationNotify maps codes 1, 2 and 3 to the following statuses. Clicks in
     * START_CALIBRATION or FINE_CALIB_DONE do nothing.
     */
    public void onStepButtonClick(View v) {
        switch (status) {
            case UNSTARTED: observeSelectedSessions();
                break;
            case CALIBRATION_MODE: writeCalibrationStep(0);
                break;
            case ROUGH_CALIB_Z_DONE: writeCalibrationStep(1);
                break;
            case ROUGH_CALIB_XY_DONE: writeCalibrationStep(2);
                break;
            case CALIBRATION_COMPLETE: this.hostFragment.l().onBackPressed();
                break;
            case CALIBRATION_FAILED: onRetryClick(v);
                break;
        }

    }

    /**
     * Writes one mode byte to the same characteristic as the step writes, tagged with the MODE
     * code; because it is added after a clear, the standby write in the terminal states is kept.
     */
    public void writeMode(DeviceMode mode) {
        this.disposables.a(this.rideService.writeCharacteristicFlagged(CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE
                .getUuid(), MessageType.MODE.codeByte, new byte[]{mode.codeByte})
                .a(ModeWriteSuccessConsumer.getInstance(),
                        ModeWriteErrorConsumer.getInstance())
        );
    }

    /**
     * Subscribes the mode stream before the calibration stream; onRetryClick calls this again with
     * the current service to subscribe both afresh.
     */
    @Override
    public void setRideService(RideOneService rideService) {
        super.setRideService(rideService);
        this.isEditable();
        this.findSelectedDevice();
    }

    public void isEditable() {

        a_2.a(TAG).a("notifyMode register");
        // Reads the notification characteristic and runs DeviceFrameParser stages built from a
        // timeout of 5, the MODE message code and the MODE_CHANGE event code. checkModeChange is
        // then applied through ModeCheckMapper; values reach onModeNotify and errors reach
        // onModeError.
        this.disposables.a(
                rideService.readDescriptor(CharacteristicUuid.RIDE1_NOTIFICATION.getUuid())
                        .a(ModeDisposeAction.getInstance())
                        .a(DeviceFrameParser.withTimeout(5))
                        .a(DeviceFrameParser.encodeCommand(MessageType.MODE.code))
                        .a(DeviceFrameParser.encodeIntRequest(NotificationEvent.MODE_CHANGE.code))
                        .a(ModeCheckMapper.create(this))
                        .a(DeviceFrameParser.encodeIntNotify(DeviceMode.MODE_CALIBRATION.code))
                        .a(DeviceFrameParser.identity())
                        .a(
                                ModeNotifyConsumer.create(this),
                                ModeErrorConsumer.create(this)
                        )
        );
    }

    /**
     * The streams are subscribed again before the restart, so both are in place when the
     * calibration-mode write is sent.
     */
    void onRetryClick(View view) {
        // A failure cleared the notification streams, so they are subscribed again first.
        this.setRideService(this.rideService);
        this.observeSelectedSessions();
    }

    /**
     * Any error delivered by the calibration stream marks the run failed, which clears every
     * subscription and writes standby mode.
     */
    void onCalibrationError(Throwable throwable) throws Exception {
        this.setStatus(CalibrationViewModel.CalibrationStatus.CALIBRATION_FAILED);
        a_2.a(TAG).a("notifyCalibration step failed (maybe success) " + throwable.getMessage());
    }

    /**
     * Byte 2 holds the step code and byte 3 its status, both read as unsigned 8-bit values. Code 1
     * leads to ROUGH_CALIB_Z_DONE and code 2 to ROUGH_CALIB_XY_DONE. Code 3 with status 3 passes
     * through FINE_CALIB_DONE to CALIBRATION_COMPLETE, while code 3 with status 0 ends in
     * CALIBRATION_FAILED, as does code 7.
     */
    void onCalibrationNotify(byte[] value) throws Exception {
        Integer messageCode   = PayloadDecoder.decodeInteger(value, BluetoothGattCharacteristic.FORMAT_UINT8, 2);
        Integer messageStatus = PayloadDecoder.decodeInteger(value, BluetoothGattCharacteristic.FORMAT_UINT8, 3);

        // A null decode becomes 255, which the check below treats as failure.
        int code = messageCode != null ? messageCode : 255;
        int status = messageStatus != null ? messageStatus : 255;

        if (code == 255 || status == 255) {
            this.setStatus(CalibrationViewModel.CalibrationStatus.CALIBRATION_FAILED);
        }

        if (code == 1) {
            this.setStatus(CalibrationViewModel.CalibrationStatus.ROUGH_CALIB_Z_DONE);
        } else if (code == 2) {
            this.setStatus(CalibrationViewModel.CalibrationStatus.ROUGH_CALIB_XY_DONE);
        } else if (code == 3) {
            this.setStatus(CalibrationViewModel.CalibrationStatus.FINE_CALIB_DONE);
            if (code == status) {
                this.setStatus(CalibrationViewModel.CalibrationStatus.CALIBRATION_COMPLETE);
            } else {
                this.setStatus(CalibrationViewModel.CalibrationStatus.CALIBRATION_FAILED);
            }
        }
        else
            this.setStatus(CalibrationViewModel.CalibrationStatus.CALIBRATION_FAILED);
    }

    public void findSelectedDevice() {
        // Built like the mode chain, but from the NOTIFICATION_DEVICE message code and the
        // CALIBRATION_STEP_COMPLETE event, without the mode check or the extra notify stage.
        this.disposables.a(
                this.rideService.readDescriptor(CharacteristicUuid.RIDE1_NOTIFICATION.getUuid())
                        .a(CalibrationDisposeAction.getInstance())
                        .a(DeviceFrameParser.withTimeout(5))
                        .a(DeviceFrameParser.encodeCommand(MessageType.NOTIFICATION_DEVICE.code))
                        .a(DeviceFrameParser.encodeIntRequest(NotificationEvent.CALIBRATION_STEP_COMPLETE.code))
                        .a(DeviceFrameParser.identity())
                        .a(
                                CalibrationNotifyConsumer.create(this),
                                CalibrationErrorConsumer.create(this)
                        )
        );
    }

    /**
     * The mode stream ends on error; Retry subscribes it again, as after any other failure.
     */
    void onModeError(Throwable throwable) throws Exception {
        this.setStatus(CalibrationViewModel.CalibrationStatus.CALIBRATION_FAILED);
        a_2.a(TAG).a("mode change error" + throwable.getMessage());
    }

    /**
     * Only a mode report that arrives in START_CALIBRATION moves the run on; reports in any other
     * status are only logged.
     */
    void onModeNotify(byte[] value) throws Exception {
        a_2.a(TAG).a("notify mode status: " + status);
        if (status == CalibrationViewModel.CalibrationStatus.START_CALIBRATION) {
            this.setStatus(CalibrationViewModel.CalibrationStatus.CALIBRATION_MODE);
        }
    }

    // Leaving calibration mode counts as a failure unless calibration has already completed.
    l_2 checkModeChange(byte[] value) throws Exception {
        a_2.a(TAG).a("notifyMode flat map check");
        Integer messageSign = PayloadDecoder.decodeInteger(value, BluetoothGattCharacteristic.FORMAT_UINT8, 2);
        // The mode is read from byte 2, or 255 when it can't be decoded; the Throwable path is
        // taken only when that mode differs from calibration mode and the status is not
        // CALIBRATION_COMPLETE.
        return Integer.valueOf(messageSign != null ? messageSign : 255) == DeviceMode.MODE_CALIBRATION.code ?
                i_2.b(value) :
                (this.status != CalibrationViewModel.CalibrationStatus.CALIBRATION_COMPLETE ?
                        i_2.a(new Throwable("mode changed this is a failure")) :
                        i_2.b(value));
    }

    /**
     * Declared in run order; FINE_CALIB_DONE is set and then replaced within the same
     * onCalibrationNotify call.
     */
    public enum CalibrationStatus {
        UNSTARTED,
        START_CALIBRATION,
        CALIBRATION_MODE,
        ROUGH_CALIB_Z_DONE,
        ROUGH_CALIB_XY_DONE,
        FINE_CALIB_DONE,
        CALIBRATION_COMPLETE,
        CALIBRATION_FAILED
    }
}
