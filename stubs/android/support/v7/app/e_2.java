package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.b.n;

/**
 * Stands in for the support library's AppCompatActivity under its obfuscated name (served only
 * from Google's repository): its action bar is the framework one.
 */
public class e_2 extends n {
    /** getSupportActionBar(): null while the activity has none. */
    public a_2 f() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
