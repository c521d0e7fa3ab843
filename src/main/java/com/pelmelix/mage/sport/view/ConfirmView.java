package com.pelmelix.mage.sport.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The button of the sport controls that confirms ending the ride.
 */
public class ConfirmView extends AppCompatButton {

    public ConfirmView(Context context) {
        super(context);
    }

    public ConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
