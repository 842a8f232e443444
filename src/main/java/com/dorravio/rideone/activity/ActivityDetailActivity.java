/*
 * Hosts a detail screen: on creation it shows ActivityDetailFragment in main_content, passing the
 * launching intent's extras as the fragment's arguments. Its DeviceViewModel4 receives the ride
 * service once the base class binds it. The toolbar's navigation button finishes the screen.
 */
package com.dorravio.rideone.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.databinding.ActivityDetailBinding;
import com.dorravio.rideone.device.DeviceViewModel4;
import com.dorravio.rideone.di.component.ActivityComponent;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.fragment.ActivityDetailFragment;
import com.dorravio.rideone.service.RideOneService;

public class ActivityDetailActivity extends BaseServiceActivity {
    DeviceViewModel4 viewModel;
    private ActivityDetailBinding binding;

    /**
     * Reached through ActivityDetailNavListener from the toolbar navigation button; it only
     * finishes and pops no fragments.
     */
    void onBackClicked(View v) {
        finish();
    }

    @Override
    public void inject(AppComponent component) {
        ActivityComponent.Factory.create(component, this).inject(this);
    }

    @Override
    protected void setService(RideOneService rideService) {
        viewModel.setService(rideService);
    }

    @Override
    public void bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_detail);
        Toolbar toolbar = binding.toolbar.toolbar;
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(ActivityDetailNavListener.create(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already injected fragmentManager and inflated
        // main_content through bindViews; the fragment is neither added to the back stack nor
        // animated.
        showFragment(R.id.main_content, ActivityDetailFragment.class, false, false, getIntent().getExtras());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
