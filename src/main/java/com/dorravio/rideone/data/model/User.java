/*
 * Describes a user by numeric id, username, email, Avatar and session-owner flag. Accessor pairs
 * read and assign the fields directly, and two convenience getters expose the username and the
 * _128 avatar URL.
 */
package com.dorravio.rideone.data.model;

import io.realm.ae;
import io.realm.al;

public class User extends ae implements al {

    /**
     * ユーザのID
     */
    public int id;

    /**
     * ユーザ名
     */
    public String username;

    /**
     * メールアドレス
     */
    public String email;

    /**
     * アバター
     */
    public Avatar avatars;

    /**
     * セッションのオーナーか
     */
    public boolean owner;

    /**
     * Returns null when no Avatar is attached; an Avatar whose _128 was never set also yields
     * null.
     */
    public String getIconUrl() {
        return this.realmGet$avatars() == null ? null : this.realmGet$avatars().realmGet$_128();
    }

    /**
     * Reads through realmGet$username, so it always matches the accessor's value.
     */
    public String getUsername() {
        return this.realmGet$username();
    }

    @Override
    public Avatar realmGet$avatars() {
        return avatars;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$owner() {
        return owner;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$avatars(Avatar avatars) {
        this.avatars = avatars;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$owner(boolean owner) {
        this.owner = owner;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
