/*
 * Declares two token calls, both tied to /o/token/. Each sends client_id, client_secret,
 * grant_type and redirect_uri as named fields, plus either code or refresh_token. OauthClient
 * supplies authorization_code or refresh_token as the grant type.
 */
package com.dorravio.rideone.data.auth;

import com.dorravio.rideone.data.model.AccessToken;

import io.b.i_2;

public interface TokenService {

    @e.c.e_2
    @e.c.o(a = "/o/token/")
    i_2<AccessToken> requestToken(@e.c.c_2(a = "client_id") String clientId,
                                       @e.c.c_2(a = "client_secret") String clientSecret,
                                       @e.c.c_2(a = "code") String code,
                                       @e.c.c_2(a = "grant_type") String grantType,
                                       @e.c.c_2(a = "redirect_uri") String redirectUri);

    /**
     * Same path and fields as requestToken except that the third field is refresh_token instead of
     * code.
     */
    @e.c.e_2
    @e.c.o(a = "/o/token/")
    i_2<AccessToken> refreshToken(@e.c.c_2(a = "client_id") String clientId,
                                           @e.c.c_2(a = "client_secret") String clientSecret,
                                           @e.c.c_2(a = "refresh_token") String refreshToken,
                                           @e.c.c_2(a = "grant_type") String grantType,
                                           @e.c.c_2(a = "redirect_uri") String redirectUri);
}
