package android.support.v4.app;

/**
 * Stands in for the support library's FragmentTransaction under its real name (the support library
 * is served only from Google's repository); hands every call on to a framework FragmentTransaction.
 * The animations are framework Animator resources.
 */
public class FragmentTransaction {
    protected final android.app.FragmentTransaction t;

    protected FragmentTransaction(android.app.FragmentTransaction t) {
        this.t = t;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        t.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        t.addToBackStack(name);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        t.replace(containerViewId, fragment);
        return this;
    }

    public int commit() {
        return t.commit();
    }
}
