/*
 * Opens SportActivity for a chosen sport type through the static `companion` instance. `start`
 * checks that both arguments are non-null, then puts the `SportType` into the intent as a
 * Serializable extra and hands the intent to IntentUtils to launch.
 */
package com.pelmelix.mage.sport.ui;

import android.content.Context;
import android.content.Intent;

import com.pelmelix.mage.basic.IntentUtils;
import com.pelmelix.mage.basic.module.SportType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SportNavigator {
    public static final Companion companion = new Companion(null);

     public static final class Companion {
        /**
         * This overload ignores its marker and delegates to the private constructor, which is the
         * one used to build the static `companion` instance.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

         public final void start(final Context context, final SportType sportType) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(sportType, "sportType");
            final Intent intent = new Intent(context, SportActivity.class);
            // Whoever reads this intent must use the same "sport_type" key and cast the
            // Serializable back to SportType.
            intent.putExtra("sport_type", (Serializable) sportType);
            IntentUtils.startActivity(context, intent);
        }
    }
}
