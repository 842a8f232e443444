package com.f.a.a;

/**
 * Stand-in for the scan error (BleScanException of RxAndroidBle 1.x) under the obfuscated names the
 * app calls; the real client can't be had here. Reasons: 1 Bluetooth disabled, 2 Bluetooth not
 * available, 3 location permission missing, 4 location services disabled.
 */
public class m extends RuntimeException {
    private static final String[] MESSAGES = {"Unknown error", "Bluetooth disabled", "Bluetooth not available",
            "Location permission missing", "Location services disabled"};
    private final int reason;

    public m(int reason) {
        super(MESSAGES[reason > 0 && reason < MESSAGES.length ? reason : 0] + " (code " + reason + ")");
        this.reason = reason;
    }

    /** getReason */
    public int b() {
        return reason;
    }
}
