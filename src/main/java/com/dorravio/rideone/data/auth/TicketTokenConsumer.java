/*
 * Passes each received String to the bound TicketChallengeHandler's setAccessToken, so the token
 * that handler returns for challenges tracks the last value.
 */
package com.dorravio.rideone.data.auth;

final class TicketTokenConsumer implements io.b.d.e_2 {
    private final TicketChallengeHandler handler;

    private TicketTokenConsumer(TicketChallengeHandler handler) {
        this.handler = handler;
    }

    public static io.b.d.e_2 create(TicketChallengeHandler handler) {
        return new TicketTokenConsumer(handler);
    }

    @Override
    public void a(Object o) throws Exception {
        handler.setAccessToken((String) o);
    }
}
