/*
 * onCreate binds the views through ButterKnife, then chains the adapter to profileHelper and
 * profileHelper to the presenter, so events from the grid reach the presenter. It also hands the
 * adapter to the presenter's model and asks the presenter to load the existing pictures. The
 * presenter calls back through the EditProfileView methods to launch the camera or gallery, open a
 * preview, toggle the tick and show messages. Picked photos come back in onActivityResult and go
 * to the presenter for upload. onDestroy unbinds the views and detaches this screen from the
 * presenter.
 */
package com.elvovel.livestory.editProfile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvovel.livestory.R;
import com.elvovel.livestory.util.App_permission;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import javax.inject.Inject;

import unnamed.BaseActivity;
import unnamed.DataManager;
import unnamed.EditProfileView;
import unnamed.ProfileAdapter;
import unnamed.ProfileHelper;

/**
 * Profile photos screen: up to five photos in a grid, with one empty slot to add a photo from the
 * camera or the gallery (uploaded at once), a cross to remove one and a mark for the profile
 * photo. The tick saves the photos to the stored profile and tells the caller with RESULT_OK.
 */
public class EditProfileActivity extends BaseActivity implements EditProfileView {
    /**
     * These request codes let onActivityResult tell the camera result from the gallery one; a
     * result with any other code is ignored.
     */
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_GALLERY = 102;

    /**
     * ButterKnife.bind fills these in onCreate, so they are null before that call.
     */
    public RecyclerView recyclerViewPhoto;
    public TextView rlTickMark;
    public RelativeLayout parentLayout;
    /**
     * onCreate reads the injected fields right after super.onCreate, so they must already be set
     * by then.
     */
    @Inject
    public EditProfilePresenter presenter;
    @Inject
    public DataManager utility;
    @Inject
    public ProfileHelper profileHelper;
    @Inject
    public GridLayoutManager layoutManager;
    @Inject
    public ProfileAdapter profileAdapter;
    @Inject
    public App_permission appPermission;
    @Inject
    public Activity activity;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Binding against the decor view still finds the views of the content layout, which has to
        // be set on the line above first.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        recyclerViewPhoto.setLayoutManager(layoutManager);
        // Adapter events go to profileHelper, and profileHelper passes them to the presenter
        // together with the list view; the adapter is attached only after its listener is set.
        profileAdapter.setListener(profileHelper);
        profileHelper.setListener(presenter, recyclerViewPhoto);
        recyclerViewPhoto.setAdapter(profileAdapter);
        // Giving the model this same adapter lets updates made by the presenter reach the grid on
        // screen; it is set before loadUserPicture() is called.
        presenter.model.adapter = profileAdapter;
        presenter.loadUserPicture();
    }

    @Override
    public void openCamera(File file, int mediaType) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets the file as a content URI from the app's FileProvider. The authority
        // string, the package name plus ".fileprovider", must match the provider the app declares.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Without this write grant the camera app could not save the photo into the URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void openGallery(int mediaType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void openPreview(Intent intent, View sharedView) {
        // With a shared view, the preview opens with a shared-element transition named
        // "media_preview", which the preview screen has to use as the matching transition name.
        if (sharedView != null) {
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedView, "media_preview").toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, and nothing is uploaded.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == REQUEST_CAMERA) {
            // The photo was written to the file made for it; its path carries a "file:" mark.
            presenter.uploadToAws(presenter.getCurrentPhotoPath().replaceFirst("^file:", ""));
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            // The gallery returns a content URI, which is copied to a cache file so the upload
            // gets a plain path. When copyToCache returns null, nothing is uploaded and an error
            // is shown instead.
            String path = presenter.appFileManger.copyToCache(data.getData());
            if (path != null) {
                presenter.uploadToAws(path);
            } else {
                showError(getString(R.string.gallery_error));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission helper sees the result first; only when it returns false does the default
        // handling run.
        if (!appPermission.onRequestPermissionsResult(requestCode, permissions)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showTickMark(boolean show) {
        rlTickMark.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // to the snackbar.
        Snackbar snackbar = Snackbar.make(parentLayout, "" + error, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getColor(R.color.colorAccent));
        snackbar.show();
    }

    @Override
    public void showMessage(String message) {
        Snackbar snackbar = Snackbar.make(parentLayout, "" + message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getColor(R.color.dark_gray));
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        // The transition is overridden right after finish(), so closing plays the
        // slide-to-the-right animation instead of the default one.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onDestroy() {
        // The views are unbound, then dropView() detaches this screen from the presenter, all
        // before the activity goes away.
        unbinder.unbind();
        presenter.dropView();
        super.onDestroy();
    }
}
