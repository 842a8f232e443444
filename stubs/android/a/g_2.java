package android.a;

/**
 * Stand-in for the data-binding runtime's InverseBindingListener under the obfuscated name the app
 * uses (the runtime is served only from Google's repository): a() = onChange, a view's bound
 * attribute changed.
 */
public interface g_2 {
    void a();
}
