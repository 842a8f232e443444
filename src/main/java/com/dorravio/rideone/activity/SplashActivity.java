/*
 * Splash screen bound to a SplashPresenter. Each start runs the presenter's findSelectedDevice
 * after the base class has started the ride service and requested the binding, and each stop and
 * destroy release the presenter. No fragment is shown here.
 */
package com.dorravio.rideone.activity;

import android.accounts.AccountManager;
import android.databinding.DataBindingUtil;

import com.dorravio.rideone.R;
import com.dorravio.rideone.databinding.SplashActivityBinding;
import com.dorravio.rideone.device.SplashPresenter;
import com.dorravio.rideone.di.component.ActivityComponent;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.service.RideOneService;

public class SplashActivity extends BaseServiceActivity {
    AccountManager accountManager;
    SplashPresenter controller;
    SplashActivityBinding binding;

    @Override
    public void inject(AppComponent component) {
        ActivityComponent.Factory.create(component, this).inject(this);
    }

    @Override
    protected void setService(RideOneService rideService) {

    }

    @Override
    public void bindViews() {
        binding = (SplashActivityBinding)DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setViewModel(controller);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        controller.release();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after super.onStart has issued the start and bind requests, but binding is
        // asynchronous, so setService may not have been called yet.
        controller.findSelectedDevice();
    }

    @Override
    protected void onStop() {
        super.onStop();
        controller.release();
    }
}
