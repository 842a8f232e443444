package e.c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Retrofit's {@code @GET} under the obfuscated name the app's service interfaces use;
 * Retrofit is served only under its real names and reads only its own annotations, so e.n reads
 * this one and hands the request on to Retrofit. The value is the relative URL.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface f_2 {
    String a() default "";
}
