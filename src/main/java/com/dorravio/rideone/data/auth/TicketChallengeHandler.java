/*
 * Answers each challenge with the last token received from the token source paired with the
 * challenge's b field, and reports "ticket" from a(). The constructor hands the token source a
 * TicketTokenConsumer that keeps that token current.
 */
package com.dorravio.rideone.data.auth;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.b.i_2;

public class TicketChallengeHandler implements h.a.a.a.a.a_2 {
    static final String TAG = TicketChallengeHandler.class.getSimpleName();

    private String accessToken;

    public TicketChallengeHandler(i_2<String> tokenSubject) {
        tokenSubject.a(TicketTokenConsumer.create(this), TicketErrorConsumer.getInstance());
    }

    @Override
    public h.a.a.j.b_2 a(h.a.a.j.d_2 challenge, ObjectMapper converter) {
        g.a.a_2.a(TAG).a("handleChallenge: " + challenge.a);
        // accessToken stays null until the first value arrives, and a null is passed on as is.
        return new h.a.a.j.b_2(accessToken, challenge.b);
    }

    @Override
    public String a() {
        return "ticket";
    }

    void setAccessToken(String s) throws Exception {
        this.accessToken = s;
    }
}
