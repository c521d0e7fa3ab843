/*
 * Holds references to one layout's views as public final fields: an altitude view, level bar,
 * video player, rank list, players view, countdown, note view, controller view, four guidelines
 * and seven text views. It also declares slots for two view-model variables. A subclass resolves
 * the views, passes them all through the constructor, and implements the two abstract setters that
 * take in the models.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.pelmelix.mage.sport.view.AltitudeView;
import com.pelmelix.mage.sport.view.CountDownView;
import com.pelmelix.mage.sport.view.PlayerNoteView;
import com.pelmelix.mage.sport.view.PlayerRankListView;
import com.pelmelix.mage.sport.view.PlayersView;
import com.pelmelix.mage.sport.view.SportLevelBar;
import com.pelmelix.mage.sport.view.player.CourseVideoPlayer;
import com.pelmelix.mage.sport.view.player.SportControllerView;

public abstract class SportBinding2 extends ViewDataBinding {
    /**
     * Passes the component, root view and count of observed local fields up to ViewDataBinding,
     * then stores each view. Because every view field is final, the subclass must resolve all of
     * them before this call, and they stay fixed for the life of the binding.
     */
    protected SportBinding2(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AltitudeView altitudeView, SportLevelBar sportLevelBar, CourseVideoPlayer courseVideoPlayer, Guideline firstGuideline, Guideline secondGuideline, PlayerRankListView playerRankListView, PlayersView playersView, Guideline thirdGuideline, Guideline fourthGuideline, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, CountDownView countDownView, PlayerNoteView playerNoteView, SportControllerView sportControllerView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.altitudeView = altitudeView;
        this.sportLevelBar = sportLevelBar;
        this.courseVideoPlayer = courseVideoPlayer;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.playerRankListView = playerRankListView;
        this.playersView = playersView;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.countDownView = countDownView;
        this.playerNoteView = playerNoteView;
        this.sportControllerView = sportControllerView;
    }
    /**
     * Subclasses decide how a new SportViewModel or SportBaseBinding is taken in; this class only
     * declares the protected fields below where they can be kept.
     */
    public abstract void setSportViewModel(com.pelmelix.mage.sport.ui.SportViewModel sportViewModel);

    public abstract void setPlayerViewModel(com.pelmelix.mage.sport.ui.SportBaseBinding playerViewModel);

    /**
     * Current variable values, protected so subclass refresh code can read them; both are null
     * until something assigns them.
     */
    protected com.pelmelix.mage.sport.ui.SportViewModel sportViewModel;
    protected com.pelmelix.mage.sport.ui.SportBaseBinding playerViewModel;
    /**
     * Public so callers can reach a view directly without a findViewById lookup; each is set once
     * in the constructor.
     */
    public final AltitudeView altitudeView;
    public final SportLevelBar sportLevelBar;
    public final CourseVideoPlayer courseVideoPlayer;
    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    public final PlayerRankListView playerRankListView;
    public final PlayersView playersView;
    public final Guideline thirdGuideline;
    public final Guideline fourthGuideline;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    public final TextView seventhTextView;
    public final CountDownView countDownView;
    public final PlayerNoteView playerNoteView;
    public final SportControllerView sportControllerView;
}
