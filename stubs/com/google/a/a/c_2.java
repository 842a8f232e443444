package com.google.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Gson's {@code @SerializedName} under the obfuscated name the app's models use; Gson
 * is served only under its real names. The real Gson reads only its own annotation, so this one
 * does not rename a field unless the Gson is built with a naming strategy that reads it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c_2 {
    /** The JSON name. */
    String a();
}
