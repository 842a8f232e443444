package com.google.android.gms.maps;

/**
 * Stands in for Play services' UiSettings (maps are served only from Google's repository). The
 * app's one call turns the user's scroll gestures off while the camera follows the riders.
 */
public final class g {
    private boolean scrollGesturesEnabled = true;

    /** setScrollGesturesEnabled(enabled). */
    public void a(boolean enabled) { scrollGesturesEnabled = enabled; }
    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
}
