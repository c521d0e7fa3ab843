/*
 * Starts an activity from any Context. When the context is not an Activity it adds
 * FLAG_ACTIVITY_NEW_TASK, which Android requires for starting an activity from outside an
 * activity.
 */
package com.pelmelix.mage.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtils {

    public static void startActivity(Context context, Intent intent) {
        startActivity(context, intent, null);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        // The flag is added to the caller's own Intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Options are passed through ActivityCompat; without options the plain Context call is
        // used.
        if (options != null) {
            android.support.v4.app.ActivityCompat.startActivity(context, intent, options);
        } else {
            context.startActivity(intent);
        }
    }
}
