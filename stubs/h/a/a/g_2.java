package h.a.a;

/**
 * Stand-in for the WAMP client library's WampClient under the obfuscated name and member names
 * the app calls; hands each call on to the real client and gives RxJava 1 streams as the
 * {@code f.e_2} stand-in.
 */
public class g_2 {
    private final ws.wamp.jawampa.WampClient client;

    g_2(ws.wamp.jawampa.WampClient client) {
        this.client = client;
    }

    /** open */
    public void a() {
        client.open();
    }

    /** close */
    public f.e_2<Void> b() {
        return f.e_2.a(client.close());
    }

    /** statusChanged */
    public f.e_2<d_2> c() {
        return f.e_2.a(client.statusChanged().map(d_2::new));
    }

    /** makeSubscription */
    public f.e_2<b_2> a(String topic, f_2 flags) {
        return f.e_2.a(client.makeSubscription(topic, flags.flags).map(b_2::of));
    }

    /** publish */
    public f.e_2<Long> a(String topic, b_2 data) {
        return f.e_2.a(client.publish(topic, data));
    }

    /** Stand-in for WampClient.State: the client's connection state. */
    public static class d_2 {
        private final ws.wamp.jawampa.WampClient.State state;

        d_2(ws.wamp.jawampa.WampClient.State state) {
            this.state = state;
        }

        @Override
        public String toString() {
            return state.getClass().getSimpleName();
        }
    }
}
