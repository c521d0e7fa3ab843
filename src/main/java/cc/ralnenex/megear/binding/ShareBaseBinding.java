/*
 * Declares the views of a share card and the text variable bound into it. Subclasses pass the four
 * views in and implement setText to store and show the text.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ShareBaseBinding extends ViewDataBinding {
    public final ImageView mLogo;
    public final TextView mCompany;
    public final TextView mDescription;
    /**
     * The view that shows mText; the constructor's mText2 parameter is stored here.
     */
    public final TextView mTextView;

    protected String mText;

    protected ShareBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView mLogo
            , TextView mCompany
            , TextView mDescription
            , TextView mText2) {
        super(bindingComponent, root, localFieldCount);
        this.mLogo = mLogo;
        this.mCompany = mCompany;
        this.mDescription = mDescription;
        this.mTextView = mText2;
    }

    public abstract void setText(String text);

}
