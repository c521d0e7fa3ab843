/*
 * Shows one course tag as a row that holds its own horizontal list of courses. Each CourseTagItem
 * wraps a CourseTagItems value. Its view holder builds a nested FastItemAdapter once, in its
 * constructor. bindViewHolder writes the tag into the row's data binding and refills that nested
 * adapter with one CourseItem per CourseInfo. Tapping a nested course opens the course detail
 * screen.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.RecyclerBinding;
import cc.ralnenex.megear.ui.Navigator;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.CourseTagItems;

import java.util.List;

public final class CourseTagItem extends com.mikepenz.fastadapter.items.AbstractItem {

    private CourseTagItems tagItems;

    public CourseTagItem(CourseTagItems courseTagItems) {
        this.tagItems = courseTagItems;
        // The identifier comes from the tag's hashCode, so two items with equal tags get the same
        // id.
        withIdentifier(courseTagItems.getTag().hashCode());
    }

    @Override
    public int getType() {
        // Every CourseTagItem reports the same type, so all of them share one view holder kind and
        // layout.
        return CourseTagItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_course_tag_collection;
    }

    public CourseTagViewHolder createViewHolder(View view) {
        return new CourseTagViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bindViewHolder((CourseTagViewHolder) holder, list);
    }

    public void bindViewHolder(CourseTagViewHolder viewHolder, List<?> payloads) {
        super.bindView(viewHolder, payloads);
        // 179 is the id of the binding variable that receives the tag; executePendingBindings
        // applies it now rather than on the next frame.
        viewHolder.getBinding().setVariable(179, this.tagItems.getTag());
        viewHolder.getBinding().executePendingBindings();
        // Holders are recycled across tags, so the nested list is cleared before refilling;
        // without this the previous tag's courses would stay in the row.
        viewHolder.getAdapter().clear();
        for (CourseInfo info : tagItems.getList()) {
            viewHolder.getAdapter().add(new CourseItem(info));
        }
    }

    public static final class CourseTagViewHolder extends RecyclerView.ViewHolder {

        private RecyclerBinding binding;

        private RecyclerView recyclerView;

        public final RecyclerBinding getBinding() {
            return this.binding;
        }

        public final com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<CourseItem> getAdapter() {
            return adapter;
        }

        private com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<CourseItem> adapter;

        /**
         * Binds the inflated layout once and wires its RecyclerView to a fresh adapter, so each
         * bind only swaps the adapter's items.
         */
        public CourseTagViewHolder(View view) {
            super(view);
            binding = (RecyclerBinding) (android.databinding.DataBindingUtil.bind(view));
            adapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();
            adapter.withOnClickListener(new com.mikepenz.fastadapter.FastAdapter.OnClickListener<CourseItem>() {
                @Override
                public final boolean onClick(View v, com.mikepenz.fastadapter.IAdapter<CourseItem> itemAdapter, CourseItem item, int position) {
                    // A null item or null course info passes a null id to openCourseDetail.
                    Navigator.openCourseDetail(view.getContext(),
                            item != null && item.courseInfo != null ? item.courseInfo.getId() : null);
                    return false;
                }
            });
            recyclerView = binding.recyclerView;
            // Horizontal and not reversed, so the courses scroll sideways inside the outer list.
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        }
    }
}
