/*
 * Wraps the route of an activity as one polyline string, kept exactly as set; the accessor pair
 * reads and writes that single field.
 */
package com.dorravio.rideone.data.model;

import io.realm.ae;
import io.realm.b_2;

public class ActivityLocation extends ae implements b_2 {

    /**
     * 移動した座標のpolylineを表現した文字列
     */
    public String polyline;

    @Override
    public String realmGet$polyline() {
        return polyline;
    }

    @Override
    public void realmSet$polyline(String polyline) {
        this.polyline = polyline;
    }

}
