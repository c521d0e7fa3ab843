/*
 * Single-wheel number picker. The constructor formats each value from start up to, but not
 * including, end, in steps of step, as a string for the wheel. On confirm, the chosen string is
 * parsed back to a Float or an Integer for the listener.
 */
package li.xiangyang.android.midialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NumberWheelDialog extends StringSelectDialog {
    private List<String> values = new ArrayList<String>();
    private boolean decimal = false;
    private OnNumberSelectedListener listener;

    public NumberWheelDialog(Context context, final OnNumberSelectedListener listener,
                             String title, String unit, float start, float end, float step, String format,
                             int selected) {
        super(context, null, title, unit);
        this.listener = listener;
        super.setCallback(new StringSelectDialog.Callback() {
            @Override
            public void onCancel() {
                if (NumberWheelDialog.this.listener != null) NumberWheelDialog.this.listener.onCancel();
            }

            @Override
            public void onConfirm(int firstSelected) {
                if (NumberWheelDialog.this.listener != null)
                    NumberWheelDialog.this.listener.onNumberSelected(decimal
                            ? (Number) Float.parseFloat(values.get(firstSelected))
                            : (Number) Integer.parseInt(values.get(firstSelected)));
            }
        });
        while (start < end) {
            // For start 0, end 3, step 1 and "%.0f", the wheel shows 0, 1 and 2. Locale.US keeps
            // the decimal separator a period, so the later parse works.
            values.add(String.format(Locale.US, format, start));
            start += step;
        }
        super.setFirstItems(values, selected);
        decimal = true;
    }

    public NumberWheelDialog(Context context, final OnNumberSelectedListener listener,
                             String title, String unit, int start, int end, int step, int selected) {
        this(context, listener, title, unit, start, end, step, "%.0f", selected);
        // The delegated constructor set decimal to true, so it is reset here and onConfirm returns
        // Integers.
        decimal = false;
    }

    /**
     * @see StringSelectDialog.Callback
     */
    public interface OnNumberSelectedListener {
        void onNumberSelected(Number selected);

        void onCancel();
    }
}
