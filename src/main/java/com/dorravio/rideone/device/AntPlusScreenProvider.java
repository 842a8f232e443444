/*
 * Builds AntPlusScreen instances. Each provide call takes a fresh value from each of the three
 * providers, constructs the screen, and returns the result of passing it with membersInjector to
 * a.a.d_2.a. create is a static factory for the same provider.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

public final class AntPlusScreenProvider implements a.a.c_2 {
    private final a.b_2<AntPlusScreen> membersInjector;
    private final javax.a.a_2<android.support.v4.b.m> activityProvider;
    private final javax.a.a_2<DeviceRepository> dataStoreProvider;
    private final javax.a.a_2<IntegerViewModel> navigatorProvider;

    public AntPlusScreenProvider(
            a.b_2<AntPlusScreen> membersInjector,
            javax.a.a_2<android.support.v4.b.m> activityProvider,
            javax.a.a_2<DeviceRepository> dataStoreProvider,
            javax.a.a_2<IntegerViewModel> navigatorProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails only once provide calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public AntPlusScreen provide() {
        // navigatorProvider supplies the IntegerViewModel that the screen keeps as
        // dialogController for the wheel-size dialog.
        return a.a.d_2.a(membersInjector, new AntPlusScreen(
                activityProvider.b(), dataStoreProvider.b(), navigatorProvider.b()));
    }

    @Override
    public Object b() {
        return provide();
    }

    public static a.a.c_2<AntPlusScreen> create(
            a.b_2<AntPlusScreen> membersInjector,
            javax.a.a_2<android.support.v4.b.m> activityProvider,
            javax.a.a_2<DeviceRepository> dataStoreProvider,
            javax.a.a_2<IntegerViewModel> navigatorProvider) {
        return new AntPlusScreenProvider(
                membersInjector, activityProvider, dataStoreProvider, navigatorProvider);
    }
}
