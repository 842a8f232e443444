/*
 * Builds DeviceViewModel2 instances: each get() call constructs a new one from the values its two
 * holders return via b(), then hands it with viewModelMembers to a.a.d_2.a and returns that
 * result.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

public final class DeviceViewModelFactory implements a.a.c_2 {
    private final a.b_2<DeviceViewModel2> viewModelMembers;
    private final javax.a.a_2<android.support.v4.b.m> contextProvider;
    private final javax.a.a_2<DeviceRepository> repositoryProvider;

    public DeviceViewModelFactory(a.b_2<DeviceViewModel2> viewModelMembers, javax.a.a_2<android.support.v4.b.m> contextProvider, javax.a.a_2<DeviceRepository> repositoryProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null argument is
        // stored as is and fails later in get().
        assert viewModelMembers != null;
        this.viewModelMembers = viewModelMembers;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static a.a.c_2<DeviceViewModel2> create(a.b_2<DeviceViewModel2> viewModelMembers, javax.a.a_2<android.support.v4.b.m> contextProvider, javax.a.a_2<DeviceRepository> repositoryProvider) {
        return new DeviceViewModelFactory(viewModelMembers, contextProvider, repositoryProvider);
    }

    public DeviceViewModel2 get() {
        return a.a.d_2.a(this.viewModelMembers, new DeviceViewModel2(this.contextProvider.b(), this.repositoryProvider.b()));
    }

    @Override
    public Object b() {
        return get();
    }
}
