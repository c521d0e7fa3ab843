/*
 * Starts HistoryDetailActivity from the caller's Activity, carrying historyId as a long Intent
 * extra under the key "history_id".
 */
package com.pelmelix.mage.course;

import android.app.Activity;
import android.content.Intent;

import com.pelmelix.mage.course.ui.history.HistoryDetailActivity;

public class HistoryDetailNavigator {

    public static void startHistoryDetail(Activity activity, long historyId) {
        Intent intent = new Intent(activity, HistoryDetailActivity.class);
        intent.putExtra("history_id", historyId);
        activity.startActivity(intent);
    }
}
