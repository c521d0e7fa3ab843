/*
 * Holds three string variables (title, count text and cover URL) and binds them into the category
 * row's views. setVariable picks the field by variable id and then calls invalidateAll, which
 * marks the binding dirty and requests a rebind. executeBindings writes both texts and hands the
 * URL to ViewUtils.loadImage. No observable fields are tracked, so a new value reaches the views
 * only through setVariable or invalidateAll.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

/**
 * Binding of a course category row (layout item_course_cate): cover, title and course count that
 * CourseCateItem sets by variable id.
 */
public abstract class CourseCateItemBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView countText;

    protected String title;
    protected String countDesc;
    protected String coverUrl;
    private boolean dirty = true;

    protected CourseCateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.coverImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.countText = (TextView) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Called here so the views are bound even if no variable is ever set; unset strings bind
        // as null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 8, 96 and 191 are the only ones accepted. Any other id returns false and leaves the
        // binding clean, and a value that is not a String throws on the cast.
        switch (variableId) {
            case 8: title = (String) variable; break;
            case 96: countDesc = (String) variable; break;
            case 191: coverUrl = (String) variable; break;
            default: return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the fields are read, so a value set while this runs leaves the binding
        // dirty for one more pass.
        synchronized (this) {
            dirty = false;
        }
        TextViewBindingAdapter.setText(titleText, title);
        TextViewBindingAdapter.setText(countText, countDesc);
        ViewUtils.loadImage(coverImage, coverUrl, (Drawable) null, (Drawable) null);
    }
}
