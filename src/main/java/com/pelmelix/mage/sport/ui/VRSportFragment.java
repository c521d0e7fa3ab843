/*
 * Adds a route map and altitude profile to the video ride. onViewReady inflates the stub and keeps
 * geoView and altitudeView. onViewCreated gives them the route, takes startRecordTime from the
 * first route point and hides the views when there is no route. onProgress turns video
 * milliseconds into route time for both views. onSpeedChanged forwards rider speed to the video
 * player only when it changes enough.
 */
package com.pelmelix.mage.sport.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.pelmelix.mage.basic.module.GeoPoint;
import com.pelmelix.mage.sport.R;
import com.pelmelix.mage.sport.view.old.AltitudeView;
import com.pelmelix.mage.sport.view.old.GeoView;
import com.pelmelix.mage.sport.view.player.CourseVideoPlayer;

import java.util.HashMap;
import java.util.List;

public class VRSportFragment extends VideoSportFragment {

  private GeoView geoView;
  private AltitudeView altitudeView;
  private HashMap<Integer, View> viewCache;

  /**
   * Starts at -1 so the first reading, even 0, differs and is sent.
   */
  private float lastProgress = -1.0f; //上一次速度

  /**
   * Kept when the route has no usable first point; compared with getRecord_time values in seconds,
   * since onProgress adds whole seconds to it.
   */
  private long startRecordTime = 1515921029L;

  protected final long getStartRecordTime() {
    return startRecordTime;
  }

  @Override
  public View findCachedView(int viewId) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(viewId);

    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(viewId);
      viewCache.put(viewId, view);
    }
    return view;
  }

  @Override
  public void onSpeedChanged(float v) {
    if (v != lastProgress) {
      // Zero is always sent at once so the video stops without waiting for the threshold.
      if (v == 0) {
        lastProgress = 0;
        CourseVideoPlayer player = (CourseVideoPlayer) findCachedView(R.id.course_video_player);
        if (player != null) {
          player.setSpeed(lastProgress, resolveVideoBikeSpeed());
        }
      } else if (Math.abs(v - lastProgress) > 1) {
        // Only a change of more than 1 is sent: from 20, a reading of 20.8 is ignored and 21.5 is
        // sent.
        lastProgress = v;
        CourseVideoPlayer player = (CourseVideoPlayer) findCachedView(R.id.course_video_player);
        if (player != null) {
          player.setSpeed(lastProgress, resolveVideoBikeSpeed());
        }
      }
    }
  }

  @Override
  public void onProgress(long current, long duration) {
    super.onProgress(current, duration);
    //这个是视频逝去的时间。
    long time = startRecordTime + (current / 1000);
    if (geoView != null) {
      geoView.setProgressTime(time);
    }
    if (altitudeView != null) {
      altitudeView.setProgressTime(time);
    }
  }


  @Override
  public void onViewReady(View contentView) {
    super.onViewReady(contentView);
    //加载这几个试图。
    ViewStub geoStub = (ViewStub) contentView.findViewById(R.id.viewstub_route_and_altitude);
    // A stub is gone from the hierarchy once inflated, so inflation happens once per view
    // hierarchy.
    if (geoStub != null) {
      geoStub.inflate();
      geoView = (GeoView) contentView.findViewById(R.id.geo_view);
      altitudeView = (AltitudeView) contentView.findViewById(R.id.altitude_view);
    }
  }

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  private float resolveVideoBikeSpeed() {
    if (getCourseInfo() != null && getCourseInfo().getVideoBikeSpeed() != null) {
      return (float) getCourseInfo().getVideoBikeSpeed();
    }
    // Fallback when the course or its video bike speed is missing.
    return 20.0f;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Starts the player at speed 0 until the first speed reading arrives; this runs after
    // onViewCreated, so the view root exists.
    CourseVideoPlayer player = (CourseVideoPlayer) findCachedView(R.id.course_video_player);
    if (player != null) {
      player.setSpeed(0, resolveVideoBikeSpeed());
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Runs after super, so it overrides whatever the base set.
    getSportData().setEnabled(false);//设置非倒计时
    if (getCourseInfo() != null && getCourseInfo().getRoutePoints() != null) {
      List<GeoPoint> geoPoints = getCourseInfo().getRoutePoints();

      if (geoView != null) {
        geoView.setRawGeoPoints(geoPoints);
      }

      if (altitudeView != null) {
        altitudeView.setRawGeoPoints(geoPoints);
      }

      // geoPoints is already known non-null here. An empty list keeps the default.
      startRecordTime = geoPoints != null && !geoPoints.isEmpty() && geoPoints.get(0) != null
          ? geoPoints.get(0).getRecord_time() : 1515921029L;
    } else {
      if (geoView != null) {
        geoView.setVisibility(View.INVISIBLE);
      }
      if (altitudeView != null) {
        altitudeView.setVisibility(View.INVISIBLE);
      }
    }
    // The target layout is hidden for video rides.
    ConstraintLayout targetCl = view.findViewById(R.id.course_target);
    if (targetCl != null) {
      targetCl.setVisibility(View.GONE);
    }
    // The heart-rate label and unit are reused to show speed.
    TextView heartRateNameText = view.findViewById(R.id.heart_rate_name);
    if (heartRateNameText != null) {
      heartRateNameText.setText(getString(R.string.data_type_speed));
    }
    TextView heartRateUnitText = view.findViewById(R.id.heart_rate_unit);
    if (heartRateUnitText != null) {
      heartRateUnitText.setText(getString(R.string.speed_unit));
    }

  }
}
