/*
 * Declares an abstract data-binding base with no view fields or variables; its constructor
 * forwards its arguments to ViewDataBinding unchanged.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class PlainBinding extends ViewDataBinding {
   protected PlainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
