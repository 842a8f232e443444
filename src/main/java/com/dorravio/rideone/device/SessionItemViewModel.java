/*
 * Row model for one session: setSession stores it and fills title, selected and joined from it,
 * joined coming from callback.isJoined. The three click handlers forward the stored session to the
 * callback, so setSession must run first; until then they pass null.
 */
package com.dorravio.rideone.device;

import android.content.Context;
import android.view.View;

import com.dorravio.rideone.data.model.Session;

public class SessionItemViewModel {
    
    private SessionItemCallback callback;
    private Session session;
    
    public android.a.j<String> title = new android.a.j<>();
    public android.a.i selected = new android.a.i(false);
    public android.a.i joined = new android.a.i(false);

    public SessionItemViewModel(SessionItemCallback callback) {
        this.callback = callback;
    }
    
    private void bindSession() {
        callback.getContext();

        title.a(session.realmGet$title());

        selected.a(session.realmGet$selected());

        final boolean joined = callback.isJoined(session);
        this.joined.a(joined);
    }

    public void setSession(Session session) {
        this.session = session;

        bindSession();
    }
    
    public void onSessionClick(View v) {
        callback.onClickSession(session);
    }

    public void onJoinClick(View v) {
        callback.onJoin(session);
    }

    public void onShareClick(View v) {
        callback.onShare(session);
    }

    /**
     * Implemented by the owner of the rows; isJoined decides each item's joined flag, and the
     * other methods receive the row's session on clicks.
     */
    public interface SessionItemCallback {

        Context getContext();

        void onClickSession(Session session);

        void onJoin(Session session);

        void onShare(Session session);

        boolean isJoined(Session session);
    }
}
