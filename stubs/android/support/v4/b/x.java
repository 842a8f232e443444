package android.support.v4.b;

import android.support.v4.app.FragmentTransaction;

/**
 * Stands in for the support library's FragmentTransaction under its obfuscated name (the support
 * library is served only from Google's repository); hands on to a framework FragmentTransaction.
 */
public class x extends FragmentTransaction {
    public x(android.app.FragmentTransaction t) {
        super(t);
    }

    /** add(containerViewId, fragment, tag). */
    public x a(int containerViewId, m fragment, String tag) {
        t.add(containerViewId, fragment, tag);
        return this;
    }

    /** replace(containerViewId, fragment, tag). */
    public x b(int containerViewId, m fragment, String tag) {
        t.replace(containerViewId, fragment, tag);
        return this;
    }

    /** addToBackStack(name). */
    public x a(String name) {
        t.addToBackStack(name);
        return this;
    }

    /** commit(). */
    public int b() {
        return commit();
    }

    /** setTransitionStyle(styleRes). */
    public x a(int styleRes) {
        t.setTransitionStyle(styleRes);
        return this;
    }
}
