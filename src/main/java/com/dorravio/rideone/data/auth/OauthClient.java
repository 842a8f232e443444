/*
 * Builds the calls of an authorization-code flow from shared settings. getAuthorizeUrl forms the
 * authorize address from retrofit.b() and config.clientId. requestToken trades a code for an
 * AccessToken, refreshToken trades a refresh token, and getUser loads the User for a token through
 * RideApi. requestToken and getUser pass their results through DeviceFrameParser.identity(), while
 * refreshToken returns the service result unchanged.
 */
package com.dorravio.rideone.data.auth;

import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.data.model.AccessToken;
import com.dorravio.rideone.data.model.User;
import com.dorravio.rideone.device.frame.DeviceFrameParser;

import io.b.i_2;

public class OauthClient {
    e.n retrofit;
    TokenService tokenService;
    OauthConfig config;
    RideApi api;

    public OauthClient(e.n retrofit, TokenService tokenService, RideApi api, OauthConfig config) {
        this.retrofit = retrofit;
        this.tokenService = tokenService;
        this.api = api;
        this.config = config;
    }

    public i_2<User> getUser(AccessToken token) {
        // Reads token.access_token directly, so token must be non-null; the header value is built
        // here rather than taken from OauthInterceptor.
        return api.fetchUserByAuth("Bearer " + token.access_token).a(DeviceFrameParser.identity());
    }

    /**
     * The path is joined directly after retrofit.b() and scope is appended without encoding; for
     * example scope read gives b() + "o/authorize/?client_id=<id>&response_type=code&scope=read".
     */
    public String getAuthorizeUrl(String scope) {
        return retrofit.b() + "o/authorize/" +
                "?client_id=" + config.clientId +
                "&response_type=code" +
                "&scope=" + scope;
    }

    public i_2<AccessToken> requestToken(String code) {
        // Uses the authorization_code grant, with the client id and secret from config.
        return tokenService.requestToken(config.clientId, config.clientSecret, code,
                "authorization_code", "exampleapp://oauth-callback.example/exampleapp").a(DeviceFrameParser.identity());
    }

    public i_2<AccessToken> refreshToken(String refreshToken) {
        // Uses the refresh_token grant with the same redirect value as requestToken.
        return tokenService.refreshToken(config.clientId, config.clientSecret, refreshToken, "refresh_token", "exampleapp://oauth-callback.example/exampleapp");
    }
}
