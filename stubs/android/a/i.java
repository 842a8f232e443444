package android.a;

import android.databinding.ObservableBoolean;

/**
 * Stand-in for the data-binding runtime's ObservableBoolean under the obfuscated name the app uses
 * (the runtime is served only from Google's repository): b() gets, a(value) sets.
 */
public class i extends ObservableBoolean {
    public i() {}

    public i(boolean value) { super(value); }

    public boolean b() { return get(); }

    public void a(boolean value) { set(value); }
}
