/*
 * Decides whether an interstitial ad may be shown, using a counter and an expiry flag kept in the
 * injected preference data source. The counter is written back incremented once on every path,
 * premium users included.
 */
package com.elvovel.livestory.data.model;

import android.util.Log;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

public class UserActionHolder {

    private final PreferenceTaskDataSource dataSource;

    public UserActionHolder(PreferenceTaskDataSource dataSource) {
        this.dataSource = dataSource;
    }

    // Non-premium users see an interstitial on every 16th call; the counter advances on each call.
    public boolean canShowAds() {
        int currentAdsCount = dataSource.getInterstialCount();
        if(dataSource.isSubsExpired()) {
            // Reading 16 stores 17 and returns true, while reading 17 stores 18 and returns false.
            if (currentAdsCount % 16 == 0) {
                Log.i("UserActionHolder", "canShowAds: Reklam Görebilir");
                dataSource.setInterstialCount(currentAdsCount + 1);
                return true;
            }
        } else {
            Log.i("UserActionHolder", "canShowAds: Kullanıcı Premium. Reklam Gösterme");
        }
        dataSource.setInterstialCount(currentAdsCount + 1);
        Log.i("UserActionHolder", "canShowAds: " + dataSource.getInterstialCount());
        return false;

    }
}
