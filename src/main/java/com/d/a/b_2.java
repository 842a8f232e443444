package com.d.a;

public abstract class b_2<T, R> extends f.e_2<R> implements f.c.b_2<T>
{
    protected b_2(f.e_2.a_2<R> onSubscribe)
    {
        super(onSubscribe);
    }

    /**
     * Wraps this instance so that the calls of a(T) are serialized,
     * making it thread safe.
     * @return the serialized wrapper
     */
    public final com.d.a.e_2<T, R> b()
    {
        // Exact class check: an e_2 is returned as is instead of getting a second queue.
        if (getClass() == com.d.a.e_2.class)
        {
            return (com.d.a.e_2<T, R>)this;
        }
        return new com.d.a.e_2<>(this);
    }
}
