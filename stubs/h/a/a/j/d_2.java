package h.a.a.j;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Stand-in for the WAMP library's ChallengeMessage under the obfuscated field names the app
 * reads: {@code a} is the auth method, {@code b} the extra details.
 */
public class d_2 {
    public final String a;
    public final ObjectNode b;

    public d_2(String authMethod, ObjectNode extra) {
        this.a = authMethod;
        this.b = extra;
    }
}
