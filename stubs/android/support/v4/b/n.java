package android.support.v4.b;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Stands in for the support library's FragmentActivity under its obfuscated name (the support
 * library is served only from Google's repository): a framework Activity whose fragment manager is
 * the framework one, and whose back press pops that manager's back stack before leaving.
 */
public class n extends Activity {
    /** getSupportFragmentManager(). */
    public r e() {
        // This makes a new wrapper on each call, unlike the support library's single manager.
        return new r(getFragmentManager());
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        if (fm.isStateSaved() || !fm.popBackStackImmediate()) super.onBackPressed();
    }
}
