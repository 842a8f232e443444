package f;

/**
 * Stand-in for RxJava 1's Observer under the obfuscated name and members (onNext, onError,
 * onCompleted) the relay copy in com/d/a implements. RxJava 1 is served only under its real names.
 */
public interface f_2<T> {
    void d_(T item);

    void a(Throwable error);

    void i_();
}
