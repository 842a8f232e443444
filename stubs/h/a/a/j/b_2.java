package h.a.a.j;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Stand-in for the WAMP library's AuthenticateMessage under the obfuscated name the app
 * creates; it is the real message.
 */
public class b_2 extends ws.wamp.jawampa.WampMessages.AuthenticateMessage {
    public b_2(String signature, ObjectNode extra) {
        super(signature, extra);
    }
}
