package a.a;

import dagger.internal.Preconditions;

/**
 * Stand-in for Dagger's internal {@code Preconditions} under the shrunk name the app uses; no jar
 * serves this name. Hands on to the real one.
 */
public final class e_2 {

    private e_2() {
    }

    /** {@code Preconditions.checkNotNull(T)}. */
    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** {@code Preconditions.checkNotNull(T, String)}. */
    public static <T> T a(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
