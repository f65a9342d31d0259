package com.elvovel.livestory.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elvovel.livestory.R;

import java.util.ArrayList;

import unnamed.FontManager;
import unnamed.OpenAppSettingsListener;
import unnamed.PermissionRetryListener;
import unnamed.StringHelper;

/**
 * Checks and requests runtime permissions and shows the permission dialogs.
 */
public class App_permission {
    /**
     * The activity used both for permission checks and as the dialog context; it is never replaced
     * after construction.
     */
    public final Activity activity;
    public final FontManager fonts;
    /**
     * May be null, in which case checkPermissions reports nothing; onRequestPermissionsResult
     * calls it without a null check.
     */
    public PermissionCallback callback;
    /**
     * When set, permission requests go through this fragment, so its onRequestPermissionsResult
     * receives the result instead of the activity's.
     */
    public Fragment fragment;
    /**
     * Both lists stay null until the first checkPermissions call; onRequestPermissionsResult for
     * code 786 reads rationalePermissions and needs that call to have happened first.
     */
    public ArrayList<String> deniedPermissions = null, rationalePermissions = null;
    public Dialog dialog = null;
    /**
     * Passed back unchanged to every callback so the caller can tell which request a result
     * belongs to.
     */
    public String requestTag = "";

    public App_permission(Activity activity, FontManager fonts) {
        this.activity = activity;
        this.fonts = fonts;
    }

    /**
     * Always uses request code 787, which onRequestPermissionsResult maps to a granted or
     * permanently denied result.
     */
    public void requestPermissions(String[] nonGrantedPermissions) {
        if (fragment != null) {
            fragment.requestPermissions(nonGrantedPermissions, 787);
        } else {
            activity
                    .requestPermissions(
                            nonGrantedPermissions,
                            787);
        }
    }

