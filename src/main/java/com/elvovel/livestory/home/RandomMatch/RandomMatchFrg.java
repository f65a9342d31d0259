/*
 * Runs the random match screen. After the view is bound, it loads the user's own picture, spins a
 * radar image and asks the presenter for picture URLs of the gender opposite to the stored one.
 * When the presenter answers through onReadyMaleImages or onReadyFemaleImages, two repeating
 * timers consume the shuffled list and share imageUrls, imageSecondsMap and currentImageView. One
 * timer fills a random hidden slot with the next URL every two seconds; the other shrinks a random
 * visible slot once it has been up four seconds or more. onPause cancels all three timers, and
 * onResume restarts the ones that already exist.
 */
package com.elvovel.livestory.home.RandomMatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.util.App_permission;
import com.elvovel.livestory.util.BorderTransformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import unnamed.RmTouchListener;
import unnamed.FontManager;
import unnamed.StringHelper;
import unnamed.BaseFragment;
import unnamed.RefreshCountDownTimer;
import unnamed.ChatListController;
import unnamed.ShrinkAnimationListener;
import unnamed.RandomMatchContract;
import unnamed.RandomMatchView;
import unnamed.ImageLoadListener;

public class RandomMatchFrg extends BaseFragment implements RandomMatchView {
  @BindView(R.id.btn_send_rmrequest)
  public ImageView btnSendRmRequest;

  @BindView(R.id.btn_send_rmrequest_icon)
  public ImageView btnSendRmRequestIcon;

  @BindView(R.id.btn_send_rmrequest_count)
  public TextView btnSendRmRequestCount;

  @BindView(R.id.refresh_layout)
  public RelativeLayout swipeRefreshLayout;

  @BindView(R.id.middle_pic)
  public SimpleDraweeView middle_pic;

  /**
   * Queue of URLs still to be shown. It stays null until the presenter delivers a list, and
   * getImageUrl() then drains it from the front.
   */
  public ArrayList<String> imageUrls=null;
  public Activity activity;
  public final Random random=new Random();
  public ImageView currentImageView;
  public Animation fadeOutAnim,fadeInAnim;
  public FontManager fontProvider;
  public ChatListController genderDialog;
  public CountDownTimer showTimer,hideTimer,refreshTimer;
  public RandomMatchContract presenter;

  public Unbinder unbinder;

  public App_permission permissionHelper;

  public PreferenceTaskDataSource preferenceDataSource;
  @BindView(R.id.motion_layout)
  public MotionLayout monitonLayout;

  public String gender;
  /**
   * isSending and isReloading are only read in this class: while either is true, the hide timer
   * starts no shrink animation.
   */
  public boolean isSending=false;
  public boolean isReloading=false;
  /**
   * The second within the current minute (0 to 59) at which the most recent image slot was filled.
   */
  public int secondOfMinute;
  //Asagidaki degisken ekran farkli bir activity tarafindan inactive ise animasyonlarin yapilmamasi icin eklenmistir.
  public static boolean isResumed;
  public View rootView;

