/*
 * Forwards the purchase id chosen in the promotion selector to the ProspectsFrg presenter's
 * boostWithCoins, with no checks or state of its own.
 */
package unnamed;

import com.elvovel.livestory.home.Prospects.ProspectsFrg;

public final class ProspectsSelectionListener implements PromotionSelector.PromotionSelectionListener {
    public final ProspectsFrg frg;

    @Override
    public final void onItemSelected(int purchaseId) {
        this.frg.presenter.boostWithCoins(purchaseId);
    }

    public ProspectsSelectionListener(ProspectsFrg prospectsFrg) {
        this.frg = prospectsFrg;
    }
}
