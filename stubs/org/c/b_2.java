package org.c;

import org.reactivestreams.Publisher;

/**
 * Stand-in for reactive-streams' Publisher under the obfuscated name the app uses as a type. The
 * jar is served only under its real names; this extends the real interface.
 */
public interface b_2<T> extends Publisher<T> {
}
