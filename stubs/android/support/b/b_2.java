package android.support.b;

import android.app.Application;

/**
 * Stands in for the support library's MultiDexApplication under its obfuscated name (served only
 * from Google's repository). The JVM host loads classes from one class path, so there are no
 * secondary dex files to install and it is a plain Application.
 */
public class b_2 extends Application {
}
