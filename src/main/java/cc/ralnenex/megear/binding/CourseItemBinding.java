/*
 * Holds the course row's variables and binds the strings into six TextViews and the cover image.
 * setVariable picks the field by variable id, then invalidateAll marks the binding dirty and
 * requests a rebind. executeBindings clears the flag and writes every view from the stored values.
 * Three row layouts share this class through its subclasses, so each of those layouts must put its
 * views in slots 1 to 7 in the order the constructor casts them.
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
 * Binding of a course row (layouts item_course and item_course_history, and item_course_main
 * through CourseMainItemBinding): the cover and the course texts that CourseItem,
 * CourseHistoryItem and CourseMainItem set by variable id.
 */
public abstract class CourseItemBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView tagText;
    public final TextView timeText;
    public final TextView levelText;
    public final TextView countText;
    public final TextView coachText;

    protected String title;
    protected String tag;
    protected String time;
    protected int level;
    protected String levelLabel;
    protected String countDesc;
    protected String coverUrl;
    protected String coachName;
    /** Set by a variable change, cleared by executeBindings. */
    private boolean dirty = true;

    protected CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.coverImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.tagText = (TextView) bindings[3];
        this.timeText = (TextView) bindings[4];
        this.levelText = (TextView) bindings[5];
        this.countText = (TextView) bindings[6];
        this.coachText = (TextView) bindings[7];
        // Slot 0 is the root. The layout tags are cleared from all eight views before setRootTag
        // links the root to this binding.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false without marking the binding dirty, and a value of the wrong
        // type throws ClassCastException.
        switch (variableId) {
            case 8: title = (String) variable; break;
            case 179: tag = (String) variable; break;
            case 85: time = (String) variable; break;
            // This value is unboxed into an int, so passing null for id 167 throws
            // NullPointerException.
            case 167: level = (Integer) variable; break;
            case 94: levelLabel = (String) variable; break;
            case 17: countDesc = (String) variable; break;
            case 191: coverUrl = (String) variable; break;
            case 15: coachName = (String) variable; break;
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
        synchronized (this) {
            // Cleared before the reads, so a variable set during the pass leaves the binding dirty
            // for one more.
            dirty = false;
        }
        TextViewBindingAdapter.setText(titleText, title);
        TextViewBindingAdapter.setText(tagText, tag);
        TextViewBindingAdapter.setText(timeText, time);
        // levelText shows the string levelLabel, not the int level.
        TextViewBindingAdapter.setText(levelText, levelLabel);
        TextViewBindingAdapter.setText(countText, countDesc);
        TextViewBindingAdapter.setText(coachText, coachName);
        ViewUtils.loadImage(coverImage, coverUrl, (Drawable) null, (Drawable) null);
    }
}
