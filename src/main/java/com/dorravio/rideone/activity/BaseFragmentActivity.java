/*
 * Base for the app's fragment-hosting screens. onCreate locks portrait orientation, has the
 * subclass inject itself from the application component, and then has it bind its views, in that
 * order. The injected fragmentManager backs showFragment, which creates a fragment reflectively
 * and replaces a container's content with it, and isFragmentShown, which checks the class of a
 * container's current fragment.
 */
package com.dorravio.rideone.activity;

import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;

public abstract class BaseFragmentActivity extends AppCompatActivity implements ServiceConnection, ViewBindable, ComponentInjectable {
    private static final String logTag = BaseFragmentActivity.class.getSimpleName();
    /**
     * Set by the subclass injectors through a cast rather than in this class; swapFragment and
     * isFragmentShown need it injected first.
     */
    FragmentManager fragmentManager;

    private void swapFragment(final int containerId, Fragment fragment, boolean addToBackStack, boolean useAnimation) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (useAnimation) {
            transaction.setCustomAnimations(R.anim.fragment_slide_left_in, R.anim.stationary_fade_out,
                    R.anim.stationary_fade_in, R.anim.stationary_fade_out);
        }
        // The back-stack entry is named after the fragment's simple class name, for example
        // SettingsFragment.
        if (addToBackStack) transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.replace(containerId, fragment).commit();
    }

    public void showFragment(final int containerId, final Class fragmentClass, final boolean addToBackStack, final boolean useAnimation) {
        showFragment(containerId, fragmentClass, addToBackStack, useAnimation, null);
    }

    public void showFragment(final int containerId, final Class fragmentClass,
                             final boolean addToBackStack, final boolean useAnimation, final Bundle arguments) {
        try {
            // Reflective creation needs an accessible no-argument constructor; any exception is
            // caught below and only printed, and in that case nothing is shown.
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            if (arguments != null) fragment.setArguments(arguments);
            swapFragment(containerId, fragment, addToBackStack, useAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFragmentShown(final Class fragmentClass, final int containerId) {
        // Compares exact classes, so a subclass of fragmentClass does not count as shown.
        return fragmentManager.findFragmentById(containerId).getClass() == fragmentClass;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        inject(RideOneApplication.getComponent());
        bindViews();
    }
}
