/*
 * Turns the one known binding tag into its layout id and builds PlayerBinding for views of that
 * layout; other layouts give 0 or null, and a wrong or missing tag on this layout throws.
 */
package cc.ralnenex.sdk.pldroidplayer;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cc.ralnenex.sdk.pldroidplayer.databinding.PlayerBinding;

/** The player module's mapper: its one bound layout, view_course_video. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public int getLayoutId(String tag) {
        // Any tag but this exact string gives 0, which callers read as unknown.
        return "layout/view_course_video_0".equals(tag) ? R.layout.view_course_video : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.view_course_video) return null;
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/view_course_video_0".equals(tag)) return new PlayerBinding(component, view);
        throw new IllegalArgumentException("The tag for view_course_video is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first root is bound; a null or empty array gives null.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }
}
