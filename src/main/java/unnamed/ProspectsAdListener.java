/*
 * Shows the ProspectsFrg ad view once an ad has loaded; only onAdLoaded is overridden, so nothing
 * here hides it again.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public class ProspectsAdListener extends AdListener {
    public final com.elvovel.livestory.home.Prospects.ProspectsFrg frg;

    public ProspectsAdListener(com.elvovel.livestory.home.Prospects.ProspectsFrg prospectsFrg) {
        this.frg = prospectsFrg;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        this.frg.mAdView.setVisibility(View.VISIBLE);
    }
}
