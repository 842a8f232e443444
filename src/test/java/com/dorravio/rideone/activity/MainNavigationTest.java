/*
 * Drives the app from a cold launch through the splash screen to the main screen, then checks the
 * navigation drawer. The tracking pager is the root fragment, with the first menu item checked.
 * Picking the settings item swaps in its fragment and closes the drawer, and picking it again
 * pushes no second back-stack entry. Back returns to tracking without finishing the activity, and
 * back with the drawer open only closes it. Every test relies on the set-up method leaving main
 * set to the MainActivity that replaced the splash.
 */
package com.dorravio.rideone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.fragment.SettingsFragment;
import com.dorravio.rideone.fragment.TrackingPagerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start and the drawer: splash to main screen, drawer items, back and the checked item. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {
    private AppHost host;
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        host = new AppHost();
        Activity splash = host.launch();
        assertTrue(splash instanceof SplashActivity);
        // Waits up to 5000 ms for the splash to hand over; the cast on the next line needs
        // MainActivity in front.
        host.until(() -> host.front() instanceof MainActivity, 5000);
        main = (MainActivity) host.front();
        // The splash must finish itself so it is not left under the main screen.
        assertTrue(splash.isFinishing());
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    @Test
    public void launchShowsTrackingAsRoot() {
        assertTrue(host.fragment() instanceof TrackingPagerFragment);
        assertTrue(((NavigationView) view(R.id.nav_view)).getMenu().getItem(0).isChecked());
        assertTrue(host.texts().contains(main.getString(R.string.title_fragment_tracking)));
    }

    @Test
    public void drawerItemShowsItsFragmentAndBackReturns() {
        host.pick(R.string.title_fragment_setting);
        Menu menu = ((NavigationView) view(R.id.nav_view)).getMenu();
        assertTrue(host.fragment() instanceof SettingsFragment);
        // Index 3 is the settings item in the drawer menu; the checked item has to follow the
        // fragment shown.
        assertTrue(menu.getItem(3).isChecked());
        assertFalse(((DrawerLayout) view(R.id.drawer_layout)).g(GravityCompat.START));

        host.pick(R.string.title_fragment_setting);
        // Picking the item already shown must not push again: the count stays at the single entry
        // from the first pick, so one back press reaches the root.
        assertEquals(1, main.fragmentManager.getBackStackEntryCount());

        main.onBackPressed();
        // Lets 100 ms of queued work run so the back-stack pop has finished before the fragment is
        // checked.
        host.run(100);
        assertTrue(host.fragment() instanceof TrackingPagerFragment);
        assertTrue(menu.getItem(0).isChecked());
        assertFalse(main.isFinishing());
    }

    @Test
    public void openDrawerItemsFollowSignIn() throws Exception {
        host.openDrawer();
        View sessions = AppHost.find(view(R.id.nav_view), main.getString(R.string.title_fragment_session_list));
        // Signed out, the session list entry is disabled; signing in must enable it within 5 s
        // while the drawer stays open.
        assertFalse(sessions.isEnabled());
        host.signIn("alice");
        host.until(sessions::isEnabled, 5000);
    }

    @Test
    public void backClosesOpenDrawerFirst() {
        host.openDrawer();
        // With the drawer open, back must only close it: the fragment stays and the activity does
        // not finish.
        main.onBackPressed();
        host.run(100);
        assertFalse(((DrawerLayout) view(R.id.drawer_layout)).g(GravityCompat.START));
        assertTrue(host.fragment() instanceof TrackingPagerFragment);
        assertFalse(main.isFinishing());
    }
}
