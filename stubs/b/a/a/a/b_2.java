package b.a.a.a;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.b.i_2;

/**
 * Stand-in for RxJavaInterop under the obfuscated name the app calls (toV2Observable). The jar
 * is served only under its real names; this hands on to it and returns the app's {@link i_2}.
 */
public final class b_2 {
    private b_2() {
    }

    /** toV2Observable */
    public static <T> i_2<T> a(rx.Observable<T> source) {
        return new i_2<>(RxJavaInterop.toV2Observable(source));
    }
}
