/*
 * Tests the My profile page as a signed-in test account against a BackendServer on port 18080,
 * with a page loaded for two seconds before each test. Editors are built from the intents the
 * page's taps record, then driven. Their results go back to the page through receiveResult.
 * Changes reach the backend only after the page's tick mark is tapped, and the tests check them
 * there.
 */
package com.elvovel.livestory.MyProfile;

import static com.elvovel.livestory.home.HomeSession.signIn;
import static com.elvovel.livestory.home.HomeSession.started;
import static com.elvovel.livestory.home.HomeSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.MyProfile.editName.EditNameActivity;
import com.elvovel.livestory.R;
import com.elvovel.livestory.editProfile.EditProfileActivity;
import com.elvovel.livestory.photoVidPreview.PhotoVidActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyProfilePageTest {

    private BackendServer backend;
    private MyProfilePage profile;

    @Before
    public void openMyProfile() throws Exception {
        backend = BackendServer.start(18080);
        signIn("anna@example.com");
        profile = Robolectric.buildActivity(MyProfilePage.class).setup().get();
        Loopers.run(2000);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDetailsTheBackendHolds() {
        assertEquals("Anna", text(profile, R.id.user_name));
        assertEquals("anna@example.com", text(profile, R.id.selected_email));
        assertEquals(profile.getString(R.string.female_text), text(profile, R.id.selected_gender));
    }

    @Test
    public void anEditedNameIsSavedAtTheBackend() throws Exception {
        tap(profile.findViewById(R.id.user_name));
        Intent toEdit = started(EditNameActivity.class);
        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class, toEdit).setup().get();
        // The editor opens filled with the current name, taken from the extras on the intent from
        // the profile's tap.
        assertEquals("Anna", edit.input_name.getText().toString());

        edit.input_name.setText("Annabel");
        tap(edit.btnNext);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The new name shows on the page as soon as the result arrives, but it is saved at the
        // backend only after the tick-mark tap below.
        shadowOf(profile).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("Annabel", text(profile, R.id.user_name));
        tap(profile.findViewById(R.id.tick_mark));

        assertEquals("Annabel", backend.account("anna@example.com").get("firstName").getAsString());
    }

    /** Picks a small picture in the gallery for the grid's empty slot; it is uploaded at once. */
    private static void addFromGallery(EditProfileActivity edit, int n) throws Exception {
        RecyclerView grid = edit.recyclerViewPhoto;
        // The last laid-out cell of the grid is taken to be the empty slot; tapping it opens a
        // chooser dialog.
        tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.rl_empty_item));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick;
        // Drains recorded starts until the GET_CONTENT one is found; if none was made,
        // getNextStartedActivityForResult returns null and the loop throws.
        while (!Intent.ACTION_GET_CONTENT.equals((pick = shadowOf(edit).getNextStartedActivityForResult().intent).getAction())) {
        }
        // The number n keeps each picked URI distinct, so the two calls upload two separate
        // pictures.
        Uri picked = Uri.parse("content://media/external/images/media/" + n);
        // The content resolver serves three bytes for the URI, so the upload has data to read.
        shadowOf(edit.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // Two seconds let the upload finish before the next pick or check.
        Loopers.run(2000);
    }

    @Test
    public void photosAreAddedOneMadeMainOneRemovedSavedAndOpenFullScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(profile.findViewById(R.id.edit_profile_images_fab));
        Intent toEdit = started(EditProfileActivity.class);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, toEdit).setup().get();
        addFromGallery(edit, 1);
        addFromGallery(edit, 2);
        RecyclerView grid = edit.recyclerViewPhoto;
        // The second picture's URL is kept because its place in the grid changes during the steps
        // below.
        String second = edit.presenter.model.profilePictures.get(1).getProfilePic();
        tap(grid.getChildAt(1).findViewById(R.id.ll_set_profile));
        // Removing cell 0 drops the first picture and moves the second into cell 0, so the tap
        // below opens the second picture full screen.
        tap(grid.getChildAt(0).findViewById(R.id.rl_close));
        tap(grid.getChildAt(0).findViewById(R.id.sdv_profile_pic));
        assertEquals(second, started(PhotoVidActivity.class).getStringExtra("media_url"));
        tap(edit.findViewById(R.id.tick_mark));

        // Only the result code is passed back; after the profile's tick mark, the backend must
        // hold the second upload as the main picture and no other images.
        shadowOf(profile).receiveResult(toEdit, shadowOf(edit).getResultCode(), null);
        tap(profile.findViewById(R.id.tick_mark));
        assertEquals(second, backend.account("anna@example.com").get("profilePic").getAsString());
        assertEquals(0, backend.account("anna@example.com").getAsJsonArray("otherImages").size());
    }

    @Test
    public void anInvalidNameShowsTheCodesMessage() throws Exception {
        // Builds the editor from a hand-made intent with the name_data extra instead of a tap on
        // the profile.
        Intent toEdit = new Intent(profile, EditNameActivity.class).putExtra("name_data", "Anna");
        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class, toEdit).setup().get();
        ((EditText) edit.findViewById(R.id.input_name)).setText("an");
        tap(edit.btnNext);
        assertFalse(edit.isFinishing());
        assertEquals(edit.getString(R.string.invalid_name), text(edit, R.id.snackbar_text));
    }

    @Test
    public void hidingTheAgeWithoutASubscriptionOffersPlansWhoseUnpaidPurchaseChangesNothing() throws Exception {
        tap(profile.findViewById(R.id.switch_age));
        // Continuing in the plans dialog starts a purchase that ends with BILLING_UNAVAILABLE in a
        // Snackbar, after which the switch stays off and no subscription is stored.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue));

        assertEquals("BILLING_UNAVAILABLE", text(profile, R.id.snackbar_text));
        assertFalse(((Switch) profile.findViewById(R.id.switch_age)).isChecked());
        assertEquals(0, backend.account("anna@example.com").getAsJsonArray("subscription").size());
    }
}
