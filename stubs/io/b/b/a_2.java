package io.b.b;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxJava 2's CompositeDisposable under the obfuscated name and members the app
 * calls. RxJava 2 is served only under its real names (and the real class is final); this hands
 * each call on to a real one.
 */
public final class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add */
    public boolean a(Disposable disposable) { return disposables.add(disposable); }

    /** clear */
    public void c() { disposables.clear(); }

    /** size */
    public int d() { return disposables.size(); }

    /** dispose */
    public void w_() { disposables.dispose(); }
}
