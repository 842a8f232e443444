package com.google.android.gms.maps.model;

/**
 * Stands in for Play services' LatLngBounds (maps are served only from Google's repository): the
 * south-west and north-east corners of a box.
 */
public final class LatLngBounds {
    public final LatLng southwest, northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2);
    }

    /** LatLngBounds.Builder: the smallest box holding every included point. */
    public static final class a_2 {
        private double south = Double.POSITIVE_INFINITY, north = Double.NEGATIVE_INFINITY,
                west = Double.POSITIVE_INFINITY, east = Double.NEGATIVE_INFINITY;

        /** include(point). */
        public a_2 a(LatLng p) {
            south = Math.min(south, p.latitude);
            north = Math.max(north, p.latitude);
            // Plain min and max: unlike the real builder, it never picks a box across the 180°
            // meridian, even when that box is smaller.
            west = Math.min(west, p.longitude);
            east = Math.max(east, p.longitude);
            return this;
        }

        /** build(); fails like the real one when no point was included. */
        public LatLngBounds a() {
            if (south > north) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
