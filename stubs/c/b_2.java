package c;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Stand-in for OkHttp's Authenticator under the obfuscated name and member the app implements.
 * OkHttp is served only under its real names; this extends the real Authenticator, so an
 * implementation plugs into the real client.
 */
public interface b_2 extends Authenticator {
    /** authenticate(route, response): the request to retry with, or null to give up. */
    aa a(ae route, ac response) throws IOException;

    @Override
    default Request authenticate(Route route, Response response) throws IOException {
        // The real route is dropped; the app's method gets an empty one.
        aa retry = a(new ae(), new ac(response));
        return retry == null ? null : retry.request;
    }
}
