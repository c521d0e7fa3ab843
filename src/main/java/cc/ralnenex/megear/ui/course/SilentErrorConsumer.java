/*
 * One-argument Kotlin function that accepts a Throwable and discards it, returning Unit. Its
 * shared INSTANCE fits wherever an error handler must be supplied but nothing should happen.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SilentErrorConsumer extends Lambda implements kotlin.jvm.functions.Function1 {

	SilentErrorConsumer() {
		super(1);
	}

	public final void ignoreError(java.lang.Throwable it) {
		// Only a null argument has an effect: Kotlin's parameter check throws instead of ignoring
		// it.
		Intrinsics.checkParameterIsNotNull(it, "it");
	}

	@Override
	public Object invoke(Object obj) {
		ignoreError((java.lang.Throwable) obj);
		return kotlin.Unit.INSTANCE;
	}
	public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();
}
