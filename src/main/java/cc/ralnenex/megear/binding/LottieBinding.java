/*
 * Abstract binding that exposes only the layout's LottieAnimationView, taken from the view tree in
 * the constructor. It declares no variables or setters.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;

    protected LottieBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
    }
}
