/*
 * Scan screen whose BleScanPresenter is bound to the layout and whose toolbar navigation button
 * finishes it. Activity results and permission results go straight to the presenter. The presenter
 * receives the ride service once the base class binds it, is asked to find the selected device on
 * each pause, and is released on every stop.
 */
package com.dorravio.rideone.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.databinding.BleScanActivityBinding;
import com.dorravio.rideone.device.BleScanPresenter;
import com.dorravio.rideone.di.component.ActivityComponent;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.service.RideOneService;

public class BleScanActivity extends BaseServiceActivity {
    BleScanPresenter viewModel;
    private BleScanActivityBinding binding;

    void onBackClicked(View v) {
        finish();
    }

    @Override
    public void inject(AppComponent component) {
        ActivityComponent.Factory.create(component, this).inject(this);
    }

    @Override
    protected void setService(RideOneService rideService) {
        viewModel.setRideService(rideService);
    }

    @Override
    public void bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ble_scan);
        binding.setViewModel(viewModel);
        Toolbar toolbar = binding.toolbar.toolbar;
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(BleScanNavListener.create(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code, result code and data are passed on unchanged, so the presenter decides
        // which request they answer.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super.onPause on every pause, so it also runs before each stop.
        viewModel.findSelectedDevice();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Release follows super.onStop, by which point BaseServiceActivity has already unbound the
        // ride service.
        viewModel.release();
    }
}
