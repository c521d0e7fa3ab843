/*
 * Wraps the sport target dialog in an rx Observable, and each subscription opens a new dialog.
 * Picking a target writes the type and a converted value into the shared RideSession singleton,
 * then emits one null and completes.
 */
package cc.ralnenex.megear.util;

import android.content.Context;

import cc.ralnenex.megear.view.target.SportTargetDialog;

import com.pelmelix.mage.basic.module.TargetType;
import com.pelmelix.mage.basic.ble.RideSession;

import rx.Subscriber;

public class TargetDialog {

    /**
     * Emits a single null item once the user has picked a sport target.
     */
    public static rx.Observable<Void> createTargetDialog(final Context context) {

        return rx.Observable.create((rx.Observable.OnSubscribe<Void>) subscriber -> showDialog(context, subscriber));
    }

    private static void showDialog(Context context,final Subscriber subscriber){
        // A subscriber that has already unsubscribed gets no dialog.
        if (subscriber.isUnsubscribed()) {
            return;
        }
        SportTargetDialog dialog = new SportTargetDialog(context, new SportTargetDialog.TargetListener() {
            @Override
            public void onTargetSelected(TargetType type, int progress) {
                // Progress is scaled by type: distance is multiplied by 1000 and time by 60,
                // calories are kept, and any other type is stored as 0. For example, distance 5
                // becomes 5000 and time 30 becomes 1800.
                int value = progress;
                switch (type){
                    case target_distance:
                        value = value * 1000;
                        break;
                    case target_time:
                        value = value * 60;
                        break;
                    case target_calories:
                        break;
                    default:
                        value = 0;
                }
                RideSession session = RideSession.getInstance();
                session.setTargetType(type);
                session.setTargetValue(value);
                subscriber.onNext(null);
                subscriber.onCompleted();
            }

            // Dismissing without a choice emits nothing and does not complete, so the subscriber
            // keeps waiting.
            @Override
            public void onDismiss() {

            }
        });
        dialog.show();
    }
}
