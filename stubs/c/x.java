package c;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkHttp's OkHttpClient under the obfuscated name the app's component uses as a type.
 * OkHttp is served only under its real names, so this holds the real client.
 */
public final class x {
    public final OkHttpClient client;

    public x(OkHttpClient client) {
        this.client = client;
    }
}
