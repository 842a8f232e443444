package h.a.a.e.a;

/**
 * Stand-in for the WAMP library's netty connection config under the obfuscated name the app
 * builds; holds the real config.
 */
public class c_2 {
    public final ws.wamp.jawampa.transport.netty.NettyWampConnectionConfig config;

    c_2(ws.wamp.jawampa.transport.netty.NettyWampConnectionConfig config) {
        this.config = config;
    }

    /** Stand-in for the config's Builder. */
    public static class a_2 {
        /** build */
        public c_2 a() {
            // Always the default netty config, since none of the library builder's options are
            // offered.
            return new c_2(new ws.wamp.jawampa.transport.netty.NettyWampConnectionConfig.Builder().build());
        }
    }
}
