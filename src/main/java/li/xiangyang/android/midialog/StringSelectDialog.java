/*
 * Wraps SelectDialog as a single-column picker over a varargs string array, passing null for the
 * second and third lists so those columns are hidden. An internal SelectDialog.Callback ignores
 * column changes and forwards confirm (first index only) and cancel to this class's own Callback,
 * which is read from listener2 when a button fires.
 */
package li.xiangyang.android.midialog;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * 对SelectDialog的修改,只需要传入String[]类型
 * @see SelectDialog
 */
public class StringSelectDialog extends SelectDialog {
    private Callback listener2;

    public StringSelectDialog(Context context, Callback listener, String title, String firstUnit, String... firstItems) {
        super(context, null, title, Arrays.asList(firstItems), null, null);
        super.setCallback(new SelectDialog.Callback(){
            @Override
            public void onItemSelected(int column, int position) {
            }

            @Override
            public void onConfirm(int first, int second, int third) {
                if (listener2 != null) listener2.onConfirm(first);
            }

            @Override
            public void onCancel() {
                if (listener2 != null) listener2.onCancel();
            }
        });
        setFirstUnit(firstUnit);
        // Assigning after the callback is installed still works, because that callback reads
        // listener2 only on confirm or cancel.
        this.listener2 = listener;
    }

    @Override
    public void setFirstItems(List<String> items, int current) {
        super.setFirstItems(items, current);
    }

    /**
     * 设置点击事件监听，可为null
     *
     * @param listener 回调
     */
    public void setCallback(Callback listener) {
        this.listener2 = listener;
    }

    public void setFirstUnit(String unit) {
        super.setUnits(unit, null, null);
    }

    public interface Callback {
        void onConfirm(int position);
        void onCancel();
    }
}
