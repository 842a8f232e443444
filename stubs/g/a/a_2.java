package g.a;

import android.util.Log;

/**
 * Stand-in for the logging facade that the app calls under this obfuscated name (Timber's
 * static API). Its Android build is served only as an AAR; this hands every call on to
 * {@link android.util.Log}.
 */
public final class a_2 {

    private static final String DEFAULT_TAG = "RideOne";

    private a_2() {
    }

    /** A tree that logs under the given tag. */
    public static b_2 a(String tag) {
        return new b_2(tag);
    }

    /** Debug message, formatted with its arguments. */
    public static void a(String message, Object... args) {
        // Always writes to Log under one fixed tag, whereas Timber logs only through planted trees
        // and its DebugTree tags by the calling class.
        Log.d(DEFAULT_TAG, b_2.format(message, args));
    }

    /** Info message, formatted with its arguments. */
    public static void b(String message, Object... args) {
        Log.i(DEFAULT_TAG, b_2.format(message, args));
    }

    /** Error message, formatted with its arguments. */
    public static void c(String message, Object... args) {
        Log.e(DEFAULT_TAG, b_2.format(message, args));
    }

    /** A logger bound to one tag. */
    public static final class b_2 {

        private final String tag;

        b_2(String tag) {
            this.tag = tag == null ? DEFAULT_TAG : tag;
        }

        /** Debug message, formatted with its arguments. */
        public void a(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        static String format(String message, Object... args) {
            return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
        }
    }
}
