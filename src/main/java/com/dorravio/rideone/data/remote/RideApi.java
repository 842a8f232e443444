/*
 * Declares the remote endpoints the app calls: current user, session membership, monthly activity
 * summary, firmware metadata, session creation and the user's session list. Each method returns
 * i_2 of its response type, with FirmwareService forwarding most of them.
 */
package com.dorravio.rideone.data.remote;

import c.ad;

import com.dorravio.rideone.data.model.ActivitySummaryWrapper;
import com.dorravio.rideone.data.model.Firmware;
import com.dorravio.rideone.data.model.Session;
import com.dorravio.rideone.data.model.User;

import e.c.i;
import e.c.o;
import e.c.s;
import e.c.t;

import io.b.i_2;

import java.util.List;

public interface RideApi {
    @e.c.f_2(a = "me/")
    i_2<User> fetchUser();

    /**
     * Uses the same "me/" path as fetchUser, but takes the token as its only argument, tagged with
     * the name Authorization.
     */
    @e.c.f_2(a = "me/")
    i_2<User> fetchUserByAuth(@i(a = "Authorization") String accessToken);

    /**
     * The uuid argument is tagged with session_uuid to match the {session_uuid} segment of the
     * path, and the User is tagged with the name user.
     */
    @o(a = "telemetry/{session_uuid}/members/")
    @e.c.e_2
    i_2<ad> addMember(@s(a = "session_uuid") String sessionUuid, @e.c.c_2(a = "user") User user);

    @e.c.f_2(a = "activities/summary/")
    i_2<ActivitySummaryWrapper> fetchActivitySummary(@t(a = "period") String period, @t(a = "start_date") String startDate);

    @e.c.f_2(a = "df1/firmware")
    i_2<Firmware> fetchFirmware();

    @o(a = "sessions/")
    @e.c.e_2
    i_2<Session> createSession(@e.c.c_2(a="title") String title);

    @e.c.f_2(a = "me/sessions/")
    i_2<List<Session>> fetchSessions();
}
