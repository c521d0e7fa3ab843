package com.pelmelix.mage.basic.util;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import rx.Observable;

/**
 * Material dialogs as streams: the dialog shows when the stream is subscribed, the positive button
 * emits its DialogAction, and closing the dialog any other way completes the stream.
 */
public class DialogHelper {

    /** One confirm button. */
    public static Observable<DialogAction> showConfirm(Context context, String title, String content) {
        return show(context, title, content, false);
    }

    /** A confirm and a cancel button. */
    public static Observable<DialogAction> showOkCancel(Context context, String title, String content) {
        return show(context, title, content, true);
    }

    private static Observable<DialogAction> show(Context context, String title, String content, boolean cancel) {
        return Observable.create(subscriber -> {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .title(title)
                    .content(content)
                    .positiveText(android.R.string.ok)
                    .onPositive((dialog, which) -> subscriber.onNext(which))
                    .dismissListener(dialog -> subscriber.onCompleted());
            if (cancel) {
                builder.negativeText(android.R.string.cancel);
            }
            builder.show();
        });
    }
}
