/*
 * Holds a Room database and a set of LiveData objects registered against it.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class LiveDataRegistry {
    public final RoomDatabase database;
    /**
     * Backed by an IdentityHashMap, so membership is by reference and two equal LiveData objects
     * still count as separate entries.
     */
    public final Set<LiveData> liveDataSet = Collections.newSetFromMap(new IdentityHashMap<>());

    public LiveDataRegistry(RoomDatabase database) {
        this.database = database;
    }
}
