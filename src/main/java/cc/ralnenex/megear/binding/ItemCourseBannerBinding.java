/*
 * Finds the banner row's views by resource id rather than by tag, and hands them to
 * CourseBannerBinding. The static table maps each id to its slot. The public constructor passes
 * that table to mapBindings, and the resulting array goes to the private constructor.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;
import com.youth.banner.Banner;

/** CourseBannerBinding of layout item_course_banner: its views are found by id (banner, all, my). */
public class ItemCourseBannerBinding extends CourseBannerBinding {
    /**
     * Slot 0 is left for the root, so mapBindings is asked for four slots and the ids fill slots 1
     * to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.all, 2);
        sViewsWithIds.put(R.id.my, 3);
    }

    public ItemCourseBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemCourseBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Banner) bindings[1], (View) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
