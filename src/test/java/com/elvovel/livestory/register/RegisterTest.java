/*
 * Covers sign-up. Email registration starts at LoginActivity and passes through RegisterPage
 * (name, uploaded picture, birthday, gender) to the preference questionnaire and Home. Two
 * rejected inputs must not create an account. Server state is read from BackendServer, and dialogs
 * and started screens are reached through Robolectric shadows. MediaManager's singleton is cleared
 * around each test, so each test's application can set up the upload service again.
 */
package com.elvovel.livestory.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cloudinary.android.MediaManager;
import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.UserPreference.MyPreferencePage;
import com.elvovel.livestory.data.local.PreferencesHelper;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Calendar;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The upload service is set up once a process, but each test's app sets it up anew. */
    @Before
    @After
    public void forgetTheUploadService() throws Exception {
        // The private static _instance field is reached by reflection, made accessible and set to
        // null. Running this both before and after each test also leaves it clear for later test
        // classes.
        Field instance = MediaManager.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A phone in Berlin whose user lets the app use its location. */
    private static void locatedInBerlin() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and a position carrying the current time is injected, so a location
        // request gets Berlin's coordinates.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);
    }

    /**
     * Opens the birthday picker, sets 1 January of the year yearsAgo back, and confirms; month 0
     * is January. For example, yearsAgo 25 gives 1 January of the year 25 before the current one.
     * The short runs let the dialog appear and the chosen date be applied.
     */
    private static void pickBirthday(RegisterPage page, int yearsAgo) throws Exception {
        page.findViewById(R.id.txt_bird_day).performClick();
        Loopers.run(200);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) - yearsAgo, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Loopers.run(300);
    }

    @Test
    public void emailSignUpCreatesTheAccountThenTheQuestionnaireOpensHome() throws Exception {
        locatedInBerlin();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText("lea@example.com");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret123");
        ((EditText) login.findViewById(R.id.et_login_confirm_password)).setText("secret123");
        // With the confirm field filled, the register button leads to RegisterPage; the account
        // itself is checked on the server only after the last step.
        login.findViewById(R.id.btn_register).performClick();
        Loopers.run(2000);
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterPage.class.getName(), toRegister.getComponent().getClassName());

        RegisterPage page = Robolectric.buildActivity(RegisterPage.class, toRegister).setup().get();
        Loopers.run(500);
        ((TextView) page.findViewById(R.id.txt_user_name)).setText("Lea");
        // the gallery answers with a picture, which is uploaded
        page.findViewById(R.id.user_photo_view).performClick();
        File picture = new File(page.getCacheDir(), "lea.png");
        // The file only needs to start with the four PNG signature bytes for the upload to go
        // through.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The photo click starts a picker activity; its intent is answered with the file's URI, as
        // if a picture had been chosen.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        Loopers.run(2000);
        pickBirthday(page, 25);
        // Gender is picked from a list dialog; performItemClick at position 1 chooses the second
        // entry.
        page.findViewById(R.id.txt_gender).performClick();
        Loopers.run(200);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()
                .performItemClick(null, 1, 1);
        Loopers.run(200);
        page.findViewById(R.id.btnNext).performClick();
        // 4 s covers the sign-up request and the upload that precedes it.
        Loopers.run(4000);

        assertEquals("Lea", backend.account("lea@example.com").get("firstName").getAsString());
        // The stored picture URL points at the local server on port 18080.
        assertTrue(backend.account("lea@example.com").get("profilePic").getAsString().startsWith("http://127.0.0.1:18080/"));
        assertTrue(new PreferencesHelper(page).isLoggedIn());
        // the preference questionnaire comes next; skipping each question ends at Home
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MyPreferencePage.class.getName(), next.getComponent().getClassName());
        MyPreferencePage questions = Robolectric.buildActivity(MyPreferencePage.class, next).setup().get();
        Loopers.run(1500);
        questions.findViewById(R.id.btnNext).performClick();
        // Skips at most ten pages. Each pass clicks skip on the topmost page until an activity is
        // started, and the loop condition stores that intent in next. If ten skips are not enough,
        // next stays null and the check below fails.
        for (int i = 0; i < 10 && (next = shadowOf(questions).getNextStartedActivity()) == null; i++) {
            Loopers.run(1000);
            // The last fragment in the manager's list is taken as the page on screen.
            questions.fragmentManager.getFragments().get(questions.fragmentManager.getFragments().size() - 1)
                    .getView().findViewById(R.id.skip_page).performClick();
        }
        // lets the views' click debouncing reset, as it is shared by every later test
        Loopers.run(500);
        // next here is the intent caught by the loop above.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mismatchedPasswordsOnLoginShowTheCodesMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText("new@example.com");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret123");
        ((EditText) login.findViewById(R.id.et_login_confirm_password)).setText("secret124");
        // The passwords differ in one character. The mismatch is caught before any request, so 300
        // ms is enough and the server returns null for this account.
        login.findViewById(R.id.btn_register).performClick();
        Loopers.run(300);
        TextView message = login.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(login.getString(R.string.passwords_not_matched), message.getText().toString());
        assertNull(backend.account("new@example.com"));
    }

    @Test
    public void underAgeBirthdayShowsTheCodesMessage() throws Exception {
        // RegisterPage is built directly with the extras the login screen would pass, skipping the
        // login step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterPage.class)
                .putExtra("email", "new@example.com").putExtra("password", "secret123")
                .putExtra("isNormalRegister", true);
        RegisterPage page = Robolectric.buildActivity(RegisterPage.class, intent).setup().get();
        Loopers.run(500);
        // A birthday 15 years back is below the 18-year line. So the page shows the not-adult
        // message and leaves the birthday field empty.
        pickBirthday(page, 15);
        TextView message = page.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(page.getString(R.string.userNotAdult), message.getText().toString());
        assertEquals("", ((TextView) page.findViewById(R.id.txt_bird_day)).getText().toString());
    }
}
