package h.a.a;

/**
 * Stand-in for the WAMP client library's SubscriptionFlags under the obfuscated name the app
 * uses; each constant hands on to the real flag.
 */
public enum f_2 {
    Exact(ws.wamp.jawampa.SubscriptionFlags.Exact),
    Prefix(ws.wamp.jawampa.SubscriptionFlags.Prefix),
    Wildcard(ws.wamp.jawampa.SubscriptionFlags.Wildcard);

    final ws.wamp.jawampa.SubscriptionFlags flags;

    f_2(ws.wamp.jawampa.SubscriptionFlags flags) {
        this.flags = flags;
    }
}
