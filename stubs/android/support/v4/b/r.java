package android.support.v4.b;

import android.support.v4.app.FragmentManager;

/**
 * Stands in for the support library's FragmentManager under its obfuscated name (the support
 * library is served only from Google's repository); hands on to a framework FragmentManager.
 */
public class r extends FragmentManager {
    public r(android.app.FragmentManager fm) {
        super(fm);
    }

    /** beginTransaction(). */
    public x a() {
        return new x(fm.beginTransaction());
    }

    /** findFragmentByTag(tag). */
    public m a(String tag) {
        return (m) fm.findFragmentByTag(tag);
    }

    /** executePendingTransactions(). */
    public boolean b() {
        return fm.executePendingTransactions();
    }
}
