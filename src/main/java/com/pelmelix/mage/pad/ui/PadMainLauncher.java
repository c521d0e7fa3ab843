/*
 * Groups navigation helpers for the pad screen behind one shared Companion instance. Each start
 * method builds an explicit Intent and hands it to IntentUtils.startActivity. The course and sport
 * launches both open SportActivity and differ only in the extras they attach. sendBleCommand turns
 * a boolean into a GearState and passes it to the given BLE service.
 */
package com.pelmelix.mage.pad.ui;

import android.content.Context;
import android.content.Intent;

import com.pelmelix.mage.basic.IntentUtils;
import com.pelmelix.mage.basic.arouter.IBleService;
import com.pelmelix.mage.basic.ble.GearState;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.sport.ui.SportActivity;

import java.io.Serializable;

/**
 * 跳转帮助
 *
 */
public final class PadMainLauncher {

    public static final Companion companion = ( new Companion() ) ;
    public static final class Companion {

        private Companion() {
        }

        public final void startPadMain(Context context) {
            IntentUtils.startActivity( context, new Intent(context, PadMainActivity.class));

        }

        public final void startCourse(Context context, CourseInfo courseInfo) {
            Intent intent = new Intent(context, SportActivity.class);
            // The course path fixes SportType.course under the same "sport_type" key that
            // startSport uses. The casts select the Serializable overload of putExtra.
            intent.putExtra("sport_type", (Serializable)SportType.course);
            intent.putExtra("course_info", (Serializable)courseInfo);
            IntentUtils.startActivity(context, intent);
        }

        public final void startSport(Context context, SportType sportType) {
            Intent intent = new Intent(context, SportActivity.class);
            intent.putExtra("sport_type", (Serializable)sportType);
            IntentUtils.startActivity(context, intent);
        }

        public final void sendBleCommand(IBleService bleService, boolean open) {
            // bleService is dereferenced directly, so it must not be null.
            bleService.setGearState( GearState.create(open));
        }
    }
}
