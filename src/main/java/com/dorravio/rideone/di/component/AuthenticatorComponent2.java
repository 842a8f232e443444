/*
 * Wires the dependencies of AuthenticatorActivity from an AuthenticatorModule and an AppComponent,
 * both of which the Builder requires before constructing the component. initialize assigns every
 * field once, in dependency order: module-backed values first, then objects that forward to
 * AppComponent getters, then the OauthClient built from them, the LoginPresenter built on that,
 * and finally the injector. inject(AuthenticatorActivity) is the only entry point and forwards the
 * activity to that injector.
 */
package com.dorravio.rideone.di.component;

import android.accounts.AccountAuthenticatorActivity;
import android.accounts.AccountManager;

import com.dorravio.rideone.activity.AuthenticatorActivity;
import com.dorravio.rideone.activity.AuthenticatorMembersInjector;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.data.auth.OauthClient;
import com.dorravio.rideone.data.auth.OauthClientFactory;
import com.dorravio.rideone.data.auth.OauthConfig;
import com.dorravio.rideone.data.auth.TokenService;
import com.dorravio.rideone.device.LoginPresenter;
import com.dorravio.rideone.device.LoginPresenterProvider;
import com.dorravio.rideone.di.module.AuthenticatorActivityFactory;
import com.dorravio.rideone.di.module.AuthenticatorModule;
import com.dorravio.rideone.di.module.CredentialsFactory;

import e.n;

import io.realm.w;

/**
 * rawtypes and unchecked are suppressed because the anonymous a.a.c_2 objects below are created
 * without type arguments and stored in parameterized fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticatorComponent2 implements AuthenticatorComponent {
  // Each field is assigned once in initialize and never reassigned; later fields take earlier ones
  // as factory arguments.
  private javax.a.a_2<AccountAuthenticatorActivity> accountAuthenticatorActivity;

  private javax.a.a_2<AccountManager> accountManager;

  private javax.a.a_2<OauthConfig> oauthConfig;

  private javax.a.a_2<n> httpClient;

  private javax.a.a_2<String> clientSecret;

  private javax.a.a_2<String> clientId;

  private javax.a.a_2<TokenService> tokenService;

  private javax.a.a_2<RideApi> rideApi;

  private javax.a.a_2<OauthClient> oauthClient;

  private javax.a.a_2<w> realmProvider;

  private javax.a.a_2<DeviceRepository> deviceRepository;

  private javax.a.a_2<LoginPresenter> loginPresenter;

  // Holds a method reference to injectMembers of an AuthenticatorMembersInjector created with
  // loginPresenter; inject reaches it through its a method.
  private a.b_2<AuthenticatorActivity> authenticatorInjector;

  // Private, so only Builder.build calls it, after both inputs are checked; the assert only runs
  // when assertions are enabled.
  private AuthenticatorComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Comes from the AuthenticatorModule and is one of the values LoginPresenterProvider receives
    // below.
    this.accountAuthenticatorActivity =
        a.a.b_2.a(AuthenticatorActivityFactory.create(builder.authenticatorModule));
    // Each anonymous a.a.c_2 copies builder.appComponent into a field when it is created, then on
    // every a() call asks AppComponent for the value and passes it through a.a.e_2.a with a
    // message that null can't be returned; b() just returns a(). Nothing is read from AppComponent
    // until a() runs.
    this.accountManager =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public AccountManager a() {
            return a.a.e_2.a(appComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.httpClient =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public n a() {
            return a.a.e_2.a(appComponent.httpClient(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.tokenService =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public TokenService a() {
            return a.a.e_2.a(appComponent.tokenService(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.rideApi =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public RideApi a() {
            return a.a.e_2.a(appComponent.rideApi(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.clientSecret =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public String a() {
            return a.a.e_2.a(appComponent.clientSecret(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.clientId =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public String a() {
            return a.a.e_2.a(appComponent.clientId(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    // Must follow the clientId and clientSecret assignments, because those fields are read here;
    // placed earlier, it would receive null for both.
    this.oauthConfig =
        a.a.b_2.a(CredentialsFactory.create(builder.authenticatorModule, clientId, clientSecret));
    // Built from httpClient, tokenService, rideApi and oauthConfig, all assigned above; this same
    // field is then handed to LoginPresenterProvider.
    this.oauthClient =
        a.a.b_2.a(
            OauthClientFactory.create(httpClient, tokenService, rideApi, oauthConfig));
    this.realmProvider =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public w a() {
            return a.a.e_2.a(appComponent.realm(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.deviceRepository =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public DeviceRepository a() {
            return a.a.e_2.a(appComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    // Combines the module's activity with the account manager, oauthClient, realm, device
    // repository and client id; clientId is the same field CredentialsFactory received.
    this.loginPresenter =
        a.a.b_2.a(
            LoginPresenterProvider.create(
                a.a.d_2.a(),
                accountAuthenticatorActivity,
                accountManager,
                oauthClient,
                realmProvider,
                deviceRepository,
                clientId));
    // Created last because it needs loginPresenter; moved earlier, it would pass null to create.
    this.authenticatorInjector = AuthenticatorMembersInjector.create(loginPresenter)::injectMembers;
  }

  @Override
  public void inject(AuthenticatorActivity activity) {
    authenticatorInjector.a(activity);
  }

  public static final class Builder {
    private AuthenticatorModule authenticatorModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so with neither set the message names the module, as
     * in "com.dorravio.rideone.di.module.AuthenticatorModule must be set".
     */
    public AuthenticatorComponent build() {
      if (authenticatorModule == null) {
        throw new IllegalStateException(AuthenticatorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AuthenticatorComponent2(this);
    }

    /**
     * Setters return the builder for chaining; calling one twice keeps the last value, and each
     * value goes through a.a.e_2.a before it is stored.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = a.a.e_2.a(appComponent);
      return this;
    }

    public Builder authenticatorModule(AuthenticatorModule authenticatorModule) {
      this.authenticatorModule = a.a.e_2.a(authenticatorModule);
      return this;
    }
  }
}
