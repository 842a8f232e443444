/*
 * Describes a firmware release by model, release time and version, all kept as plain strings. The
 * accessors store and return them unparsed, so nothing here compares versions or interprets the
 * release time.
 */
package com.dorravio.rideone.data.model;

import io.realm.ae;
import io.realm.t;

public class Firmware extends ae implements t {

    public String model;

    public String released_at;

    public String version;

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public String realmGet$released_at() {
        return released_at;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$released_at(String released_at) {
        this.released_at = released_at;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }

}
