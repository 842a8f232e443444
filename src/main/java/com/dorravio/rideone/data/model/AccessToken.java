/*
 * Plain holder for an access token, a refresh token and a scope string, with public fields and no
 * behaviour.
 */
package com.dorravio.rideone.data.model;

public class AccessToken {

    /**
     * アクセストークン
     */
    public String access_token;

    /**
     * リフレッシュトークン
     */
    public String refresh_token;

    /**
     * スコープ
     */
    public String scope;

}
