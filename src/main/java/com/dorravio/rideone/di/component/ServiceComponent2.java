/*
 * Wires the dependencies of RideOneAuthenticatorService from a ServiceModule and an AppComponent,
 * both required by the Builder. initialize forwards context, httpClient, tokenService, rideApi and
 * the client id and secret from AppComponent. It then builds an OauthConfig from the module plus
 * those credentials, an OauthClient from the config and forwarded values, and a
 * RideOneAuthenticator from context and that client. inject hands the service to an injector
 * holding the authenticator.
 */
package com.dorravio.rideone.di.component;

import android.app.Service;
import android.content.Context;

import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.data.auth.OauthClient;
import com.dorravio.rideone.data.auth.OauthClientFactory;
import com.dorravio.rideone.data.auth.OauthConfig;
import com.dorravio.rideone.data.auth.TokenService;
import com.dorravio.rideone.di.module.ServiceCredentialsFactory;
import com.dorravio.rideone.di.module.ServiceInstanceFactory;
import com.dorravio.rideone.di.module.ServiceModule;
import com.dorravio.rideone.service.RideOneAuthenticator;
import com.dorravio.rideone.service.RideOneAuthenticatorFactory;
import com.dorravio.rideone.service.RideOneAuthenticatorService;
import com.dorravio.rideone.service.RideOneAuthenticatorServiceMembersInjector;

import e.n;

/**
 * rawtypes and unchecked are suppressed because the anonymous a.a.c_2 objects below are created
 * without type arguments and stored in parameterized fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceComponent2 implements ServiceComponent {
  private javax.a.a_2<Service> service;

  private javax.a.a_2<Context> context;

  private javax.a.a_2<n> httpClient;

  private javax.a.a_2<TokenService> tokenService;

  private javax.a.a_2<RideApi> rideApi;

  private javax.a.a_2<String> clientSecret;

  private javax.a.a_2<String> clientId;

  private javax.a.a_2<OauthConfig> oauthConfig;

  private javax.a.a_2<OauthClient> oauthClient;

  private javax.a.a_2<RideOneAuthenticator> rideOneAuthenticator;

  private a.b_2<RideOneAuthenticatorService> serviceInjector;

  // Private, so only Builder.build calls it, after both inputs are checked; the assert only runs
  // when assertions are enabled.
  private ServiceComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.service =
        a.a.b_2.a(ServiceInstanceFactory.create(builder.serviceModule));
    // Each anonymous a.a.c_2 copies builder.appComponent when created and calls the AppComponent
    // getter on every a() call, passing the result through a.a.e_2.a with a message that null
    // can't be returned; b() returns a().
    this.context =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public Context a() {
            return a.a.e_2.a(appComponent.context(), "Cannot return null from a non-@Nullable component method");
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
    // Reads clientId and clientSecret, so it must stay after both assignments; this component uses
    // ServiceCredentialsFactory where the authenticator component uses CredentialsFactory.
    this.oauthConfig =
        a.a.b_2.a(ServiceCredentialsFactory.create(builder.serviceModule, clientId, clientSecret));
    // Same OauthClientFactory call as the authenticator component, with httpClient, tokenService,
    // rideApi and oauthConfig all assigned above.
    this.oauthClient =
        a.a.b_2.a(
            OauthClientFactory.create(httpClient, tokenService, rideApi, oauthConfig));
    // Built from context and oauthClient, so both must be assigned before this line.
    this.rideOneAuthenticator =
        a.a.b_2.a(
            RideOneAuthenticatorFactory.create(a.a.d_2.a(), context, oauthClient));
    // Created last because it needs rideOneAuthenticator; moved earlier, it would pass null to
    // create.
    this.serviceInjector = RideOneAuthenticatorServiceMembersInjector.create(rideOneAuthenticator);
  }

  @Override
  public void inject(RideOneAuthenticatorService service) {
    serviceInjector.a(service);
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks ServiceModule before AppComponent, so with neither set the exception names the
     * module; returns the ServiceComponent interface.
     */
    public ServiceComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ServiceComponent2(this);
    }

    /**
     * Setters return the builder for chaining; a second call keeps the last value, and each value
     * goes through a.a.e_2.a before it is stored.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = a.a.e_2.a(appComponent);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = a.a.e_2.a(serviceModule);
      return this;
    }
  }
}
