/*
 * Plays a staggered coin burst: each of the three coin views is reset, then moves up by half its
 * root view's height while fading out, starting 150 ms after the previous one. At the end each
 * coin hides and resets itself, and the coin text shown at the start is hidden by the last coin.
 */
package com.elvovel.livestory.home.HomeModel;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Coins flying up from the middle of a tab, one after another, with the coin text showing while
 * they fly, when coins are spent.
 */
public class HomeAnimation {

    public final Context context;

    public HomeAnimation(Context context) {
        this.context = context;
    }

    public void startCoinAnimation(final TextView tvCoin, FrameLayout flCoinOne, FrameLayout flCoinTwo, FrameLayout flCoinThree) {
        tvCoin.setVisibility(View.VISIBLE);
        FrameLayout[] coins = {flCoinOne, flCoinTwo, flCoinThree};
        for (int i = 0; i < coins.length; i++) {
            final FrameLayout coin = coins[i];
            // Position and alpha are reset so that a repeat call starts from the resting state the
            // end action leaves.
            coin.setTranslationY(0);
            coin.setAlpha(1f);
            coin.setVisibility(View.VISIBLE);
            coin.animate()
                    .translationY(-coin.getRootView().getHeight() / 2f)
                    .alpha(0f)
                    .setStartDelay(i * 150L)
                    .setDuration(600)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            coin.setVisibility(View.INVISIBLE);
                            coin.setTranslationY(0);
                            // Only the third coin (delay 300 ms plus 600 ms, so ending at 900 ms)
                            // hides the text, which keeps it visible for the whole burst.
                            if (coin == coins[coins.length - 1]) {
                                tvCoin.setVisibility(View.INVISIBLE);
                            }
                        }
                    })
                    .start();
        }
    }
}
