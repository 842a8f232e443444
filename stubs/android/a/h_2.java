package android.a;

/**
 * Stand-in for the data-binding runtime's Observable under the obfuscated name the app uses (the
 * runtime is served only from Google's repository): a(..) adds and b(..) removes a callback.
 */
public interface h_2 {
    void a(a_2 callback);

    void b(a_2 callback);

    /** OnPropertyChangedCallback: a(sender, propertyId) runs on each change. */
    abstract class a_2 {
        public abstract void a(h_2 sender, int propertyId);
    }
}
