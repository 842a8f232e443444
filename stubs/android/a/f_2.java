package android.a;

/**
 * Stand-in for the data-binding runtime's DynamicUtil under the obfuscated name the app uses (the
 * runtime is served only from Google's repository): a(..) = safeUnbox, null gives false or 0.
 */
public class f_2 {
    public static boolean a(Boolean b) { return b != null && b; }

    public static int a(Integer n) { return n == null ? 0 : n; }
}
