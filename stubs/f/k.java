package f;

/**
 * Stand-in for RxJava 1's Subscriber under the obfuscated name and members the relay copy in
 * com/d/a calls. RxJava 1 is served only under its real names; this hands on to a real Subscriber.
 */
public class k<T> implements f_2<T> {
    /**
     * Unlike RxJava's Subscriber, this has no unsubscribe, request or onStart of its own.
     */
    final rx.Subscriber<? super T> subscriber;

    public k(rx.Subscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    /** add */
    public void a(rx.Subscription subscription) { subscriber.add(subscription); }

    /** isUnsubscribed */
    public boolean k_() { return subscriber.isUnsubscribed(); }

    @Override
    public void d_(T item) { subscriber.onNext(item); }

    @Override
    public void a(Throwable error) { subscriber.onError(error); }

    @Override
    public void i_() { subscriber.onCompleted(); }
}
