/*
 * Forwards each setting to a real Jawampa WampClientBuilder and returns itself; build wraps the
 * client in g_2.
 */
package h.a.a;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the WAMP client library's WampClientBuilder under the obfuscated name and member
 * names the app calls; hands each setting on to the real builder.
 */
public class h_2 {
    private final ws.wamp.jawampa.WampClientBuilder builder = new ws.wamp.jawampa.WampClientBuilder();

    /** withConnectorProvider */
    public h_2 a(h.a.a.e.a.b_2 provider) {
        builder.withConnectorProvider(provider);
        return this;
    }

    /** withConnectionConfiguration */
    public h_2 a(h.a.a.e.a.c_2 config) {
        builder.withConnectionConfiguration(config.config);
        return this;
    }

    /** withUri */
    public h_2 a(String uri) {
        builder.withUri(uri);
        return this;
    }

    /** withRealm */
    public h_2 b(String realm) {
        builder.withRealm(realm);
        return this;
    }

    /** withAuthId */
    public h_2 c(String authId) {
        builder.withAuthId(authId);
        return this;
    }

    /** withAuthMethod: the app's handler answers the challenges. */
    public h_2 a(h.a.a.a.a.a_2 auth) {
        builder.withAuthMethod(new ws.wamp.jawampa.auth.client.ClientSideAuthentication() {
            @Override
            public String getAuthMethod() {
                return auth.a();
            }

            @Override
            public ws.wamp.jawampa.WampMessages.AuthenticateMessage handleChallenge(
                    ws.wamp.jawampa.WampMessages.ChallengeMessage message,
                    com.fasterxml.jackson.databind.ObjectMapper mapper) {
                return auth.a(new h.a.a.j.d_2(message.authMethod, message.extra), mapper);
            }
        });
        return this;
    }

    /** withInfiniteReconnects */
    public h_2 b() {
        builder.withInfiniteReconnects();
        return this;
    }

    /** withReconnectInterval */
    public h_2 a(int interval, TimeUnit unit) throws i {
        try {
            builder.withReconnectInterval(interval, unit);
        } catch (ws.wamp.jawampa.ApplicationError e) {
            // A rejected interval throws the wrapping i subclass, not the builder's own
            // ApplicationError.
            throw new i(e);
        }
        return this;
    }

    /** build */
    public g_2 a() throws Exception {
        return new g_2(builder.build());
    }
}
