package android.a;

import android.databinding.DataBindingComponent;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent under the obfuscated name the app
 * uses (the runtime is served only from Google's repository). The app has no component: always null.
 */
public interface d_2 extends DataBindingComponent {}
