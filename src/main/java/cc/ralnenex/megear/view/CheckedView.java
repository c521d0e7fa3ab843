/*
 * A row made of a title, an optional summary and a checkbox, inflated from view_checked into this
 * RelativeLayout. The summary starts hidden and appears only when setSummary gets non-empty text.
 * setChecked and the listener go straight to the checkbox.
 */
package cc.ralnenex.megear.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.mage.R;

/**
 * CheckedView
 */
public class CheckedView extends RelativeLayout {

    /**
     * Child views are looked up in the constructor after inflating, and again in onFinishInflate.
     */
    private TextView titleView, summaryView;
    private CheckBox checkBox;
    private CompoundButton.OnCheckedChangeListener checkedListener;

    public CheckedView(Context context) {
        this(context, null);
    }

    public CheckedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_checked, this);
        titleView = (TextView) findViewById(R.id.title);
        summaryView = (TextView) findViewById(R.id.summary);
        // Hidden until setSummary supplies text.
        summaryView.setVisibility(GONE);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.title);
        summaryView = (TextView) findViewById(R.id.summary);
        // Hiding the summary again here means any summary set before inflation finished is hidden.
        summaryView.setVisibility(GONE);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
    }

    public void setChecked(boolean checked) {
        // CompoundButton calls the attached listener only when the state actually changes.
        checkBox.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkedListener = listener;
        // Replaces any earlier listener; passing null detaches it.
        checkBox.setOnCheckedChangeListener(checkedListener);
    }

    public void setSummary(String summary) {
        summaryView.setText(summary);
        // TextUtils.isEmpty is true for both null and "", so either one hides the row's summary
        // line.
        summaryView.setVisibility(TextUtils.isEmpty(summary) ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

}
