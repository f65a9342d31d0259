package com.elvovel.livestory.home.AppSetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvovel.livestory.MyProfile.MyProfilePage;
import com.elvovel.livestory.R;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.SetupAccount.SetupAccountActivity;
import com.elvovel.livestory.home.HomeModel.HomeDataModel;
import com.elvovel.livestory.home.HomeModel.ProspectsNotificationCount;
import com.elvovel.livestory.home.Prospects.LikesMe.LikesMeFrg;
import com.elvovel.livestory.home.Prospects.MyLikes.MyLikesFrg;
import com.elvovel.livestory.home.Prospects.MySuperlikes.MySuperlikesFrg;
import com.elvovel.livestory.home.Prospects.Online.Online_frg;
import com.elvovel.livestory.home.Prospects.Passed.PassedFrg;
import com.elvovel.livestory.home.Prospects.RecentVisitors.RecentVisitorsFrg;
import com.elvovel.livestory.home.Prospects.SuperLikeMe.SuperLikeMeFrg;
import com.elvovel.livestory.settings.SettingsActivity;

import unnamed.BaseFragment;
import unnamed.DataManager;
import unnamed.FontManager;

/**
 * The Settings tab of the home screen: the coin balance (a tap opens the coin store), the count of
 * new prospects, the prospects lists, and the ways to the own profile, the account setup and the
 * app settings.
 */
public class AppSettingFrag extends BaseFragment {

    /**
     * These fields must be set before onCreateView, because it reads typeFaceManager and utility
     * there.
     */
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

        // Each row opens its screen on its own. None of them waits for a result except My Profile.
        view.findViewById(R.id.coin_layout).setOnClickListener(v -> open(AddCoinActivity.class));
        // These lists are dialogs shown by tag. Each tag is distinct, so the lists can be found
        // apart.
        view.findViewById(R.id.tv_likes_me).setOnClickListener(v -> new LikesMeFrg().show(getParentFragmentManager(), "likesMe"));
        view.findViewById(R.id.tv_my_likes).setOnClickListener(v -> new MyLikesFrg().show(getParentFragmentManager(), "myLikes"));
        view.findViewById(R.id.tv_superliked_me).setOnClickListener(v -> new SuperLikeMeFrg().show(getParentFragmentManager(), "superLikeMe"));
        // My Superlikes and Online are plain fragments and go through openList instead.
        view.findViewById(R.id.tv_my_superlikes).setOnClickListener(v -> openList(new MySuperlikesFrg()));
        view.findViewById(R.id.tv_passed).setOnClickListener(v -> new PassedFrg().show(getParentFragmentManager(), "passed"));
        view.findViewById(R.id.tv_recent_visitors).setOnClickListener(v -> new RecentVisitorsFrg().show(getParentFragmentManager(), "recentVisitors"));
        view.findViewById(R.id.tv_online).setOnClickListener(v -> openList(new Online_frg()));
        // As the search preferences (345): a changed location comes back as RESULT_OK and Home
        // shows Discover around it.
        view.findViewById(R.id.tv_my_profile).setOnClickListener(v -> {
            // This is started from the activity, so its onActivityResult gets the result and this
            // fragment does not.
            activity.startActivityForResult(new Intent(activity, MyProfilePage.class), 345);
            activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        });
        view.findViewById(R.id.tv_setup_account).setOnClickListener(v -> open(SetupAccountActivity.class));
        view.findViewById(R.id.tv_app_settings).setOnClickListener(v -> open(SettingsActivity.class));

        // Both counts are filled when the view is created. Later changes arrive only through the
        // public update methods.
        updateCounts();
        updateUnReadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // HomeActivity checks coinCount for null before writing the balance into it.
        coinCount = null;
        // This is nulled for the same reason as coinCount, so a later update skips the gone view.
        unreadCount = null;
    }

    /**
     * Shows the balance held by the home model, formatted as HomeActivity.updateCoinBalance gets
     * it. Does nothing while the tab has no view.
     */
    public void updateCounts() {
        if (coinCount != null) {
            // This runs the balance held now in homeDataModel through the shared formatter.
            coinCount.setText(utility.formatCoins(homeDataModel.getCoinBalance()));
        }
    }

    /**
     * Shows how many likes, superlikes and visits came in since the prospects were last counted.
     */
    public void updateUnReadData() {
        if (unreadCount != null) {
            // The count is a static value read only at the time of the call. It is not refreshed
            // unless this method runs again.
            unreadCount.setText(String.valueOf(ProspectsNotificationCount.unReadTotalProspectNotificationCount));
        }
    }

    /**
     * A prospects list that is a plain fragment takes this tab's place until back.
     */
    public final void openList(Fragment list) {
        // hide is used instead of replace, so this tab keeps its view and state. Back pops the
        // list and shows the tab again.
        getParentFragmentManager().beginTransaction().hide(this).add(R.id.home_frg_container, list)
                .addToBackStack(null).commit();
    }

    public final void open(Class<? extends Activity> screen) {
        // The screen is started from the fragment, while the slide is set on the host activity.
        startActivity(new Intent(activity, screen));
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
