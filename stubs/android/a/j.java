package android.a;

import android.databinding.ObservableField;

/**
 * Stand-in for the data-binding runtime's ObservableField under the obfuscated name the app uses
 * (the runtime is served only from Google's repository): b() gets, a(value) sets.
 */
public class j<T> extends ObservableField<T> {
    public j() {}

    public j(T value) { super(value); }

    public T b() { return get(); }

    public void a(T value) { set(value); }
}
