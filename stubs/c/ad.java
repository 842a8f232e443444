package c;

import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Stand-in for OkHttp's ResponseBody under the obfuscated name and members the app calls. OkHttp
 * is served only under its real names; this wraps the real body that Retrofit returns.
 */
public final class ad {
    private final ResponseBody body;

    public ad(ResponseBody body) {
        this.body = body;
    }

    /** contentLength() */
    public long b() {
        return body.contentLength();
    }

    /** byteStream() */
    public InputStream c() {
        return body.byteStream();
    }
}
