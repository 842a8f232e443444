package com.d.a;

/**
 * Emits each item only to the observers that are subscribed at that time.
 */
public class a_2<T> extends com.d.a.b_2<T, T>
{
    public static <T> com.d.a.a_2<T> a()
    {
        com.d.a.c_2<T> state = new com.d.a.c_2<>();
        // One state object serves as both subscribe handler and observer store.
        return new com.d.a.a_2<>(state, state);
    }

    protected a_2(f.e_2.a_2<T> onSubscribe, com.d.a.c_2<T> state)
    {
        super(onSubscribe);
        this.b = state;
    }

    @Override
    public void a(T item)
    {
        // Iterates the snapshot current at this moment; observers added during the loop miss this
        // item.
        for (com.d.a.c_2.a_2<T> wrapper : b.a())
        {
            wrapper.d_(item);
        }
    }

    private final com.d.a.c_2<T> b;
}
