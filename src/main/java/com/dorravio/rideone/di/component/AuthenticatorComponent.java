/*
 * Injects AuthenticatorActivity from a graph that joins the application component with an
 * AuthenticatorModule wrapping that same activity, assembled through AuthenticatorComponent2's
 * builder.
 */
package com.dorravio.rideone.di.component;

import com.dorravio.rideone.activity.AuthenticatorActivity;
import com.dorravio.rideone.di.module.AuthenticatorModule;

/**
 * 認証系のコンポーネント
 */
public interface AuthenticatorComponent {

    void inject(AuthenticatorActivity activity);

    class Factory {
        public static AuthenticatorComponent create(AppComponent appComponent, AuthenticatorActivity authenticatorActivity) {
            return AuthenticatorComponent2.newBuilder()
                    .appComponent(appComponent)
                    .authenticatorModule(new AuthenticatorModule(authenticatorActivity))
                    .build();
        }
    }
}
