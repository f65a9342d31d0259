/*
 * Drives the profile picture editor: loadUserPicture fills model.profilePictures from dataSource
 * and records a baseline, adapter callbacks change the list, and isProfileChanged and
 * saveEditedData compare it with that baseline and write it back. Adding a picture runs from
 * onEmptyPicClick through the media chooser, a permission request tagged camera or gallery, and
 * onPermissionGranted, which asks the view to open the camera or gallery; uploadToAws then sends
 * the chosen file through cloudinaryUploader. curAdapterPosition and mediaType carry the tapped
 * slot and media kind between these steps. The collaborators are public fields the empty
 * constructor leaves unset, so they must be assigned before use.
 */
package com.elvovel.livestory.editProfile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.editProfile.Model.ProfilePicture;
import com.elvovel.livestory.photoVidPreview.PhotoVidActivity;
import com.elvovel.livestory.util.App_permission;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.ApiService;
import unnamed.AppFileManager;
import unnamed.CloudinaryUploader;
import unnamed.DataManager;
import unnamed.EditProfileListener;
import unnamed.EditProfileModel;
import unnamed.EditProfileView;
import unnamed.MediaBottomSelector;
import unnamed.MvpPresenter;
import unnamed.NetworkChecker;
import unnamed.StringCallback;
import unnamed.StringHelper;

public class EditProfilePresenter implements MvpPresenter<Object>, App_permission.PermissionCallback, MediaBottomSelector.Callback, EditProfileListener {
    public DataManager utility;
    public PreferenceTaskDataSource dataSource;
    public EditProfileModel model;
    public ApiService service;
    public NetworkChecker networkStateHolder;
    public Activity activity;
    public App_permission app_permission;
    public CloudinaryUploader cloudinaryUploader;
    public MediaBottomSelector mediaBottomSelector;
    public AppFileManager appFileManger;
    public String currentPhotoPath = "";
    private final String GALLERY = "gallery";
    private final String CAMERA = "camera";
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mediaType = 0, curAdapterPosition = -1;
    public EditProfileView view;

    public EditProfilePresenter() {

    }

    /**
     * Only entries of type 0 are written: the one flagged as profile picture becomes the stored
     * profile picture, and the rest, in list order, become the other images, with null URLs stored
     * as empty strings. For example, [A (profile), B, C of type 1] stores A and then [B]. If no
     * entry is flagged, the stored profile picture is left as it was; an empty list writes nothing
     * at all.
     */
    public void saveEditedData() {
        ArrayList<ProfilePicture> list = model.profilePictures;
        if (!list.isEmpty()) {
            ArrayList<String> userImages = new ArrayList<>();
            String profile = null;

            for (int i = 0; i < list.size(); i++) {
                // This local shadows the model field only inside the loop; after the loop, model
                // again means the presenter's EditProfileModel.
                ProfilePicture model = list.get(i);
                String src = model.getProfilePic();
                if (model.getType() == 0 && model.isProfilePic()) {
                    profile = model.getProfilePic();
                } else if (model.getType() == 0 && !model.isProfilePic()) {
                    if (src == null)
                        src = "";
                    userImages.add(src);
                }
            }
            if (profile != null) {
                // Writes go through model.dataSource, not through this presenter's own dataSource
                // field.
                model.dataSource.setProfilePicture(profile);
            }
            if (!userImages.isEmpty()) {
                model.dataSource.setUserOtherImages(userImages);
            } else {
                model.dataSource.setUserOtherImages(new ArrayList<>());
            }
        }

    }

    /**
     * Does nothing; the presenter talks to the view only through the public view field, which must
     * be assigned directly.
     */
    @Override
    public void takeView(Object view) {

    }

