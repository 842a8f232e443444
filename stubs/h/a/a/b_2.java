package h.a.a;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Stand-in for the WAMP client library's PubSubData under the obfuscated name the app uses. The
 * library (Jawampa) is served only under its real names; this is the real class with the short
 * getters the app calls.
 */
public class b_2 extends ws.wamp.jawampa.PubSubData {
    public b_2(ObjectNode details, ArrayNode arguments, ObjectNode keywordArguments) {
        super(details, arguments, keywordArguments);
    }

    static b_2 of(ws.wamp.jawampa.PubSubData data) {
        return new b_2(data.details(), data.arguments(), data.keywordArguments());
    }

    /** details */
    public ObjectNode a() {
        return details();
    }

    /** arguments */
    public ArrayNode b() {
        return arguments();
    }
}
