/*
 * Provider that returns a new empty ArrayList of strings on each get() call, after only checking
 * that the UserMediaModule it holds is non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;

public final class StringListFactory implements Provider<ArrayList<String>> {
    public final UserMediaModule module;

    public StringListFactory(UserMediaModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<String> get() {
        UserMediaModule module = this.module;
        Objects.requireNonNull(module);
        return new ArrayList<String>();
    }
}
