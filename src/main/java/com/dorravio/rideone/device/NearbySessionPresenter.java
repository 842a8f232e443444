/*
 * Keeps one list of sessions that a SessionAdapter renders, filled from the local
 * DeviceRepository, from FirmwareService and from session lists that nearby devices publish
 * through Google Nearby Messages. When the client connects, a(Bundle) subscribes messageListener
 * and publishes this device's list serialized by gson. Incoming lists are merged by uuid without
 * being stored, while isEditable reloads stored sessions and replaces them with the service result
 * after saving it through realm. Row callbacks select, join and share sessions, and
 * onAddSessionClick opens a dialog that creates one. release withdraws the published message and
 * the listener before the final client calls.
 */
package com.dorravio.rideone.device;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dorravio.rideone.R;
import com.dorravio.rideone.adapter.RecyclerConfig;
import com.dorravio.rideone.adapter.RecyclerConfigImpl;
import com.dorravio.rideone.adapter.SessionAdapter;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.FirmwareService;
import com.dorravio.rideone.data.model.Session;
import com.dorravio.rideone.data.model.User;
import com.dorravio.rideone.databinding.SessionAddDialogBinding;
import com.google.android.gms.nearby.messages.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NearbySessionPresenter extends RideBleCommand implements
        SessionAdapter.Listener,
        com.google.android.gms.common.api.c_2.b_2, com.google.android.gms.common.api.c_2.c_3 {

    static final String TAG = NearbySessionPresenter.class.getSimpleName();

    private android.support.v4.b.m activity;
    private io.realm.w realm;
    private com.google.android.gms.common.api.c_2 googleApiClient;
    private Message publishedMessage;
    private FirmwareService sessionRepository;
    private DeviceRepository dataStore;
    private c.t sessionApi;
    private com.google.a.f_2 gson;

    /**
     * Read once in the constructor from dataStore.findOwner() and may be null; then isDeletable
     * returns false for every session, so onSessionSelected ignores every click.
     */
    private User currentUser;

    public android.a.j<RecyclerConfig> adapter = new android.a.j<>();

    /**
     * The adapter holds this same instance (passed in configureResultList), so the list is changed
     * in place and never reassigned; each method here that changes its contents then calls
     * adapter.b().getAdapter().f().
     */
    private final List<Session> sessions = new ArrayList<>();


    public NearbySessionPresenter(
            android.support.v4.b.m activity,
            FirmwareService sessionRepository,
            io.realm.w realm,
            DeviceRepository dataStore,
            c.t sessionApi,
            com.google.a.f_2 gson) {
        super(dataStore);
        this.activity = activity;
        this.realm = realm;
        this.sessionRepository = sessionRepository;
        this.dataStore = dataStore;
        this.sessionApi = sessionApi;
        this.gson = gson;

        // Must run before anything calls adapter.b(), which isEditable, updateSessions,
        // mergeSessions and onSessionSelected all do.
        configureResultList();
        currentUser = dataStore.findOwner();

        googleApiClient = new com.google.android.gms.common.api.c_2.a_2(getContext())
                .a(com.google.android.gms.nearby.a_2.c, new com.google.android.gms.nearby.messages.h_2.a_2()
                        .a(2)
                        .a())
                .a((com.google.android.gms.common.api.c_2.b_2) this)
                .a(activity.l(), this)
                .b();
    }

    /**
     * Unpublishing (in observeSelectedSessions) and unsubscribing happen before the last two calls
     * on googleApiClient; each is skipped when googleApiClient.d() is false.
     */
    @Override
    public void release() {
        super.release();
        observeSelectedSessions();

        unsubscribeMessages();
        googleApiClient.a(activity.l());
        googleApiClient.c();
    }

    /**
     * Subscribes first, then publishes the whole current list. Example: with stored session A and
     * peer-merged session B, A is replaced by realm.c(A), B is reused, and the two-element list
     * goes out as one message that becomes publishedMessage.
     */
    @Override
    public void a(Bundle bundle) {
        subscribeMessages();
        // Unmanaged copies are taken so that Gson serializes plain objects.
        // Sessions merged from peers were never stored, so they are already plain objects.
        final List<Session> stored = new ArrayList<Session>(dataStore.listSessions());
        final List<Session> savedSessions = new ArrayList<>();
        for (Session s : sessions) {
            savedSessions.add(stored.contains(s) ? realm.c(s) : s);
        }
        publishMessage(gson.a(savedSessions));
    }

    @Override
    public void a(com.google.android.gms.common.a_2 connectionResult) {

    }

    @Override
    public void a(int i) {

    }

    /**
     * Calls disposables.c() before starting a new fetch, shows the stored sessions at once, then
     * hands the service list to onSessionsLoaded; a failed fetch is only logged and the stored
     * list stays. Clearing drops sessions merged from peers until another message brings them
     * back.
     */
    public void isEditable() {
        disposables.c();

        sessions.clear();
        sessions.addAll(dataStore.listSessions());
        this.adapter.b().getAdapter().f();

        disposables.a(sessionRepository.fetchSessionList()
                .a(new io.b.d.e_2<List>() {
                    @Override
                    public void a(List list) throws Exception {
                        onSessionsLoaded(list);
                    }
                }, new io.b.d.e_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        g.a.a_2.a(TAG).a("getMeSessions error: " + throwable.getMessage());
                    }
                }));
    }

    @Override
    public void onSessionSelected(final Session session) {
        g.a.a_2.a(TAG).a("onClickSession: " + session);

        // Only sessions whose riders include currentUser can be selected.
        if (!isDeletable(session)) {
            g.a.a_2.a(TAG).a("onClickSession: cannot select an unjoined session");
            return;
        }

        // Looks up the first stored Session with selected true. Inside realm.b()/realm.c(): same
        // uuid clears it, so tapping again deselects; a different uuid moves the mark; none found
        // marks the tapped one. Example: A selected, tap B, leaves A false and B true.
        final Session alreadySelectedSession = realm.a(Session.class)
                .a("selected", true).b();
        realm.b();
        if (alreadySelectedSession != null) {
            if (alreadySelectedSession.realmGet$uuid().equals(session.realmGet$uuid())) {
                alreadySelectedSession.realmSet$selected(false);
            } else {
                alreadySelectedSession.realmSet$selected(false);
                session.realmSet$selected(true);
            }
        } else {
            session.realmSet$selected(true);
        }
        realm.c();

        adapter.b().getAdapter().f();
    }

    /**
     * Sends a join request, addMember with the session uuid and realm.c(currentUser); success goes
     * through onJoinSuccess to findSelectedDevice, which reloads and resubscribes, and failure
     * shows session_join_failed.
     */
    @Override
    public void onSessionDeleted(Session session) {
        g.a.a_2.a(TAG).a("onJoin: " + session + " owner: " + currentUser);
        final User owner = realm.c(currentUser);
        disposables.a(sessionRepository.addMember(session.realmGet$uuid(), owner)
                .a(new io.b.d.e_2<c.ad>() {
                    @Override
                    public void a(c.ad result) throws Exception {
                        onJoinSuccess(result);
                    }
                }, new io.b.d.e_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        onJoinError(throwable);
                    }
                }));
    }

    /**
     * Shares the session url as plain text in an ACTION_SEND intent handed to activity.a.
     */
    @Override
    public void onSessionChanged(Session session) {
        final Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, session.realmGet$url());
        shareIntent.setType("text/plain");
        activity.a(shareIntent);
    }

    /**
     * Returns true at the first rider whose id equals currentUser's id; false when riders has no
     * match or currentUser is null. onSessionSelected uses it to gate selection.
     */
    @Override
    public boolean isDeletable(Session session) {
        if (currentUser != null) {
            for (User rider : session.realmGet$riders()) {
                if (rider.realmGet$id() == currentUser.realmGet$id()) {
                    g.a.a_2.a(TAG).a("isJoined: true " + session.realmGet$uuid());
                    return true;
                }
            }
            g.a.a_2.a(TAG).a("isJoined: false " + session.realmGet$uuid());
        } else {
            g.a.a_2.a(TAG).a("isJoined: owner null....");
        }
        return false;
    }

    /**
     * Builds a fresh form for each click, inflates dialog_session_add bound to it, and shows an
     * alert whose positive button passes the typed name to addSession through onAddSessionConfirm.
     */
    public void onAddSessionClick(final View view) {
        g.a.a_2.a(TAG).a("onClickAddSession");
        final AddSessionViewModel form = new AddSessionViewModel(dataStore);
        form.sessionName.a("");

        final SessionAddDialogBinding binding = (SessionAddDialogBinding) android.a.e_2.a(LayoutInflater.from(activity.k()),
                R.layout.dialog_session_add, null, false);
        binding.setViewModel(form);

        final android.support.v7.app.d_2 alert = new android.support.v7.app.d_2.a_2(activity.l(), R.style.AlertDialog_Theme)
                .a(R.string.session_add_title)
                .b(binding.e())
                .b(R.string.session_add_cancel_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .a(R.string.session_add_add_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onAddSessionConfirm(form, dialog, which);
                    }
                }).b();
        alert.show();
        // The positive button gets form.nameValid.b() once after show, then again from the
        // callback on nameValid each time it fires, so its state follows the form's name check.
        final Button button = alert.a(DialogInterface.BUTTON_POSITIVE);
        button.setEnabled(form.nameValid.b());
        form.nameValid.a(new android.a.h_2.a_2() {
            @Override
            public void a(android.a.h_2 h, int i) {
                alert.a(DialogInterface.BUTTON_POSITIVE).setEnabled(form.nameValid.b());
            }
        });
    }

    /**
     * Full refresh: reloads the list through isEditable, then unsubscribes messageListener before
     * subscribing it again.
     */
    public void findSelectedDevice() {
        isEditable();
        unsubscribeMessages();
        subscribeMessages();
    }

    @Override
    public Context getContext() {
        return activity.k();
    }


    /**
     * Wraps a SessionAdapter over the shared sessions list, with this presenter as its listener,
     * in a RecyclerConfigImpl stored in adapter.
     */
    private void configureResultList() {
        g.a.a_2.a(TAG).a("configure result list");
        adapter.a(new RecyclerConfigImpl(
                activity.l(),
                new SessionAdapter(this, sessions)));
    }

    /**
     * On success onSessionJoined runs isEditable, so the new session shows up through the next
     * list fetch; on failure a session_add_failed snackbar is shown.
     */
    private void addSession(String sessionName) {
        disposables.a(sessionRepository.fetchSessions(sessionName)
                .a(new io.b.d.e_2<Session>() {
                    @Override
                    public void a(Session session) throws Exception {
                        onSessionJoined(session);
                    }
                }, new io.b.d.e_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        onAddSessionError(throwable);
                    }
                }));
    }

    /**
     * Copies the selected flag from current entries onto matching incoming ones before saving, so
     * a refresh keeps the local selection.
     */
    private void updateSessions(List<Session> sessions) {
        realm.b();
        copySelectedState(NearbySessionPresenter.this.sessions, sessions);
        final List<Session> savedSessions = realm.a(sessions);
        // currentUser may be null when no owner is stored locally.
        if (currentUser != null) {
            currentUser.realmSet$owner(true);
        }
        realm.c();

        // Two-way sync in place against the list returned by realm.a: saved sessions missing from
        // the list are appended, then entries absent from it are removed, peer-merged ones
        // included. Example: list [A,P], saved [A,B] gives [A,P,B] and then [A,B].
        for (Session session : savedSessions) {
            if (!NearbySessionPresenter.this.sessions.contains(session)) {
                NearbySessionPresenter.this.sessions.add(session);
            }
        }

        // Removing through the iterator lets entries be dropped while walking the list without a
        // ConcurrentModificationException.
        for (final Iterator<Session> iterator = NearbySessionPresenter.this.sessions
                .listIterator(); iterator.hasNext(); ) {
            final Session s = iterator.next();
            if (!savedSessions.contains(s)) {
                iterator.remove();
            }
        }
        this.adapter.b().getAdapter().f();
    }

    /**
     * Appends incoming sessions whose uuid is not yet in the list; a null list, null entries and
     * null uuids are skipped. Because each add is seen by the next check, a uuid repeated in one
     * message is added once. Example: list uuids {1,2}, incoming {2,3,3,null} appends only 3.
     */
    private void mergeSessions(List<Session> sessions) {
        if (sessions == null) {
            return;
        }
        for (Session m : sessions) {
            if (m == null || m.realmGet$uuid() == null) {
                continue;
            }
            boolean found = false;
            for (Session s : this.sessions) {
                if (s.realmGet$uuid().equals(m.realmGet$uuid())) {
                    found = true;
                }
            }
            if (!found) {
                this.sessions.add(m);
            }
        }
        this.adapter.b().getAdapter().f();
    }

    /**
     * For each pair with equal uuid, the incoming session takes the saved one's selected value;
     * incoming sessions without a match keep the value they arrived with.
     */
    private void copySelectedState(List<Session> savedSession, List<Session> incomingSession) {
        for (Session s : savedSession) {
            for (Session involved : incomingSession) {
                if (s.realmGet$uuid().equals(involved.realmGet$uuid())) {
                    involved.realmSet$selected(s.realmGet$selected());
                }
            }
        }
    }

    /**
     * Withdraws publishedMessage only when one exists and googleApiClient.d() is true, then clears
     * the field so a repeat call does nothing.
     */
    private void observeSelectedSessions() {
        // Unpublishing message
        g.a.a_2.b(TAG, "Unpublishing nearby message");
        if (publishedMessage != null && googleApiClient.d()) {
            com.google.android.gms.nearby.a_2.d.b(googleApiClient, publishedMessage);
            publishedMessage = null;
        }
    }

    private void publishMessage(String data) {
        // Publishing message
        g.a.a_2.b(TAG, "Publishing nearby message: " + data);
        // getBytes() uses the platform default charset, as does new String(message.c()) in
        // messageListener. The message is kept in publishedMessage for observeSelectedSessions to
        // withdraw.
        publishedMessage = new Message(data.getBytes());
        com.google.android.gms.nearby.a_2.d.a(googleApiClient, publishedMessage);
    }

    private void subscribeMessages() {
        // Subscribe to receive messages.
        g.a.a_2.b(TAG, "Subscribing to receive nearby messages");
        com.google.android.gms.nearby.a_2.d.a(googleApiClient, messageListener);
    }

    private void unsubscribeMessages() {
        // Unsubscribing
        g.a.a_2.b(TAG, "Unsubscribing from nearby messages");
        if (googleApiClient.d()) {
            com.google.android.gms.nearby.a_2.d.b(googleApiClient, messageListener);
        }
    }

    void onSessionJoined(Session session) throws Exception {
        isEditable();
    }

    void onSessionsLoaded(List result) throws Exception {
        updateSessions(result);
    }

    void onAddSessionError(Throwable error) throws Exception {
        showSnackbar(activity.s(), R.string.session_add_failed);
    }

    void onAddSessionConfirm(AddSessionViewModel form, DialogInterface dialog, int which) {
        addSession(form.sessionName.b());
    }

    void onJoinSuccess(c.ad result) throws Exception {
        g.a.a_2.a(TAG).a("onJoin success: " + result);
        findSelectedDevice();
    }

    void onJoinError(Throwable error) throws Exception {
        g.a.a_2.a(TAG).a("onJoin fail: " + error.getMessage());
        showSnackbar(activity.s(), R.string.session_join_failed);
    }

    /**
     * As a field initializer it is set before the constructor body runs, so the listener exists
     * before any subscribe or unsubscribe call.
     */
    com.google.android.gms.nearby.messages.f_2 messageListener = new com.google.android.gms.nearby.messages.f_2() {
        @Override
        public void a(Message message) {
            final String text = new String(message.c());
            g.a.a_2.a(TAG).a("Found message: " + text);
            final List<Session> sessions;
            // Text that gson cannot read as List<Session> throws a RuntimeException; it is logged
            // and the message is dropped, leaving the list unchanged.
            try {
                // The anonymous TypeToken subclass keeps the generic type List<Session>, so gson
                // builds Session elements rather than untyped maps.
                sessions = gson.a(text, new com.google.gson.reflect.TypeToken<List<Session>>() {
                }.getType());
            } catch (RuntimeException e) {
                g.a.a_2.a(TAG).a("Unreadable message: " + e.getMessage());
                return;
            }
            mergeSessions(sessions);
        }

        @Override
        public void b(Message message) {
            final String text = new String(message.c());
            g.a.a_2.a(TAG).a("Lost sight of message: " + text);
        }
    };
}
