/*
 * Represents one shared session: a UUID string identifying it, a title, a URL, the participating
 * users held in an ab of User, and a selected flag. The accessor pairs read and assign fields
 * directly. toString summarises the session with a rider count rather than listing the users.
 */
package com.dorravio.rideone.data.model;

import io.realm.ab;
import io.realm.ae;
import io.realm.ai;

import java.util.Locale;

public class Session extends ae implements ai {

    /**
     * セッションを一意に特定するためのUUID
     */
    public String uuid;

    /**
     * セッションタイトル
     */
    public String title;

    /**
     * セッションに参加しているユーザの一覧
     */
    public ab<User> riders;

    /**
     * 現在選択中のセッションか
     */
    public boolean selected;

    /**
     * Session URL
     */
    public String url;

    @Override
    public ab<User> realmGet$riders() {
        return riders;
    }

    @Override
    public boolean realmGet$selected() {
        return selected;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    /**
     * The parameter is a raw ab, so the User element type is not checked here.
     */
    @Override
    public void realmSet$riders(ab riders) {
        this.riders = riders;
    }

    @Override
    public void realmSet$selected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // riders must be non-null, because size() is called on it; the default locale governs how
        // the count is formatted.
        return String.format(Locale.getDefault(),
                "uuid:%s \ntitle:%s \nriders:%d \nurl:%s \nselected:%b",
                realmGet$uuid(), realmGet$title(), realmGet$riders().size(), realmGet$url(),
                realmGet$selected());
    }

}
