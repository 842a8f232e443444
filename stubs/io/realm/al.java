package io.realm;

import com.dorravio.rideone.data.model.Avatar;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for the
 * {@code User} model: a getter and a setter per stored field. Realm 3.x is not served
 * (see {@link w}).
 */
public interface al {
    Avatar realmGet$avatars();
    String realmGet$email();
    int realmGet$id();
    boolean realmGet$owner();
    String realmGet$username();
    void realmSet$avatars(Avatar avatars);
    void realmSet$email(String email);
    void realmSet$id(int id);
    void realmSet$owner(boolean owner);
    void realmSet$username(String username);
}
