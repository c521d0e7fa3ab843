/*
 * Draws a recorded track's elevation profile as two filled areas split at progressTime: points
 * recorded before it form a translucent area and the rest a solid one, with a marker bitmap along
 * the top above the progress position. Time maps linearly across the width and elevation down the
 * height. setProgressTime posts a redraw, while setRawGeoPoints only stores the list, which shows
 * on the next redraw; draw skips everything until the list has points.
 */
package com.pelmelix.mage.sport.view.old;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.pelmelix.mage.basic.module.GeoPoint;
import com.pelmelix.mage.sport.R2;

import java.util.List;

public class AltitudeView extends View {
    Bitmap icon;

    List<GeoPoint> rawGeoPoints = null;
    Paint paint = new Paint();
    private long progressTime = 0;

    public AltitudeView(Context context) {
        super(context);
        initPaints();
    }

    public AltitudeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public AltitudeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    void initPaints() {
        icon = BitmapFactory.decodeResource(getResources(), R2.Drawable.ic_vr_sport_altitude_line);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#2FE6FF"));
        paint.setStyle(Paint.Style.FILL);
    }

    public void setProgressTime(long progressTime) {
        this.progressTime = progressTime;
        postInvalidate();
    }

    void drawAltitude(Canvas canvas) {
        // One pass finds the lowest and highest elevation, both seeded from the first point.
        float maxAltitude = rawGeoPoints.get(0).getElevation();
        float minAltitude = maxAltitude;
        for (GeoPoint rawGeoPoint : rawGeoPoints) {
            if (rawGeoPoint.getElevation() > maxAltitude) {
                maxAltitude = rawGeoPoint.getElevation();
            }
            if (rawGeoPoint.getElevation() < minAltitude) {
                minAltitude = rawGeoPoint.getElevation();
            }
        }

        if (maxAltitude == minAltitude) {
            // A flat track has no span; any unit span puts it at the usual highest-point level.
            minAltitude = maxAltitude - 1;
        }
        // Stretching the span by 1.3 leaves headroom: elevations 100..200 give a top of 230, so
        // the highest point sits about 23% below the top edge.
        maxAltitude = (float) ((maxAltitude - minAltitude) * 1.3 + minAltitude);

        long beginTime = rawGeoPoints.get(0).getRecord_time();
        // The first and last points give the time window, so the list is taken as ordered by
        // record time.
        long endTime = rawGeoPoints.get(rawGeoPoints.size() - 1).getRecord_time();
        Point noShowPoint = new Point();
        Point ridePoint = new Point();
        Path noShowPath = null, ridePath = null;

        for (GeoPoint geoPoint : rawGeoPoints) {
            float x = canvas.getWidth() * 1.0f * (geoPoint.getRecord_time() - beginTime) / (endTime - beginTime);
            float y = canvas.getHeight() * 1.0f * (1 - (geoPoint.getElevation() - minAltitude) / (maxAltitude - minAltitude));
            if (geoPoint.getRecord_time() < progressTime) {
                noShowPoint.x = (int) x;
                noShowPoint.y = (int) y;

                if (noShowPath == null) {
                    noShowPath = new Path();
                    // Each area starts on the bottom edge and, once the loop ends, goes back down
                    // under its last point before closing, so it is filled to the baseline.
                    noShowPath.moveTo(0, canvas.getHeight());
                    noShowPath.lineTo(x, y);
                } else {
                    noShowPath.lineTo(x, y);
                }

            } else {
                ridePoint.x = (int) x;
                ridePoint.y = (int) y;

                if (ridePath == null) {
                    ridePath = new Path();
                    ridePath.moveTo(x, canvas.getHeight());
                    ridePath.lineTo(x, y);
                } else {
                    ridePath.lineTo(x, y);
                }

            }
        }

        if (noShowPath != null) {
            // The earlier area uses the same color with alpha 0x33 (51 of 255, about 20%).
            paint.setColor(Color.parseColor("#332FE6FF"));
            noShowPath.lineTo(noShowPoint.x, canvas.getHeight());
            noShowPath.close();
            canvas.drawPath(noShowPath, paint);
        }

        if (ridePath != null) {
            ridePath.lineTo(ridePoint.x, canvas.getHeight());
            ridePath.close();
            paint.setColor(Color.parseColor("#2FE6FF"));
            canvas.drawPath(ridePath, paint);
        }

        // The marker uses the same time mapping and is centered horizontally on it; a progressTime
        // outside the track puts it beyond the view edge.
        float x = canvas.getWidth() * 1.0f * (progressTime - beginTime) / (endTime - beginTime);
        canvas.drawBitmap(icon, x - icon.getWidth() / 2, 0, null);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (rawGeoPoints == null || rawGeoPoints.size() <= 0) {
            return;
        }

        drawAltitude(canvas);
    }

    public void setRawGeoPoints(List<GeoPoint> rawGeoPoints) {
        this.rawGeoPoints = rawGeoPoints;
    }
}
