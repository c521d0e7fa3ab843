/*
 * Shows one tag with its courses as a row that holds its own horizontal list. Each holder builds
 * one FastItemAdapter of CourseMainItem in its constructor, with a click handler that opens the
 * course detail. The holder keeps that adapter while it is reused for different tags. On bind, the
 * item sets the tag text, empties the inner adapter and refills it with one CourseMainItem per
 * course of its tag.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.CourseTagCollectionBinding;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.CourseTagItems;
import cc.ralnenex.megear.ui.Navigator;

import com.pelmelix.mage.R;

import java.util.List;

public final class CourseTagCollectionItem extends com.mikepenz.fastadapter.items.AbstractItem {
    private CourseTagItems tagItems;


    public CourseTagCollectionItem(CourseTagItems courseTagItems) {
        super();
        this.tagItems = courseTagItems;
        // A null tag makes the constructor throw.
        withIdentifier(tagItems.getTag().hashCode());
    }

    @Override
    public int getType() {
        return CourseTagCollectionItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_course_tag_collection;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    public CourseTagCollectionHolder createHolder(View view) {
        return new CourseTagCollectionHolder(view);
    }

    /**
     * The inner list and its adapter live exactly as long as this holder, so every bind must
     * replace their contents.
     */
    public static final class CourseTagCollectionHolder extends RecyclerView.ViewHolder {
        private CourseTagCollectionBinding binding;
        private RecyclerView recyclerView;
        private com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<CourseMainItem> adapter;

        public CourseTagCollectionHolder(final View view) {
            super(view);
            ViewDataBinding dataBinding = DataBindingUtil.bind(view);
            this.binding = (CourseTagCollectionBinding) dataBinding;
            this.adapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<CourseMainItem>();
            // Tapping a course opens its detail page
            this.adapter.withOnClickListener(new com.mikepenz.fastadapter.FastAdapter.OnClickListener<CourseMainItem>() {
                @Override
                public boolean onClick(View clickedView
                        , com.mikepenz.fastadapter.IAdapter<CourseMainItem> itemAdapter
                        , CourseMainItem courseMainItem, int position) {
                    // This uses the context of the view captured when the holder was built. It
                    // passes a null id when the clicked item or its CourseInfo is null.
                    Navigator.openCourseDetail(view.getContext(), courseMainItem != null && courseMainItem.courseInfo != null ? courseMainItem.courseInfo.getId() : null);
                    // Returning false leaves the click unconsumed, so FastAdapter continues its
                    // own click handling.
                    return false;
                }
            });
            RecyclerView recycler = binding.recyclerView;
            this.recyclerView = recycler;
            // The inner list scrolls horizontally from the start edge; false means it is not
            // reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(this.adapter);
        }

        public final CourseTagCollectionBinding getBinding() {
            return this.binding;
        }

        public final com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<CourseMainItem> getAdapter() {
            return this.adapter;
        }

    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        bindHolder((CourseTagCollectionHolder) viewHolder, list);
    }

    public void bindHolder(CourseTagCollectionHolder viewHolder, List<?> list) {
        super.bindView(viewHolder, list);
        viewHolder.itemView.getContext();
        viewHolder.getBinding().setVariable(177, this.tagItems.getTag());
        viewHolder.getBinding().executePendingBindings();
        // Without this clear, each rebind of a recycled holder would add its courses after the
        // previous tag's courses.
        viewHolder.getAdapter().clear();
        // getList must not be null. An empty list leaves the inner row empty.
        for(CourseInfo courseInfo : this.tagItems.getList()) {
            viewHolder.getAdapter().add(new CourseMainItem(courseInfo));
        }
    }
}
