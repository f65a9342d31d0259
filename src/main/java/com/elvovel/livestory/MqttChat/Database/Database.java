package com.elvovel.livestory.MqttChat.Database;

import com.couchbase.lite.CouchbaseLiteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A store of JSON-like documents (maps of strings, numbers, booleans, lists and maps) by id.
 */
public class Database {

    public final String name;
    public boolean deleted;
    /**
     * Guarded by locking the map itself; all reads and writes go through read and write.
     */
    final Map<String, Map<String, Object>> documents = new HashMap<>();
    final Map<String, View> views = new HashMap<>();

    Database(String name) {
        this.name = name;
    }

    public void open() throws CouchbaseLiteException {
        if (deleted) {
            throw new CouchbaseLiteException("database " + name + " was deleted", 404);
        }
    }

    /**
     * Views stay, but open then throws 404, and Manager hands out a new empty Database under this
     * name.
     */
    public void delete() throws CouchbaseLiteException {
        synchronized (documents) {
            documents.clear();
        }
        deleted = true;
    }

    /**
     * A new document with a unique id; it is stored on its first putProperties.
     */
    public Document createDocument() {
        // A random UUID makes collisions unlikely enough that no check is made.
        return new Document(this, UUID.randomUUID().toString());
    }

    /**
     * The document with this id, whether stored yet or not.
     */
    public Document getDocument(String id) {
        // Existence is not checked; getProperties returns null for an unknown id.
        return new Document(this, id);
    }

    /**
     * The named view, created on first use.
     */
    public View getView(String name) {
        synchronized (views) {
            View view = views.get(name);
            if (view == null) {
                view = new View(name);
                views.put(name, view);
            }
            return view;
        }
    }

    /**
     * Documents are read from the store on every access, so there is no cache to clear.
     */
    public void clearDocumentCache() {
    }

    Map<String, Object> read(String id) {
        synchronized (documents) {
            Map<String, Object> stored = documents.get(id);
            // A copy, so a caller editing the returned map does not change the store.
            return stored == null ? null : copy(stored);
        }
    }

    void write(String id, Map<String, Object> properties) {
        synchronized (documents) {
            // Null removes the document; Document.delete relies on this.
            if (properties == null) {
                documents.remove(id);
            } else {
                documents.put(id, copy(properties));
            }
        }
    }

    /**
     * Deep copy of maps and lists, so a caller's later changes don't reach the store.
     */
    @SuppressWarnings("unchecked")
    static <T> T copy(T value) {
        // Only maps and lists are copied; strings, numbers and booleans are shared, and every
        // copied map is a HashMap, so key order is not kept.
        if (value instanceof Map) {
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                result.put(e.getKey(), copy(e.getValue()));
            }
            return (T) result;
        }
        if (value instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                result.add(copy(o));
            }
            return (T) result;
        }
        return value;
    }
}
