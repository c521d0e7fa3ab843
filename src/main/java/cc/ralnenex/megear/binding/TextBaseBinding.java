/*
 * Abstract base holding a text string, an int count and the text view that a subclass binds them
 * into; the view is public for callers.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextBaseBinding extends ViewDataBinding {
    protected String mText;

    protected int mCount;

    public final TextView mTextView;
    protected TextBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView mTextView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.mTextView = mTextView;
    }

}
