package com.d.a;

import f.k;

/**
 * Wraps a {@link com.d.a.b_2} instance and serializes the calls of a(T) towards it.
 *
 * <p>
 * Subscribers are hooked up directly to the wrapped source, bypassing the serialization.
 *
 * @param <T> the value type received
 * @param <R> the value type emitted
 */
public class e_2<T, R> extends com.d.a.b_2<T, R>
{
    private final com.d.a.b_2<T, R> c;
    private final com.d.a.d_2<T> b;

    public e_2(final com.d.a.b_2<T, R> subject)
    {
        super(new f.e_2.a_2<R>()
        {

            @Override
            public void a(k<? super R> t)
            {
                subject.a(t);
            }
        });
        this.c = subject;
        // Only a(T) passes through this serializer. It belongs to this wrapper alone, so another
        // wrapper around the same subject is not serialized with it.
        this.b = new com.d.a.d_2<>(subject);
    }

    @Override
    public void a(T result)
    {
        b.a(result);
    }
}
