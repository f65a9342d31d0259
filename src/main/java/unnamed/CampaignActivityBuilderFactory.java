package unnamed;

import com.elvovel.livestory.campaignScreen.CampaignActivity;

/**
 * Injector factory for CampaignActivity.
 */
public interface CampaignActivityBuilderFactory extends ActivityInjector.Factory<CampaignActivity> {
}
