/*
 * Backs a two-page tracking screen and a selected-session label. The constructor first sets pages
 * to an adapter built on context.o(), then subscribes to the repository's selected-session query
 * so each emission rewrites selectedSessionTitle through onSessionsLoaded. onClickSelectedSession
 * steps the selected flag through the stored sessions in list order.
 */
package com.dorravio.rideone.device;

import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.model.Session;
import com.dorravio.rideone.fragment.ServiceBoundFragment;
import com.dorravio.rideone.fragment.TrackingFragment;
import com.dorravio.rideone.fragment.TrackingMapFragment;
import com.dorravio.rideone.service.RideOneService;

import java.util.List;

public class SessionPagerViewModel extends RideBleCommand {
    static final String TAG = SessionPagerViewModel.class.getSimpleName();
    public android.a.j<android.support.v4.b.v> pages = new android.a.j<>();
    public android.a.j<String> selectedSessionTitle = new android.a.j<>();

    android.support.v4.b.m context;
    io.realm.w realm;
    DeviceRepository repository;

    public SessionPagerViewModel(android.support.v4.b.m context, io.realm.w realm, DeviceRepository repository) {
        super(repository);
        this.context = context;
        this.realm = realm;
        this.repository = repository;
        isEditable();
        repository.observeSelectedSessions()
                .a(selectedSessions -> {
                            onSessionsLoaded(context, selectedSessions);
                        }
                        , throwable -> {
                            g.a.a_2.a(TAG).a("selected session error: " + throwable.getMessage());
                        });
    }

    private void isEditable() {
        g.a.a_2.a(TAG).a("configurePagerAdapter");
        pages.a(new SessionPagerAdapter(context.o()));
    }

    void onSessionsLoaded(android.support.v4.b.m context, io.realm.ag results) throws Exception {
        // An empty result shows the default tracking-session string; otherwise the title of the
        // first result, ignoring any others.
        if (results.isEmpty()) {
            selectedSessionTitle.a(context.a(R.string.tracking_session_default));

        } else {
            selectedSessionTitle.a(((Session) results.a(0)).realmGet$title());
        }
    }

    /**
     * Only the first selected session is found. With three sessions the flag walks none, 0, 1, 2,
     * none: with none selected the first is picked, the last is cleared without picking another,
     * any other passes the flag to the next. An empty list does nothing and never touches realm.
     */
    public void onClickSelectedSession(View view) {
        g.a.a_2.a(TAG).a("onClickSelectedSession: need to go to Session list fragment");
        List<Session> sessions = repository.listSessions();
        if (!sessions.isEmpty()) {
            int selected = -1;
            for (Session session : sessions) {
                if (session.realmGet$selected()) {
                    selected = sessions.indexOf(session);
                    break;
                }
            }
            // Both flag writes of a step happen between realm.b() and realm.c(), after the search,
            // so the search reads only unchanged flags.
            realm.b();
            if (selected == -1) {
                sessions.get(0).realmSet$selected(true);
            } else if (selected == sessions.size() - 1) {
                sessions.get(selected).realmSet$selected(false);
            } else {
                sessions.get(selected).realmSet$selected(false);
                sessions.get(selected + 1).realmSet$selected(true);
            }
            realm.c();
        }
    }


    private class SessionPagerAdapter extends android.support.v4.b.v {
        public SessionPagerAdapter(android.support.v4.b.r fm) {
            super(fm);
        }

        @Override
        public android.support.v4.b.m a(int position) {
            ServiceBoundFragment fragment;
            switch (position) {
                case 1:
                    fragment = new TrackingMapFragment();
                    break;

                default:
                    fragment = new TrackingFragment();

            }
            return fragment;
        }

        @Override
        public int b() {
            return 2;
        }
    }

    @Override
    public void setRideService(RideOneService rideService) {
        super.setRideService(rideService);
    }
}
