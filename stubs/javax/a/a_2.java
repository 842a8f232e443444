package javax.a;

/**
 * Stand-in for javax.inject's {@code Provider} under the shrunk name the app's hand-written Dagger
 * code uses; no jar serves this name. It is a real {@link javax.inject.Provider}, so values pass
 * both ways between the two names.
 */
public interface a_2<T> extends javax.inject.Provider<T> {

    /** The value ({@code Provider.get()}). */
    T b();

    @Override
    default T get() {
        return b();
    }
}
