/*
 * Builds LogUploadPresenter instances. provide reads one value from each of four providers,
 * constructs the presenter, and returns the result of passing it with membersInjector to
 * a.a.d_2.a. create is the matching static factory.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceInfo;
import com.dorravio.rideone.data.DeviceRepository;

import io.b.i_2;

public final class ModelProvider implements a.a.c_2 {
    private final a.b_2<LogUploadPresenter> membersInjector;
    /**
     * Supplies the BaseDevicePresenter.ViewHost, the presenter's first constructor argument.
     */
    private final javax.a.a_2<BaseDevicePresenter.ViewHost> apiProvider;
    private final javax.a.a_2<DeviceRepository> userStoreProvider;
    /**
     * Supplies the DeviceInfo, which is passed third.
     */
    private final javax.a.a_2<DeviceInfo> tokenStoreProvider;
    /**
     * Supplies the i_2<String> source, which is passed last.
     */
    private final javax.a.a_2<i_2<String>> stringsProvider;

    public ModelProvider(
            a.b_2<LogUploadPresenter> membersInjector,
            javax.a.a_2<BaseDevicePresenter.ViewHost> apiProvider,
            javax.a.a_2<DeviceRepository> userStoreProvider,
            javax.a.a_2<DeviceInfo> tokenStoreProvider,
            javax.a.a_2<i_2<String>> stringsProvider) {
        // These checks run only when assertions are enabled; otherwise a null is kept until
        // provide dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert userStoreProvider != null;
        this.userStoreProvider = userStoreProvider;
        assert tokenStoreProvider != null;
        this.tokenStoreProvider = tokenStoreProvider;
        assert stringsProvider != null;
        this.stringsProvider = stringsProvider;
    }

    public LogUploadPresenter provide() {
        // Constructor arguments go in the order ViewHost, repository, DeviceInfo, string source;
        // swapping them changes which value each parameter gets.
        return a.a.d_2.a(membersInjector, new LogUploadPresenter(
                apiProvider.b(), userStoreProvider.b(), tokenStoreProvider.b(), stringsProvider.b()));
    }

    @Override
    public Object b() {
        // Returns the same presenter as provide, typed as Object for the interface.
        return provide();
    }

    public static a.a.c_2<LogUploadPresenter> create(
            a.b_2<LogUploadPresenter> membersInjector,
            javax.a.a_2<BaseDevicePresenter.ViewHost> apiProvider,
            javax.a.a_2<DeviceRepository> userStoreProvider,
            javax.a.a_2<DeviceInfo> tokenStoreProvider,
            javax.a.a_2<i_2<String>> stringsProvider) {
        return new ModelProvider(
                membersInjector, apiProvider, userStoreProvider, tokenStoreProvider, stringsProvider);
    }
}
