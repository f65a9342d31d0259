/*
 * Tests the GIF picker against a BackendServer on port 18080. The list fills when the screen
 * opens, and a search narrows it. Tapping a result finishes the screen with RESULT_OK and an
 * intent that holds the GIF's url and a type value.
 */
package com.elvovel.livestory.MqttChat.Giphy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SelectGIFTest {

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
    public void aSearchShowsTheGifsItFindsAndTheChosenOneIsSent() throws Exception {
        SelectGIF screen = Robolectric.buildActivity(SelectGIF.class).setup().get();
        // One second of looper time lets the first load finish; after that the list must hold
        // eight items.
        Loopers.run(1000);
        RecyclerView list = screen.findViewById(R.id.gif_list);
        assertEquals(8, list.getAdapter().getItemCount());

        EditText search = screen.findViewById(R.id.gif_search);
        search.setText("hello cat");
        // Fires the search action directly on the field, as the keyboard's search key would, so
        // the screen's editor-action handling runs the query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Loopers.run(1000);
        assertEquals(1, list.getAdapter().getItemCount());

        // Taps the image inside the first laid-out row, since that image view is where the pick is
        // handled.
        list.getChildAt(0).findViewById(R.id.gif_image).performClick();
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The chosen GIF's url is served from the same local port the backend was started on.
        assertEquals("http://127.0.0.1:18080/gif-media/hello-cat.gif", result.getStringExtra("url"));
        assertEquals("8", result.getStringExtra("type"));
    }
}
