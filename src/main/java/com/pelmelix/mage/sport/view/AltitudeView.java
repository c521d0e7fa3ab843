package com.pelmelix.mage.sport.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmelix.mage.basic.module.GeoPoint;

import java.util.List;

/**
 * The elevation profile of a course, whose progress mark can also be set by the distance ridden or
 * by the elevation reached: both move it to the first route point that gets there.
 */
public class AltitudeView extends com.pelmelix.mage.sport.view.old.AltitudeView {

    private List<GeoPoint> points;

    public AltitudeView(Context context) {
        super(context);
    }

    public AltitudeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AltitudeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setRawGeoPoints(List<GeoPoint> rawGeoPoints) {
        super.setRawGeoPoints(rawGeoPoints);
        this.points = rawGeoPoints;
    }

    public void setProgressDistance(double distance) {
        if (points == null) {
            return;
        }
        for (GeoPoint point : points) {
            if (point.getDistance() >= distance) {
                setProgressTime(point.getRecord_time());
                return;
            }
        }
    }

    public void setAltitude(double altitude) {
        if (points == null) {
            return;
        }
        for (GeoPoint point : points) {
            if (point.getElevation() >= altitude) {
                setProgressTime(point.getRecord_time());
                return;
            }
        }
    }
}
