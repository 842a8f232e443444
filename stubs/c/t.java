package c;

import okhttp3.HttpUrl;

/**
 * Stand-in for OkHttp's HttpUrl under the obfuscated name the app's components use as a type.
 * OkHttp is served only under its real names and its HttpUrl is final, so this holds the real one.
 */
public final class t {
    public final HttpUrl url;

    public t(HttpUrl url) {
        this.url = url;
    }
}
