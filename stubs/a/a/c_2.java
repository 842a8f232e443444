package a.a;

/**
 * Stand-in for Dagger's internal {@code Factory} under the shrunk name the app uses; no jar serves
 * this name. A factory is a provider, as in Dagger.
 */
public interface c_2<T> extends javax.a.a_2<T> {
}
