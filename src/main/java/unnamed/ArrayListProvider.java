/*
 * Supplies a new, empty ArrayList of ParticipantProfile on every get call; the module is only
 * checked for null, so get throws if none was given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;

public final class ArrayListProvider implements Provider<ArrayList<ParticipantProfile>> {
    public final AppModule module;

    public ArrayListProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public ArrayList<ParticipantProfile> get() {
        Objects.requireNonNull(this.module);
        return new ArrayList<>();
    }
}
