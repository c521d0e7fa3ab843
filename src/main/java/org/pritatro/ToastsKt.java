/*
 * Builds short toasts (duration 0 is Toast.LENGTH_SHORT) from a string resource or text and passes
 * each to VdsAgent.showToast instead of calling show directly. Both overloads throw on a null
 * context, and the second also throws on a null message.
 */
package org.pritatro;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.growingio.android.sdk.agent.VdsAgent;

public final class ToastsKt {
    public static final void showToast(Context context, int resourceId) {
        Intrinsics.checkParameterIsNotNull((Object) context, "$receiver");
        VdsAgent.showToast(Toast.makeText(context, resourceId, 0));
    }

    public static final void showToast(Context context, CharSequence message) {
        Intrinsics.checkParameterIsNotNull((Object) context, "$receiver");
        Intrinsics.checkParameterIsNotNull((Object) message, "message");
        VdsAgent.showToast(Toast.makeText(context, message, 0));
    }
}
