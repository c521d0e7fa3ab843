/*
 * Picks and configures the fragment for a ride from the intent extras. The sport type defaults to
 * fast. When a course is present, its rank activities are mapped to Rank records, and both the
 * type and the ranks are stored on the shared RideSession before the fragment is created. The
 * whole extras bundle becomes the fragment's arguments, so the fragments read course_info and
 * sport_type under the same keys. onCreate makes the window keep the screen on and go immersive
 * and full screen before the base activity's own onCreate runs.
 */
package com.pelmelix.mage.sport.ui

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.WindowManager
import com.log.core.XLogger
import com.pelmelix.mage.basic.ble.RideSession
import com.pelmelix.mage.basic.module.CourseInfo
import com.pelmelix.mage.basic.module.SportType
import com.pelmelix.mage.basic.module.db.Rank
import com.pelmelix.mage.basic.module.mapper.DbRankMapper
import com.pelmelix.mage.basic.util.ScreenUtil
import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity
import com.pelmelix.mage.sport.R
import com.pelmelix.mage.sport.ui.novice.NoviceSportCourseFragment

class SportActivity : SingleFragmentActivity() {


    override fun injectComponent(): Fragment {

        XLogger.debug("SportActivity  buildFragment")
        // Without extras an empty bundle is used, which gives a fast ride and leaves
        // RideSession.ranks unset.
        val bundle = intent.extras ?: Bundle()
        var sportType = SportType.fast
        if (bundle.containsKey("sport_type")) {
            sportType = bundle.getSerializable("sport_type") as SportType
        }
        if(bundle.containsKey("course_info")){
            val courseInfo = bundle.getSerializable("course_info") as CourseInfo
            // Always yields a list, empty when rankActivitys is null or empty, so
            // RideSession.ranks is set to an empty list for such a course.
            val transfomedRanks =  ArrayList<Rank>().also {
                val ranks = courseInfo.rankActivitys
                if(ranks!=null &&ranks.isNotEmpty()) {
                    ranks.forEach { rankActivity ->
                        it.add(DbRankMapper.INSTANCE.transform(rankActivity))
                    }
                }
            }
            RideSession.getInstance().also {
                it.ranks = transfomedRanks
            }
        }


        RideSession.getInstance().also {
            it.sportType = sportType
        }
        // Example: a course with displayType 2 gets VideoSportFragment. A displayType of 0, a
        // course ride without course_info, or any sport type not listed here all fall back to
        // AnimSportFragment.
        val fragment =  when (sportType) {
            SportType.fast,SportType.target -> {

                XLogger.debug("SportActivity  TargetSportFragment")
                TargetSportFragment()
            }
            SportType.course -> {
                if(bundle.containsKey("course_info")) {
                    val courseInfo = bundle.getSerializable("course_info") as CourseInfo
                    // display type: 1 animation, 2 video, 3 VR race
                    when (courseInfo.displayType) {
                        1 -> {
                            AnimSportFragment()
                        }
                        2 -> {
                            VideoSportFragment()
                        }
                        3 -> {
                            VRCompetionSportFragment()
                        }
                        else -> {
                            AnimSportFragment()
                        }
                    }
                }else{
                    AnimSportFragment()
                }

            }
            SportType.novice -> {
                NoviceSportCourseFragment()
            }
            else -> {
                AnimSportFragment()
            }
        }
        // Stored on the base class's fragment property and given the full bundle, including keys
        // this method never read.
        this.fragment = fragment
        this.fragment.arguments = bundle
        return this.fragment
    }

    override fun prepareArguments(bundle: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ScreenUtil.setImmersiveMode(this)
        ScreenUtil.setFullScreen(this, true, true)
        super.onCreate(savedInstanceState)
    }

    override fun shouldApplyStatusBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.activity_container_nobar

}
