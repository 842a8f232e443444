package android.databinding;

import android.a.h_2;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the data-binding runtime's BaseObservable (served only from Google's repository):
 * the one list of property callbacks behind bindings and observable fields, whichever naming
 * scheme (real or obfuscated) registered them.
 */
public class BaseObservable implements h_2 {
    private final CopyOnWriteArrayList<h_2.a_2> callbacks = new CopyOnWriteArrayList<>();

    public void a(h_2.a_2 callback) { callbacks.addIfAbsent(callback); }

    public void b(h_2.a_2 callback) { callbacks.remove(callback); }

    /** Tells every callback that property {@code id} changed (0: the whole object). */
    public void notifyPropertyChanged(int id) { for (h_2.a_2 c : callbacks) c.a(this, id); }
}