    /**
     * Sets status 1 on the current slot and shows the local file there while the upload runs, then
     * reports status 0 with the returned URL, or status 2 on error. It relies on
     * curAdapterPosition having been set earlier by onEmptyPicClick.
     */
    public void uploadToAws(String filePath) {
        model.updateStatus(1, "", curAdapterPosition);
        if (curAdapterPosition < model.profilePictures.size()) {
            model.profilePictures.get(curAdapterPosition).setProfilePicPath(filePath);
            model.adapter.setData(model.profilePictures);
        }
        final int position = curAdapterPosition;
        cloudinaryUploader.uploadFile(filePath, new StringCallback() {
            @Override
            public void onSuccess(String url) {
                // Callbacks use the position captured when the upload started.
                model.updateStatus(0, url, position);
                if (view != null) {
                    view.showTickMark(true);
                }
            }

            @Override
            public void onError(String error) {
                // On failure, model.getPicture runs for the same position before the status
                // changes to 2, and the error text is then shown.
                model.getPicture(position);
                model.updateStatus(2, "", position);
                if (view != null) {
                    view.showError(error);
                }
            }
        });
    }

    @Override
    public void dropView() {

    }

    public void openChooser() {
        mediaBottomSelector.show(this, false);
    }

    /**
     * Creates an empty .jpg in the app's external files directory, named JPEG_ with the current
     * millis and an underscore plus the random digits File.createTempFile adds, and stores its
     * path with a file: prefix in currentPhotoPath. On IOException the stack trace is printed,
     * null is returned and currentPhotoPath keeps its previous value.
     */
    private File getImageFile() {
        String imageFileName = StringHelper.newStringBuilderFrom("JPEG_").append(System.currentTimeMillis()).append("_").toString();
        File storageDir = new File(activity.getExternalFilesDir(null).getAbsolutePath());
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (image != null) {
            currentPhotoPath = StringHelper.newStringBuilderFrom("file:").append(image.getAbsolutePath()).toString();
        }
        return image;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    /**
     * Returns true when the picture count differs from the baseline, when any URL at the same
     * index differs ignoring case, or when the profile flag sits on a different URL. Example:
     * baseline [A*, B] and edited [A, B*] pass the count and URL checks, then compare A with B and
     * return true. Null URLs on both sides are replaced by empty strings in place before
     * comparing.
     */
    public boolean isProfileChanged() {
        model.editedProfile.setProfilePicList(model.profilePictures);
        // With fewer than 5 entries, the list is treated as ending with the add slot: 3 pictures
        // plus the slot make 4, the slot is removed and 3 are compared. At 5 or more, nothing is
        // removed.
        if (model.editedProfile.getProfilePicList().size() < 5) {
            // the last entry is the empty slot for adding a picture
            model.editedProfile.getProfilePicList().remove(model.editedProfile.getProfilePicList().size() - 1);
        }
        if (model.editedProfile.getProfilePicList().size() != model.initialProfile.getProfilePicList().size()) {
            return true;
        }
        ArrayList<ProfilePicture> editedPictures = model.editedProfile.getProfilePicList();
        ArrayList<ProfilePicture> initialPictures = model.initialProfile.getProfilePicList();
        // The sizes are equal at this point, so indexing editedPictures with the baseline's
        // indexes stays in range.
        for (int i = 0; i < initialPictures.size(); i++) {
            ProfilePicture editedPicture = editedPictures.get(i);
            ProfilePicture initialPicture = initialPictures.get(i);
            if (editedPicture.getProfilePic() == null) {
                editedPicture.setProfilePic("");
            }
            if (initialPicture.getProfilePic() == null) {
                initialPicture.setProfilePic("");
            }
            if (!editedPicture.getProfilePic().equalsIgnoreCase(initialPicture.getProfilePic())) {
                return true;
            }
        }
        // same pictures in the same order: compare which one is the profile picture
        String initialProfilePic = "";
        // If several entries are flagged, the last one found wins; if none is flagged, the empty
        // string remains.
        for (int i = 0; i < initialPictures.size(); i++) {
            ProfilePicture picture = initialPictures.get(i);
            if (picture.isProfilePic()) {
                initialProfilePic = picture.getProfilePic();
            }
        }
        String editedProfilePic = "";
        for (int i = 0; i < editedPictures.size(); i++) {
            ProfilePicture picture = editedPictures.get(i);
            if (picture.isProfilePic()) {
                editedProfilePic = picture.getProfilePic();
            }
        }
        return !(initialProfilePic == null ? "" : initialProfilePic)
                .equalsIgnoreCase(editedProfilePic != null ? editedProfilePic : "");
    }

    /**
     * Builds the list with the stored profile picture first, when it is non-empty, followed by the
     * other images in stored order. It appends to model.profilePictures without clearing it, so
     * each call adds the stored pictures again.
     */
    public void loadUserPicture() {
        String picture = dataSource.getProfilePicture();
        ArrayList<String> otherImages = dataSource.getUserOtherImages();
        if (picture != null && !picture.isEmpty()) {
            ProfilePicture profilePicture = new ProfilePicture();
            profilePicture.setProfilePic(picture);
            profilePicture.setAsProfilePic(true);
            model.profilePictures.add(profilePicture);
        }
        if (otherImages != null && otherImages.size() > 0) {
            for (String image : otherImages) {
                ProfilePicture otherPicture = new ProfilePicture();
                otherPicture.setProfilePic(image);
                otherPicture.setAsProfilePic(false);
                model.profilePictures.add(otherPicture);
            }
        }
        // keep a copy of the loaded pictures to detect changes later
        ArrayList<ProfilePicture> initialPictures = new ArrayList<>();
        // Copied before addEmptySlot so the baseline excludes the add slot; entries are copies
        // holding the URL and profile flag.
        for (ProfilePicture loaded : model.profilePictures) {
            ProfilePicture copy = new ProfilePicture();
            copy.setProfilePic(loaded.getProfilePic());
            copy.setAsProfilePic(loaded.isProfilePic());
            initialPictures.add(copy);
        }
        model.initialProfile.setProfilePicList(initialPictures);
        model.addEmptySlot();
        model.adapter.setData(model.profilePictures);
    }


    /**
     * Requests read storage, write storage and camera permissions tagged CAMERA, with this
     * presenter as the callback; the outcome arrives in one of the onPermission methods, which
     * branch on that tag.
     */
    @Override
    public void onCamera() {
        ArrayList<App_permission.Permission> permissions = new ArrayList<>();
        permissions.add(App_permission.Permission.READ_EXTERNAL_STORAGE);
        permissions.add(App_permission.Permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(App_permission.Permission.CAMERA);
        App_permission app_permissionRequestor = app_permission;
        app_permissionRequestor.requestTag = CAMERA;
        app_permissionRequestor.fragment = null;
        app_permissionRequestor.callback = this;
        app_permissionRequestor.checkPermissions(permissions);
    }

    @Override
    public void onEmptyPicClick(int adapterPosition) {
        // mediaType starts at 0 and is set to 1 here before being passed on to openCamera or
        // openGallery; the tapped slot is kept for uploadToAws.
        mediaType = 1;
        curAdapterPosition = adapterPosition;
        openChooser();
    }

    /**
     * Same as onCamera, but without the camera permission and tagged GALLERY.
     */
    @Override
    public void onGallery() {
        ArrayList<App_permission.Permission> permissions = new ArrayList<>();
        permissions.add(App_permission.Permission.READ_EXTERNAL_STORAGE);
        permissions.add(App_permission.Permission.WRITE_EXTERNAL_STORAGE);
        App_permission app_permissionRequestor = app_permission;
        app_permissionRequestor.requestTag = GALLERY;
        app_permissionRequestor.fragment = null;
        app_permissionRequestor.callback = this;
        app_permissionRequestor.checkPermissions(permissions);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions, String requestTag) {
        // The denied names are turned into an array for the retry dialog; tags other than the two
        // known ones show no dialog.
        String[] stockArr = new String[deniedPermissions.size()];
        stockArr = deniedPermissions.toArray(stockArr);
        String[] finalStockArr = stockArr;
        if (requestTag.equals(GALLERY)) {
            app_permission.showDialogWithRetry(activity.getString(R.string.photo_access_text),
                    activity.getString(R.string.gallery_video_subtitle),
                    activity.getString(R.string.gallery_video_message), finalStockArr);
        } else if (requestTag.equals(CAMERA)) {
            app_permission.showDialogWithRetry(activity.getString(R.string.camera_video_text),
                    activity.getString(R.string.camera_video_subtitle),
                    activity.getString(R.string.camera_video_message), finalStockArr);
        }
    }

    @Override
    public void onPermissionGranted(boolean permission, String requestTag) {
        // Acts only on a granted result with a known tag, and only while a view is attached.
        // getImageFile may hand null to openCamera if the file could not be created, and any
        // exception from openCamera is shown as an error.
        if (permission && requestTag.equals(CAMERA)) {
            if (view != null) {
                try {
                    view.openCamera(getImageFile(), mediaType);
                } catch (Exception ex) {
                    if (view != null) {
                        view.showError(ex.getMessage());
                    }
                }
            }
        } else if (permission && requestTag.equals(GALLERY)) {
            if (view != null) {
                view.openGallery(mediaType);
            }

        }
    }

    @Override
    public void onPermissionPermanent_Denied(String requestTag, boolean permissionAsk) {
        if (permissionAsk) {
            if (requestTag.equals(GALLERY)) {
                app_permission.showDialog(activity.getString(R.string.video_denied_text),
                        activity.getString(R.string.gallery_denied_video_subtitle),
                        activity.getString(R.string.gallery_denied_video_message));
            } else if (requestTag.equals(CAMERA)) {
                app_permission.showDialog(activity.getString(R.string.camera_denied_video_text),
                        activity.getString(R.string.camera_denied_video_subtitle),
                        activity.getString(R.string.camera_denied_video_message));
            }
        }
    }

    @Override
    public void onPermissionRotation(ArrayList<String> rotationPermissions, String requestTag) {
        // Requests the listed permissions again directly, with no dialog first; toArray fills the
        // presized array in place.
        final String[] stockArr = new String[rotationPermissions.size()];
        rotationPermissions.toArray(stockArr);
        app_permission.requestPermissions(stockArr);
    }

    @Override
    public void onPicPreview(String url, View view) {
        if (this.view != null) {
            // The URL reaches PhotoVidActivity under the media_url extra, and the tapped view is
            // handed to openPreview together with the intent.
            Intent intent = new Intent(activity, PhotoVidActivity.class);
            intent.putExtra("media_url", url);
            this.view.openPreview(intent, view);

        }
    }

    /**
     * Records the tapped slot in curAdapterPosition, then shows the tick mark only when
     * model.getPicture returns a picture for it.
     */
    @Override
    public void onPicRemove(int adapterPosition) {
        curAdapterPosition = adapterPosition;
        ProfilePicture temp = model.getPicture(curAdapterPosition);
        if (temp == null) return;
        if (view != null) {
            view.showTickMark(true);
        }
    }

    /**
     * Tapping the current profile picture only shows a message. Otherwise every flag is cleared
     * and the tapped entry is flagged, so exactly one entry holds it afterwards; an index past the
     * end of the list changes nothing. Example: [A*, B, slot] with a tap on 1 gives [A, B*, slot]
     * and shows the tick mark, while a tap on 0 only shows the message.
     */
    @Override
    public void onSetAsProfilePic(int adapterPosition) {
        boolean targetPhotoIsAlreadyProf;
        try {
            if (adapterPosition < model.profilePictures.size()) {
                targetPhotoIsAlreadyProf = model.profilePictures.get(adapterPosition).isProfilePic();
            } else {
                targetPhotoIsAlreadyProf = false;
            }
        } catch (Exception e) {
            targetPhotoIsAlreadyProf = false;
        }
        if (targetPhotoIsAlreadyProf) {
            if (view != null) {
                view.showMessage(activity.getString(R.string.thisIsYourProfilePicture));

            }
            return;
        }
        boolean picHasChanged = false;
        try {
            if (adapterPosition < model.profilePictures.size()) {
                for (ProfilePicture picture : model.profilePictures) {
                    picture.setAsProfilePic(false);
                }
                model.profilePictures.get(adapterPosition).setAsProfilePic(true);
                model.adapter.notifyDataSetChanged();
                picHasChanged = model.profilePictures.get(adapterPosition).isProfilePic();
            }
        } catch (Exception ignored) {
        }
        if (picHasChanged) {
            if (view != null) {
                view.showTickMark(true);
            }
        }
    }
}
