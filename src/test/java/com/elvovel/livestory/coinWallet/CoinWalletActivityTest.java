/*
 * Checks the coin wallet's three history pages against the server's seeded ledger: page 0 lists
 * everything, page 1 the spent entries and page 2 the bought ones. Tapping the spend and bought
 * headers moves the ViewPager. Each page is read through the activity's fragments list, whose
 * index matches the pager position.
 */
package com.elvovel.livestory.coinWallet;

import static com.elvovel.livestory.home.HomeSession.signIn;
import static com.elvovel.livestory.home.HomeSession.tap;
import static com.elvovel.livestory.home.HomeSession.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.elvovel.livestory.Loopers;
import com.elvovel.livestory.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CoinWalletActivityTest {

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
    public void historyShowsUnderAllAndBoughtButNotSpent() throws Exception {
        signIn("anna@example.com");
        CoinWalletActivity wallet = Robolectric.buildActivity(CoinWalletActivity.class).setup().get();
        // Allows 2000 ms for the history to come back from the server before any fragment's list
        // is read.
        Loopers.run(2000);
        // the seed's ledger: Anna's 250 welcome coins, a credit, and nothing spent
        assertEquals(Collections.singletonList("Welcome coins"),
                texts(wallet.fragments.get(0).getView(), R.id.coin_title_tv));

        // Tapping the spend header must select pager index 1; the next assertion pins that
        // mapping.
        tap(wallet.findViewById(R.id.spend_layout));
        assertEquals(1, wallet.viewPager.getCurrentItem());
        View spent = wallet.fragments.get(1).getView();
        // With nothing spent, the spent page has no rows and shows its empty_data view instead.
        assertEquals(Collections.emptyList(), texts(spent, R.id.coin_title_tv));
        assertEquals(View.VISIBLE, spent.findViewById(R.id.empty_data).getVisibility());

        tap(wallet.findViewById(R.id.bought_layout));
        assertEquals(2, wallet.viewPager.getCurrentItem());
        // The welcome coins count as bought, so the one entry from the "all" page appears here as
        // well.
        assertEquals(Collections.singletonList("Welcome coins"),
                texts(wallet.fragments.get(2).getView(), R.id.coin_title_tv));
    }
}
