/*
 * Kotlin function of one argument that takes a Throwable, drops it and yields Unit. The single
 * INSTANCE serves as a handler that swallows errors.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SilentThrowableConsumer extends Lambda implements kotlin.jvm.functions.Function1 {

	SilentThrowableConsumer() {
		super(1);
	}

	public final void ignoreError(java.lang.Throwable it) {
		// The null check is the only work done, so a null Throwable raises an exception while any
		// real one is ignored.
		Intrinsics.checkParameterIsNotNull(it, "it");
	}

	@Override
	public Object invoke(Object obj) {
		ignoreError((java.lang.Throwable) obj);
		return kotlin.Unit.INSTANCE;
	}
	public static final SilentThrowableConsumer INSTANCE = new SilentThrowableConsumer();
}
