/*
 * Thin wrapper over RideApi in which each method forwards to one endpoint and passes the result
 * through DeviceFrameParser.identity() before returning it. Only fetchMonthlySummary does work of
 * its own, turning the given calendar into the first day of its month before the call.
 */
package com.dorravio.rideone.data.remote;

import c.ad;

import com.dorravio.rideone.data.model.ActivitySummaryWrapper;
import com.dorravio.rideone.data.model.Firmware;
import com.dorravio.rideone.data.model.Session;
import com.dorravio.rideone.data.model.User;
import com.dorravio.rideone.sensor.DateFormatter;
import com.dorravio.rideone.device.frame.DeviceFrameParser;

import io.b.i_2;

import java.util.Calendar;
import java.util.List;

public class FirmwareService {
    RideApi api;

    public FirmwareService(RideApi api) {
        this.api = api;
    }

    public i_2<User> fetchUser() {
        return api.fetchUser().a(DeviceFrameParser.identity());
    }

    /**
     *
     * @param userId title of the session to create
     * @return new session.
     */
    public i_2<Session> fetchSessions(String userId) {
        // The argument goes to createSession, which sends it as the session title. A call here
        // therefore creates one session, and fetchSessionList is the listing call.
        return api.createSession(userId).a(DeviceFrameParser.identity());
    }

    public i_2<ad> addMember(String sessionUuid, User user){
        return api.addMember(sessionUuid, user).a(DeviceFrameParser.identity());
    }

    public i_2<ActivitySummaryWrapper> fetchMonthlySummary(Calendar calendar) {
        // Works on a copy, so the caller's Calendar is left unchanged. A calendar set to the 15th
        // becomes the 1st of the same month and year, with the time of day kept.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(calendar.getTime());
        calendar1.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = DateFormatter.formatIsoDate(calendar1.getTime());

        // The period is always "monthly"; the start date is the first-of-month string from
        // DateFormatter.formatIsoDate.
        return api.fetchActivitySummary("monthly", startDate).a(DeviceFrameParser.identity());
    }

    public i_2<Firmware> fetchFirmware() {
        return api.fetchFirmware().a(DeviceFrameParser.identity());
    }

    public i_2<List<Session>> fetchSessionList(){
        return api.fetchSessions().a(DeviceFrameParser.identity());
    }
}
