package cc.ralnenex.megear.ui.course;

import c.b.b.f;
import c.b.b.g;

/**
 * Error handler for each ranking poll. It checks for null and then discards the error.
 */
final class SilentErrorConsumer extends g implements c.b.a.b_2 {

	SilentErrorConsumer() {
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
	public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();
}
