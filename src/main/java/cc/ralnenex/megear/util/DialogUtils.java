/*
 * Wraps each app dialog as a cold RxJava Observable built with Observable.create. A dialog is
 * built and shown only when something subscribes, and again on each new subscription. Every
 * wrapper first checks that the subscriber is still subscribed and shows nothing if it is not. In
 * each wrapper, one callback emits a single item and then completes, while the other (cancel,
 * dismiss or the alternative button) only completes, so callers tell the two apart by whether
 * onNext ran. showList is the exception: it shows its dialog at once.
 */
package cc.ralnenex.megear.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.pelmelix.mage.basic.module.TargetType;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.view.ActionSheet;
import cc.ralnenex.megear.view.dialog.BluetoothDialog;
import cc.ralnenex.megear.view.dialog.ConfirmDialog;
import cc.ralnenex.megear.view.dialog.TargetDialog;
import cc.ralnenex.megear.view.dialog.UpdateDialog;
import cc.ralnenex.share.dialog.ShareDialog;
import cc.ralnenex.share.model.SharePlatform;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import li.xiangyang.android.midialog.DatePicker;
import li.xiangyang.android.midialog.InputDialog;
import li.xiangyang.android.midialog.NumberWheelDialog;
import li.xiangyang.android.midialog.OptionDialog;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

public class DialogUtils {
    /**
     * Shows the dialog immediately rather than on subscription, and returns it so the caller keeps
     * a handle on it.
     */
    public static ShareDialog showList(Context context, List<SharePlatform> items){
        ShareDialog dialog = new ShareDialog(context, items);
        dialog.show();
        return dialog;
    }

    /**
     * Holds the date as the DatePicker reports it; the constructor takes year, month, day, while
     * the fields are declared year, day, month.
     */
    public static class PickedDate {
        public int year,day,month;

        public PickedDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }


