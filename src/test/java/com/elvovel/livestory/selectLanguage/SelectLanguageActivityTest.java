package com.elvovel.livestory.selectLanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {

    private BackendServer backend;
    /**
     * JUnit builds a new instance for each test, so this holds the locale from before the test,
     * ready for teardown to restore.
     */
    private final Locale before = Locale.getDefault();

    @Before
    public void startBackend() {
        backend = BackendServer.start(18080);
    }

    @After
    public void stop() {
        Locale.setDefault(before);
        backend.stop();
    }

    @Test
    public void choosingGermanStoresItAndSwitchesTheLocale() throws Exception {
        SelectLanguageActivity screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_language);
        // Gives the list a fixed 480 by 1600 pixel size and lays it out, so its rows exist as
        // child views that getChildAt can reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // Child 3 is the fourth visible row; the label is asserted before the click, so a change
        // in the list's order fails here and not at the stored value.
        View german = list.getChildAt(3);
        assertEquals("German", ((TextView) german.findViewById(R.id.tv_language)).getText().toString());

        german.findViewById(R.id.ll_root).performClick();
        Loopers.run(200);

        assertEquals("de", screen.preferenceDataSource.getSelectedLanguageIso());
        assertEquals("de", AppController.getInstance().getCurrentAppLanguage());
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", RuntimeEnvironment.getApplication().getResources().getConfiguration().locale.getLanguage());
        assertTrue(screen.isFinishing());
    }
}
