/*
 * Runs a video ride as a race against recorded players. onCreate injects sportService.
 * onViewCreated feeds the route to the altitude view, starts the async load of ranked players and
 * starts the countdown. onCountDownFinish sets countDownFinished and startTime. After that,
 * onProgress turns video time into my distance along the route, and a one-second timer calls
 * refreshRanking. refreshRanking places each player by elapsed time and pushes ahead and behind
 * lists to the views. players, playerDistance, startTime and countDownFinished are the state these
 * paths share.
 */
package com.pelmelix.mage.sport.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.basic.module.GeoPoint;
import com.pelmelix.mage.sport.R;
import com.pelmelix.mage.sport.arouter.ISportService;
import com.pelmelix.mage.sport.databinding.SportBinding2;
import com.pelmelix.mage.sport.model.SportPlayer;
import com.pelmelix.mage.sport.view.AltitudeView;
import com.pelmelix.mage.sport.view.CountDownView;
import com.pelmelix.mage.sport.view.PlayersView;
import com.pelmelix.mage.sport.view.SportLevelBar;

import cc.ralnenex.fit.model.FitRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public final class VRCompetionSportFragment extends VRSportFragment implements CountDownView.FinishListener {

  /**
   * Replaced as a whole when ranked players arrive; while it is empty, refreshRanking returns
   * early.
   */
  private ArrayList<SportPlayer> players = new ArrayList<>();

  /**
   * Distance of the last route point, or 0 when the course has no route.
   */
  private double totalDistance;
  public ISportService sportService;

  private SportBinding2 binding;
  /**
   * Gates both onProgress and refreshRanking, so nothing advances before the countdown ends.
   */
  private boolean countDownFinished;
  /**
   * 倒计时结束的时间。
   */
  private long startTime;
  private long lastUpdateTime;
  /**
   * My distance along the route, set in onProgress and subtracted from each opponent's record
   * distance.
   */
  private float playerDistance;
  private HashMap<Integer, View> viewCache;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_vr_competion;
  }

  @Override
  public void bindViews(View contentView) {

    // Every later use of binding is null-checked, so the fragment keeps running when no binding is
    // returned.
    binding = (SportBinding2) getDataBinding();
    if (binding != null) {
      binding.setSportViewModel(getSportData());
    }

    setLevelBar(((SportLevelBar) contentView.findViewById(R.id.course_level_bar)));

    if (binding != null) {
      binding.setPlayerViewModel(new SportBaseBinding());
    }
    if (binding != null && binding.countDownView != null) {
      // Lets the countdown call onCountDownFinish when it ends.
      binding.countDownView.setFinishListener(this);
    }
  }

  @Override
  public void onViewCreatedHook() {
    super.onViewCreatedHook();
    Log.i("XXX", "定时加载");
    // Ticks once a second on the main thread until the lifecycle binding ends it; ticks a slow
    // subscriber can't take are dropped. Ticks before the countdown ends do nothing.
    rx.Observable.interval(1L, TimeUnit.SECONDS)
        .onBackpressureDrop().compose(this.<Long>bindToLifecycle())
        .compose(this.<Long>getSubscribeTransformer())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe((rx.functions.Action1<Long>) (Long d) -> {
          Log.i("XXX", "更新");
          if (countDownFinished) {
            //倒计时结束了，就开始刷新排名。
            refreshRanking();
          }
        });
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //注入VR服务。
    ARouter.getInstance().inject(this);
  }

  private void loadUserData() {
    Log.i("XXX", "加载用户数据");
    //在这里获取到 用户信息。

    if (getCourseInfo() != null && getCourseInfo().getRankActivitys() != null && !getCourseInfo()
        .getRankActivitys().isEmpty()) {

      // Only runs when the course has rank activities. Results replace players, so a new view
      // does not add them again; refreshRanking sees nothing until this arrives.
      sportService.getRankedPlayers(getCourseInfo().getRankActivitys())
          .subscribe((rx.functions.Action1<List<SportPlayer>>) (List<SportPlayer> p) -> {
        Log.i("XXX", "数据加载成功");
        // Copies the result. On error the trace is printed and players keeps its earlier value.
        players = new ArrayList<>(p);
      }, Throwable::printStackTrace);
    }
  }

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }


  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getCourseInfo() != null && getCourseInfo().getRoutePoints() != null
        && !getCourseInfo().getRoutePoints().isEmpty()) {
      List<GeoPoint> geoPoints = getCourseInfo().getRoutePoints();
      AltitudeView altitudeView = (AltitudeView) findCachedView(R.id.altitudeView);
      altitudeView.setRawGeoPoints(geoPoints);
      // The course length is the distance of the last route point; an empty route is taken as no
      // route.
      totalDistance = geoPoints.get(geoPoints.size() - 1).getDistance();
      //初始化进度条
      getSportData().setTotalDistance(totalDistance);
    }
    // The load is async and the countdown starts anyway, so the first ranking ticks may find no
    // players.
    loadUserData();
    if (binding != null && binding.countDownView != null) {
      binding.countDownView.start();
    }
  }

  @Override
  public View findCachedView(int viewId) {
    // Created lazily because this cache is separate from the ones the superclasses keep.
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
      // A missing view is stored as null, but get then returns null, so the lookup is retried next
      // time rather than stuck.
      viewCache.put(viewId, view);

    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so views from a destroyed hierarchy are not returned after the view is recreated.
    clearViewCache();
  }


  @Override
  public void onSpeedChanged(float v) {
    super.onSpeedChanged(v);
    // Truncates toward zero, e.g. 23.8 becomes 23.
    getSportData().setSpeed((int) v);
  }

  @Override
  public void onProgress(long current, long duration) {
    // Returning before super also stops the base geo and altitude views from moving during the
    // countdown.
    if (!countDownFinished) {
      return;
    }
    super.onProgress(current, duration);
    //倒计时结束，才开始计时。
    //这个是视频逝去的时间。
    long time = getStartRecordTime() + (current / 1000);
    if (getCourseInfo() == null || getCourseInfo().getRoutePoints() == null) {
      return;
    }

    List<GeoPoint> list = getCourseInfo().getRoutePoints();
    for (GeoPoint p : list) {
      // Takes the first point, in list order, recorded later than time; if none is later, nothing
      // is updated.
      if (p.getRecord_time() > time) {
        lastUpdateTime = System.currentTimeMillis();
        playerDistance = (float) p.getDistance();//这个就是我的距离。
        AltitudeView altitudeView = (AltitudeView) findCachedView(R.id.altitudeView);
        if (altitudeView != null) {
          altitudeView.setProgressDistance(p.getDistance());
        }
        // Shows the remaining distance, e.g. total 10000 with the point at 2500 shows 7500.
        getSportData().setTotalDistance(totalDistance - p.getDistance());
        return;
      }
    }
  }

  @Override
  public void onCountDownFinish() {
    Log.i("tlw", "onCountDownFinish()");
    countDownFinished = true;
    // Base for the elapsed time refreshRanking uses to place each opponent.
    startTime = System.currentTimeMillis();
    lastUpdateTime = System.currentTimeMillis();
  }

  private void refreshRanking() {
    // Also returns every tick for courses with no rank activities, since players is never filled
    // then.
    if (players.size() == 0) {
      Log.i("XXX", "用户数据为空");
      return;
    }

    getSportData().setTimeText(System.currentTimeMillis() - startTime);

    for (SportPlayer p : players) {
      // A null record leaves the player's previous distanceToMe as it was.
      FitRecord r = findRecordAt(p, System.currentTimeMillis() - startTime);
      if (r != null) {
        Float recordDistance = r.getDistance();
        // Positive means the opponent is ahead, e.g. record 1200 with me at 1000 gives 200; a null
        // record distance counts as 0.
        p.setDistanceToMe((recordDistance != null ? recordDistance : 0.0F) - playerDistance);
        Log.i("XXX", "我的:" + playerDistance + " 队手" + r.getDistance());
        p.setPlayerIndex(-1);
      }
    }

    // Sorts a copy so players keeps its load order.
    List<SportPlayer> sortedPlayers = new ArrayList<>(players);
    Collections.sort(sortedPlayers, (SportPlayer o1, SportPlayer o2) -> {
      return Float.compare(o1.getDistanceToMe(), o2.getDistanceToMe());
    });

    // front holds players ahead or level, nearest first because the list is ascending.
    List<SportPlayer> front = sortedPlayers.stream()
        .filter(p -> p.getDistanceToMe() >= 0).collect(Collectors.toList());
    List<SportPlayer> back = sortedPlayers.stream()
        .filter(p -> p.getDistanceToMe() < 0).collect(Collectors.toList());
    // Descending, so the nearest behind comes first, e.g. -50 before -300.
    Collections.sort(back, (t1, t2) -> Float.compare(t2.getDistanceToMe(), t1.getDistanceToMe()));

    updateNotes(front, back);
    // Counts only players strictly ahead, so a tie at 0 does not push me down; distances 200, 0
    // and -50 give rank 2.
    final int[] myRank = {((int) players.stream().filter(p -> p.getDistanceToMe() > 0).count())};
    myRank[0] += 1;

    // Adds one for me.
    int totalSize = players.size() + 1;

    if (binding != null && binding.secondTextView != null) {
      binding.secondTextView
          .setText(String.format(getString(R.string.rankTotal), totalSize));
    }

    if (binding != null && binding.thirdTextView != null) {
      binding.thirdTextView.setText(String.valueOf(myRank[0]));
    }

    if (binding != null && binding.playerRankListView != null) {
      binding.playerRankListView.updateRankList(front, back, playerDistance);
    }
    PlayersView view = (PlayersView) findCachedView(R.id.players_view);
    // Gets the whole ascending list, not the split one.
    view.setPlayers(sortedPlayers);
  }

  private void updateNotes(List<SportPlayer> front,
      List<SportPlayer> behind) {
    if (binding != null && binding.playerNoteView != null) {
      binding.playerNoteView.updatePlayers(front, behind);
    }
  }

  //取该队手从第一条记录起经过相同时长时，不晚于该时刻的最近一条记录。
  private FitRecord findRecordAt(SportPlayer p, long elapsedTime) {
    // A probe record carrying only a time, used for the floor search.
    FitRecord record = new FitRecord();
    // The same elapsed time is measured from the player's first record, e.g. 30000 ms elapsed
    // probes 30 s after that record.
    record.setTime(new Date(elapsedTime + p.getRecords().first().getTime().getTime()));
    return p.getRecords().floor(record);
  }
}
