/*
 * Hosts the device settings screen: on creation it shows DeviceSettingFragment in main_content
 * with no back stack or animation, and its toolbar navigation button finishes the activity. The
 * DeviceSessionManager view-model receives the ride service each time the base class's service
 * binding connects.
 */
package com.dorravio.rideone.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.databinding.DeviceSettingActivityBinding;
import com.dorravio.rideone.device.DeviceSessionManager;
import com.dorravio.rideone.di.component.ActivityComponent;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.fragment.DeviceSettingFragment;
import com.dorravio.rideone.service.RideOneService;

public class DeviceSettingActivity extends BaseServiceActivity {
    DeviceSessionManager viewModel;
    private DeviceSettingActivityBinding binding;

    /**
     * Reached through DeviceSettingNavListener; it only finishes and pops no fragments.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_setting);
        Toolbar toolbar = binding.toolbar.toolbar;
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(DeviceSettingNavListener.create(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, which injects fragmentManager and inflates main_content
        // through bindViews; the fragment receives no arguments.
        showFragment(R.id.main_content, DeviceSettingFragment.class, false, false);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
