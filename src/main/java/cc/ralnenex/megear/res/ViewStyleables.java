package cc.ralnenex.megear.res;

import com.pelmelix.mage.R;

/**
 * The attribute arrays (R.styleable) the megear views read their XML attributes with.
 */
public final class ViewStyleables {
    public static final int[] CircularView = R.styleable.CircularView;
    public static final int[] RadarDiffuseView = R.styleable.RadarDiffuseView;
    public static final int[] TargetView = R.styleable.TargetView;

    private ViewStyleables() {
    }
}