    /**
     * Each subscription opens the dialog, and confirming stores the target in RideManager. Cancel
     * completes the stream with no item.
     */
    public static Observable<Void> pickTarget(Context context){
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // If the subscriber has already gone, no dialog is shown and no event is sent.
                if (subscriber.isUnsubscribed()) return;

                TargetDialog dialog = new TargetDialog(context, new TargetDialog.TargetListener() {

                    @Override
                    public void onCancel() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onTargetSet(TargetType targetType, int value) {

                        // Scales the picked value before storing it: distance 5 is stored as 5000,
                        // time 30 as 1800, calories stay unchanged, and any other TargetType
                        // stores 0.
                        switch (targetType){

                            case target_distance : value *= 1000; break;
                            case target_time : value *= 60;break;
                            case target_calories : break;
                            default:value=0;
                        }

                        // RideManager is written before onNext, so a subscriber that reads it on
                        // the emitted item sees the new target.
                        RideManager manager = RideManager.getInstance();

                        manager.setTargetType(targetType);
                        manager.setTargetValue(value);

                        // On this Void stream the null item only signals that a target was set.
                        subscriber.onNext(null);
                        subscriber.onCompleted();

                    }
                });

                dialog.show();

            }
        });
    }

    public static Observable<PickedDate> pickDate(Context context, String title, int year, int month, int day){
        return Observable.create(new Observable.OnSubscribe<PickedDate>() {
            @Override
            public void call(Subscriber<? super PickedDate> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                DatePicker dialog = new DatePicker(context, new DatePicker
                    .OnDateSetListener() {
                    @Override
                    public void onCancel() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onDateSelected(int year, int month, int day) {
                        // The year, month and day arguments only seed the picker; the emitted
                        // PickedDate carries the user's choice.
                        subscriber.onNext(new PickedDate(year, month, day));
                        subscriber.onCompleted();
                    }
                }, title, year, month, day);

                dialog.show();

            }
        });
    }

    public static Observable<Integer> pickSingleChoice(Context context, String title, String... values){
        // Passes -1 as the selected index, which OptionDialog receives in place of a real
        // position.
        return pickSingleChoice(context, title, -1, values);
    }
    
    public static Observable<Integer> pickSingleChoice(Context context, String title, int selected, String... values){
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {

                if (subscriber.isUnsubscribed()) return;

                OptionDialog dialog = new OptionDialog(context,
                                new OptionDialog.OnOptionSelectedListener() {
                    @Override
                    public void onCancel() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onOptionSelected(int position, String value) {
                        // Emits the position, not the value string; callers map it back to their
                        // own values array.
                        subscriber.onNext(position);
                        subscriber.onCompleted();
                    }
                }, title, selected, values);

                dialog.show();
            }
        });
    }

    public static Observable<Void> showConfirm(Context context, String title, String content){
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                if (subscriber.isUnsubscribed()) return;

                ConfirmDialog dialog = new ConfirmDialog(context, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onConfirm() {
                        // The null item signals the confirm button; cancel gives completion alone.
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                }, title, content);

                dialog.show();
            }
        });
    }

    /**
     * Passes the wheel's start, end (not included), step and selected row offset through to
     * NumberWheelDialog, and emits the picked Number.
     */
    public static Observable<Number> pickNumber(Context context, String title, String prompt, int start, int end, int step, int selected){
        return Observable.create(new Observable.OnSubscribe<Number>() {
            @Override
            public void call(Subscriber<? super Number> subscriber) {

                if (subscriber.isUnsubscribed()) return;

                NumberWheelDialog dialog = new NumberWheelDialog(context, new NumberWheelDialog.OnNumberSelectedListener() {
                    @Override
                    public void onCancel() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onNumberSelected(Number value) {
                        subscriber.onNext(value);
                        subscriber.onCompleted();
                    }
                }, title, prompt, start, end, step, selected);

                dialog.show();
            }
        });
    }

    public static Observable<String> promptText(Context context, String title, String subtitle, String hint){
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                if (subscriber.isUnsubscribed()) return;

                InputDialog dialog = new InputDialog(context, new InputDialog.OnInputListener() {
                    @Override
                    public void onCancel() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onInput(InputDialog dialog, String value) {
                        subscriber.onNext(value);
                        subscriber.onCompleted();
                    }
                }, title, subtitle, hint);

                // Made non-cancelable before it is shown, so completion without text comes through
                // the listener's onCancel.
                dialog.setCancelable(false);
                dialog.show();
            }
        });
    }

    public static Observable<DialogAction> showAlert(Context context,
                                                     String title, String body, String positive, String negative) {
        return Observable.create(new Observable.OnSubscribe<DialogAction>() {
            @Override
            public void call(Subscriber<? super DialogAction> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                

                // onAny fires for every button alike and emits which one was pressed. The dismiss
                // listener also completes the stream, which covers a dismiss with no button
                // pressed.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                subscriber.onNext(which);
                                subscriber.onCompleted();
                            }
                        })
                        .dismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                subscriber.onCompleted();
                            }
                        });

                // A null or empty title or body is left out, so the dialog shows no blank header
                // or content area.
                if (!TextUtils.isEmpty(title)) {
                    builder.title(title);
                }

                if (!TextUtils.isEmpty(body)) {
                    builder.content(body);
                }

                // Not cancelable: a back press or an outside tap does not close it, so a button
                // ends it.
                builder.cancelable(false);

                builder.positiveText(positive);
                builder.negativeText(negative);

                builder.show();
            }
        });
    }

    public static Observable<DialogAction> showOkCancel(Context context, String title, String body) {
        // Uses the platform's localized OK and Cancel strings as the positive and negative labels.
        return DialogUtils.showAlert(context, title, body, context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel));
    }

    public static Observable<String> showInput(Context context, String title, String content, String prefill, String hint) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {

                if (subscriber.isUnsubscribed()) return;

                // prefill is the initial text and hint is the placeholder; the input callback
                // emits the entered text as a String and completes.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                        .inputType(1)
                        .input(hint, prefill, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                subscriber.onNext(input.toString());
                                subscriber.onCompleted();
                            }
                        })
                        .cancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                subscriber.onCompleted();
                            }
                        });


                if (!TextUtils.isEmpty(title)) builder.title(title);

                if (!TextUtils.isEmpty(content)) builder.content(content);


                builder.positiveText(android.R.string.ok);
                builder.negativeText(android.R.string.cancel);

                builder.show();

            }
        });
    }

    public static Observable<Integer> showGridMenu(Context context, final String title, final String... items) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {

            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                if (subscriber.isUnsubscribed()) { return; }

                // The back press is disabled, while a touch outside the sheet still cancels it.
                ActionSheet dialogView =  new ActionSheet(context)
                        .create()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .setCancelHeight(50)
                        .setCancelTextSize(18)
                        .setItemHeight(59)
                        .setItemTextSize(18);

                if (title != null) dialogView.setTitle(title);

                // Null or empty items give a sheet with no choices; each item's listener emits the
                // which index that the sheet reports.
                if (items != null && items.length > 0) {
                    for (int i = 0; i < items.length; ++i) {
                        dialogView.addItem(items[i], new ActionSheet.ItemSelectListener() {
                            @Override
                            public void onSelect(int which) {
                                subscriber.onNext(which);
                                subscriber.onCompleted();
                            }
                        });
                    }
                }
                
                dialogView.setCancelListener(new ActionSheet.CancelListener() {
                    @Override
                    public void onCancel() {
                        subscriber.onCompleted();
                    }
                });

                dialogView.show();
            }
        });
    }
    
    public static Observable<Void> showCheck(Context context){
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                
                BluetoothDialog dialog = new BluetoothDialog(context, new BluetoothDialog.BluetoothListener() {
                    @Override
                    public void onCancel() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onConfirm() {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                    
                    
                });

                // Non-cancelable, so only the listener's confirm or cancel ends the dialog.
                dialog.setCancelable(false);
                
                dialog.show();

            }
        });
    }

    public static Observable<Void> showOptionsSheet(Context context){
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                // Choosing update only completes, while choosing later emits one null item and
                // then completes; in both cases the callback dismisses the dialog itself.
                UpdateDialog dialog  = new UpdateDialog(context, new UpdateDialog.UpdateListener() {
                    @Override
                    public void onUpdate(UpdateDialog dialog) {
                        subscriber.onCompleted();
                        dialog.dismiss();
                    }

                    @Override
                    public void onLater(UpdateDialog dialog) {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                        dialog.dismiss();
                    }
                });

                dialog.setCancelable(true);

                dialog.show();

            }
        });

    }
    
    
}
