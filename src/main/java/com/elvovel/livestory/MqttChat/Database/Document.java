package com.elvovel.livestory.MqttChat.Database;

import com.couchbase.lite.CouchbaseLiteException;

import java.util.Map;

/**
 * One document of a Database: its properties are replaced whole on each putProperties.
 */
public class Document {

    private final Database database;
    private final String id;

    Document(Database database, String id) {
        this.database = database;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * A copy of the stored properties, or null when the document is not stored.
     */
    public Map<String, Object> getProperties() {
        // Each call reads a fresh copy; edits stay local until putProperties.
        return database.read(id);
    }

    public void putProperties(Map<String, Object> properties) throws CouchbaseLiteException {
        // Null is refused, so only delete removes a document.
        if (properties == null) {
            throw new CouchbaseLiteException("no properties for " + id, 400);
        }
        database.write(id, properties);
    }

    public boolean delete() throws CouchbaseLiteException {
        // An absent document throws 404, so this never returns false.
        if (database.read(id) == null) {
            throw new CouchbaseLiteException("document " + id + " not found", 404);
        }
        database.write(id, null);
        return true;
    }
}
