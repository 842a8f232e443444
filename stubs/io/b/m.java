package io.b;

/**
 * Stand-in for RxJava 2's ObservableTransformer under the obfuscated name and member the app
 * implements. RxJava 2 is served only under its real names; {@link i_2} applies it in compose.
 */
public interface m<U, D> {
    l_2<D> a(i_2<U> upstream);
}
