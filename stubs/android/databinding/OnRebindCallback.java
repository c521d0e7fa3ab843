// Stand-in for android.databinding.OnRebindCallback of the Android data binding runtime (not served
// by any registry).
package android.databinding;

/** Told by a binding before and after it evaluates its expressions; onPreBind can hold the rebind off. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Return false to cancel this rebind (the binding then calls onCanceled). */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
