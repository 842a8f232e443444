/*
 * Adds a Bearer Authorization header with the latest token from the token source to what passes
 * through a(chain), unless a non-empty one is already present. The constructor hands the token
 * source a consumer that calls setAccessToken, so the header always uses the last value received.
 */
package com.dorravio.rideone.data.auth;

import android.text.TextUtils;

import c.aa;
import c.ac;
import c.u;

import io.b.i_2;

import java.io.IOException;

public final class OauthInterceptor implements u {
    static final String TAG = OauthInterceptor.class.getSimpleName();

    private String accessToken;

    public OauthInterceptor(i_2<String> tokenSubject) {
        tokenSubject.a(InterceptorTokenConsumer.create(this), InterceptorErrorConsumer.getInstance());
    }

    @Override
    public ac a(u.a_2 chain) throws IOException {
        // The builder is taken before the check, so the value is always rebuilt and passed on,
        // whether or not a header is added.
        aa.a_2 requestBuilder = chain.a().e();
        g.a.a_2.a(TAG).a("OauthInterceptor: intercept, token present: " + (accessToken != null));
        // A null or empty token adds nothing.
        if (!TextUtils.isEmpty(accessToken)) {
            // Only add the bearer token when the request has no Authorization header yet
            String existsAuth = chain.a().a("Authorization");
            // An existing non-empty Authorization header is kept as it is.
            if (existsAuth == null || existsAuth.isEmpty()) {
                requestBuilder.a("Authorization", "Bearer " + accessToken);
            }
        }
        return chain.a(requestBuilder.a());
    }

    /**
     * Called by InterceptorTokenConsumer for each emitted value; null or empty turns header adding
     * off.
     */
    void setAccessToken(String accessToken) throws Exception {
        g.a.a_2.a(TAG).a("OauthInterceptor: access token change");
        this.accessToken = accessToken;
    }
}
