/*
 * Abstract base for SimpleTextBindingImpl. It holds three string values and three text views. The
 * subclass sets the views once in its constructor and copies the strings into them during binding.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextBaseBinding extends ViewDataBinding {

    /**
     * The subclass setters write these, and its executeBindings reads them.
     */
    protected String firstText;
    protected String secondText;
    protected String thirdText;

    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;

    /**
     * The views come in already looked up and cast, and they stay final. _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected TextBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView firstView, TextView secondView, TextView thirdView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

}
