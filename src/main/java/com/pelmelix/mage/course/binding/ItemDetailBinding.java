/*
 * Abstract data-binding base for an item detail row, holding nine bindable values (eight strings
 * and one icon resource id) in protected fields and the layout's views in public final fields. The
 * constructor assigns every view once, and subclasses write the values and copy them into those
 * views. The shown subclass passes null for both dividers, so callers must null-check topDivider
 * and bottomDivider before using them.
 */
package com.pelmelix.mage.course.binding;

public abstract class ItemDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Bindable state, written by the subclass setters and read only when bindings execute, so a
     * change reaches the screen only after the next rebind.
     */
    protected String titleText;
    protected String subtitleText;
    protected String captionText;
    protected String detailText;
    protected int iconResId;
    protected String valueText;
    protected String stateText;
    protected String footerText;
    protected String extraText;
    public final android.widget.TextView stateView;
    public final android.widget.TextView detailView;
    public final android.widget.TextView valueView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView captionView;
    public final android.widget.TextView footerView;
    public final android.widget.TextView extraView;
    /**
     * Both dividers may be null; the subclass below never supplies them.
     */
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;
    public final android.widget.ImageView targetStateContainer;

    /**
     * Views arrive in a parameter order that differs from the field declaration order, with
     * targetStateContainer third, so a subclass must match this signature position by position.
     */
    protected ItemDetailBinding(android.databinding.DataBindingComponent bindingComponent,
                                android.view.View root, int localFieldCount,
                                android.widget.TextView stateView, android.widget.TextView detailView,
                                android.widget.ImageView targetStateContainer, android.widget.TextView valueView,
                                android.widget.ImageView iconView, android.widget.TextView titleView,
                                android.widget.TextView subtitleView, android.widget.TextView captionView,
                                android.widget.TextView footerView, android.widget.TextView extraView,
                                android.view.View topDivider, android.view.View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.stateView = stateView;
        this.detailView = detailView;
        this.targetStateContainer = targetStateContainer;
        this.valueView = valueView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.footerView = footerView;
        this.extraView = extraView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
