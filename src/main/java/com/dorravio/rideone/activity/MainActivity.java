/*
 * Main screen with a navigation drawer whose first four menu positions match the tracking pager,
 * session list, activity list and settings fragments shown in main_content. onCreate shows the
 * tracking pager with no back stack, and drawer selections swap in a different fragment. Back
 * presses and onResume re-check the drawer item that matches the fragment then shown.
 * DeviceViewModel3 backs the layout and nav header and receives the ride service; SplashViewModel
 * backs the header's user part and receives permission results. Both are released on every stop
 * and on destroy.
 */
package com.dorravio.rideone.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.databinding.MainActivityBinding;
import com.dorravio.rideone.databinding.NavHeaderMainBinding;
import com.dorravio.rideone.device.DeviceViewModel3;
import com.dorravio.rideone.device.SplashViewModel;
import com.dorravio.rideone.di.component.ActivityComponent;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.fragment.ActivityListFragment;
import com.dorravio.rideone.fragment.SessionListFragment;
import com.dorravio.rideone.fragment.SettingsFragment;
import com.dorravio.rideone.fragment.TrackingPagerFragment;
import com.dorravio.rideone.service.RideOneService;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseServiceActivity implements NavigationView.OnNavigationItemSelectedListener {
    DeviceRepository dataRepository;
    RideApi localRepository;
    DeviceViewModel3 serviceController;
    SplashViewModel permissionManager;
    android.support.v7.app.d_2 dialog;
    private MainActivityBinding binding;

    /**
     * Checks the menu item whose index matches the fragment in main_content: 0 for the tracking
     * pager, 1 for sessions, 2 for activities and 3 for settings. Any other fragment, or none at
     * all, leaves the menu as it is. The indices rely on the menu listing its items in that order.
     */
    private void highlightSelectedMenuItem() {
        Menu menu = binding.navView.getMenu();
        Fragment fragment = fragmentManager.findFragmentById(R.id.main_content);
        if (fragment instanceof TrackingPagerFragment) {
            menu.getItem(0).setChecked(true);
        } else if (fragment instanceof SessionListFragment) {
            menu.getItem(1).setChecked(true);
        } else if (fragment instanceof ActivityListFragment) {
            menu.getItem(2).setChecked(true);
        } else if (fragment instanceof SettingsFragment) {
            menu.getItem(3).setChecked(true);
        }
    }

    @Override
    public void inject(AppComponent component) {
        ActivityComponent.Factory.create(component, this).inject(this);
    }

    @Override
    protected void setService(RideOneService rideService) {
        // Called from onServiceConnected, which follows the bind request that each onStart makes.
        serviceController.setRideService(rideService);
        // The service connection also triggers the permission manager's loadAccounts call.
        permissionManager.loadAccounts();
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        Class fragmentClass = null;


        // Any item id other than the three cases leaves fragmentClass null, so the block below is
        // skipped and no new fragment is created.
        switch (item.getItemId()) {
            case R.id.nav_sessions:
                fragmentClass = SessionListFragment.class;
                break;
            case R.id.nav_activities:
                fragmentClass = ActivityListFragment.class;
                break;
            case R.id.nav_settings:
                fragmentClass = SettingsFragment.class;
                break;
            default:
                // Show tracking view after clearing top.
                fragmentManager.a(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // Reselecting the item whose fragment is already in main_content swaps nothing; for
        // example, tapping nav_settings while SettingsFragment is shown skips the swap but still
        // checks the item and sets the title.
        if (fragmentClass != null && !isFragmentShown(fragmentClass, R.id.main_content)) {
            // Clear top of back stack before moving to others.
            fragmentManager.a(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The new fragment goes on the back stack with animation, so Back returns to the
            // earlier content and onBackPressed re-checks its item.
            showFragment(R.id.main_content, fragmentClass, true, true);
        }

        // Checking the item and setting the title happen for every selection, including ones that
        // swapped nothing.
        item.setChecked(true);
        setTitle(item.getTitle());

        DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
        drawer.f(GravityCompat.START);
        return true;
    }

    @Override
    public void bindViews() {
        binding = (MainActivityBinding)DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setViewModel(serviceController);

        // Bind View-model to side menu.
        NavHeaderMainBinding headerBinding = (NavHeaderMainBinding)DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.nav_header_main, binding.navView, false);
        binding.navView.a(headerBinding.getRoot());
        // The header gets both view-models, so both must be injected before bindViews, which
        // BaseFragmentActivity.onCreate ensures.
        headerBinding.setMainViewModel(serviceController);
        headerBinding.setUserViewModel(permissionManager);

        // Setup main toolbar.
        Toolbar toolbar = binding.toolbar.toolbar;
        setSupportActionBar(toolbar);

        DrawerLayout drawer = binding.drawerLayout;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.a(toggle);
        toggle.syncState();

        NavigationView navigationView = binding.navView;
        navigationView.setNavigationItemSelectedListener(this);


        // Setup menu items
        Menu menu = navigationView.getMenu();
        // Only the activities and sessions items, in that order, are handed to serviceController.
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(menu.findItem(R.id.nav_activities));
        menuItems.add(menu.findItem(R.id.nav_sessions));
        serviceController.setMenuItems(menuItems);
    }

    @Override
    public void onBackPressed() {
        // The START-gravity drawer test comes first and, when it passes, consumes the press.
        // Otherwise super.onBackPressed runs, and the menu is re-checked only if the back stack
        // held entries before the pop, as it does after a drawer selection.
        DrawerLayout drawer = binding.drawerLayout;
        if (drawer.g(GravityCompat.START)) {
            drawer.f(GravityCompat.START);
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            // Re-highlight the menu item of the fragment shown after popping.
            super.onBackPressed();
            highlightSelectedMenuItem();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // By now super.onCreate has injected the fields and bound the views, so binding.navView
        // exists; index 0 is the same position highlightSelectedMenuItem uses for the tracking
        // pager.
        showFragment(R.id.main_content, TrackingPagerFragment.class, false, false);
        // Highlight current tracking session.
        binding.navView.getMenu().getItem(0).setChecked(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are inflated; returning true still reports the options menu as handled.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        serviceController.release();
        permissionManager.release();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On every pause a dialog still showing is dismissed, and the reference is cleared so
        // later pauses find nothing.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the permission manager sees permission results.
        permissionManager.onPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the checked item matches main_content after the user returns
        // from another screen.
        highlightSelectedMenuItem();


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        serviceController.release();
        permissionManager.release();
    }
}
