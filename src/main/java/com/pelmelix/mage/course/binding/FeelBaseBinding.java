/*
 * Abstract data-binding base extended by FeelTitleBinding and FeelTitleButtonBinding. It holds
 * eleven view references as public final fields and six protected value fields. Subclass setters
 * write those value fields, and their executeBindings reads them back to update the views.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.course.view.FeelAnimBar;

public abstract class FeelBaseBinding extends ViewDataBinding {
    /**
     * Parameter names differ from field names, and each argument goes to the field in the same
     * position: moreBtn becomes actionButton, head becomes detailContainer, and detailValue
     * becomes titleView. FeelTitleBinding passes null for moreBtn.
     */
    protected FeelBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, Button moreBtn, ConstraintLayout feelContent, ConstraintLayout head, ConstraintLayout clHead, TextView footer, TextView content, TextView detailTitle, ImageView detailIcon, FeelAnimBar dfStatus, TextView detailValue) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.actionButton = moreBtn;
        this.container = feelContent;
        this.detailContainer = head;
        this.headerContainer = clHead;
        this.subtitleView = footer;
        this.nameView = content;
        this.valueView = detailTitle;
        this.iconView = detailIcon;
        this.progressBar = dfStatus;
        this.titleView = detailValue;
    }

    public final ImageView icon;
    public final Button actionButton;
    public final ConstraintLayout container;
    public final ConstraintLayout detailContainer;
    public final ConstraintLayout headerContainer;
    public final TextView subtitleView;
    public final TextView nameView;
    public final TextView valueView;
    public final ImageView iconView;
    public final FeelAnimBar progressBar;
    public final TextView titleView;

    /**
     * These hold the last values set through subclass setters, under the pairing those setters
     * choose. For example, color carries the image id that the subclasses apply to iconView.
     */
    protected String name;
    protected String subtitle;
    protected int iconResId;
    protected boolean expanded;
    protected int color;
    protected int progress;
}
