package com.elvovel.livestory.MqttChat.Database;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.android.AndroidContext;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's local document databases. They live in memory for the process, one set per
 * files directory, so every Manager on the same context sees the same databases.
 */
public class Manager {

    public static final Object DEFAULT_OPTIONS = null;

    /**
     * Keyed by the absolute files-directory path and never written to disk, so all data ends with
     * the process.
     */
    private static final Map<String, Map<String, Database>> STORES = new HashMap<>();

    private final Map<String, Database> databases;

    public Manager(AndroidContext context, Object options) throws IOException {
        File dir = context.getFilesDir();
        if (dir == null) {
            throw new IOException("no files directory");
        }
        // Locked so two Managers built at once share one store instead of each putting its own.
        synchronized (STORES) {
            Map<String, Database> store = STORES.get(dir.getAbsolutePath());
            if (store == null) {
                store = new HashMap<>();
                STORES.put(dir.getAbsolutePath(), store);
            }
            this.databases = store;
        }
    }

    /**
     * Returns the named database, or null when it was never created.
     */
    public Database getExistingDatabase(String name) throws CouchbaseLiteException {
        synchronized (databases) {
            Database database = databases.get(name);
            // A deleted database counts as absent.
            return database == null || database.deleted ? null : database;
        }
    }

    /**
     * Returns the named database, creating it when needed.
     */
    public Database getDatabase(String name) throws CouchbaseLiteException {
        // Holding the lock across check and put gives concurrent callers the same Database;
        // getExistingDatabase relocks the same monitor, which Java allows.
        synchronized (databases) {
            Database database = getExistingDatabase(name);
            if (database == null) {
                database = new Database(name);
                databases.put(name, database);
            }
            return database;
        }
    }
}
