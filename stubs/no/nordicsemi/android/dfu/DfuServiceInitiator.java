package no.nordicsemi.android.dfu;

import android.content.Context;
import android.content.Intent;

/**
 * Stands in for Nordic's DFU library DfuServiceInitiator (its AAR needs AndroidX libraries served
 * only from Google's repository, and a real DFU target): collects the target and the firmware zip
 * and starts the DFU service with them.
 */
public final class DfuServiceInitiator {
    static final String EXTRA_DEVICE_ADDRESS = "no.nordicsemi.android.dfu.extra.EXTRA_DEVICE_ADDRESS";
    static final String EXTRA_DEVICE_NAME = "no.nordicsemi.android.dfu.extra.EXTRA_DEVICE_NAME";
    static final String EXTRA_FILE_PATH = "no.nordicsemi.android.dfu.extra.EXTRA_FILE_PATH";
    private final String deviceAddress;
    private String deviceName, zipPath;

    public DfuServiceInitiator(String deviceAddress) { this.deviceAddress = deviceAddress; }

    public DfuServiceInitiator setDeviceName(String name) { deviceName = name; return this; }

    /** setKeepBond(keep): the stand-in makes no bond, so there is none to keep. */
    public DfuServiceInitiator setKeepBond(boolean keepBond) { return this; }

    public DfuServiceInitiator setZip(String path) { zipPath = path; return this; }

    public void start(Context context, Class<? extends DfuBaseService> service) {
        context.startService(new Intent(context, service)
                .putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress)
                .putExtra(EXTRA_DEVICE_NAME, deviceName)
                .putExtra(EXTRA_FILE_PATH, zipPath));
    }
}
