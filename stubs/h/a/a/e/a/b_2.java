package h.a.a.e.a;

/**
 * Stand-in for the WAMP library's netty connector provider under the obfuscated name the app
 * creates; it is the real provider.
 */
public class b_2 extends ws.wamp.jawampa.transport.netty.NettyWampClientConnectorProvider {
}
