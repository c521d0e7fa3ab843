/*
 * Opens each picker dialog in a Robolectric activity, confirms or cancels it, and records each
 * listener callback as a string in one list, so each test compares the whole sequence of
 * callbacks. Confirming clicks the dialog's right button. The date and number tests check how
 * chosen values are corrected and typed, and the option and input tests check which actions close
 * the dialog.
 */
package li.xiangyang.android.midialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The picker dialogs the app's DialogUtils opens: what each confirms, and how back and cancel end them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MidialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Every listener below writes to this list; JUnit builds a new test instance for each test, so
     * each test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();

    private final DatePicker.OnDateSetListener dates = new DatePicker.OnDateSetListener() {
        public void onDateSelected(int year, int month, int day) {
            heard.add(year + "-" + month + "-" + day);
        }

        public void onCancel() {
            heard.add("cancel");
        }
    };

    private final NumberWheelDialog.OnNumberSelectedListener numbers = new NumberWheelDialog.OnNumberSelectedListener() {
        public void onNumberSelected(Number selected) {
            // The class name tells an Integer result from a Float.
            heard.add(selected.getClass().getSimpleName() + " " + selected);
        }

        public void onCancel() {
            heard.add("cancel");
        }
    };

    private static void confirm(BaseDialog dialog) {
        dialog.findView(R.id.btnRight).performClick();
    }

    @Test
    public void aDayPastTheMonthsEndIsTheMonthsLastDay() {
        // Feb 31 in the leap year 2000 becomes 29. 1900 is divisible by 100 but not by 400, so it
        // is not a leap year, and Feb 29 becomes 28. April 31 becomes 30 and Dec 31 stays. Months
        // count from 1.
        confirm(new DatePicker(activity, dates, "birthday", 2000, 2, 31, 2024));
        confirm(new DatePicker(activity, dates, "birthday", 1900, 2, 29, 2000));
        confirm(new DatePicker(activity, dates, "birthday", 1990, 4, 31, 2024));
        confirm(new DatePicker(activity, dates, "birthday", 1990, 12, 31, 2024));
        assertEquals(List.of("2000-2-29", "1900-2-28", "1990-4-30", "1990-12-31"), heard);
    }

    @Test
    public void theNumberWheelGivesIntegersOrFloatsAsItWasMade() {
        // 55 is 40 + 3 × 5 and 1.6 is 1.5 + 1 × 0.1. The int-range dialogs give an Integer and the
        // float one a Float, a null unit is accepted, and 99 on the 10 to 20 wheel comes back as
        // 19.
        confirm(new NumberWheelDialog(activity, numbers, "weight", "kg", 40, 120, 5, 3));
        confirm(new NumberWheelDialog(activity, numbers, "height", "m", 1.5f, 2.0f, 0.1f, "%.1f", 1));
        confirm(new NumberWheelDialog(activity, numbers, "age", null, 10, 20, 1, 99));
        assertEquals(List.of("Integer 55", "Float 1.6", "Integer 19"), heard);
    }

    @Test
    public void aDecimalWheelConfirmsOnAPhoneThatWritesDecimalCommas() {
        Locale phone = Locale.getDefault();
        // Under German defaults "%.1f" writes 1,6 with a decimal comma, yet the confirmed value is
        // still the Float 1.6.
        Locale.setDefault(Locale.GERMANY);
        try {
            confirm(new NumberWheelDialog(activity, numbers, "height", "m", 1.5f, 2.0f, 0.1f, "%.1f", 1));
        } finally {
            // Restored in finally so that a failure here doesn't leave the comma locale in place
            // for later tests.
            Locale.setDefault(phone);
        }
        assertEquals(List.of("Float 1.6"), heard);
    }

    @Test
    public void anOptionIsChosenByTappingItsRow() {
        OptionDialog dialog = new OptionDialog(activity, new OptionDialog.OnOptionSelectedListener() {
            public void onOptionSelected(int index, String option) {
                heard.add(index + " " + option);
            }

            public void onCancel() {
                heard.add("cancel");
            }
        }, "gender", 0, "male", "female");
        dialog.show();
        ListView list = (ListView) dialog.findView(R.id.listView);
        // performItemClick needs a row view, so the adapter builds the one for position 1, female.
        View row = list.getAdapter().getView(1, null, list);
        list.performItemClick(row, 1, 1);
        assertEquals(List.of("1 female"), heard);
        // Tapping a row also dismisses the dialog.
        assertFalse(dialog.dialog.isShowing());
    }

    @Test
    public void anInputClosesOnConfirmAndBackCancelsItOnlyWhileItIsCancelable() {
        InputDialog.OnInputListener inputs = new InputDialog.OnInputListener() {
            public void onInput(InputDialog dialog, String text) {
                heard.add("input " + text);
            }

            public void onCancel() {
                heard.add("cancel");
            }
        };
        InputDialog dialog = new InputDialog(activity, inputs, "name", "old", "your name");
        dialog.show();
        // Made non-cancelable after show, so the back key below is ignored.
        dialog.setCancelable(false);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        dialog.dialog.dispatchKeyEvent(back);
        assertTrue(dialog.dialog.isShowing());
        // Clear empties the field that started with old.
        dialog.findView(R.id.btnClear).performClick();
        assertEquals("", dialog.getText());
        dialog.setCancelable(true);
        // Back now closes the dialog and reports cancel.
        dialog.dialog.dispatchKeyEvent(back);
        assertFalse(dialog.dialog.isShowing());

        InputDialog confirmed = new InputDialog(activity, inputs, "name", "old", "your name");
        confirmed.show();
        ((EditText) confirmed.findView(R.id.txtInput)).setText("rider");
        confirm(confirmed);
        assertFalse(confirmed.dialog.isShowing());
        // There is only one cancel: the ignored back press reported nothing, and confirm passed on
        // the typed text.
        assertEquals(List.of("cancel", "input rider"), heard);
    }
}
