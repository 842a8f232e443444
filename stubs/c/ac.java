package c;

import okhttp3.Response;

/**
 * Stand-in for OkHttp's Response under the obfuscated name and member the app calls. OkHttp is
 * served only under its real names and its Response is final, so this wraps the real one.
 */
public final class ac {
    final Response response;

    ac(Response response) {
        this.response = response;
    }

    /** request() */
    public aa a() {
        return new aa(response.request());
    }
}