    /**
     * @param permission check if this permission is granted
     * @param activity   is param for context of the the current activity
     * @return boolean value. True if the permission is granted false for not
     * granted
     */
    public boolean hasPermission(String permission, Activity activity) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sorts the requested permissions into denied and rationale lists and
     * reports the result to the callback.
     *
     * @param permissions the permissions to check
     */
    public final void checkPermissions(ArrayList<Permission
            > permissions) {
        // The lists are reused across calls and cleared, so results from a previous check never
        // leak into this one.
        if (deniedPermissions != null && rationalePermissions != null) {
            deniedPermissions.clear();
            rationalePermissions.clear();
        } else {
            deniedPermissions = new ArrayList<>();
            rationalePermissions = new ArrayList<>();
        }
        // Any dialog still showing from an earlier check is closed before the new result is
        // reported.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss(); // Dismiss the current dialog
            dialog.cancel();
        }
        // A null list is treated like an empty one, so the callback then receives
        // onPermissionGranted.
        for (int i = 0; permissions != null && i < permissions
                .size(); i++) { // Loop through all the requested
            // permission
            switch (permissions.get(i)) {
                // Each case follows the same rule: a granted permission is skipped; a refused one
                // goes to the rationale list if the system would show a rationale, otherwise to
                // the denied list.
                case READ_CALENDER:
                    if (!hasPermission(Manifest.permission.READ_CALENDAR, activity)) {// If the permission is not granted
                        if (activity
                                .shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) // if Permission
                            // rational should be shown
                            rationalePermissions
                                    .add(Manifest.permission.READ_CALENDAR);
                        else
                            // If not should be shown add it into denied permission
                            deniedPermissions
                                    .add(Manifest.permission.READ_CALENDAR);
                    }
                    break;
                case WRITE_CALENDER:
                    if (!hasPermission(Manifest.permission.WRITE_CALENDAR,
                            activity)) {// If the permission is not granted
                        if (activity
                                .shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) // if Permission
                            // rational should be shown
                            rationalePermissions
                                    .add(Manifest.permission.WRITE_CALENDAR);
                        else
                            // If not should be shown add it into denied permission
                            deniedPermissions
                                    .add(Manifest.permission.WRITE_CALENDAR);
                    }
                    break;
                // Only ACCESS_FINE_LOCATION is checked for LOCATION; coarse location is not
                // consulted.
                case LOCATION:
                    if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                            activity)) {// If the permission is not granted
                        if (activity
                                .shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) // if Permission
                            // rational should be shown
                            rationalePermissions
                                    .add(Manifest.permission.ACCESS_FINE_LOCATION);
                        else
                            // If not should be shown add it into denied permission
                            deniedPermissions
                                    .add(Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                    break;
                case CAMERA:
                    if (!hasPermission(Manifest.permission.CAMERA, activity)) {// If the permission is not granted
                        if (activity
                                .shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) // if Permission
                            // rational should be shown
                            rationalePermissions.add(Manifest.permission.CAMERA);
                        else
                            // If not should be shown add it into denied permission
                            deniedPermissions.add(Manifest.permission.CAMERA);
                    }
                    break;
                case READ_EXTERNAL_STORAGE:
                    if (!hasPermission(
                            Manifest.permission.READ_EXTERNAL_STORAGE, activity)) {// If the permission is not granted
                        if (activity
                                .shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) // if Permission
                            // rational should be shown
                            rationalePermissions
                                    .add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        else
                            // If not should be shown add it into denied permission
                            deniedPermissions
                                    .add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    break;
                case WRITE_EXTERNAL_STORAGE:
                    if (!hasPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, activity)) {// If the permission is not granted
                        if (activity
                                .shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) // if Permission
                            // rational should be shown
                            rationalePermissions
                                    .add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        else
                            // If not should be shown add it into denied permission
                            deniedPermissions
                                    .add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    break;
                case PHONE:
                    if (!hasPermission(Manifest.permission.READ_PHONE_STATE,
                            activity)) {// If the permission is not granted
                        if (activity
                                .shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) // if Permission
                            // rational should be shown
                            rationalePermissions
                                    .add(Manifest.permission.READ_PHONE_STATE);
                        else
                            // If not should be shown add it into denied permission
                            deniedPermissions
                                    .add(Manifest.permission.READ_PHONE_STATE);
                    }
                    break;
                case RECORD_AUDIO:
                    if (!hasPermission(Manifest.permission.RECORD_AUDIO,
                            activity)) {// If the permission is not granted
                        if (activity
                                .shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) // if Permission
                            // rational should be shown
                            rationalePermissions
                                    .add(Manifest.permission.RECORD_AUDIO);
                        else
                            // If not should be shown add it into denied permission
                            deniedPermissions
                                    .add(Manifest.permission.RECORD_AUDIO);
                    }
                    break;
                case CONTACTS:
                    if (!hasPermission(Manifest.permission.READ_CONTACTS,
                            activity)) {// If the permission is not granted
                        if (activity
                                .shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) // if Permission
                            // rational should be shown
                            rationalePermissions
                                    .add(Manifest.permission.READ_CONTACTS);
                        else
                            // If not should be shown add it into denied permission
                            deniedPermissions
                                    .add(Manifest.permission.READ_CONTACTS);
                    }
                    break;
                case CALL:
                    if (!hasPermission(Manifest.permission.CALL_PHONE, activity)) {// If the permission is not granted
                        if (activity
                                .shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) // if Permission
                            // rational should be shown
                            rationalePermissions.add(Manifest.permission.CALL_PHONE);
                        else
                            // If not should be shown add it into denied permission
                            deniedPermissions.add(Manifest.permission.CALL_PHONE);
                    }
                    break;
            }
        }
        // Denied takes priority over rationale: if both lists are non-empty only
        // onPermissionDenied fires, and the rationale list is not reported.
        if (deniedPermissions.size() > 0) { // if denied permission
            // found. then pass the denied permission list to the callback
            if (callback != null) {
                callback.onPermissionDenied(deniedPermissions, requestTag);
            }
        } else if (rationalePermissions.size() > 0) { // we have permission
            // request that has to be shown to the user
            if (callback != null) {
                callback.onPermissionRotation(rationalePermissions, requestTag);
            }
        } else {
            if (callback != null) {
                callback.onPermissionGranted(true, requestTag);
            }
        }
    }

    /**
     * Used for onRequestPermissionsResult of activity
     *
     * @param requestCode Of the permission
     * @param grantResult The permissions that were requested
     * @return true if the request code belongs to this helper
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] grantResult) {
        // Starts true and is cleared only for an unknown request code, so the caller can pass
        // unhandled codes on.
        boolean isPermissionCalled = true;
        switch (requestCode) {
            // Code 786 is never issued by requestPermissions here. The grantResult array holds
            // permission names, not grant codes; success also needs the rationale list from the
            // last check to be empty.
            case 786:
                if (allPermissionsGranted(grantResult) && rationalePermissions.size() == 0) { // if all permission are granted execute all request
                    callback.onPermissionGranted(true, requestTag);
                } else {
                    ArrayList<String> nonGrantedList = new ArrayList<>();
                    // Permissions for which the system still offers a rationale can be asked
                    // again; the rest count as permanently refused.
                    for (String permission : grantResult) {
                        if (activity
                                .shouldShowRequestPermissionRationale(permission))
                            nonGrantedList.add(permission);
                    }
                    if (rationalePermissions.size() > 0)
                        nonGrantedList.addAll(rationalePermissions);

                    // If nothing can be asked again, the callback is told to treat the refusal as
                    // permanent, with openDialog set to true.
                    if (nonGrantedList.size() > 0)
                        callback.onPermissionRotation(nonGrantedList, requestTag);
                    else
                        callback.onPermissionPermanent_Denied(requestTag, true);
                }
                break;
            // Any refusal after a direct request is reported as permanent with openDialog false,
            // even if a rationale could still be shown.
            case 787: // request code used by requestPermissions
                if (allPermissionsGranted(grantResult)) { // if all permission are granted execute all request
                    callback.onPermissionGranted(true, requestTag);
                } else {
                    callback.onPermissionPermanent_Denied(requestTag, false);
                }
                break;
            default:
                isPermissionCalled = false;
                break;
        }
        return isPermissionCalled;
    }

    /**
     * Re-checks the current grant state of each named permission instead of trusting request
     * results; it stops at the first one that is not granted. An empty array counts as all
     * granted.
     */
    public final boolean allPermissionsGranted(String[] permissionResults) {
        boolean areAllGranted = true;
        for (int i = 0; i < permissionResults.length
                && areAllGranted; i++) {
            if (!hasPermission(permissionResults[i], activity))
                areAllGranted = false;
        }
        return areAllGranted;
    }

