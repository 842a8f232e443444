/*
 * Immutable holder for the client id and secret that OauthClient puts into authorize URLs and
 * token requests.
 */
package com.dorravio.rideone.data.auth;

public class OauthConfig {
    public final String clientId;
    public final String clientSecret;

    public OauthConfig(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
