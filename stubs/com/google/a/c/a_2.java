package com.google.a.c;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for Gson's TypeToken under the obfuscated name the app subclasses anonymously. Gson is
 * served only under its real names, and its TypeToken refuses subclasses that are not direct, so
 * this reads the type argument of the app's subclass itself.
 */
public abstract class a_2<T> {
    /** getType() */
    public Type b() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
