package app.animation;

import android.support.v4.view.s;
import android.view.View;
import android.view.animation.Interpolator;

public final class ViewPropertyReset {

    public static void resetViewProperties(View v) {
        s.c(v, 1.0f);
        s.h(v, 1.0f);
        s.g(v, 1.0f);
        s.b(v, 0.0f);
        s.a(v, 0.0f);
        s.d(v, 0.0f);
        s.f(v, 0.0f);
        s.e(v, 0.0f);
        // Measured size halved by integer division: a height of 101 gives 50, and an unmeasured
        // view gives 0.
        s.j(v, v.getMeasuredHeight() / 2);
        s.i(v, v.getMeasuredWidth() / 2);
        s.n(v).a((Interpolator) null).b(0L);
    }
}
