/*
 * Delegates setImageResource to the given ImageView after a Kotlin null check that throws when it
 * is null.
 */
package org.pritatro;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewsKt {
    public static final void setImageResource(ImageView receiver, int resourceId) {
        Intrinsics.checkParameterIsNotNull((Object) receiver, "$receiver");
        receiver.setImageResource(resourceId);
    }
}
