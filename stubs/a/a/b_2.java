package a.a;

import dagger.internal.DoubleCheck;

/**
 * Stand-in for Dagger's internal {@code DoubleCheck} under the shrunk name the app uses; no jar
 * serves this name. Hands on to the real one.
 */
public final class b_2 {

    private b_2() {
    }

    /** A provider that makes its value once ({@code DoubleCheck.provider}). */
    public static <T> javax.a.a_2<T> a(javax.inject.Provider<T> delegate) {
        return DoubleCheck.provider(delegate)::get;
    }
}
