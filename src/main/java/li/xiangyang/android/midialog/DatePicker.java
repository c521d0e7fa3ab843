/*
 * Year, month and day picker built on the three wheels of SelectDialog. Years run from 100 before
 * currentYear up to currentYear, and months use the locale's short names. The day list is rebuilt
 * whenever year or month changes, so it holds the right number of days. The year, month and day
 * fields track the selection and are updated by the wheel callback, while onConfirm maps the
 * chosen positions back to numbers.
 */
package li.xiangyang.android.midialog;

import android.content.Context;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePicker extends SelectDialog {
    private List<String> years = new ArrayList<>(80);
    private List<String> months = new ArrayList<>(12);
    private List<String> days = new ArrayList<>(31);
    private int month = 1, day = 1, year;

    public DatePicker(Context context, final OnDateSetListener listener, String title,
                      int year, int month, int day) {
        this(context, listener, title, year, month, day,
                Calendar.getInstance().get(Calendar.YEAR));
    }

    public DatePicker(Context context, final OnDateSetListener listener, String title,
                      int year, int month, int day, int currentYear) {
        super(context, null, title);
        this.year = year;
        this.month = month;
        this.day = day;
        // The callback uses the listener and this object's lists, so it is set here rather than
        // passed to the super constructor, which gets null.
        super.setCallback(new Callback() {
            @Override
            public void onCancel() {
                if (listener != null) listener.onCancel();
            }

            @Override
            public void onItemSelected(int part, int position) {
                // Parts 1 and 2 are year and month, which change the length of the month, so the
                // day wheel is rebuilt. Part 3 only records the day.
                switch (part) {
                    case 1:
                        DatePicker.this.year = Integer.parseInt(years.get(position));
                        break;
                    case 2:
                        DatePicker.this.month = position + 1;
                        break;
                    case 3:
                        // a new day leaves the list of days unchanged
                        DatePicker.this.day = Integer.parseInt(days.get(position));
                        return;
                    default:
                        return;
                }
                bindButtons();
            }

            @Override
            public void onConfirm(int firstSelected, int secondSelected, int thirdSelected) {
                if (listener != null)
                    listener.onDateSelected(Integer.parseInt(years.get(firstSelected)),
                            secondSelected + 1,
                            Integer.parseInt(days.get(thirdSelected)));
            }
        });

        // Number in years
        for (int i = currentYear - 100; i <= currentYear; i++) {
            // For currentYear N this gives 101 entries, from N-100 up to N, in ascending order.
            years.add("" + i);
        }

        // Short month names of the default locale
        String[] monthNames = new DateFormatSymbols().getShortMonths();
        for (int i = 0; i < 12; i++)
            months.add(normalizeMonth(monthNames[i]));

        // indexOf compares strings, so the year must match an entry exactly; padZero leaves
        // four-digit years as they are.
        setFirstItems(years, years.indexOf(padZero(this.year)));
        setSecondItems(months, this.month - 1);
        bindButtons();
        setUnits(context.getString(R2.string.midialog_uint_year),
                context.getString(R2.string.midialog_uint_month),
                context.getString(R2.string.midialog_uint_day));
    }

    private String padZero(int number) {
        return "" + (number < 10 ? "0" : "") + number;
    }

    private String normalizeMonth(String monthName) {
        if (monthName.endsWith("月")) {
            monthName = monthName.replace("月", "");
            if (monthName.length() < 2) monthName = "0" + monthName;
        }
        return monthName;
    }

    private void bindButtons() {
        int dayCount;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayCount = 31;
                break;
            case 2:
                // Gregorian leap rule: 2000 and 2024 give 29 days, and 1900 gives 28.
                dayCount = year % 4 == 0 && year % 100 != 0
                        || year % 400 == 0 ? 29 : 28;
                break;
            default:
                dayCount = 30;
        }
        days.clear();
        for (int i = 1; i <= dayCount; i++) days.add(padZero(i));

        // If the kept day no longer exists, the last day is selected instead. For example, day 31
        // after a switch to April becomes 30, and the field is updated to match.
        int index = days.indexOf(padZero(this.day));
        int selected = index < 0 ? days.size() - 1 : index;
        setThirdItems(days, selected);
        this.day = Integer.parseInt(days.get(selected));
    }

    public interface OnDateSetListener {
        void onDateSelected(int year, int month, int day);

        void onCancel();
    }
}
