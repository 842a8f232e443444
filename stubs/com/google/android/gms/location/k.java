package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.e_2;

/**
 * Stands in for Play services' SettingsApi (obfuscated name; Play services are served only from
 * Google's repository). Checks the requests against the framework's location providers: high
 * accuracy needs GPS, the other priorities GPS or network location, passive nothing. When a
 * request can't be met the status is "resolution required", its fix the location settings screen.
 */
public final class k {
    /** checkLocationSettings(client, request). */
    public e_2<i> a(c_2 client, h_2 request) {
        Context context = client.getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean met = true;
        for (LocationRequest r : request.requests)
            met &= r.getPriority() == 105 || (r.getPriority() == 100 ? gps : gps || network);
        PendingIntent fix = met ? null : PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        // Only codes 0 and 6 come out here; the real API can also answer that the settings can't
        // be changed.
        return new e_2<>(new i(new Status(met ? 0 : 6, fix), new j(gps, network)));
    }
}