    /**
     * Might be called inside checkPermission(if any) for Any permission denied
     * or parent fragment or activity directly.
     *
     * @param title    For Permission Dialog To display the header title
     * @param subTitle For Permission Dialog To display the Message and instruction
     */
    public void showDialog(String title, String subTitle, String subTitleTwo) {
        // Only one permission dialog is kept at a time; the field is overwritten with the new one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss(); // Dismiss the current dialog
            dialog.cancel();
        }
        dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View imageDialogView = LayoutInflater.from(activity)
                .inflate(R.layout.permission_aleret_layout, null);
        TextView titleTx = imageDialogView.findViewById(R.id.heading_text);
        titleTx.setText(title);
        TextView subTitleTxt = (TextView) StringHelper.setBoldTypefaceAndFind(fonts, titleTx, imageDialogView, R.id.sub_title);
        subTitleTxt.setTypeface(fonts.getCircularAirLight());
        subTitleTxt.setText(subTitle);
        TextView subTitleTxtTwo = (TextView) imageDialogView
                .findViewById(R.id.sub_title_two);
        subTitleTxtTwo.setTypeface(fonts.getCircularAirLight());
        subTitleTxtTwo.setText(subTitleTwo);
        Button okButton = (Button) imageDialogView
                .findViewById(R.id.ok_button);
        okButton.setTypeface(fonts.getCircularAirBook());
        dialog.setContentView(imageDialogView);
        // Not cancelable, so the user can leave only through the OK button, which opens the app
        // settings listener.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // Full width and wrapped height; showDialogWithRetry skips this and keeps the window's
        // default size.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        okButton.setOnClickListener(new OpenAppSettingsListener(this));
        dialog.show();
    }

    public void showDialogWithRetry(String title, String subTitle, String subTitleTwo, final String[] permission) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss(); // Dismiss the current dialog
            dialog.cancel();
        }
        dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View imageDialogView = LayoutInflater.from(activity).inflate(R.layout.permission_aleret_layout, null);
        TextView titleTx = (TextView) imageDialogView
                .findViewById(R.id.heading_text);
        titleTx.setText(title);
        TextView subTitleTxt = (TextView) StringHelper.setBoldTypefaceAndFind(fonts, titleTx, imageDialogView, R.id.sub_title);
        subTitleTxt.setTypeface(fonts.getCircularAirLight());
        subTitleTxt.setText(subTitle);
        TextView subTitleTxtTwo = (TextView) imageDialogView
                .findViewById(R.id.sub_title_two);
        subTitleTxtTwo.setTypeface(fonts.getCircularAirLight());
        subTitleTxtTwo.setText(subTitleTwo);
        Button okButton = (Button) imageDialogView
                .findViewById(R.id.ok_button);
        okButton.setTypeface(fonts.getCircularAirBook());
        dialog.setContentView(imageDialogView);
        dialog.setCancelable(false);
        // The OK button re-requests the given permissions through the retry listener.
        okButton.setOnClickListener(new PermissionRetryListener(this,permission));
        dialog.show();
    }

    /**
     * Permission call back interface
     */
    public interface PermissionCallback {
        void onPermissionGranted(boolean requested,
                                 String permissionRequestTag);

        void onPermissionDenied(ArrayList<String> denied_permission,
                                String permissionRequestTag);

        /**
         * Called with permissions for which the system would show a rationale, so they can be
         * asked again.
         */
        void onPermissionRotation(ArrayList<String> rotation_permission,
                                  String permissionRequestTag);

        /**
         * openDialog is true from the 786 path and false from the 787 path.
         */
        void onPermissionPermanent_Denied(String permissionRequestTag,
                                          boolean openDialog);
    }

    /**
     * Permissions this helper can check
     */
    public enum Permission {
        READ_CALENDER, WRITE_CALENDER, LOCATION, CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, PHONE, RECORD_AUDIO, CONTACTS, CALL
    }
}
