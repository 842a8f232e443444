package h.a.a;

/**
 * Stand-in for the WAMP client library's ApplicationError under the obfuscated name the app
 * catches; thrown by the builder stand-in in place of the real error it wraps.
 */
public class i extends ws.wamp.jawampa.ApplicationError {
    public i(ws.wamp.jawampa.ApplicationError cause) {
        super(cause.uri(), cause.arguments(), cause.keywordArguments());
    }
}
