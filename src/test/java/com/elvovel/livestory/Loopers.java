package com.elvovel.livestory;

import android.os.Looper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Lets the app's main looper and its background requests run for a while, in step with the clock.
 */
public final class Loopers {
    private Loopers() {
    }

    public static void run(long millis) throws InterruptedException {
        // This runs in 50 ms steps: the fake clock and real threads both advance 50 ms, so
        // run(500) makes 10 steps.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
