/*
 * Drives a test screen for the sport views. onCreate gives an AltitudeView five fixed elevation
 * points, resets startTime to now, generates 101 random HistoryRecord entries and wires the start
 * button. On each click with a non-empty players list, applyStatusBar advances recordIndex by one
 * and compares, for each player, that player's distance at the same elapsed time with the local
 * record. It then hands the updated players to PlayersView. Views are fetched through a
 * per-activity id cache.
 */
package com.pelmelix.mage.sport;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.basic.module.GeoPoint;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.ui.BaseActivity;
import com.pelmelix.mage.sport.arouter.ISportService;
import com.pelmelix.mage.sport.model.SportPlayer;
import com.pelmelix.mage.sport.view.AltitudeView;
import com.pelmelix.mage.sport.view.PlayersView;

import cc.ralnenex.fit.model.FitRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TestActivity extends BaseActivity {

    private final int layoutId = R.layout.activity_test;

    @Override
    public int getLayoutId()
    {
        return this.layoutId;
    }

    /**
     * Set by ARouter.getInstance().inject(this) in onCreate, and kept public because the
     * TestActivity$$ARouter$$Autowired injector assigns it directly.
     */
    public ISportService sportService;

    private final ArrayList<SportPlayer> players = new ArrayList<>();
    /**
     * Starts at -1 because applyStatusBar increments before reading, so its first call uses
     * records index 0.
     */
    private int recordIndex = -1;
    /**
     * Overwritten with the current time in onCreate before generateRecords reads it.
     */
    private long startTime = 1519787997000L;
    private final ArrayList<HistoryRecord> records = new ArrayList<>();

   // Finds the player's record closest before the given offset from the player's first record.
   private final FitRecord findRecordAt(SportPlayer player, long deltaMills) {
      // The probe record carries only a time, so floor returns the greatest record not above the
      // probe, and this means "latest record at or before" only if the records are ordered by
      // time; for example, deltaMills 3000 probes 3 seconds after the first record.
      FitRecord target = new FitRecord();
      FitRecord first = (FitRecord)player.getRecords().first();
      Date date = first.getTime();
      target.setTime(new Date(deltaMills + date.getTime()));
      // Gives null when no record lies at or before the probe time.
      return (FitRecord)player.getRecords().floor(target);
   }

   private final void generateRecords() {
      float distance = 0.0F;

     // i runs from 0 to 100, which gives 101 records. Each distance adds a random amount in [0, 8)
     // to the previous one, so distance never falls. Each time is startTime plus a random [0,
     // 5000) ms and does not build on the last one, so the times are not in order.
     for(int i = 0; i <= 100; ++i) {
         HistoryRecord record = new HistoryRecord();
         record.setDistance((float) (distance + Math.random() * 8));
         record.setTime(new Date(this.startTime + (long) (Math.random() * 5 * 1000)));
         distance = record.getDistance();
         this.records.add(record);
      }

   }

   private final void applyStatusBar() {
      // Incremented once per call, not once per player, so every player in a call is compared with
      // the same local record.
      ++this.recordIndex;
      if(this.players.size() > 0) {
         Iterator<SportPlayer> iterator = this.players.iterator();
         while(iterator.hasNext()) {
            SportPlayer player = iterator.next();
            // Elapsed time is recomputed for each player, so later players in the loop may see a
            // slightly larger offset.
            long deltaTime = System.currentTimeMillis() - this.startTime;
            FitRecord record = this.findRecordAt(player, deltaTime);
            StringBuilder builder = (new StringBuilder()).append("record?.distance = ")
                    .append(record != null ? record.getDistance() : null).append(' ');
            HistoryRecord myRecord = this.records.get(this.recordIndex);
            Log.d("KKK", builder.append(myRecord.getDistance()).toString());
            // A missing record or distance counts as 0, so distanceToMe becomes the negative of
            // the local distance, for example -12.5 against a local 12.5.
            float recordDistance = 0.0F;
            if(record != null) {
               Float distance = record.getDistance();
               if(distance != null) {
                  recordDistance = distance;
               }
            }

            // A positive value means the player is ahead of the local record: 30 against 25 gives
            // 5.
            player.setDistanceToMe(recordDistance - this.records.get(this.recordIndex).getDistance());
            Log.d("KKK", "it.distanceToMe = " + player.getDistanceToMe());
            player.setPlayerIndex(-1);
         }

         ((PlayersView) this._$_findCachedViewById(R.id.players_view)).setPlayers((List) this.players);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // Injected right after super.onCreate, so sportService is set before the rest of the setup.
       ARouter.getInstance().inject(this);
       ArrayList<GeoPoint> geoPoints = new ArrayList<>();
       GeoPoint point = new GeoPoint();
       point.setElevation(10.0F);
       point.setRecord_time(0L);
       geoPoints.add(point);
       point = new GeoPoint();
       point.setElevation(20.0F);
       point.setRecord_time(10L);
       geoPoints.add(point);
       point = new GeoPoint();
       point.setElevation(15.0F);
       point.setRecord_time(20L);
       geoPoints.add(point);
       point = new GeoPoint();
       point.setElevation(25.0F);
       point.setRecord_time(30L);
       geoPoints.add(point);
       point = new GeoPoint();
       point.setElevation(27.0F);
       point.setRecord_time(40L);
       geoPoints.add(point);
       ((AltitudeView) this._$_findCachedViewById(R.id.altitudeView)).setRawGeoPoints((List) geoPoints);
       ((AltitudeView) this._$_findCachedViewById(R.id.altitudeView)).setAltitude(20.0);
       // Must run before generateRecords, which stamps records relative to startTime, and
       // applyStatusBar measures elapsed time from the same value.
       this.startTime = System.currentTimeMillis();
       this.generateRecords();
       ((Button) this._$_findCachedViewById(R.id.btn_start)).setOnClickListener(new View.OnClickListener() {

           @Override
           @Instrumented
           public final void onClick(View it) {
               VdsAgent.onClick(this, it);
               // With no players the click only logs a message; otherwise refreshPlayers runs
               // applyStatusBar.
               if(TestActivity.getPlayers(TestActivity.this).size() == 0) {
                   Log.i("XXX", "数据还未加载");
               } else {
                   TestActivity.refreshPlayers(TestActivity.this);
               }
           }
       });
   }

   /**
    * The anonymous click listener reaches the players list and applyStatusBar through these static
    * helpers, each taking the activity as an argument.
    */
   public static final ArrayList getPlayers(TestActivity activity) {
      return activity.players;
   }

   public static final void refreshPlayers(TestActivity activity) {
        activity.applyStatusBar();
    }

    private HashMap _$_findViewCache;

   /**
    * Each id is found with findViewById and cached. A null result is stored but reads back as
    * missing, so that id is searched again on the next call.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public boolean isToolbarEnabled() {
       return true;
   }
}
