package android.support.v7.app;

import android.support.v7.widget.Toolbar;

/**
 * Stands in for the support library's AppCompatActivity under its real name (served only from
 * Google's repository). The toolbar becomes the framework action bar, so the theme must have none.
 */
public class AppCompatActivity extends e_2 {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
