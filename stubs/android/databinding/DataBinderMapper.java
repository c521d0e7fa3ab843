// Stand-in for android.databinding.DataBinderMapper of the Android data binding runtime (not served
// by any registry): what each module's generated DataBinderMapperImpl implements.
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding of the layout whose root is view, or null when this mapper doesn't know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a layout with several roots (a merge layout). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id named by a root tag such as "layout/item_menu_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);
}
