package a;

/**
 * Stand-in for Dagger's {@code MembersInjector} under the shrunk name the app uses; no jar serves
 * this name. It is a real {@link dagger.MembersInjector}, so it fits the real factories' parameters.
 */
public interface b_2<T> extends dagger.MembersInjector<T> {

    /** Fills the instance's fields ({@code injectMembers}). */
    void a(T instance);

    @Override
    default void injectMembers(T instance) {
        a(instance);
    }
}
