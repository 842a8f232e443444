/*
 * Forwards each received String to the bound OauthInterceptor through setAccessToken, so the
 * header that interceptor adds follows the last value; one is created per interceptor.
 */
package com.dorravio.rideone.data.auth;

final class InterceptorTokenConsumer implements io.b.d.e_2 {
    private final OauthInterceptor interceptor;

    private InterceptorTokenConsumer(OauthInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public static io.b.d.e_2 create(OauthInterceptor interceptor) {
        return new InterceptorTokenConsumer(interceptor);
    }

    @Override
    public void a(Object o) throws Exception {
        interceptor.setAccessToken((String) o);
    }
}
