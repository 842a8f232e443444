/*
 * Records one device entry by string id and display name, with paired and selected flags; the
 * accessor pairs read and write these four public fields with no validation.
 */
package com.dorravio.rideone.data.model;

import io.realm.ae;
import io.realm.p;

public class Device extends ae implements p {

    public String id;

    public String name;

    /**
     * Both flags are false on a new instance until they are set.
     */
    public boolean paired;

    public boolean selected;

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$paired() {
        return paired;
    }

    @Override
    public boolean realmGet$selected() {
        return selected;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$paired(boolean paired) {
        this.paired = paired;
    }

    @Override
    public void realmSet$selected(boolean selected) {
        this.selected = selected;
    }

}
