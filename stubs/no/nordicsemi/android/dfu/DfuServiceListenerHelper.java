package no.nordicsemi.android.dfu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stands in for Nordic's DFU library DfuServiceListenerHelper (its AAR needs AndroidX libraries
 * served only from Google's repository): keeps the registered listeners in a static list, which the
 * DFU service of the same process tells on the main thread.
 */
public final class DfuServiceListenerHelper {
    private static final List<DfuProgressListener> LISTENERS = new CopyOnWriteArrayList<>();

    private DfuServiceListenerHelper() { }

    public static void registerProgressListener(Context context, DfuProgressListener listener) {
        if (!LISTENERS.contains(listener)) LISTENERS.add(listener);
    }

    public static void unregisterProgressListener(Context context, DfuProgressListener listener) {
        LISTENERS.remove(listener);
    }

    static void tell(Consumer<DfuProgressListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> LISTENERS.forEach(event));
    }
}
