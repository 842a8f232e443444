/*
 * Builds CalibrationViewModel instances on request: get() takes one value from each of the two
 * providers, constructs a new view model with them, and passes it together with membersInjector to
 * d_2.a, whose result it returns. b() only delegates to get(), so each call yields a fresh
 * instance.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

import a.a.c_2;
import a.a.d_2;
import a.b_2;
import javax.a.a_2;

public final class CalibrationViewModel_Factory implements c_2 {
    private final b_2<CalibrationViewModel> membersInjector;
    private final a_2<android.support.v4.b.m> activityProvider;
    private final a_2<DeviceRepository> repositoryProvider;

    public CalibrationViewModel_Factory(b_2<CalibrationViewModel> membersInjector, a_2<android.support.v4.b.m> activityProvider, a_2<DeviceRepository> repositoryProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null activity or
        // repository provider is stored and then fails when get calls b() on it.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert activityProvider != null;

        this.activityProvider = activityProvider;
        assert repositoryProvider != null;

        this.repositoryProvider = repositoryProvider;
    }

    public CalibrationViewModel get() {
        return d_2.a(this.membersInjector, new CalibrationViewModel(this.activityProvider.b(), this.repositoryProvider.b()));
    }

    @Override
    public Object b() {
        return get();
    }

    public static c_2<CalibrationViewModel> create(b_2<CalibrationViewModel> membersInjector, a_2<android.support.v4.b.m> activityProvider, a_2<DeviceRepository> repositoryProvider) {
        return new CalibrationViewModel_Factory(membersInjector, activityProvider, repositoryProvider);
    }

}
