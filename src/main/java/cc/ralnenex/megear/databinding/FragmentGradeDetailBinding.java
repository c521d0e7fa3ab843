/*
 * Binds a grade detail screen in which a GradeLevelViewModel fills the title, subtitle,
 * description and image, and a DetailCallback handles the action button. Setters and observed
 * property changes OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose mask matches. The view model
 * is registered in observable slot 0, so its field changes arrive through onFieldChange and
 * onGradeDetailChanged. The handler is not observed and is read only when the button is clicked.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.grade.GradeDetailFragment;
import cc.ralnenex.megear.ui.grade.GradeLevelViewModel;
import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

public class FragmentGradeDetailBinding extends ViewDataBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the guideline's id to binding index 6, because it has no binding tag of its own.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 6);
    }
    // views
    public final TextView gradeTitle;
    public final TextView gradeSubtitle;
    public final Guideline guideline;
    public final ImageView gradeImage;
    private final ConstraintLayout rootLayout;
    public final TextView gradeDescription;
    public final Button actionButton;
    // variables
    private GradeDetailFragment.DetailCallback handler;
    private GradeLevelViewModel gradeDetail;

    /**
     * Bit layout: 0x1 is the view model replaced, 0x2 the handler set, 0x4, 0x8, 0x10 and 0x20 the
     * four observed fields, and 0x40 a full invalidation. It starts at all ones until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentGradeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observable slot that setGradeDetail registers as slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.gradeTitle = (TextView) bindings[4];
        this.gradeTitle.setTag(null);
        this.gradeSubtitle = (TextView) bindings[3];
        this.gradeSubtitle.setTag(null);
        // The guideline is found by id, not by tag, so its tag is left as it is.
        this.guideline = (Guideline) bindings[6];
        this.gradeImage = (ImageView) bindings[1];
        this.gradeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradeDescription = (TextView) bindings[2];
        this.gradeDescription.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a listener to attach;
        // source id 1 is passed back to _internalCallbackOnClick.
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Turns a property id from the view model into the dirty bit for the one view that shows it.
     * Id 0 (the whole object changed) sets the model bit, which every view mask includes. Unknown
     * ids return false, so no rebind follows.
     */
    private boolean onGradeDetailChanged(GradeLevelViewModel GradeDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }




    public void setHandler(GradeDetailFragment.DetailCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No view mask contains 0x2, so a new handler takes effect at the next click rather
            // than through a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setGradeDetail(GradeLevelViewModel GradeDetail) {
        // Moves the observation from the previous model to this one; a null model leaves the slot
        // empty.
        updateRegistration(0, GradeDetail);
        this.gradeDetail = GradeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gradeDetailSubtitle = null;
        int gradeDetailIconRes = 0;
        java.lang.String gradeDetailDescription = null;
        GradeDetailFragment.DetailCallback handler = this.handler;
        java.lang.String gradeDetailAction = null;
        GradeLevelViewModel gradeDetail = this.gradeDetail;

        // Each mask is 0x40, 0x1 and one field bit. For example, property 104 sets 0x10; 0x10 &
        // 0x51 is nonzero, while 0x10 & 0x45, 0x49 and 0x61 are zero, so only the subtitle is read
        // and set again.
        if ((dirtyFlags & 0x51L) != 0) {

            // With no model the locals keep null or 0, so the views are cleared rather than left
            // stale.
            if (gradeDetail != null) {
                // read gradeDetail.subtitle
                gradeDetailSubtitle = gradeDetail.getDesc();
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            if (gradeDetail != null) {
                // read gradeDetail.iconRes
                gradeDetailIconRes = gradeDetail.getIconRes();
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            if (gradeDetail != null) {
                // read gradeDetail.description
                gradeDetailDescription = gradeDetail.getContent();
            }
        }
        // The title view gets getTitle(), under the 0x20 bit that property 103 raises.
        if ((dirtyFlags & 0x61L) != 0) {

            if (gradeDetail != null) {
                // read gradeDetail.action
                gradeDetailAction = gradeDetail.getTitle();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.gradeTitle, gradeDetailAction);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.gradeSubtitle, gradeDetailSubtitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            ViewUtils.setImage(this.gradeImage, gradeDetailIconRes)
            ;
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.gradeDescription, gradeDetailDescription);
        }
        // The listener object never changes, so it is attached only on a full invalidation, not on
        // every rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations

    private final View.OnClickListener mCallback5;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // handler
        GradeDetailFragment.DetailCallback handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // The handler is copied into a local first, so the null check and the call see the same
        // object; with no handler the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onRetry();
        }
    }
    public static FragmentGradeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_grade_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGradeDetailBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            case 132 :
                setHandler((GradeDetailFragment.DetailCallback) variable);
                return true;
            case 218 :
                setGradeDetail((GradeLevelViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onGradeDetailChanged((GradeLevelViewModel) object, fieldId);
        }
        return false;
    }
}
