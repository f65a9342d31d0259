package com.elvovel.livestory.MqttChat.Database;

import com.couchbase.lite.Mapper;

/**
 * A named index of a Database, defined by a map function and its version.
 */
public class View {

    public final String name;
    public Mapper map;
    public String version;

    View(String name) {
        this.name = name;
    }

    /**
     * Sets the map function; a new version replaces the old definition.
     */
    public boolean setMap(Mapper map, String version) {
        // The same version keeps the old map even for a new Mapper; change the version to replace
        // it.
        boolean changed = this.version == null || !this.version.equals(version);
        if (changed) {
            this.map = map;
            this.version = version;
        }
        return changed;
    }
}
