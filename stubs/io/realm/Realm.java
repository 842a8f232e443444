package io.realm;

import android.content.Context;

/**
 * Stand-in for Realm 3.x's {@code Realm} under its real name, which the app uses only to open the
 * store; the rest of the app holds it as {@link w}, which does the work. Realm 3.x is not served
 * (see {@link w}).
 */
public class Realm extends w {
    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmConfiguration config) {
        super(config);
    }

    /** Sets the default configuration to the default store unless one is set. */
    public static synchronized void init(Context context) {
        // The context is ignored and nothing goes to disk; the store lives in memory for this
        // process.
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    /** setDefaultConfiguration(configuration). */
    public static synchronized void c(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** An instance on the store that the default configuration names. */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call Realm.init(Context) first");
        return new Realm(defaultConfiguration);
    }
}
