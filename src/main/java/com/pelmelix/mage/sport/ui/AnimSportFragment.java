/*
 * Course fragment that adds a sport animation view on top of the video course. The view gets the
 * course category when the view is created, starts after the activity is created, pauses on share
 * success, plays again when riding resumes, and is reset before the view is torn down.
 */
package com.pelmelix.mage.sport.ui;

import android.os.Bundle;
import android.view.View;

import com.elvishew.xlog.XLog;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.view.old.SportAnimView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AnimSportFragment extends VideoSportFragment {
   private HashMap viewCache41;

   /**
    * Caches lookups by id. With no root view yet it returns null without caching, and a null
    * lookup result is stored but looked up again on the next call.
    */
   @Override
   public View findCachedView(int id) {
      if (this.viewCache41 == null)
         this.viewCache41 = new HashMap();

      View view = (View) this.viewCache41.get(id);

      if (view == null) {
         View view1 = getView();
         if (view1 == null)
            return null;

         view = view1.findViewById(id);
         this.viewCache41.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache41 != null)
         this.viewCache41.clear();
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      SportAnimView sportAnimView = (SportAnimView) this.findCachedView(R2.Id.sport_anim_view);
      sportAnimView.start();
   }


   @Override
   public void onDestroyView() {
      // Reset runs before super.onDestroyView so the cached view is still reachable; the cache is
      // cleared afterwards so a new view hierarchy is not served old views.
      SportAnimView sportAnimView = (SportAnimView) this.findCachedView(R2.Id.sport_anim_view);
      sportAnimView.reset();
      super.onDestroyView();

      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      SportAnimView sportAnimView = (SportAnimView) this.findCachedView(R2.Id.sport_anim_view);
      CourseInfo courseInfo = this.getCourseInfo();
      // A missing course passes a null category.
      sportAnimView.setMCategory(courseInfo != null ? courseInfo.getCategoryId() : null);
   }

   @Override
   public void onShareSuccess() {
      super.onShareSuccess();
      XLog.d("========= 骑行动画停止");
      ((SportAnimView)findCachedView(R2.Id.sport_anim_view)).pause();
   }

   @Override
   public void onRidingResume() {
      super.onRidingResume();
      XLog.d("========= 骑行动画恢复");
      ((SportAnimView)findCachedView(R2.Id.sport_anim_view)).play();
   }
}
