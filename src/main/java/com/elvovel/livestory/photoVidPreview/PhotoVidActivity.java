/*
 * Shows either a swipeable gallery of images or a single image or video, chosen by the extras of
 * the launching Intent. onCreate sets the shared-element transition, binds views, then fills the
 * pager and its "n / total" counter when a photo list is present, or else loads one media URL into
 * the video or image view. The page listener that keeps the counter current is registered in
 * onStart and removed in onStop. The back button stops playback before leaving through the exit
 * transition.
 */
package com.elvovel.livestory.photoVidPreview;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Explode;
import android.transition.TransitionSet;
import android.view.View;
import android.view.Window;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.DraweeTransition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;
import com.elvovel.livestory.util.ImageData;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.PhotoPreviewAdapter;
import unnamed.PhotoVidPreparedListener;
import unnamed.PhotoVidPresenter;
import unnamed.PhotoVidView;

public class PhotoVidActivity extends BaseActivity implements PhotoVidView,
        ViewPager.OnPageChangeListener {

    public Unbinder unbinder;

    @BindView(R.id.my_image_view)
    public SimpleDraweeView imageView;

    @BindView(R.id.video_view)
    public VideoView videoView;

    @BindView(R.id.view_pager_photo)
    public ViewPager viewPagerPhoto;

    @BindView(R.id.tv_photo_counter)
    public TextView tvPhotoCounter;

    public ArrayList<ImageData> photoList;

    public PhotoPreviewAdapter pagerAdapter;

    public MediaController mediaController;

    public PhotoVidPresenter photoVidPresenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // shared element animates both its bounds and its drawee scale type
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(new ChangeBounds());
        // The drawee starts center-cropped like a thumbnail and ends fit-centered, so the whole
        // picture is visible once the transition finishes.
        transitionSet.addTransition(new DraweeTransition(ScalingUtils.ScaleType.CENTER_CROP, ScalingUtils.ScaleType.FIT_CENTER));
        window.setSharedElementEnterTransition(transitionSet);
        setContentView(R.layout.actvity_photo_vid_preview);
        // Fills the @BindView fields and wires the back button; the returned Unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        Intent intent=getIntent();
        // The presence of photo_list selects gallery mode; position is the zero-based page to open
        // and defaults to 0.
        ArrayList photoList= intent.getParcelableArrayListExtra("photo_list");
        int position=intent.getIntExtra("position",0);
        if (photoList!=null){
            viewPagerPhoto.setVisibility(View.VISIBLE);
            // Copying into the field keeps one list that onPageSelected reads for the total.
            this.photoList.clear();
            this.photoList.addAll(photoList);
            // The counter is one-based: position 2 in a list of 5 shows "3 / 5".
            if (!this.photoList.isEmpty() && tvPhotoCounter != null)
                tvPhotoCounter.setText(String.format(Locale.getDefault(), "%d / %d", position + 1, this.photoList.size()));

            // The adapter is set before setCurrentItem so the pager has pages to move to.
            viewPagerPhoto.setAdapter(pagerAdapter);
            viewPagerPhoto.setCurrentItem(position);
        }
        else {
            viewPagerPhoto.setVisibility(View.GONE);
            String url = intent.getStringExtra("media_url");
            // Video is recognised only by the substring ".mp4", so ".../clip.mp4?t=1" also plays;
            // any other non-empty URL is shown as an image.
            if (url.contains(".mp4")) {
                String thumb = intent.getStringExtra("media_thumb");
                // The thumbnail fills the image view while the video is prepared.
                imageView.setImageURI(Uri.parse(thumb));
                mediaController = new MediaController(this);
                videoView.setMediaController(mediaController);
                videoView.setVideoURI(Uri.parse(url));
                videoView.setOnPreparedListener(
                        new PhotoVidPreparedListener(this));
                videoView.start();
            } else if (!url.isEmpty()) {
                imageView.setImageURI(Uri.parse(url));
            }
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        getWindow().setExitTransition(new Explode());
        supportFinishAfterTransition();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_back)
    void onBack(View view) {
        // Playback is stopped first so the video does not keep running during the exit transition.
        videoView.stopPlayback();
        supportFinishAfterTransition();
        onBackPressed();
    }


    @Override
    public void onResume() {
        super.onResume();
        try {

            // Portrait is requested on every resume; any exception from the request is ignored so
            // resuming continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } catch (Exception e) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Adding here and removing in onStop pairs the calls, so the listener is registered once
        // per visible period and never twice.
        if (viewPagerPhoto != null)
            viewPagerPhoto.addOnPageChangeListener(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewPagerPhoto != null)
            viewPagerPhoto.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Recomputed from the selected page in the same one-based format onCreate uses.
        if (tvPhotoCounter != null)
            tvPhotoCounter.setText(String.format(Locale.getDefault(), "%d / %d", position + 1, photoList.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
