package com.pelmelix.mage.basic.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * The app's dialogs as Observables: each emits the user's answer once and completes; cancelling
 * completes without an answer.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** A date picked in a dialog; month runs from 1 to 12. */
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

    private static MaterialDialog.Builder builder(Context context, String title, Subscriber<?> subscriber) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .dismissListener(dialog -> subscriber.onCompleted());
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        return builder;
    }

    /** Emits POSITIVE when the user confirms. */
    public static Observable<DialogAction> showOkCancel(Context context, String title, String content) {
        return Observable.create(subscriber -> builder(context, title, subscriber)
                .content(content)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, which) -> subscriber.onNext(which))
                .show());
    }

    /** One button: emits POSITIVE when the user confirms. */
    public static Observable<DialogAction> showConfirm(Context context, String title, String content) {
        return Observable.create(subscriber -> builder(context, title, subscriber)
                .content(content)
                .positiveText(android.R.string.ok)
                .onPositive((dialog, which) -> subscriber.onNext(which))
                .show());
    }

    /** Emits the index (from 0) of the item tapped. */
    public static Observable<Integer> showItems(Context context, String title, String[] items) {
        return Observable.create(subscriber -> builder(context, title, subscriber)
                .items((CharSequence[]) items)
                .itemsCallback((dialog, view, which, text) -> subscriber.onNext(which))
                .show());
    }

    /** Emits the number (from 1) of the item tapped. */
    public static Observable<Integer> chooseItems(Context context, String title, String... items) {
        return showItems(context, title, items).map(index -> index + 1);
    }

    /** Emits the index (from 0) of the item chosen, checkedIndex being checked at first. */
    public static Observable<Integer> chooseItem(Context context, String title, int checkedIndex, String[] items) {
        return Observable.create(subscriber -> builder(context, title, subscriber)
                .items((CharSequence[]) items)
                .itemsCallbackSingleChoice(checkedIndex, (dialog, view, which, text) -> {
                    subscriber.onNext(which);
                    return true;
                })
                .show());
    }

    /**
     * Offers min, min + step, ... up to max, followed by unit; the item at offsetIndex is checked at
     * first. Emits the value chosen.
     */
    public static Observable<Number> showNumberPicker(Context context, String title, String unit, int min, int max,
                                                      int step, int offsetIndex) {
        List<Integer> values = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int value = min; value <= max; value += Math.max(step, 1)) {
            values.add(value);
            labels.add(TextUtils.isEmpty(unit) ? String.valueOf(value) : value + " " + unit);
        }
        return Observable.create(subscriber -> builder(context, title, subscriber)
                .items(labels)
                .itemsCallbackSingleChoice(offsetIndex, (dialog, view, which, text) -> {
                    subscriber.onNext(values.get(which));
                    return true;
                })
                .show());
    }

    /** Emits the date picked; month is given and emitted from 1 to 12. */
    public static Observable<DateValue> pickDate(Context context, String title, int year, int month, int day) {
        return Observable.create(subscriber -> {
            DatePickerDialog dialog = new DatePickerDialog(context,
                    (view, pickedYear, pickedMonth, pickedDay) -> subscriber.onNext(new DateValue(pickedYear, pickedMonth + 1, pickedDay)),
                    year, month - 1, day);
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title);
            }
            dialog.setOnDismissListener(d -> subscriber.onCompleted());
            dialog.show();
        });
    }

    /** Emits the text entered; prefill is shown at first and hint when empty. */
    public static Observable<String> showListDialog(Context context, String title, String prefill, String hint) {
        return showTextInput(context, title, null, prefill, hint);
    }

    /** Emits the text entered; prefill is shown at first and hint when empty. */
    public static Observable<String> showTextInput(Context context, String title, String content, String prefill,
                                                   String hint) {
        return Observable.create(subscriber -> {
            MaterialDialog.Builder builder = builder(context, title, subscriber);
            if (!TextUtils.isEmpty(content)) {
                builder.content(content);
            }
            builder.input(hint, prefill, (dialog, input) -> subscriber.onNext(input.toString()))
                    .positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .show();
        });
    }
}
