/*
 * Horizontal carousel picker built on a DiscreteScrollView that lays items out from a list of
 * PickerItem values and tells a listener which item settled in the centre. setItems passes the
 * list to the inner adapter. The adapter binds each item's icon and label and turns a tap into a
 * smooth scroll to that item. The scroll view's item-changed callback then forwards the new
 * current position to the OnScrollStopListener. The adapter reads the enclosing view's
 * recyclerView, so the two share that reference.
 */
package cc.ralnenex.megear.view.picker;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends FrameLayout {

    private DiscreteScrollView recyclerView;
    private PickerAdapter adapter;
    /**
     * Called from the item-changed callback without a null check, so it must be set before the
     * carousel first reports a current item.
     */
    private OnScrollStopListener scrollStopListener;

    public PickerView(@NonNull Context context) {
        super(context);
        initView(null);
    }

    public PickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @SuppressWarnings("Unused")
    @TargetApi(21)
    public PickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * Runs once per constructor: it inflates view_picker into this frame and configures the
     * DiscreteScrollView found there before any items arrive.
     */
    private void initView(AttributeSet attributeSet) {
        inflate(getContext(), R.layout.view_picker,this);
        recyclerView = findViewById(R.id.picker);
        recyclerView.setOrientation(com.yarolegovich.discretescrollview.Orientation.HORIZONTAL);

        adapter = new PickerAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Item snaps take 150 ms, and the scale transformer shrinks items as they move off centre,
        // down to 0.7 of full size.
        recyclerView.setItemTransitionTimeMillis(150);
        recyclerView.setItemTransformer(
                new com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder()
                        .setMinScale(0.7f)
                        .build());
        // Every position other than -1 is forwarded, so the listener learns which item became
        // current after a swipe, a tap-triggered scroll or a list reset.
        recyclerView.addOnItemChangedListener((holder, position) -> {
            // -1: no current item
            if (position == -1) return;
            scrollStopListener.onScrollStopped(position);
        });

    }

    /**
     * The adapter keeps this same list object rather than a copy, redraws every item and jumps
     * back to the first one without animation.
     */
    public void setItems(List<PickerItem> list){
        adapter.updateItems(list);
    }

    public void setOnScrollStopListener(@NonNull OnScrollStopListener listener){
        scrollStopListener = listener;
    }

    public interface PickerItem {
        String getText();
        int getImageRes();
        boolean hasImage();
    }

    /**
     * Text-only item: image res 0 and hasImage false, so bindItem hides the icon view.
     */
    public static class TextPickerItem implements PickerItem {

        private String text;

        public TextPickerItem(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getImageRes() {
            return 0;
        }

        @Override
        public boolean hasImage() {
            return false;
        }
    }

    /**
     * A picker value with an optional icon (0 for none) and a label, as the target dialog builds
     * them.
     */
    public static class CarouselItem implements PickerItem {

        private String text;
        public int icon;
        public String label;

        public CarouselItem(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getImageRes() {
            return icon;
        }

        /**
         * An icon of 0 counts as none, which is also the value of the public field until it is
         * assigned.
         */
        @Override
        public boolean hasImage() {
            return icon != 0;
        }
    }

    /**
     * Declared as a non-static inner class because the click handler and updateItems use the
     * enclosing view's recyclerView.
     */
    public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.ItemViewHolder> {

        private Context context;
        private List<PickerItem> items = new ArrayList<PickerItem>();
        private int layoutRes;

        public PickerAdapter(Context context){
            this(context,new ArrayList<>());
        }

        public PickerAdapter(Context context, List<PickerItem> items) {
            this(context,items,0);
        }

        /**
         * A layoutRes of 0 selects item_picker, which is what both shorter constructors end up
         * passing; the one-argument form also starts from an empty list.
         */
        public PickerAdapter(Context context, List<PickerItem> items, int layoutRes) {
            this.context = context;
            this.items = items;
            this.layoutRes = layoutRes;
            if(this.layoutRes == 0){
                this.layoutRes = R.layout.item_picker;
            }
        }

        /**
         * The second argument comes from onCreateViewHolder, where RecyclerView passes a view type
         * rather than a position; it is ignored because every item uses the same layout.
         */
        public ItemViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int position){
            View view = LayoutInflater.from(context).inflate(layoutRes, viewGroup, false);
            return new ItemViewHolder(view);
        }

        /**
         * Holders are recycled, so each branch sets visibility both ways; without the GONE
         * branches, a holder reused from an item with an icon would keep showing the old icon.
         */
        public void bindItem(@NonNull ItemViewHolder itemViewHolder, int position){
            PickerItem item = items.get(position);
            if(item.hasImage()){
                itemViewHolder.imageView.setImageResource(item.getImageRes());
                itemViewHolder.imageView.setVisibility(VISIBLE);
            }else{
                itemViewHolder.imageView.setVisibility(GONE);
            }

            // Null and empty text both hide the label, since TextUtils.isEmpty treats them alike.
            if(!TextUtils.isEmpty(item.getText())){
                itemViewHolder.textView.setText(item.getText());
                itemViewHolder.textView.setVisibility(VISIBLE);
            }else{
                itemViewHolder.textView.setVisibility(GONE);
            }

            // The position is the one captured at bind time. A tap first reports the click to
            // VdsAgent and then animates the carousel to that item.
            itemViewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if(null!=recyclerView) recyclerView.smoothScrollToPosition(position);
                }
            });
        }

        /**
         * notifyDataSetChanged rebinds every visible holder, and the scroll reset moves the
         * current index back to 0, which stays inside the new list even when that list is shorter.
         */
        public void updateItems(List<PickerItem> newItems) {
            items = newItems;
            notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            return createItemViewHolder(viewGroup,position);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int position) {
            bindItem(itemViewHolder,position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the tv and iv views once per inflated item, so bindItem only sets their
         * content.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder{

            TextView textView;
            ImageView imageView;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv);
                imageView = itemView.findViewById(R.id.iv);
            }
        }

    }

    /**
     * Receives the adapter position of the item that became current; the -1 value is filtered out
     * before this is called.
     */
    public interface OnScrollStopListener{
        void onScrollStopped(int position);
    }

}
