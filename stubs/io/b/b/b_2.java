package io.b.b;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxJava 2's Disposable under the obfuscated name the app uses as a subscribe
 * result. RxJava 2 is served only under its real names; this hands on to the real Disposable.
 */
public class b_2 implements Disposable {
    private final Disposable disposable;

    public b_2(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() { disposable.dispose(); }

    @Override
    public boolean isDisposed() { return disposable.isDisposed(); }
}
