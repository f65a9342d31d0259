package com.elvovel.livestory.MqttChat.Utilities;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

/**
 * Makes the web addresses, e-mail addresses and phone numbers in a message tappable.
 */
public class LinkUtils {

    public interface OnLinkClickListener {
        void onLinkClicked(String url);
    }

    /**
     * With no listener a tap opens the link as the system does; with one, the listener gets it.
     */
    public static void autoLink(TextView textView, OnLinkClickListener listener) {
        Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        if (listener == null) {
            return;
        }
        // The spans are swapped on this copy and then set back on the view.
        SpannableString text = new SpannableString(textView.getText());
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // This is the URL as Linkify wrote it, with a scheme such as "mailto:" or "tel:". It
            // is read before the span is removed, and each click span keeps its own.
            String url = span.getURL();
            text.removeSpan(span);
            // Keeps the link's range, so the tappable text stays the same.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onLinkClicked(url);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }
}
