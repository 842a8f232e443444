package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm 3.x's {@code RealmList} (shrunk name): the list type of the models' to-many
 * fields, a plain list here. Realm 3.x is not served (see {@link w}).
 */
public class ab<E> extends ArrayList<E> {
}
