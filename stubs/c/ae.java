package c;

/**
 * Stand-in for OkHttp's Route under the obfuscated name the app's authenticator takes. OkHttp is
 * served only under its real names; the app never reads the route, so this carries nothing.
 */
public final class ae {
    ae() {
    }
}
