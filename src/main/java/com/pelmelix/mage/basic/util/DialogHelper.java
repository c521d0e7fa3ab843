package com.pelmelix.mage.basic.util;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import li.xiangyang.android.midialog.DatePicker;
import li.xiangyang.android.midialog.InputDialog;
import li.xiangyang.android.midialog.NumberWheelDialog;
import li.xiangyang.android.midialog.OptionDialog;

import rx.Observable;

/**
 * The app's dialogs as Observables: each opens when subscribed to, emits the user's answer once and
 * completes; a cancel completes without an answer.
 */
public class DialogHelper {

    /** A picked date; the month counts from 1. */
    public static class DateValue {
        public final int year;
        public final int month;
        public final int day;

        public DateValue(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    /** OK emits DialogAction.POSITIVE; Cancel or dismissing only completes. */
    public static Observable<DialogAction> showOkCancel(Context context, String title, String content) {
        return showAlert(context, title, content, context.getString(android.R.string.cancel));
    }

    /** One OK button, which emits DialogAction.POSITIVE. */
    public static Observable<DialogAction> showConfirm(Context context, String title, String content) {
        return showAlert(context, title, content, null);
    }

    /** A notice with one OK button; OK emits once (null), dismissing completes. */
    public static Observable<Void> showMessage(Context context, String title, String message) {
        return showConfirm(context, title, message).map(action -> (Void) null);
    }

    private static Observable<DialogAction> showAlert(Context context, String title, String content, String negative) {
        return Observable.create(subscriber -> {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .positiveText(android.R.string.ok)
                    .onPositive((dialog, which) -> subscriber.onNext(which))
                    .dismissListener(dialog -> subscriber.onCompleted());
            if (!TextUtils.isEmpty(title)) {
                builder.title(title);
            }
            if (!TextUtils.isEmpty(content)) {
                builder.content(content);
            }
            if (negative != null) {
                builder.negativeText(negative);
            }
            builder.show();
        });
    }

    /** A text field holding the current value, with the format rule as its hint; emits the new text. */
    public static Observable<String> showListDialog(Context context, String title, String value, String format) {
        return Observable.create(subscriber -> new InputDialog(context, new InputDialog.OnInputListener() {
            @Override
            public void onInput(InputDialog dialog, String text) {
                subscriber.onNext(text);
                subscriber.onCompleted();
            }

            @Override
            public void onCancel() {
                subscriber.onCompleted();
            }
        }, title, value, format).show());
    }

    public static Observable<DateValue> pickDate(Context context, String title, int year, int month, int day) {
        return Observable.create(subscriber -> new DatePicker(context, new DatePicker.OnDateSetListener() {
            @Override
            public void onDateSelected(int pickedYear, int pickedMonth, int pickedDay) {
                subscriber.onNext(new DateValue(pickedYear, pickedMonth, pickedDay));
                subscriber.onCompleted();
            }

            @Override
            public void onCancel() {
                subscriber.onCompleted();
            }
        }, title, year, month, day).show());
    }

    /** A text field with the given text and hint under the title and content; OK emits the text. */
    public static Observable<String> showTextInput(Context context, String title, String content, String prefill,
                                                   String hint) {
        return Observable.create(subscriber -> {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .input(hint, prefill, (dialog, input) -> subscriber.onNext(input.toString()))
                    .positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .dismissListener(dialog -> subscriber.onCompleted());
            if (!TextUtils.isEmpty(title)) {
                builder.title(title);
            }
            if (!TextUtils.isEmpty(content)) {
                builder.content(content);
            }
            builder.show();
        });
    }

    /** A single choice with one item checked (-1 for none); emits the chosen index. */
    public static Observable<Integer> chooseItem(Context context, String title, int checked, String[] items) {
        return Observable.create(subscriber -> new OptionDialog(context, new OptionDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int index, String option) {
                subscriber.onNext(index);
                subscriber.onCompleted();
            }

            @Override
            public void onCancel() {
                subscriber.onCompleted();
            }
        }, title, checked, items).show());
    }

    /** A list of items to pick from; emits the chosen item counting from 1, as its callers read it. */
    public static Observable<Integer> chooseItems(Context context, String title, String... items) {
        return chooseItem(context, title, -1, items).map(index -> index + 1);
    }

    public static Observable<Integer> showItems(Context context, String title, String[] items) {
        return chooseItem(context, title, -1, items);
    }

    /**
     * A wheel of the numbers from min up to (not including) max by step, starting on row (0 for min, so 170 in
     * 50..300 is row 120); emits the picked Integer.
     */
    public static Observable<Number> showNumberPicker(Context context, String title, String unit, int min, int max,
                                                      int step, int row) {
        int index = Math.max(0, Math.min((max - min) / step, row));
        return Observable.create(subscriber -> new NumberWheelDialog(context, new NumberWheelDialog.OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(Number selected) {
                subscriber.onNext(selected);
                subscriber.onCompleted();
            }

            @Override
            public void onCancel() {
                subscriber.onCompleted();
            }
        }, title, unit, min, max, step, index).show());
    }
}
