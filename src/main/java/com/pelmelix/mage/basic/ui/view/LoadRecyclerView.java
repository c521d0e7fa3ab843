/*
 * Adds nothing to RecyclerView: both constructors only pass their arguments through, so it acts as
 * a plain RecyclerView from code or XML.
 */
package com.pelmelix.mage.basic.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView of the refresh list layout.
 */
public class LoadRecyclerView extends RecyclerView {

    public LoadRecyclerView(Context context) {
        super(context);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
