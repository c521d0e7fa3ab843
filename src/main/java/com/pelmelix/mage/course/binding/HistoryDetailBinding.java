/*
 * Abstract binding for a history detail layout with three variables (a click handler, a text and
 * an enabled flag); subclasses implement setters that store them in the protected fields.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelmelix.mage.course.ui.history.HistoryDetailFragment;

public abstract class HistoryDetailBinding extends ViewDataBinding {
    protected HistoryDetailFragment.ClickHandler handler;
    protected String text;
    protected Boolean enabled;

    protected HistoryDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    public abstract void setHandler(HistoryDetailFragment.ClickHandler handler);

    public abstract void setText(String text);

    public abstract void setEnabled(Boolean enabled);
}