  /**
   * Removes the first URL and returns it with every double-quote character stripped. On an empty
   * queue it cancels the show and hide timers and returns null.
   */
  private String getImageUrl(){
    if(imageUrls.size()!=0){
      String temp=imageUrls.get(0).replace("\"","");
      imageUrls.remove(0);
      Log.d("atadn", "setImageUrlArray: sayı"+imageUrls.size());

      return temp;
    }else{
      showTimer.cancel();
      hideTimer.cancel();
    }
    return null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_pending_frg, container, false);
    return rootView;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // presenter, fontProvider and preferenceDataSource are never assigned in this class, so they
    // must already be set when the view is created.
    presenter.takeView(this);
    // Binding must come before the listener, typeface and image calls below, because they use the
    // bound fields.
    unbinder = ButterKnife.bind(this, view);
    btnSendRmRequest.setOnTouchListener(new RmTouchListener(this));
    isResumed=true;
    btnSendRmRequestCount.setTypeface(fontProvider.getCircularAirLight());
    middle_pic.setImageURI(preferenceDataSource.getProfilePicture());
    fadeOutAnim= AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
    fadeInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
    Animation rotAnim = AnimationUtils.loadAnimation(getContext(),R.anim.rotate_around_center_point);
    ImageView imgRadar=getView().findViewById(R.id.radar_bullet);
    imgRadar.startAnimation(rotAnim);
    // The image timers are started later, from the presenter callback, not here.
    getTargetImages();
    // A duration of Long.MAX_VALUE makes this timer effectively endless; it ticks every 5 000 ms.
    refreshTimer=new RefreshCountDownTimer(this, Long.MAX_VALUE, 5*1000).start();
    monitonLayout.transitionToEnd();
  }

  private void getTargetImages() {
    gender=preferenceDataSource.getGender();
    // The comparison is case-sensitive: any gender other than exactly "Male", including "male",
    // requests male images.
    if (gender.equals("Male")) {
      presenter.getFemaleImagesArray();
    }else{
      presenter.getMaleImagesArray();
    }
  }

  @Override
  public void onReadyMaleImages(ArrayList<String> imageUrl) {
    Log.d("atadn", "onReadyMaleImages_SIZE: "+imageUrl.size());
    setImageUrlArray(imageUrl);
    startImageTimers();
  }

  private void setImageUrlArray(ArrayList<String> imageUrl) {
    // The passed list is shuffled in place, and that same object is kept as the queue, so later
    // removals in getImageUrl act on it.
    Collections.shuffle(imageUrl);
    imageUrls=imageUrl;
  }

  @Override
  public void onReadyFemaleImages(ArrayList<String> imageUrl) {
    Log.d("atadn", "onReadyFemaleImages_SIZE: "+imageUrl.size());
    setImageUrlArray(imageUrl);
    startImageTimers();
  }

  /**
   * Both timers are created here and stored in showTimer and hideTimer so that onPause and
   * onResume can reach them. Each has a duration of Long.MAX_VALUE, so its empty onFinish is in
   * practice never reached.
   */
  public final void startImageTimers() {
    // The thirteen slot ids from which both timers pick at random.
    final int[] target_images={R.id.profile_image1,R.id.profile_image2,R.id.profile_image3,R.id.profile_image4,R.id.profile_image5,R.id.profile_image6,R.id.profile_image7,R.id.profile_image8,R.id.profile_image9,R.id.profile_image10,R.id.profile_image11,R.id.profile_image12,R.id.profile_image13};
    // Maps a slot's view id to the second of the minute at which it was filled. The show timer
    // writes it and the hide timer reads it.
    final Map<Integer,Integer> imageSecondsMap=new HashMap<>();
    showTimer=new CountDownTimer(Long.MAX_VALUE,2000){
      @Override public void onTick(long l) {
        // Every 2 000 ms a random slot is tried. If that slot is already visible the tick does
        // nothing, so slots fill more slowly as more of them are showing.
        currentImageView=rootView.findViewById(target_images[random.nextInt(target_images.length)]);
        if(currentImageView.getVisibility()==View.INVISIBLE){ //img visible degilse
          // Seconds since the epoch, modulo 60. For example, 1 000 003 seconds gives 43.
          secondOfMinute=(int) (System.currentTimeMillis()/1000)%60;
          imageSecondsMap.put(currentImageView.getId(),secondOfMinute);
          // The view is copied to a local because either timer reassigns currentImageView on every
          // tick while this load may still be pending.
          ImageView tempImageView=currentImageView;
          String url=getImageUrl();

          RequestBuilder<Bitmap> requestBuilder = Glide
              .with(RandomMatchFrg.this)
              .asBitmap()
              .load(url);
          // The shared center-crop options are built once and cached by Glide
          requestBuilder
              .apply(RequestOptions.centerCropTransform())
              .transform(new BorderTransformation(getContext(), (gender.equals("Male") ? BorderTransformation.Gender.FEMALE : BorderTransformation.Gender.MALE)))
              .listener(new ImageLoadListener(RandomMatchFrg.this, tempImageView) )
              .into(tempImageView); // Sets the image view.
        }
      }
      @Override public void onFinish() {
      }
    }.start();
    hideTimer=new CountDownTimer(Long.MAX_VALUE,1000){
      @Override
      public void onTick(long l) {
        // Every 1 000 ms a random slot is checked, and only a visible one can be hidden.
        currentImageView=rootView.findViewById(target_images[random.nextInt(target_images.length)]);
        if (currentImageView.getVisibility() == View.VISIBLE) {
          int temp_second = (int) (System.currentTimeMillis() / 1000) % 60;
          // This takes the gap between two second-of-minute values as a positive number. Shown at
          // 10 and now 15 gives 5. Shown at 58 and now 2 gives -56, which becomes 56.
          int gecen_zaman = temp_second - imageSecondsMap.get(currentImageView.getId());
          if (gecen_zaman <= 0) {
            gecen_zaman = imageSecondsMap.get(currentImageView.getId()) - temp_second;
          }
          Log.d("atadn", "onTick: gecenzaman"+gecen_zaman);
          // A slot stays up for at least four seconds. When both seconds are equal the gap is zero
          // and the slot stays.
          if(gecen_zaman>=4){
          ImageView animatedImageView = currentImageView;
          Animation shrinkingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_shrinking);
          // While the fragment is paused, the slot is hidden at once with no animation. While
          // reloading or sending, no animation starts and the slot stays visible.
          if(!isResumed){
            animatedImageView.setVisibility(View.INVISIBLE);
          }else if(!isReloading&&!isSending){
            animatedImageView.startAnimation(shrinkingAnim);
          }
          // The listener is attached after startAnimation and receives the view picked on this
          // tick.
          shrinkingAnim.setAnimationListener(new ShrinkAnimationListener(RandomMatchFrg.this,animatedImageView));
        }
        }
      }
      @Override
      public void onFinish() {
      }
    }.start();
  }
  @Override
  public void showError(String err) {
    // The snackbar is anchored on swipeRefreshLayout, given a colorAccent background and white
    // text, and then shown by setTextColorAndShow.
    Snackbar snackbar = StringHelper.makeSnackbar("", err, swipeRefreshLayout, Snackbar.LENGTH_LONG);
    View view = snackbar.getView();
    TextView snackTextView = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.colorAccent, view, R.id.snackbar_text);
    StringHelper.setTextColorAndShow(activity, R.color.white, snackTextView, snackbar);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // Unbinding clears the bound view fields and click listeners before the presenter drops this
    // view. A second unbind on the same binding throws.
    unbinder.unbind();
    presenter.dropView();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    isResumed=false;
    // The null checks cover a pause before the presenter has delivered images, when showTimer and
    // hideTimer are still unset.
    if (hideTimer!=null)
      hideTimer.cancel();
    if (showTimer!=null)
      showTimer.cancel();
    if(refreshTimer!=null)
      refreshTimer.cancel();
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The permission helper sees the result first, and the default handling runs only when it
    // returns false.
    if (!permissionHelper.onRequestPermissionsResult(requestCode, permissions)) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onResume() {
    isResumed=true;
    // start() on a CountDownTimer begins a fresh countdown from the full duration, so the resumed
    // timers simply tick again at their intervals.
    if (hideTimer!=null)
      hideTimer.start();
    if (showTimer!=null)
      showTimer.start();
    if(refreshTimer!=null)
      refreshTimer.start();
    super.onResume();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
