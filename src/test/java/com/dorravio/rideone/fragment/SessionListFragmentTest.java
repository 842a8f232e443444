/*
 * Seeds sessions into the simulated API, opens the session list from the drawer, and finds rows by
 * the title at child 2 of each row; child 3 is the share button and child 4 the join button.
 * Results are checked on screen, on the server through `mine()`, and in the Realm store for the
 * selection. `peer` sets up a second phone that publishes one session and records what it hears,
 * so the exchange can be observed in both directions. Titles and uuids carry the rider id, which
 * keeps each test's data apart.
 */
package com.dorravio.rideone.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.data.model.Session;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.f_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Sessions from the drawer: list, select, add, join and share, and the exchange with nearby phones. */
@RunWith(RobolectricTestRunner.class)
public class SessionListFragmentTest {
    private int me;
    private AppHost host;

    /** The app started with a new rider signed in. */
    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        me = host.signInNewRider();
        host.launchMain();
    }

    /** The screen under the drawer. */
    private ViewGroup screen() {
        // The fragment root: child 0 is the session list and child 1 the add button.
        return (ViewGroup) host.fragment().getView();
    }

    private void click(View view) {
        view.performClick();
        // Lets the click's effects be processed before the next lookup.
        host.run(100);
    }

    /** The row that shows the title, once it is listed. */
    private ViewGroup row(String title) {
        // Polls for up to 5 s, then looks the row up again to return it.
        host.until(() -> find(title) != null, 5000);
        return find(title);
    }

    private ViewGroup find(String title) {
        ViewGroup list = (ViewGroup) screen().getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Each row shows its title at child 2.
            if (((TextView) row.getChildAt(2)).getText().toString().equals(title)) {
                return row;
            }
        }
        return null;
    }

    /** The rider's sessions as the server has them. */
    private static String mine() throws Exception {
        // The bearer token comes from the app's stored access token, so the request sees the same
        // rider as the app.
        String token = RideOneApplication.getComponent().getAccessTokenPreference().a();
        // Returns the raw response body; callers search it with `contains`.
        return new OkHttpClient().newCall(new Request.Builder().url(AppHost.API + "/v1/me/sessions/")
                .header("Authorization", "Bearer " + token).build()).execute().body().string();
    }

    private static void session(String uuid, String title, int rider) {
        // `riders` holds only the given id; passing 2 makes a session belonging to someone else.
        AppHost.api().add("sessions", "{\"uuid\":\"" + uuid + "\",\"title\":\"" + title + "\",\"riders\":[" + rider + "]}");
    }

    /** Another phone nearby: hears what is published, and publishes one session of its own. */
    private static void peer(String uuid, String title, List<String> found, List<String> lost) {
        c_2 peer = new c_2.a_2(RideOneApplication.getComponent().getContext()).b();
        com.google.android.gms.nearby.a_2.d.a(peer, new f_2() {
            @Override public void a(Message message) {
                // Message bytes are stored as strings, so tests can search them for a uuid.
                found.add(new String(message.c()));
            }

            @Override public void b(Message message) {
                lost.add(new String(message.c()));
            }
        });
        // The peer's session lists only rider 2, so it shows up as joinable for this rider.
        String json = "[{\"uuid\":\"" + uuid + "\",\"title\":\"" + title + "\",\"riders\":[{\"id\":2}]}]";
        com.google.android.gms.nearby.a_2.d.a(peer, new Message(json.getBytes()));
    }

    @Test
    public void listsSelectsOneAndAddsSessions() throws Exception {
        session("a" + me, "First " + me, me);
        session("b" + me, "Second " + me, me);
        host.pick(R.string.title_fragment_session_list);
        // Selecting the second session must clear the first: Realm holds exactly one selected
        // session, with uuid "b" + me.
        click(row("First " + me));
        click(row("Second " + me));
        List<Session> selected = RideOneApplication.getComponent().getRealm().a(Session.class).a("selected", true).a();
        assertEquals(1, selected.size());
        assertEquals("b" + me, selected.get(0).realmGet$uuid());

        click(screen().getChildAt(1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View add = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Add stays disabled until a title is typed.
        assertFalse(add.isEnabled());
        ((EditText) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0))
                .setText("New " + me);
        assertTrue(add.isEnabled());
        click(add);
        row("New " + me);
        // The new session must also exist on the server, not just in the list.
        assertTrue(mine().contains("\"title\":\"New " + me + "\""));
    }

    @Test
    public void rowJoinButtonJoinsAndShareSendsTheAddress() throws Exception {
        session("c" + me, "Own " + me, me);
        host.pick(R.string.title_fragment_session_list);
        row("Own " + me);
        session("d" + me, "Nearby " + me, 2);
        // The session exists on the server with rider 2, and the peer advertises it, so it is
        // listed with its join button shown.
        peer("d" + me, "Nearby " + me, new ArrayList<>(), new ArrayList<>());
        View join = row("Nearby " + me).getChildAt(4);
        assertTrue(join.isShown());
        click(join);
        // The join button hides once the join is done, and the server's list then contains the
        // uuid.
        host.until(() -> !row("Nearby " + me).getChildAt(4).isShown(), 5000);
        assertTrue(mine().contains("\"d" + me + "\""));

        click(row("Nearby " + me));
        // After the row is tapped, its share button at child 3 is shown.
        View share = row("Nearby " + me).getChildAt(3);
        assertTrue(share.isShown());
        share.performClick();
        Intent sent = shadowOf(host.front()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text is the session's address: API + "/v1/sessions/<uuid>/".
        assertEquals(AppHost.API + "/v1/sessions/d" + me + "/", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exchangesSessionsWithNearbyPhonesWhileShown() throws Exception {
        session("e" + me, "Mine " + me, me);
        host.pick(R.string.title_fragment_session_list);
        row("Mine " + me);
        List<String> found = new ArrayList<>(), lost = new ArrayList<>();
        peer("f" + me, "Theirs " + me, found, lost);
        row("Theirs " + me);

        host.pick(R.string.title_fragment_setting);
        // Leaving the screen must withdraw this phone's publication, so the peer has already
        // recorded a lost message.
        assertFalse(lost.isEmpty());
        host.pick(R.string.title_fragment_session_list);
        // Coming back publishes again, and the peer must find this rider's session "e" + me.
        host.until(() -> found.stream().anyMatch(m -> m.contains("\"e" + me + "\"")), 5000);
    }
}
