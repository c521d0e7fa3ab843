// Stand-in for com.allen.library.SuperTextView (a composite text row, not served by any registry):
// a row that shows one text. Only the member the app calls, under the name it calls it by.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
    private final TextView textView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView);
    }

    /** Sets the row's text. */
    public SuperTextView a(String text) {
        textView.setText(text);
        return this;
    }
}
