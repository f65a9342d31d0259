/*
 * Injector factory type for CampaignActivity, with no members of its own.
 */
package unnamed;

import com.elvovel.livestory.campaignScreen.CampaignActivity;

public interface CampaignActivityListener extends ActivityInjector.InjectorFactory<CampaignActivity> {
}
