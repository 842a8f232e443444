/*
 * Flag b and batch c, both guarded by this object's monitor, choose the deliverer: the first
 * caller sets b and delivers, later callers append to c and return, and the emitting thread keeps
 * swapping c out and draining it.
 */
package com.d.a;

/**
 * Action that serializes the calls of a(T) towards the wrapped action.
 * While an item is being delivered, items passed from other threads are queued
 * and delivered by the thread that is already emitting.
 *
 * @param <T> the value type
 */
final class d_2<T> implements f.c.b_2<T>
{
    private final f.c.b_2<? super T> a;

    private boolean b;
    private a_2<T> c;

    d_2(f.c.b_2<? super T> downstream)
    {
        this.a = downstream;
    }

    @Override
    public void a(T result)
    {
        synchronized (this)
        {
            if (b)
            {
                a_2<T> wip = c;
                if (wip == null)
                {
                    wip = new a_2<>();
                    c = wip;
                }
                wip.a(result);
                return;
            }
            b = true;
        }
        // Delivery runs outside the lock, so other threads only queue; a re-entrant call from this
        // thread sees b set and is queued too.
        a.a(result);
        for (;;)
        {
            int limit = 0;
            a_2<T> wip;
            for (;;)
            {
                // Reaching 1024 batches only restarts the outer loop with a fresh count, and
                // draining continues on the same thread.
                if (limit == 1024)
                {
                    break;
                }
                synchronized (this)
                {
                    wip = c;
                    if (wip == null)
                    {
                        // Clearing b in the block that finds no batch means a concurrent item is
                        // either queued before this check or delivered by its own caller.
                        b = false;
                        return;
                    }
                    c = null;
                }
                for (Object o0 : wip.a)
                {
                    if (o0 == null)
                    {
                        break;
                    }
                    a.a((T)o0);
                }
                limit++;
            }
        }
    }

    private static final class a_2<T>
    {
        T[] a;
        int b;
        @SuppressWarnings("unchecked")
        void a(T value)
        {
            int i = b;
            Object[] o = a;
            if (o == null)
            {
                o = new Object[16];
                a = (T[]) o;
            }
            else if (i == o.length)
            {
                // Grows by a quarter each time: 16, 20, 25, 31 slots.
                Object[] b = new Object[(i >> 2)    + i];
                System.arraycopy(o, 0, b, 0, i);
                o = b;
                a = (T[])o;
            }
            o[i] = value;
            b = i + 1;
        }
    }
}
