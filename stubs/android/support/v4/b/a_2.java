package android.support.v4.b;

import android.app.Activity;
import android.content.Context;

/**
 * Stands in for the support library's ActivityCompat under its obfuscated name (the support library
 * is served only from Google's repository); asks the framework, whose results arrive in
 * Activity.onRequestPermissionsResult.
 */
public class a_2 {
    /** checkSelfPermission(context, permission). */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** requestPermissions(activity, permissions, requestCode). */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        // Needs API 23, whereas ActivityCompat also answers on older platforms.
        activity.requestPermissions(permissions, requestCode);
    }
}
