/*
 * Holds avatar image URL strings for one user, with one accessor pair per field that returns or
 * assigns it unchanged. The SerializedName annotations let the numeric-keyed sizes live in legal
 * Java field names.
 */
package com.dorravio.rideone.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.ae;
import io.realm.m;

/**
 * Avatar image URLs at several sizes. The numeric fields are mapped by SerializedName to the JSON keys "32",
 * "64" and "128".
 */
public class Avatar extends ae implements m {

    public String c;

    /**
     * Java identifiers cannot start with a digit, which is why these fields carry an underscore
     * prefix plus the annotation. Renaming _32, _64 or _128 keeps the JSON key, but changing the
     * annotation value changes it.
     */
    @SerializedName("32")
    public String _32;

    @SerializedName("64")
    public String _64;

    @SerializedName("128")
    public String _128;

    public String original;

    @Override
    public String realmGet$_128() {
        return _128;
    }

    @Override
    public String realmGet$_32() {
        return _32;
    }

    @Override
    public String realmGet$_64() {
        return _64;
    }

    @Override
    public String realmGet$c() {
        return c;
    }

    @Override
    public String realmGet$original() {
        return original;
    }

    @Override
    public void realmSet$_128(String _128) {
        this._128 = _128;
    }

    @Override
    public void realmSet$_32(String _32) {
        this._32 = _32;
    }

    @Override
    public void realmSet$_64(String _64) {
        this._64 = _64;
    }

    @Override
    public void realmSet$c(String c) {
        this.c = c;
    }

    @Override
    public void realmSet$original(String original) {
        this.original = original;
    }

}
