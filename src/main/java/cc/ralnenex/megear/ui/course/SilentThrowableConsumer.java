package cc.ralnenex.megear.ui.course;

import c.b.b.f;
import c.b.b.g;

/**
 * Error handler for the tick stream. Errors are discarded after a null check.
 */
final class SilentThrowableConsumer extends g implements c.b.a.b_2 {

	SilentThrowableConsumer() {
		super(1);
	}

	public final void ignoreError(java.lang.Throwable it) {
		f.b(it, "it");
	}

	@Override
	public Object a(Object obj) {
		ignoreError((java.lang.Throwable) obj);
		return c.d_2.a;
	}
	public static final SilentThrowableConsumer INSTANCE = new SilentThrowableConsumer();
}
