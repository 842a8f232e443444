package com.f.a;

/**
 * Stand-in for a scan result (RxBleScanResult of RxAndroidBle 1.x) under the obfuscated name the
 * app calls; the real client can't be had here.
 */
public class aa {
    private final y device;

    aa(y device) {
        this.device = device;
    }

    /** getBleDevice */
    public y a() {
        return device;
    }
}
