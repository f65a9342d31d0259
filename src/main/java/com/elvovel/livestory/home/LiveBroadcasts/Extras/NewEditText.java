/*
 * Intercepts the back-key release before the input method handles it and, when a listener is set,
 * calls closeKeyboard() on that listener's owner.
 */
package com.elvovel.livestory.home.LiveBroadcasts.Extras;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.KeyPreImeListener;

public class NewEditText extends AppCompatEditText {

    public NewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnKeyPreImeListener {

    }

    public OnKeyPreImeListener keyPreImeListener;


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // The listener is cast to KeyPreImeListener, so any other OnKeyPreImeListener
            // implementation throws ClassCastException here.
            if (keyPreImeListener != null) {
                ((KeyPreImeListener) keyPreImeListener).owner.closeKeyboard();
            }
            // Returning false leaves the back event unconsumed, so normal dispatch still handles
            // it.
            return false;
        }

        return super.onKeyPreIme(keyCode, event);
    }


    public void setOnKeyPreImeListener(OnKeyPreImeListener encoding) {
        this.keyPreImeListener = encoding;
    }
}
