/*
 * Stand-in for the Facebook SDK (com.facebook): passes on the results of the SDK's sign-in screens.
 * The stand-in's sign-in opens no screen (LoginManager answers its callback itself), so no activity
 * result is one of its own.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
