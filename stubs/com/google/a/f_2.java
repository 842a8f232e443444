package com.google.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson under the obfuscated name and members the app calls. Gson is served only
 * under its real names and its Gson class is final, so this wraps the real one.
 */
public final class f_2 {
    private final Gson gson;

    public f_2(Gson gson) {
        this.gson = gson;
    }

    /** toJson(src) */
    public String a(Object src) {
        return gson.toJson(src);
    }

    /** fromJson(json, type) */
    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
