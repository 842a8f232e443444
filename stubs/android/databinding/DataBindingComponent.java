package android.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (served only from Google's
 * repository). The app has no component: it is always null.
 */
public interface DataBindingComponent {}
