package com.elvovel.livestory.home.AppSetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvovel.livestory.MyProfile.MyProfilePage;
import com.elvovel.livestory.R;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.SetupAccount.SetupAccountActivity;
import com.elvovel.livestory.home.HomeModel.HomeDataModel;
import com.elvovel.livestory.home.HomeModel.ProspectsNotificationCount;
import com.elvovel.livestory.settings.SettingsActivity;

import unnamed.BaseFragment;
import unnamed.DataManager;
import unnamed.FontManager;

/**
 * The Settings tab of the home screen: the coin balance (a tap opens the coin store), the count of
 * new prospects, and the ways to the own profile, the account setup and the app settings.
 */
public class AppSettingFrag extends BaseFragment {

    public Activity activity;
    public HomeDataModel homeDataModel;
    public DataManager utility;
    public FontManager typeFaceManager;

    public TextView coinCount;
    public TextView unreadCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_setting, container, false);
        coinCount = view.findViewById(R.id.tv_coin_count);
        unreadCount = view.findViewById(R.id.tv_unread_count);
        coinCount.setTypeface(typeFaceManager.getCircularAirBold());
        unreadCount.setTypeface(typeFaceManager.getCircularAirBold());

        view.findViewById(R.id.coin_layout).setOnClickListener(v -> open(AddCoinActivity.class));
        view.findViewById(R.id.tv_my_profile).setOnClickListener(v -> open(MyProfilePage.class));
        view.findViewById(R.id.tv_setup_account).setOnClickListener(v -> open(SetupAccountActivity.class));
        view.findViewById(R.id.tv_app_settings).setOnClickListener(v -> open(SettingsActivity.class));

        updateCounts();
        updateUnReadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // HomeActivity checks coinCount for null before writing the balance into it.
        coinCount = null;
        unreadCount = null;
    }

    /**
     * Shows the balance held by the home model, formatted as HomeActivity.updateCoinBalance gets
     * it. Does nothing while the tab has no view.
     */
    public void updateCounts() {
        if (coinCount != null) {
            coinCount.setText(utility.formatCoins(homeDataModel.getCoinBalance()));
        }
    }

    /**
     * Shows how many likes, superlikes and visits came in since the prospects were last counted.
     */
    public void updateUnReadData() {
        if (unreadCount != null) {
            unreadCount.setText(String.valueOf(ProspectsNotificationCount.unReadTotalProspectNotificationCount));
        }
    }

    public final void open(Class<? extends Activity> screen) {
        startActivity(new Intent(activity, screen));
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
