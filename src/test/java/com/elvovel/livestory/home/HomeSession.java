package com.elvovel.livestory.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;
import com.elvovel.livestory.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the home screen's tests share: a phone in Berlin whose user lets the app use its location,
 * a seeded user signed in through the login screen, taps, and what a screen shows.
 */
public final class HomeSession {
    /**
     * Static helpers only; never instantiated.
     */
    private HomeSession() {
    }

    /** Signs in through LoginActivity (every seeded password is secret123), then opens HomeActivity. */
    public static HomeActivity signInAndOpenHome(String email) throws Exception {
        signIn(email);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Gives home's startup requests 3 s before the test looks at it.
        Loopers.run(3000);
        return home;
    }

    /** Signs in through LoginActivity, as the seeded user with this email. */
    public static void signIn(String email) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted and GPS is enabled before login, so the app can read the
        // location. The Discover cards depend on it being Berlin.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        // The fix carries the current time, so a check on the location's age accepts it.
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret123");
        login.findViewById(R.id.btn_sign_in).performClick();
        // Gives the login request and the start of home 2 s to finish.
        Loopers.run(2000);
    }

    /** Clicks the view and lets the app's requests and animations run. */
    public static void tap(View view) throws Exception {
        view.performClick();
        Loopers.run(1500);
    }

    /** The first screen of this class the app has started since the last look, or null. */
    public static Intent started(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes each intent it returns. Intents of other screens ahead of
        // the match are dropped, and the same intent is never returned twice.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Intents with no component are skipped.
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The text of each shown view with this id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<String> found) {
        // A view that is not visible hides its whole subtree, so text under it is never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView counts, including subclasses such as buttons and edit fields.
        if (view.getId() == id && view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
