/*
 * Dagger factory returning a new, empty fragment list on every get(); it throws
 * NullPointerException if it was built with a null module.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.Objects;

public final class FragmentListFactory implements Factory<ArrayList<Fragment>> {
    public final FragmentModule module;

    public FragmentListFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<Fragment> get() {
        Objects.requireNonNull(module);
        return new ArrayList<>();
    }
}
