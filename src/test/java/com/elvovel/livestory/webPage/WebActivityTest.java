package com.elvovel.livestory.webPage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvovel.livestory.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void opensTheGivenUrlUnderTheGivenTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://127.0.0.1:18080/terms")
                .putExtra("title", "Terms and conditions");
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = screen.findViewById(R.id.webView);
        // getLastLoadedUrl is the URL of the latest load call, so the activity must pass the extra
        // on unchanged.
        assertEquals("http://127.0.0.1:18080/terms", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Terms and conditions",
                ((TextView) screen.findViewById(R.id.page_title_tv)).getText().toString());
    }
}
