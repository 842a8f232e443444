package android.support.v4.app;

/**
 * Stands in for the support library's FragmentManager under its real name (the support library is
 * served only from Google's repository); hands every call on to the framework FragmentManager.
 */
public class FragmentManager {
    public static final int POP_BACK_STACK_INCLUSIVE = android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;
    protected final android.app.FragmentManager fm;

    protected FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public FragmentTransaction beginTransaction() {
        return new android.support.v4.b.x(fm.beginTransaction());
    }

    public Fragment findFragmentById(int id) {
        return (Fragment) fm.findFragmentById(id);
    }

    public int getBackStackEntryCount() {
        return fm.getBackStackEntryCount();
    }

    /** popBackStack(name, flags). */
    public void a(String name, int flags) {
        fm.popBackStack(name, flags);
    }
}
