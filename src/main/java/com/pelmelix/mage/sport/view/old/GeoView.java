/*
 * Draws a recorded route fitted into the view and turned a quarter turn counter-clockwise about
 * the view center, with latitude laid out on x and longitude on y before the turn. drawTrack finds
 * the coordinate bounding box, scales it with one ratio so it fits the view minus a margin, and
 * strokes points recorded up to progressTime faintly and later points in full color. A circle
 * bitmap marks the first later point and an aim bitmap marks the last point. Both setters post a
 * redraw; draw needs at least two points.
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

import com.density.util.DensityUtil;
import com.pelmelix.mage.basic.module.GeoPoint;
import com.pelmelix.mage.sport.R2;

import java.util.List;

public class GeoView extends View {

    Bitmap aimBitmap, circleBitmap;

    List<GeoPoint> rawGeoPoints = null;
    Paint trackPaint = new Paint(), fillPaint = new Paint();
    private long progressTime;

    public GeoView(Context context) {
        super(context);
        initPaints();
    }

    public GeoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public GeoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    void initPaints() {
        aimBitmap = BitmapFactory.decodeResource(getResources(), R2.Drawable.ic_vr_sport_aim);
        circleBitmap = BitmapFactory.decodeResource(getResources(), R2.Drawable.ic_vr_sport_circle);

        trackPaint.setAntiAlias(true);
        trackPaint.setColor(Color.parseColor("#FFEB00"));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(DensityUtil.dp2px(1.521f));

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setProgressTime(long progressTime) {
        this.progressTime = progressTime;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // drawTrack leaves the paint on whichever color it used last, so it is set back before
        // each frame.
        trackPaint.setColor(Color.parseColor("#FFEB00"));
        if (rawGeoPoints == null || rawGeoPoints.size() <= 1) {
            return;
        }


        drawTrack(canvas, rawGeoPoints, canvas.getWidth(), canvas.getHeight(), 0.2f);
    }

    private void drawTrack(Canvas canvas, List<GeoPoint> allpoints, float width, float height, float hightenRatio) {
        canvas.save();
        // Rotating by -90 turns increasing x upward and increasing y rightward, so latitude grows
        // upward and longitude to the right on screen.
        canvas.rotate(-90, canvas.getWidth() / 2, canvas.getHeight() / 2);

        // The padding is taken once from each dimension and split evenly around the centered
        // track, so a ratio of 0.2 leaves 10% on each side.
        float leftPadding = width * hightenRatio, topPadding = height * hightenRatio;
        GeoPoint leftBottomPoint = new GeoPoint(), rightTopPoint = new GeoPoint();
        leftBottomPoint.setLatitude(allpoints.get(0).getLatitude());
        leftBottomPoint.setLongitude(allpoints.get(0).getLongitude());
        rightTopPoint.setLatitude(allpoints.get(0).getLatitude());
        rightTopPoint.setLongitude(allpoints.get(0).getLongitude());
        for (GeoPoint geoPoint : allpoints) {
            if (geoPoint.getLatitude() < leftBottomPoint.getLatitude()) {
                leftBottomPoint.setLatitude(geoPoint.getLatitude());
            }
            if (geoPoint.getLongitude() < leftBottomPoint.getLongitude()) {
                leftBottomPoint.setLongitude(geoPoint.getLongitude());
            }
            if (geoPoint.getLatitude() > rightTopPoint.getLatitude()) {
                rightTopPoint.setLatitude(geoPoint.getLatitude());
            }
            if (geoPoint.getLongitude() > rightTopPoint.getLongitude()) {
                rightTopPoint.setLongitude(geoPoint.getLongitude());
            }
        }

        double latLen = rightTopPoint.getLatitude() - leftBottomPoint.getLatitude();
        double longLen = rightTopPoint.getLongitude() - leftBottomPoint.getLongitude();
        GeoPoint centerPoint = new GeoPoint();
        // The box center maps to the view center, so the track stays centered whichever side
        // limits the scale.
        centerPoint.setLatitude((rightTopPoint.getLatitude() + leftBottomPoint.getLatitude()) / 2.0f);
        centerPoint.setLongitude((rightTopPoint.getLongitude() + leftBottomPoint.getLongitude()) / 2.0f);


        float xCenter = width / 2, xFullLen = 1.0f * (width - leftPadding);
        float yCenter = height / 2, yFullLen = (height - topPadding);

        double scaleRatio = 1.0f;
        // Picks the smaller of xFullLen / latLen and yFullLen / longLen so both spans fit: a
        // 500x400 view gives 400 by 320, and spans of 0.01 by 0.02 take the longitude branch with
        // ratio 16000, filling 160 by 320 px.
        if (xFullLen / yFullLen > 1.0 * latLen / longLen) {
            scaleRatio = 1.0f * yFullLen / longLen;
        } else {
            scaleRatio = xFullLen / latLen;
        }


        Path path1 = null, path2 = null;
        Point mpoint = null, endPoint = null;
        int index = 0;
        for (GeoPoint point : allpoints) {
            float xPos = (float) (xCenter + (point.getLatitude() - centerPoint.getLatitude()) * scaleRatio);
            float yPos = (float) (yCenter + (point.getLongitude() - centerPoint.getLongitude()) * scaleRatio);
            // A point recorded exactly at progressTime counts as already passed.
            if (point.getRecord_time() <= progressTime) {
                if (path1 == null) {
                    path1 = new Path();
                    path1.moveTo(xPos, yPos);
                } else {
                    path1.lineTo(xPos, yPos);
                }
            } else {
                if (path2 == null) {
                    path2 = new Path();
                    path2.moveTo(xPos, yPos);
                    // Only the first later point is kept, as the position for the circle marker.
                    mpoint = new Point((int) xPos, (int) yPos);
                } else {
                    path2.lineTo(xPos, yPos);
                }
            }

            // The last point in list order gets the aim marker, whether or not it has passed.
            if (index == allpoints.size() - 1) {
                endPoint = new Point();
                endPoint.x = (int) xPos;
                endPoint.y = (int) yPos;
            }
            index++;
        }

        if (path1 != null) {
            trackPaint.setColor(Color.parseColor("#33FFEB00"));
            canvas.drawPath(path1, trackPaint);
        }
        if (path2 != null) {
            trackPaint.setColor(Color.parseColor("#FFEB00"));
            canvas.drawPath(path2, trackPaint);
        }
        if (mpoint != null) {
            canvas.drawBitmap(circleBitmap, mpoint.x - circleBitmap.getWidth() / 2, mpoint.y - circleBitmap.getHeight() / 2, null);
        }
        if (endPoint != null) {
            // Turning +90 about the end point cancels the outer turn, so the aim bitmap is drawn
            // upright and centered on it; restore below undoes both turns.
            canvas.rotate(90, endPoint.x, endPoint.y);
            canvas.drawBitmap(aimBitmap, endPoint.x - aimBitmap.getWidth() / 2, endPoint.y - aimBitmap.getHeight() / 2, null);
        }
        canvas.restore();
    }

    public void setRawGeoPoints(List<GeoPoint> rawGeoPoints) {
        this.rawGeoPoints = rawGeoPoints;
        postInvalidate();
    }
}
