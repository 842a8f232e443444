/*
 * Shared single instance that logs the message of each received Throwable under
 * OauthInterceptor.TAG; OauthInterceptor passes it beside its token consumer.
 */
package com.dorravio.rideone.data.auth;

final class InterceptorErrorConsumer implements io.b.d.e_2 {
    private static final InterceptorErrorConsumer INSTANCE = new InterceptorErrorConsumer();

    private InterceptorErrorConsumer() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(OauthInterceptor.TAG).a("Error: " + ((Throwable) o).getMessage());
    }
}
