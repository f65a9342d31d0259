/*
 * Shows the user's chat list and horizontal match list, switches the loading, error, empty and
 * match-found overlays, and shows a native ad when the subscription has expired. Loading starts
 * with presenter.getMatchedUser(), and results come back through the ChatListView callbacks here,
 * which change view visibility and notify the two adapters. Live updates arrive two ways: JSON
 * events posted on the Otto bus reach getMessage, and the presenter's MQTT observable feeds a
 * ChatUpdateObserver on the main thread. A refresh flag held by the controller ties them together:
 * refreshChats only sets it, and onResume reloads the lists from the model when it is set. Ads try
 * a Facebook native banner first and fall back to an AdMob native ad when that banner fails to
 * load.
 */
package com.elvovel.livestory.home.Chats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Utilities.CustomLinearLayoutManager;
import com.elvovel.livestory.MqttChat.Utilities.MqttEvents;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.home.Chats.Model.ChatAdapterItemCallback;
import com.elvovel.livestory.home.Chats.Model.ChatListAdapter;
import com.elvovel.livestory.home.Chats.Model.MatchAdapterCallback;
import com.elvovel.livestory.home.Chats.Model.MatchListAdapter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChatListPresenter;
import unnamed.ChatListView;
import unnamed.ChatUpdateObserver;
import unnamed.StringHelper;
import unnamed.BaseFragment;
import unnamed.ChatItemAnimator;
import unnamed.UnifiedNativeAdListener;
import unnamed.ChatListController;
import unnamed.NativeAdLoadListener;

