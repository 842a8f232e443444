package com.google.android.gms.nearby.messages;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.c_2;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' Nearby Messages (obfuscated name; Play services are served only
 * from Google's repository, and the real one finds other phones over the air). Here the "nearby"
 * phones are the other clients of this process: a message one client publishes is found by the
 * subscribers of every other client, and lost when it is unpublished. Listeners are called on the
 * main looper.
 */
public final class g_2 {
    private final List<Entry<Message>> published = new ArrayList<>();
    private final List<Entry<f_2>> subscribed = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** publish(client, message). */
    public synchronized void a(c_2 client, Message message) {
        // Returns nothing, whereas Play services' publish, unpublish, subscribe and unsubscribe
        // each give a PendingResult<Status>.
        published.add(new Entry<>(client, message));
        for (Entry<f_2> s : subscribed) if (s.client != client) found(s.item, message);
    }

    /** unpublish(client, message). */
    public synchronized void b(c_2 client, Message message) {
        if (published.removeIf(p -> p.client == client && p.item == message))
            for (Entry<f_2> s : subscribed) if (s.client != client) main.post(() -> s.item.b(message));
    }

    /** subscribe(client, listener). */
    public synchronized void a(c_2 client, f_2 listener) {
        subscribed.add(new Entry<>(client, listener));
        for (Entry<Message> p : published) if (p.client != client) found(listener, p.item);
    }

    /** unsubscribe(client, listener). */
    public synchronized void b(c_2 client, f_2 listener) {
        subscribed.removeIf(s -> s.client == client && s.item == listener);
    }

    private void found(f_2 listener, Message message) {
        main.post(() -> listener.a(message));
    }

    private record Entry<T>(c_2 client, T item) { }
}
