/*
 * Abstract binding for a progress layout. It holds the seek bar and value text of that layout,
 * plus a nullable unit string that subclasses set through setUnit.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class CourseProgressBinding extends ViewDataBinding  {

    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView valueText;
    @Nullable
    protected String unit;

    protected CourseProgressBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, SeekBar seekBar, TextView valueText) {
        super(bindingComponent, root_, localFieldCount);
        this.seekBar = seekBar;
        this.valueText = valueText;
    }
    public abstract void setUnit(@Nullable String unit);
}
