/*
 * Holds the training card's views (an icon and five TextViews) and the values a subclass binds
 * into them: four strings, an int progress and a CharSequence content, which can carry styled
 * text. It binds nothing itself. The views arrive already built in the constructor, and the fields
 * are left for subclasses to set and apply.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the training card binding (ItemCardBinding, layout item_mine_train): an icon and five
 * texts, and the variables that ItemCardBinding's setters store and binds into them.
 */
public abstract class ItemCardBase extends ViewDataBinding {
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView unitView;
    public final TextView hintView;
    public final TextView contentView;

    protected String title;
    protected String subtitle;
    protected String unit;
    protected int progress;
    protected String hint;
    protected CharSequence content;

    /**
     * localFieldCount is passed straight to ViewDataBinding as its count of observed local fields.
     * Each view is stored as given.
     */
    protected ItemCardBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView icon, TextView titleView, TextView subtitleView, TextView unitView,
            TextView hintView, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.unitView = unitView;
        this.hintView = hintView;
        this.contentView = contentView;
    }
}
