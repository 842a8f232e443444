/*
 * Holds the subject's observers as an immutable array snapshot in this AtomicReference, and every
 * change swaps in a new snapshot by compare-and-set. a(k) wraps a subscriber, attaches an action
 * that removes the wrapper again, runs hook b, appends the wrapper, then runs hook c; a(a_2)
 * removes the wrapper with the same retry loop. Readers take the current array through a() and
 * iterate it without locking, because no shown code writes into an array once it is published.
 */
package com.d.a;

import f.f_2;
import f.k;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the subscribed observers in an immutable snapshot that is swapped by compare-and-set.
 */
final class c_2<T> extends AtomicReference<c_2.b_2<T>> implements f.e_2.a_2<T>
{
    c_2()
    {
        // Starts from the shared empty snapshot, the same instance b_2.b returns when the last
        // observer leaves.
        super(b_2.a);
    }

    boolean a = true;

    f.c.b_2<a_2<T>> b = f.c.d_2.a();

    f.c.b_2<a_2<T>> c = f.c.d_2.a();

    /**
     * The callback removes this wrapper through the same retry loop as any other change.
     */
    private void a(final k<? super T> subscriber, final a_2<T> wrapper)
    {
        subscriber.a(f.j.e_2.a(new f.c.a_2()
        {
            @Override
            public void a()
            {
                c_2.this.a(wrapper);
            }
        }));
    }

    private void b(a_2<T> wrapper)
    {
        b_2<T> oldState;
        b_2<T> newState;
        do
        {
            oldState = get();
            // Retries with a fresh copy whenever another thread swapped the snapshot after get().
            newState = oldState.a(wrapper);
        }
        while (!compareAndSet(oldState, newState));

        c.a(wrapper);
    }

    void a(a_2<T> wrapper)
    {
        b_2<T> oldState;
        b_2<T> newState;
        do
        {
            oldState = get();
            newState = oldState.b(wrapper);
            // An identical snapshot means the wrapper was absent, so the loop ends without a write
            // and repeated removal has no effect.
            if (newState == oldState)
            {
                return;
            }
        }
        while (!compareAndSet(oldState, newState));
    }

    @Override
    public void a(k<? super T> subscriber)
    {
        a_2<T> wrapper = new a_2<>(subscriber);
        a(subscriber, wrapper);
        b.a(wrapper);
        if (subscriber.k_())
        {
            return;
        }
        // The second k_() check covers a change between the first check and the append; the
        // wrapper is then taken out again.
        b(wrapper);
        if (subscriber.k_())
        {
            a(wrapper);
        }
    }

    a_2<T>[] a()
    {
        return get().b;
    }

    static final class a_2<T> implements f_2<T>
    {
        boolean b = true;

        final f_2<? super T> a;

        a_2(f_2<? super T> downstream)
        {
            this.a = downstream;
        }

        @Override
        public void d_(T o)
        {
            a.d_(o);
        }

        // only items are delivered; terminal events are not supported
        @Override
        public void a(Throwable throwable)
        {
            throw new AssertionError();
        }

        @Override
        public void i_()
        {
            throw new AssertionError();
        }
    }

    static final class b_2<T>
    {
        final a_2[] b;

        /**
         * Shared by every empty state, so an empty snapshot can be recognised by identity.
         */
        @SuppressWarnings("unchecked")
        static final b_2 a = new b_2(new a_2[0]);

        b_2(a_2[] observers)
        {
            this.b = observers;
        }

        // copy with the observer appended
        b_2 a(a_2 o)
        {
            int n = b.length;
            a_2[] next = new a_2[n + 1];
            System.arraycopy(b, 0, next, 0, n);
            next[n] = o;
            return new b_2<>(next);
        }

        // copy without the observer, or this one if it is not present
        b_2 b(a_2 o)
        {
            b_2 result = this;
            a_2[] current = b;
            int n = current.length;
            if (n == 1 && current[0] == o)
            {
                return a;
            }
            if (n == 0)
            {
                return result;
            }
            a_2[] next = new a_2[n - 1];
            int c = 0;
            for (int i = 0; i < n; i++)
            {
                a_2 ai = current[i];
                if (ai == o)
                {
                    // skipped
                }
                else if (c == n - 1)
                {
                    // Reached when n-1 entries are already kept and another non-matching one
                    // follows, so o is absent: removing w from [x,y] gives c=2 at y and returns
                    // this.
                    return result;
                }
                else
                {
                    next[c++] = ai;
                }
            }
            if (c == 0)
            {
                return a;
            }
            else if (c < n - 1)
            {
                // Happens when o occurs more than once, so fewer than n-1 entries were kept.
                a_2[] d = new a_2[c];
                System.arraycopy(next, 0, d, 0, c);
                next = d;
            }
            result = new b_2<>(next);
            return result;
        }
    }
}
