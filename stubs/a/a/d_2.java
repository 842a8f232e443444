package a.a;

import dagger.internal.MembersInjectors;

/**
 * Stand-in for Dagger's internal {@code MembersInjectors} under the shrunk name the app uses; no jar
 * serves this name. Hands on to the real one where it still has the member.
 */
public final class d_2 {

    private d_2() {
    }

    /** An injector that does nothing ({@code MembersInjectors.noOp}). */
    public static <T> a.b_2<T> a() {
        return MembersInjectors.<T>noOp()::injectMembers;
    }

    /** Injects the instance and returns it ({@code MembersInjectors.injectMembers}, gone from Dagger 2.57). */
    public static <T> T a(dagger.MembersInjector<T> injector, T instance) {
        injector.injectMembers(instance);
        return instance;
    }
}
