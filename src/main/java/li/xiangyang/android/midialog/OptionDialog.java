/*
 * List dialog with one row per option. Tapping a row reports its index and text to the listener
 * and dismisses the dialog, and the button panel is hidden. Rows come from SelectAdapter with this
 * dialog as binder, and the check mark follows selectedIndex.
 */
package li.xiangyang.android.midialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Arrays;
import java.util.List;

import li.xiangyang.android.adapter.SelectAdapter;

public class OptionDialog extends BaseDialog implements SelectAdapter.ViewBinder<String> {
    private OnOptionSelectedListener listener;
    private ListView listView;
    private List<String> options;
    private int selectedIndex;

    public OptionDialog(
            Context context, OnOptionSelectedListener listener,
            String title, int initialSelected, String... options) {
        super(context, R2.layout.midialog_options);
        this.listener = listener;
        selectedIndex = initialSelected;
        this.listView = (ListView) findView(R2.id.listView);
        this.options = Arrays.asList(options);
        // With no selected ids, the adapter always uses the plain option layout, so the selected
        // layout can be 0. Selection is shown in bind instead.
        this.listView.setAdapter(new SelectAdapter<String>
                (context, this.options, null,
                        R2.layout.midialog_item_option,
                        0, this));
        setTitle(title);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // position indexes options directly because the adapter's items are this same
                // list.
                if (listener != null)
                    listener.onOptionSelected(position, OptionDialog.this.options.get(position));
                dismiss();
            }
        });
        setButtonPanelVisible(false);
    }

    @Override
    protected void onCancel() {
        if (listener != null) listener.onCancel();
    }

    @Override
    public void bind(SelectAdapter<String> adapter, String obj, View convertView, int position, boolean isSelected) {
        TextView text = (TextView) convertView.findViewById(R2.id.txtOption);
        text.setText(obj);
        // INVISIBLE, rather than GONE, keeps the mark's space, so the row text lines up whether or
        // not the row is selected.
        convertView.findViewById(R2.id.imgSelected).setVisibility(position == selectedIndex
                ? View.VISIBLE : View.INVISIBLE);
        text.setSelected(position == selectedIndex);
    }


    public interface OnOptionSelectedListener {
        void onOptionSelected(int index, String option);

        void onCancel();
    }
}
