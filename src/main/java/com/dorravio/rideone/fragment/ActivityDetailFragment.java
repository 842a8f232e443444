/*
 * Shows one stored activity. createView inflates fragment_activity_detail, binds presenter to it,
 * and makes sure a map fragment tagged "mapFragment" sits under R.id.map before handing it
 * presenter. a(Bundle) reads the long under "activity_id" and asks presenter to find that
 * activity. injectService later gives presenter the service, and f() releases presenter after the
 * superclass version. createView, getTitle and a(Bundle) all dereference presenter, so it must
 * already be injected.
 */
package com.dorravio.rideone.fragment;

import android.a.e_2;
import android.a.o;
import android.os.Bundle;
import android.support.v4.b.r;
import android.support.v4.b.x;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.databinding.FragmentActivityDetailBinding;
import com.dorravio.rideone.device.ActivityDetailViewModel;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AppComponent2;
import com.dorravio.rideone.service.RideOneService;
import com.google.android.gms.maps.f_2;

public class ActivityDetailFragment extends ServiceBoundFragment {
  private static final String TAG = ActivityDetailFragment.class.getSimpleName();

  ActivityDetailViewModel presenter;
  long                    activityId;

  private FragmentActivityDetailBinding binding;

  @Override
  public o createView(LayoutInflater inflater, ViewGroup container) {
    binding = e_2.a(inflater, R.layout.fragment_activity_detail, container, false);
    binding.setViewModel(presenter);

    r fm = o();
    f_2 mapFragment = (f_2) fm.a("mapFragment");
    // The tag lookup reuses a map fragment the manager already holds, so a repeated createView
    // does not add a second one. Only when none is found is one created, added and committed.
    if (mapFragment == null) {
      mapFragment = f_2.a();
      x transaction = fm.a();
      transaction.a(R.style.AppTheme_Window);
      transaction.a(R.id.map, mapFragment, "mapFragment");
      transaction.b();
      fm.b();
    }
    // This runs in both branches, so a reused map fragment gets presenter as well.
    mapFragment.a(presenter);

    return binding;
  }

  @Override public String getTitle() {
    return presenter.title;
  }

  @Override public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    Bundle data = i();
    // Bundle.getLong returns 0 for a missing key, so an absent argument looks up activity 0.
    activityId = data.getLong("activity_id");
    presenter.findActivity(activityId);
  }

  @Override public void inject(AppComponent component) {
    AppComponent2.Factory.create(component, this).inject(this);
  }

  @Override protected void injectService(RideOneService service) {
    g.a.a_2.a(TAG).a("onServiceConnected" + service);

    presenter.setRideService(service);
  }

  @Override public void f() {
    super.f();
    presenter.release();
  }
}
