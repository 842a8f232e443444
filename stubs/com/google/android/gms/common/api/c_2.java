package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for Play services' GoogleApiClient (obfuscated name; Play services are served only
 * from Google's repository and need the Play services app). The stand-in connects at once: connect
 * marks it connected and tells the connection callbacks on the main looper, as the real one does.
 * An auto-managed client starts to connect on the main looper's next pass, as the real one does
 * from the activity's lifecycle, so its connection is told one pass later still.
 */
public class c_2 {
    private final Context context;
    private final b_2 callbacks;
    private boolean connected;

    c_2(Context context, b_2 callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public Context getContext() { return context; }

    /** connect(). */
    public void b() {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            if (callbacks != null) callbacks.a((Bundle) null);
        });
    }

    /** disconnect(). */
    public void c() { connected = false; }

    /** isConnected(). */
    public boolean d() { return connected; }

    /** stopAutoManage(activity): the stand-in ties no lifecycle to the activity. */
    public void a(android.support.v4.b.n activity) { }

    /** GoogleApiClient.Builder. */
    public static final class a_2 {
        private final Context context;
        private b_2 callbacks;
        private boolean autoManage;

        public a_2(Context context) { this.context = context; }

        /** addApi(api). */
        public a_2 a(com.google.android.gms.common.api.a_2 api) { return this; }
        /** addApi(api, options). */
        public a_2 a(com.google.android.gms.common.api.a_2 api, Object options) { return this; }
        /** addConnectionCallbacks(callbacks). */
        public a_2 a(b_2 callbacks) { this.callbacks = callbacks; return this; }
        /** enableAutoManage(activity, failureListener). */
        public a_2 a(android.support.v4.b.n activity, c_3 failureListener) { autoManage = true; return this; }

        /** build(). */
        public c_2 b() {
            // Callbacks are kept, but the builder drops the added APIs and the failure listener;
            // the real one keeps both and calls the listener when a connection fails.
            c_2 client = new c_2(context, callbacks);
            if (autoManage) new Handler(Looper.getMainLooper()).post(client::b);
            return client;
        }
    }

    /** GoogleApiClient.ConnectionCallbacks. */
    public interface b_2 {
        /** onConnected(hint). */
        void a(Bundle connectionHint);
        /** onConnectionSuspended(cause). */
        void a(int cause);
    }

    /** GoogleApiClient.OnConnectionFailedListener. */
    public interface c_3 {
        /** onConnectionFailed(result). */
        void a(com.google.android.gms.common.a_2 result);
    }
}
