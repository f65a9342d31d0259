/*
 * Supplies the prospects fragment for injection: each get call fetches the fragment manager from
 * its provider, checks that the module is non-null, then returns the fragment already registered
 * under the fixed tag, or a new one when none is found.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.elvovel.livestory.home.Prospects.ProspectsFrg;

import java.util.Objects;

import javax.inject.Provider;

public final class ProspectsFragmentFactory implements Provider<ProspectsFrg> {
    public final ProspectsModule module;
    public final Provider<FragmentManager> fragmentManager;

    public ProspectsFragmentFactory(ProspectsModule module,
            Provider<FragmentManager> fragmentManager) {
        this.module = module;
        this.fragmentManager = fragmentManager;
    }

    @Override public ProspectsFrg get() {
        ProspectsModule module = this.module;
        FragmentManager manager = fragmentManager.get();
        // A null module fails here with NullPointerException, after the fragment manager has
        // already been fetched.
        Objects.requireNonNull(module);
        // Reuse the fragment already attached under the tag, if any
        ProspectsFrg frg = (ProspectsFrg) manager.findFragmentByTag("prospectFragTag");
        return frg == null ? new ProspectsFrg() : frg;
    }
}
