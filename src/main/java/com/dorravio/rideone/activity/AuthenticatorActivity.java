/*
 * Login screen built on AccountAuthenticatorActivity rather than the shared base classes, so its
 * onCreate does the portrait lock, injection and view binding itself. It makes sure the launching
 * intent carries extra_auth_type, defaulting it to read+write, before handing the intent to the
 * LoginPresenter. Any data URI on a later intent goes to the presenter's redirect handler, and the
 * presenter is released on destroy.
 */
package com.dorravio.rideone.activity;

import android.accounts.AccountAuthenticatorActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;

import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.databinding.AuthenticatorActivityBinding;
import com.dorravio.rideone.device.LoginPresenter;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AuthenticatorComponent;

public class AuthenticatorActivity extends AccountAuthenticatorActivity implements ViewBindable, ComponentInjectable {
    LoginPresenter viewModel;
    AuthenticatorActivityBinding binding;

    @Override
    public void inject(AppComponent component) {
        AuthenticatorComponent.Factory.create(component, this).inject(this);
    }

    @Override
    public void bindViews() {
        binding = (AuthenticatorActivityBinding)DataBindingUtil.setContentView(this, R.layout.activity_authenticator);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Injection must come before bindViews, because bindViews hands viewModel to the layout
        // binding.
        inject(RideOneApplication.getComponent());
        bindViews();

        Intent i = getIntent();
        String scope = i.getStringExtra("extra_auth_type");
        if (scope == null) {
            scope = "read+write";
            // Written back into the intent so readIntentExtras sees the default exactly as if the
            // caller had sent it.
            i.putExtra("extra_auth_type", scope);
        }
        viewModel.readIntentExtras(i);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Uri uri = intent.getData();
        if (uri != null) {
            viewModel.handleRedirect(uri);
        }
    }
}
