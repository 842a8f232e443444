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

import java.util.ArrayList;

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
        for (int i = 0; i < 100 && !(host.front() instanceof MainActivity); i++) {
            host.run(50);
        }
        main = (MainActivity) host.front();
        assertTrue(splash.isFinishing());
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    private void click(View within, String text, int descriptionFlag) {
        ArrayList<View> found = new ArrayList<>();
        within.findViewsWithText(found, text, descriptionFlag);
        found.get(0).performClick();
        host.run(100);
    }

    private void pick(int titleRes) {
        click(view(R.id.drawer_layout), main.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(((DrawerLayout) view(R.id.drawer_layout)).g(GravityCompat.START));
        click(view(R.id.nav_view), main.getString(titleRes), View.FIND_VIEWS_WITH_TEXT);
    }

    private Object shown() {
        return main.fragmentManager.findFragmentById(R.id.main_content);
    }

    @Test
    public void launchShowsTrackingAsRoot() {
        assertTrue(shown() instanceof TrackingPagerFragment);
        assertTrue(((NavigationView) view(R.id.nav_view)).getMenu().getItem(0).isChecked());
        assertTrue(host.texts().contains(main.getString(R.string.title_fragment_tracking)));
    }

    @Test
    public void drawerItemShowsItsFragmentAndBackReturns() {
        pick(R.string.title_fragment_setting);
        Menu menu = ((NavigationView) view(R.id.nav_view)).getMenu();
        assertTrue(shown() instanceof SettingsFragment);
        assertTrue(menu.getItem(3).isChecked());
        assertFalse(((DrawerLayout) view(R.id.drawer_layout)).g(GravityCompat.START));

        pick(R.string.title_fragment_setting);
        assertEquals(1, main.fragmentManager.getBackStackEntryCount());

        main.onBackPressed();
        host.run(100);
        assertTrue(shown() instanceof TrackingPagerFragment);
        assertTrue(menu.getItem(0).isChecked());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backClosesOpenDrawerFirst() {
        click(view(R.id.drawer_layout), main.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        main.onBackPressed();
        host.run(100);
        assertFalse(((DrawerLayout) view(R.id.drawer_layout)).g(GravityCompat.START));
        assertTrue(shown() instanceof TrackingPagerFragment);
        assertFalse(main.isFinishing());
    }
}
