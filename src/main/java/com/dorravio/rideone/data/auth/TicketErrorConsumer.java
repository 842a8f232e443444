/*
 * Shared single instance that logs the message of each received Throwable under
 * TicketChallengeHandler.TAG; any other argument type fails the cast.
 */
package com.dorravio.rideone.data.auth;

final class TicketErrorConsumer implements io.b.d.e_2 {
    private static final TicketErrorConsumer INSTANCE = new TicketErrorConsumer();

    private TicketErrorConsumer() {

    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(TicketChallengeHandler.TAG).a("Error: " + ((Throwable) o).getMessage());
    }
}