public class ChatsFragment extends BaseFragment implements ChatListView, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Static, so every instance shares the bus from AppController. getMessage receives JSONObject
     * events only while this fragment is registered, from onCreate until onDestroy.
     */
    public static final Bus eventBus = AppController.getBus();

   

    public NativeAdListener nativeAdListener;
    /**
     * Replaced on every loadFacebookBannerAd call. onAdLoaded compares the delivered ad against
     * this field, so only the latest request is inflated.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Looked up from the activity's layout in inflateAd, not from fragmentView.
     */
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeBannerUnitView;

    @BindView(R.id.root)
    public RelativeLayout root;

    @BindView(R.id.recycler_match_list)
    public RecyclerView recycler_match_list;
    @BindView(R.id.recyclerView_chat)
    public RecyclerView recyclerView_chat;

    @BindView(R.id.chat_loading_view)
    public RelativeLayout chat_loading_view;
    @BindView(R.id.chat_progress)
    public ProgressBar chat_progress;
    @BindView(R.id.chat_error_msg)
    public TextView chat_error_msg;
    @BindView(R.id.chat_loading_text)
    public TextView chat_loading_text;
    @BindView(R.id.chat_error_icon)
    public ImageView chat_error_icon;
    @BindView(R.id.btnRetry)
    public Button btnRetry;
    @BindView(R.id.userProfilePicMini)
    public SimpleDraweeView userProfilePicMini;
    @BindView(R.id.tvYourBalance)
    public TextView tvYourBalance;
    @BindView(R.id.tvSponsoredText)
    public TextView tvSponsoredText;
    @BindView(R.id.shine_line_view_top_chat)
    public View shineLine;
    @BindView(R.id.sponsored_top_line_view)
    public View sponsoredTopLine;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.empty_data)
    public RelativeLayout empty_data;
    @BindView(R.id.llEmptyActiveChat)
    public LinearLayout llEmptyActiveChat;

    @BindView(R.id.matched_found_view)
    public LinearLayout matched_found_view;
    /**
     * AdMob template. inflateAd hides it once a Facebook banner is shown, so only one ad is
     * visible at a time.
     */
    @BindView(R.id.SingleNativeAd)
    public TemplateView SingleNativeAd;

    public MatchListAdapter matchAdapter;
    public ChatListAdapter chatAdapter;
    public ChatListPresenter presenter;

    public ChatListController controller;

    public PreferenceTaskDataSource preferenceDataSource;
    
    /**
     * Kept across view recreation. onCreateView inflates the layout only once and then reuses it.
     */
    public View fragmentView;
    public Unbinder unbinder;
    /**
     * Used as the Context for ad loading, inflation and snackbar colours. It is also cast to
     * HomeActivity for the boost dialogs.
     */
    public Activity activity;

    @BindView(R.id.llMatchListLayout)
    public LinearLayout llMatchListLayout;


    /**
     * Required by ChatListView; it does nothing in this fragment.
     */
    @Override
    public void setFromChatFragment(boolean fromChat)
    {

    }

    /**
     * Empty Constructor
     */
    public ChatsFragment() { }



    /**
     * Does nothing. The synced state is set in getMessage through AppController.setChatSynced
     * after a FetchChats event.
     */
    @Override
    public void onChatsSynced() {

    }

    /**
     * This method is used to load admob native ad
     */
    public static void loadNativeAd(ChatsFragment fragment) {
        // Takes the fragment as a parameter and passes it to both AdMob listeners. The ad unit id
        // comes from a string resource. getResources() throws IllegalStateException when the
        // fragment is not attached, which is why the Facebook onError fallback catches that
        // exception.
        AdLoader.Builder builder = new AdLoader.Builder(fragment.activity, fragment.getResources().getString(R.string.NATIVE_AD_UNIT_ID_FOR_CHAT));
        builder.forUnifiedNativeAd(new UnifiedNativeAdListener(fragment));
        builder.withAdListener(new NativeAdLoadListener(fragment));
        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void showChatList(boolean isVisible) {
        // Despite the name, this shows or hides the match list container and the shine line
        // together.
        if(isVisible)
        {
            llMatchListLayout.setVisibility(View.VISIBLE);
            shineLine.setVisibility(View.VISIBLE);
        }
        else
        {
            llMatchListLayout.setVisibility(View.GONE);
            shineLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateChatListEmpty(boolean isVisible) {
        if(isVisible)
            llEmptyActiveChat.setVisibility(View.VISIBLE);
        else
            llEmptyActiveChat.setVisibility(View.GONE);
    }


    @Override
    public void notifyMatchItemChanged(int position) {
        // Redraws only the given match row; the list size is assumed unchanged.
        matchAdapter.notifyItemChanged(position);
    }


    @Override
    public void refreshChats() {
        // Does not reload anything now. It only raises the flag, and the next onResume sees it
        // through shouldUpdateChat and rebuilds both lists.
        controller.setNeedToUpdateChat(true);
    }


    @Override
    public void showChatLoadError(String error_msg) {
        // Error overlay: hides the progress, loading text, empty and match-found views, and shows
        // the retry button, icon and message. showNoInternetView sets the same views and differs
        // only in where the text comes from; showLoading is the reverse.
        btnRetry.setVisibility(View.VISIBLE);
        empty_data.setVisibility(View.GONE);
        matched_found_view.setVisibility(View.GONE);
        chat_progress.setVisibility(View.GONE);
        chat_loading_text.setVisibility(View.GONE);
        chat_error_icon.setVisibility(View.VISIBLE);
        chat_error_msg.setText(error_msg);
        chat_error_msg.setVisibility(View.VISIBLE);
        chat_loading_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoInternetView() {
        btnRetry.setVisibility(View.VISIBLE);
        empty_data.setVisibility(View.GONE);
        matched_found_view.setVisibility(View.GONE);
        chat_progress.setVisibility(View.GONE);
        chat_loading_text.setVisibility(View.GONE);
        chat_error_icon.setVisibility(View.VISIBLE);
        chat_error_msg.setText(R.string.no_internet_error);
        chat_error_msg.setVisibility(View.VISIBLE);
        chat_loading_view.setVisibility(View.VISIBLE);
    }

    public final void loadFacebookBannerAd()
    {
        // The placement id comes from a string resource. Each call builds a new NativeBannerAd, so
        // callbacks from an older request fail the identity check in onAdLoaded.
        nativeBannerAd = new NativeBannerAd(activity, activity.getString(R.string.FACEBOOK_NATIVE_BANNER));

        // create nativeAdListener for the NativeAd instance
        nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("FFFRRF", "Native ad finished downloading all assets.");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    // A null field or a different ad means the callback belongs to an outdated
                    // request, so nothing is inflated.
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load, fall back to the AdMob native ad
                Log.e("FFFRRF", "Native ad failed to load: " + adError.getErrorMessage());
                // The fallback may run after the fragment has detached. loadNativeAd then throws
                // IllegalStateException from getResources, and the catch stops that from crashing
                // the callback thread.
                try {
                    loadNativeAd(ChatsFragment.this);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("FFFRRF", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("FFFRRF", "Native ad impression logged!");
            }
        };

        // Load ad into Native Ad instance
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Builds the banner UI from the ad's metadata, then registers it for clicks.
     * registerViewForInteraction must come last, after every view it refers to exists.
     */
    private void inflateAd(NativeBannerAd ad) {

        // Unregister last ad
        ad.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        // The unit is inflated with attachToRoot false and then added explicitly, so
        // nativeBannerUnitView holds the unit's root LinearLayout rather than the container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        nativeBannerUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(nativeBannerUnitView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeBannerUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, nativeAdLayout);
        // Clearing first keeps exactly one AdOptionsView in the AdChoices slot.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeBannerUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerUnitView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = nativeBannerUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerUnitView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());

        // The sponsored label is written both inside the ad unit and on the fragment's own header
        // text, and the header line is revealed with it.
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        tvSponsoredText.setText(ad.getSponsoredTranslation());
        sponsoredTopLine.setVisibility(View.VISIBLE);
        tvSponsoredText.setVisibility(View.VISIBLE);
        SingleNativeAd.setVisibility(View.GONE);

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable. The icon view is passed
        // separately as the ad's icon media view.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(nativeBannerUnitView, nativeAdIconView, clickableViews);
    }

    @Override
    public boolean shouldUpdateChat() {
        // The flag lives in the controller, so the refresh state is shared with whatever else uses
        // that controller.
        return controller.isNeedToUpdateChat();
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared at once instead of waiting for the load. The lists are requested
        // again, and a fresh banner is loaded only for an expired subscription. The flag is then
        // cleared so the next onResume does not reload the lists a second time.
        swipeRefreshLayout.setRefreshing(false);
        presenter.getMatchedUser();
        if(preferenceDataSource.isSubsExpired())
        {
            loadFacebookBannerAd();
        }
        controller.setNeedToUpdateChat(false);
    }


    @Override
    public void setMatchListListener(MatchAdapterCallback aAdapterCallback) {
        // onCreateView passes the presenter here, so the presenter handles match row events.
        matchAdapter.setAAdapterCallBack(aAdapterCallback);
    }

    @Override
    public void setChatListListener(ChatAdapterItemCallback itemCallback) {
        // Like the match list, the chat adapter reports item events to the presenter, which is set
        // in onCreateView.
        chatAdapter.setItemCallback(itemCallback);
    }

    @Override
    public void setNeedToUpdateChat(boolean needToUpdateChat) {
        controller.setNeedToUpdateChat(needToUpdateChat);
    }

    @Override
    public void notifyChatItemChanged(int position) {
        chatAdapter.notifyItemChanged(position);
    }

    @Override
    public void hideLoadingViews() {
        // Unlike hideLoading, this also hides the match list container.
        empty_data.setVisibility(View.GONE);
        chat_loading_view.setVisibility(View.GONE);
        llMatchListLayout.setVisibility(View.GONE);
    }


    /**
     * Otto calls this for every JSONObject posted on the bus. Topic events are named with a "/"
     * and the current user id appended; for user id u1, a chat message arrives as
     * MqttEvents.Message.value + "/u1".
     */
    @Subscribe
    public void getMessage(JSONObject object) {
        try {
            String eventName = object.getString("eventName");
            // Every event except the current user's own UserUpdates topic is handled in this
            // branch. Each matching case returns early, and unmatched events are dropped at the
            // end.
            if (!eventName.equals(MqttEvents.UserUpdates.value + "/" + AppController.getInstance().getCurrentUserId())) {
                if (eventName.equals("ContactNameUpdated")) {
                    presenter.model.updateContactName(object);
                    presenter.refreshChatList();
                    return;
                }
                if (eventName.equals("contactRefreshed")) {
                    return;
                }
                // Hides loading, merges the server's "chats" array into the model, updates the
                // unread count, redraws and marks chats as synced. If "chats" is missing,
                // getJSONArray throws and the remaining steps are skipped by the outer catch.
                if (eventName.equals(MqttEvents.FetchChats.value + "/" + AppController.getInstance().getCurrentUserId())) {
                    // The view may be gone while the bus is still registered, so each view call is
                    // checked against null.
                    if (presenter.view != null) {
                        presenter.view.hideLoading();
                    }
                    presenter.model.addChatsFetchedFromServer(object.getJSONArray("chats"));
                    if (presenter.view != null) {
                        presenter.view.setYourBalance(presenter.model.getUnreadChatCount());
                    }
                    presenter.refreshChatList();
                    AppController.getInstance().setChatSynced(true);
                    return;
                }
                // Parses the message and redraws row 0 of the chat list. It then asks the model to
                // drop the sender from the match list; that call returns -1 when nothing was
                // removed, and only other positions are redrawn.
                if (eventName.equals(MqttEvents.Message.value + "/" + AppController.getInstance().getCurrentUserId())) {
                    presenter.model.parseMessageReceived(object);
                    if (presenter.view != null) {
                        presenter.view.notifyChatItemChanged(0);
                    }
                    int removedPosition = presenter.model.removeUserFromMatchList(object);
                    if (removedPosition != -1 && presenter.view != null) {
                        presenter.view.notifyMatchItemChanged(removedPosition);
                    }
                    presenter.updateEmptyState();
                    if (presenter.view != null) {
                        presenter.view.setYourBalance(presenter.model.getUnreadChatCount());
                    }
                    return;
                }
                // Only message status is updated here, with no list refresh.
                if (eventName.equals(MqttEvents.Acknowledgement.value + "/" + AppController.getInstance().getCurrentUserId())) {
                    presenter.model.parseStatusUpdate(object);
                    return;
                }
                // This topic has no user id suffix. The last message's delivery status is updated
                // only while getActiveReceiverId() is empty.
                if (eventName.equals(MqttEvents.MessageResponse.value)
                        && AppController.getInstance().getActiveReceiverId().isEmpty()) {
                    presenter.model.updateLastMessageDeliveryStatus(object.getString("docId"), object.getString("messageId"));
                }
                return;
            }

            // user update events carry a type and, for contact updates, a subtype
            int type = object.getInt("type");
            if (type == 2) {
                // Any failure while updating the profile picture is caught here, so the list is
                // still refreshed.
                try {
                    presenter.model.updateProfilePic(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type == 3) {
                presenter.model.updateInactiveNameAndNumber(object);
            } else if (type == 4) {
                // Subtypes 0, 1 and 2 change the contact name, the active number or add a new
                // contact; other values change nothing but still refresh.
                int subtype = object.getInt("subtype");
                if (subtype == 0) {
                    presenter.model.updateContactName(object);
                } else if (subtype == 1) {
                    presenter.model.updateActiveContactNumber(object);
                } else if (subtype == 2) {
                    presenter.model.updateNewContact(object);
                }
            } else if (type == 5) {
                presenter.model.addActiveContactNumber(object);
            }
            // Runs after every user update type, including unknown ones.
            presenter.refreshChatList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void launchChat(Intent intent)
    {
        // REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
        // stacking a new one. Request code 101 comes back through onActivityResult, and the scene
        // transition options come from the host activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 101, ActivityOptionsCompat.makeSceneTransitionAnimation(getLifecycleActivity()).toBundle());
    }

    @Override
    public void notifyMatchListChanged() {
        matchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes are forwarded; the data Intent is not passed on.
        presenter.handleActivityResult(requestCode,resultCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the bus subscription to the
        // fragment's lifetime rather than its view's.
        eventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // On a second onCreateView the saved view is detached from its old parent first, because a
        // View can have only one parent.
        if (fragmentView == null)
         {
            fragmentView = inflater.inflate(R.layout.activity_retrieve_chatlist, container, false);
        } else {
            if (fragmentView.getParent() != null) {
                ((ViewGroup) fragmentView.getParent()).removeView(fragmentView);
            }
        }
        // The presenter's view is set and the fields are bound before getMatchedUser runs, because
        // its callbacks use these bound views.
        presenter.view = this;
        unbinder = ButterKnife.bind(this, fragmentView);

        swipeRefreshLayout.setColorSchemeResources(R.color.refresh2, R.color.refresh1, R.color.refresh);
        swipeRefreshLayout.setOnRefreshListener(this);

        recycler_match_list.setHasFixedSize(true);
        // Horizontal layout for the match strip.
        LinearLayoutManager linearLayoutSuggestedUserManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycler_match_list.setLayoutManager(linearLayoutSuggestedUserManager);
        recycler_match_list.setAdapter(matchAdapter);
        setMatchListListener(presenter);

        recyclerView_chat.setHasFixedSize(true);
        // Nested scrolling is off, so the chat list scrolls with its surrounding layout instead of
        // on its own.
        recyclerView_chat.setNestedScrollingEnabled(false);
        CustomLinearLayoutManager layoutManager=new CustomLinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView_chat.setLayoutManager(layoutManager);
        recyclerView_chat.setItemAnimator(new ChatItemAnimator());
        recyclerView_chat.setAdapter(chatAdapter);
        setChatListListener(presenter);

        // Loading starts only after both adapters and listeners are in place, so early results
        // have somewhere to go.
        presenter.getMatchedUser();

        userProfilePicMini.setImageURI(preferenceDataSource.getProfilePicture());
        
        return fragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the banner, stops bus delivery, releases the ButterKnife bindings and detaches
        // the presenter's view.
        if(nativeBannerAd != null)
            nativeBannerAd.destroy();
        eventBus.unregister(this);
        unbinder.unbind();
        presenter.dropView();
    }

    @Override
    public void onResume() {
        super.onResume();
        
        ChatListView view = presenter.view;
        // Reloads only when the flag is set, and clears it first so the reload runs once. Order:
        // loading overlay, rebuild the model, unread count, redraw both adapters, then pick the
        // empty state. The coin balance is refreshed on every resume.
        if (view != null && view.shouldUpdateChat()) {
            if (presenter.view != null) {
                presenter.view.setNeedToUpdateChat(false);
            }
            if (presenter.view != null) {
                presenter.view.showLoading();
            }
            presenter.model.collectChatListDetails();
            if (presenter.view != null) {
                presenter.view.setYourBalance(presenter.model.getUnreadChatCount());
            }
            if (presenter.view != null) {
                presenter.view.notifyChatListChanged();
            }
            if (presenter.view != null) {
                presenter.view.notifyMatchListChanged();
            }
            presenter.updateEmptyState();
        }
        controller.showCoinBalance();
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Work is subscribed on the io scheduler and results are observed on the main thread, so
        // ChatUpdateObserver can touch views safely.
        presenter.mqttObserver.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatUpdateObserver(presenter));
        // As in onRefresh, a banner is requested only when the subscription has expired.
        if(preferenceDataSource.isSubsExpired())
        {
            loadFacebookBannerAd();
        }
    }

    @Override
    public void hideLoading() {
        empty_data.setVisibility(View.GONE);
        chat_loading_view.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // Long snackbar with an accent background and white text. showMessage differs only in its
        // dark gray background.
        Snackbar snackbar = StringHelper.makeSnackbar("", message, root, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.colorAccent, sbView, R.id.snackbar_text);
        StringHelper.setTextColorAndShow(activity, R.color.white, textView, snackbar);
    }


    @Override
    public void showMessage(String message) {
        Snackbar snackbar = StringHelper.makeSnackbar("", message, root, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.dark_gray, sbView, R.id.snackbar_text);
        StringHelper.setTextColorAndShow(activity, R.color.white, textView, snackbar);
    }

    @Override
    public void notifyChatListChanged() {
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Loading overlay: the progress bar and text are shown, and the retry, error, empty and
        // match-found views are hidden.
        btnRetry.setVisibility(View.GONE);
        empty_data.setVisibility(View.GONE);
        matched_found_view.setVisibility(View.GONE);
        chat_error_icon.setVisibility(View.GONE);
        chat_error_msg.setVisibility(View.GONE);
        chat_progress.setVisibility(View.VISIBLE);
        chat_loading_text.setVisibility(View.VISIBLE);
        chat_loading_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void setYourBalance(String balance) {
        // The value is the model's unread chat count as a string, which the controller displays.
        controller.updateUnreadChatCount(balance);
    }

    /**
     * The retry button of the error overlay loads the lists again.
     */
    public void onRetry() {
        // Same entry point as onRefresh and onCreateView, but it does not reload ads or change the
        // update flag.
        presenter.getMatchedUser();
    }

    @Override
    public void showEmptyState() {
        // Empty state replaces both the loading overlay and the match-found view.
        chat_loading_view.setVisibility(View.GONE);
        matched_found_view.setVisibility(View.GONE);
        empty_data.setVisibility(View.VISIBLE);
    }

    /**
     * New matches are added at the front of the match list.
     */
    @Override
    public void notifyMatchAdded() {
        matchAdapter.notifyItemInserted(0);
    }

    @Override
    public void notifyMatchUpdated() {
        // Redraws the whole match list.
        matchAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyMatchRemoved(int position) {
        // Animates removal of a single match row at the given position.
        matchAdapter.notifyItemRemoved(position);
    }

    @Override
    public void notifyChatRemoved(int position) {
        // Animates removal of a single chat row at the given position.
        chatAdapter.notifyItemRemoved(position);
    }

    /**
     * The chat list has no filter field, so there is no filter text to set.
     */
    @Override
    public void setFilterText(String text) {
    }

    /**
     * Throws ClassCastException if the host activity is not a HomeActivity.
     */
    @Override
    public void showBoostRunning() {
        ((HomeActivity) activity).showBoostedProfileDialog();
    }

    @Override
    public void showBoostOffer() {
        ((HomeActivity) activity).showBoostSpendDialog();
    }

    @Override
    public void showMatchedFound() {
        // Match-found state: the empty and loading overlays are hidden and the match-found view is
        // shown.
        empty_data.setVisibility(View.GONE);
        chat_loading_view.setVisibility(View.GONE);
        matched_found_view.setVisibility(View.VISIBLE);
    }
}
