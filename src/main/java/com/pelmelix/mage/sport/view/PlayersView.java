/*
 * Positions one OpponentView per player on five racetracks, faking depth through alpha, scale and
 * translation. The constructors fill per-racetrack position tables and then inflate the guideline
 * layout that new views anchor to. setPlayers is the entry point. It ranks players by distance,
 * then finds or creates each player's view by playerId and computes its target position from that
 * player's distance. Finally it animates every view and highlights rank 0. Views are only ever
 * added, so opponentViews holds every player id seen so far, and a view keeps the racetrack it was
 * given at creation.
 */
package com.pelmelix.mage.sport.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmelix.mage.sport.databinding.GuidelineBinding;
import com.pelmelix.mage.sport.R;
import com.pelmelix.mage.sport.model.SportPlayer;
import com.pelmelix.mage.sport.model.position.PlayerPosition;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class PlayersView
extends ConstraintLayout {
    // Per-racetrack positions for players far enough away (distance >= 50).
    private ArrayList<PlayerPosition> farPositions;
    // Per-racetrack positions the players approach as their distance grows towards 50.
    private ArrayList<PlayerPosition> nearPositions;
    // Per-racetrack positions where new players appear and where players with a negative distance stay.
    private ArrayList<PlayerPosition> startPositions;
    private ArrayList<PlayerPosition> outerPositions;
    /**
     * One view per player id, matched by playerId in setPlayers; views are never removed, so a
     * player missing from a later call keeps its view and last position.
     */
    private List<OpponentView> opponentViews;
    private GuidelineBinding binding;

    /**
     * All three constructors build the same four five-entry tables; index i of each table belongs
     * to racetrack i, and translations in the tables are multiplied by 3 when applied to a view.
     */
    public PlayersView(Context context) {
        super(context);
        this.farPositions = new ArrayList();
        this.nearPositions = new ArrayList();
        this.startPositions = new ArrayList();
        this.outerPositions = new ArrayList();
        this.opponentViews = (List)new ArrayList();
        // Racetrack 0 gets the largest positive X offset and racetrack 4 the most negative; far
        // entries sit within ±10 of centre while start entries spread to ±240, so tracks converge
        // as distance grows.
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, 10.0f, -5.0f));
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, 5.0f, -5.0f));
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, 0.0f, -5.0f));
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, -5.0f, -5.0f));
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, -10.0f, -5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, 60.0f, 5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, 30.0f, 5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, 0.0f, 5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, -30.0f, 5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, -60.0f, 5.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, 240.0f, 120.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, 120.0f, 120.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, 0.0f, 120.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, -120.0f, 120.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, -240.0f, 120.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, 480.0f, 240.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, 210.0f, 240.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, 0.0f, 240.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, -210.0f, 240.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, -480.0f, 240.0f));
        this.initBinding();
    }

    /**
     * Constructor used for XML inflation; same table setup followed by initBinding.
     */
    public PlayersView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.farPositions = new ArrayList();
        this.nearPositions = new ArrayList();
        this.startPositions = new ArrayList();
        this.outerPositions = new ArrayList();
        this.opponentViews = (List)new ArrayList();
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, 10.0f, -5.0f));
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, 5.0f, -5.0f));
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, 0.0f, -5.0f));
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, -5.0f, -5.0f));
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, -10.0f, -5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, 60.0f, 5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, 30.0f, 5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, 0.0f, 5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, -30.0f, 5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, -60.0f, 5.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, 240.0f, 120.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, 120.0f, 120.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, 0.0f, 120.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, -120.0f, 120.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, -240.0f, 120.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, 480.0f, 240.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, 210.0f, 240.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, 0.0f, 240.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, -210.0f, 240.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, -480.0f, 240.0f));
        this.initBinding();
    }

    /**
     * Constructor with a default style attribute; same table setup followed by initBinding.
     */
    public PlayersView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.farPositions = new ArrayList();
        this.nearPositions = new ArrayList();
        this.startPositions = new ArrayList();
        this.outerPositions = new ArrayList();
        this.opponentViews = (List)new ArrayList();
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, 10.0f, -5.0f));
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, 5.0f, -5.0f));
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, 0.0f, -5.0f));
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, -5.0f, -5.0f));
        this.farPositions.add(new PlayerPosition(0.0f, 0.5f, -10.0f, -5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, 60.0f, 5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, 30.0f, 5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, 0.0f, 5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, -30.0f, 5.0f));
        this.nearPositions.add(new PlayerPosition(1.0f, 1.0f, -60.0f, 5.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, 240.0f, 120.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, 120.0f, 120.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, 0.0f, 120.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, -120.0f, 120.0f));
        this.startPositions.add(new PlayerPosition(0.2f, 1.5f, -240.0f, 120.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, 480.0f, 240.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, 210.0f, 240.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, 0.0f, 240.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, -210.0f, 240.0f));
        this.outerPositions.add(new PlayerPosition(0.0f, 2.0f, -480.0f, 240.0f));
        this.initBinding();
    }

    /**
     * Creates, registers and attaches a view for a player not yet shown, placed at its racetrack's
     * start position but fully transparent until setPlayers animates it.
     */
    private final OpponentView addOpponentView(SportPlayer sportPlayer) {
        OpponentView opponentView = new OpponentView(this.getContext());
        // New opponents start on a random one of the five racetracks.
        int n = (int)(Math.random() * (double)5);
        // Math.random() is in [0, 1), so n is in 0..4 and is a valid index into every five-entry
        // table.
        opponentView.setRacetrack(n);
        // A copy is needed because setPlayers later mutates the view's PlayerPosition in place;
        // sharing the table entry would move every other view on the same racetrack's start
        // position too.
        PlayerPosition start = this.startPositions.get(n), playerPosition = start.copy(start.getAlpha(), start.getScale(), start.getTranslationX(), start.getTranslationY());
        opponentView.setPlayerPosition(playerPosition);
        // Alpha is forced to 0 rather than the start entry's 0.2, so the view fades in from
        // invisible on the first animation.
        opponentView.setAlpha(0.0f);
        PlayerPosition playerPosition2 = opponentView.getPlayerPosition();
        opponentView.setScaleX(playerPosition2.getScale());
        opponentView.setScaleY(opponentView.getScaleX());
        // Pivot at the top-left corner makes scaling grow from the point anchored at the guideline
        // intersection, keeping the translations meaningful.
        opponentView.setPivotY(0.0f);
        opponentView.setPivotX(0.0f);
        playerPosition = opponentView.getPlayerPosition();
        // The ×3 factor here must match the one in setPlayers' animation, or the view would jump
        // on its first animation.
        opponentView.setTranslationX(playerPosition.getTranslationX() * 3.0f);
        playerPosition = opponentView.getPlayerPosition();
        opponentView.setTranslationY(playerPosition.getTranslationY() * 3);
        // -2 is WRAP_CONTENT; the view's left edge is pinned to the vertical guideline and its top
        // to the horizontal one, both supplied by the layout inflated in initBinding, which the
        // constructors run before any view can be added.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
        layoutParams.leftToRight = R.id.center_vertical_guideline;
        layoutParams.topToTop = R.id.center_horizontal_guideline;
        // The avatar is loaded only when a URL is present; otherwise the view keeps whatever
        // OpponentView shows by default.
        if (sportPlayer.getAvatarUrl() != null) {
            String string = sportPlayer.getAvatarUrl();
            opponentView.loadAvatar(string);
        }
        opponentView.setPlayer(sportPlayer);
        // Registering the view here lets the next setPlayers call find it by playerId instead of
        // creating a duplicate.
        this.opponentViews.add(opponentView);
        this.addView((View)opponentView, (ViewGroup.LayoutParams)layoutParams);
        return opponentView;
    }

    /**
     * Inflates widget_players attached to this layout (attachToRoot true), providing the
     * guidelines that addOpponentView references by id.
     */
    private final void initBinding() {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from((Context)this.getContext()), (int)R.layout.widget_players, (ViewGroup)this, (boolean)true);
        this.binding = (GuidelineBinding)viewDataBinding;
    }

    /**
     * Updates every listed player's target position and animates all views towards it. Players
     * with distance ≥ 0 get a rank by ascending distance; rank 0 is faded in and raised above the
     * others.
     */
    public final void setPlayers(List<SportPlayer> players) {
        Log.e("TAG", "----------------------");
        // sortedWith returns a new list, so the caller's list keeps its order; the sort is stable,
        // so players with equal distances keep their input order.
        Iterable<SportPlayer> sortedPlayers = (Iterable<SportPlayer>)CollectionsKt.sortedWith((Iterable)players, (Comparator)new DistanceComparator());
        List<SportPlayer> visiblePlayers = new ArrayList<>();
        for (SportPlayer sportPlayer : sortedPlayers) {
            // Negative distances are left out of ranking, so those players keep whatever
            // playerIndex they already carried.
            if (sportPlayer.getDistanceToMe() >= 0) {
                visiblePlayers.add(sportPlayer);
            }
        }
        // Players with a non-negative distance are numbered by ascending distance.
        int n = 0;
        for (SportPlayer sportPlayer : visiblePlayers) {
            Log.i("TAG", "\u59d3\u540d:" + sportPlayer.getPlayerName() + " \u8ddd\u79bb:" + sportPlayer.getDistanceToMe() + " \u4f4d\u7f6e:" + n);
            sportPlayer.setPlayerIndex(n);
            n++;
        }
        // Positions are computed over the unsorted input list; each lookup scans all views, taking
        // the first whose player id matches.
        for (SportPlayer sportPlayer : players) {
            OpponentView opponentView = null;
            for (OpponentView view : this.opponentViews) {
                if (sportPlayer.getPlayerId() == view.getUser().getPlayerId()) {
                    opponentView = view;
                    break;
                }
            }
            // An unknown player gets a new view on a random racetrack, which it then keeps on
            // every later call.
            if (opponentView == null) {
                opponentView = this.addOpponentView(sportPlayer);
            }
            // A negative distance parks the view at its start position with alpha 0, hiding it.
            if (sportPlayer.getDistanceToMe() < 0) {
                PlayerPosition startPosition = this.startPositions.get(opponentView.getRacetrack());
                PlayerPosition playerPosition = opponentView.getPlayerPosition();
                playerPosition.setScale(startPosition.getScale());
                playerPosition.setTranslationX(startPosition.getTranslationX());
                playerPosition.setTranslationY(startPosition.getTranslationY());
                playerPosition.setAlpha(0.0f);
            } else if (sportPlayer.getDistanceToMe() < 50) {
                // Interpolate between the start and the near position by distance.
                float f = sportPlayer.getDistanceToMe() * 1.0f / (float)50;
                PlayerPosition playerPosition = opponentView.getPlayerPosition();
                PlayerPosition startPosition = this.startPositions.get(opponentView.getRacetrack());
                PlayerPosition nearPosition = this.nearPositions.get(opponentView.getRacetrack());
                // Example on racetrack 2 at distance 25: f = 0.5, scale 1.5 + (1.0 − 1.5) × 0.5 =
                // 1.25, Y 120 + (5 − 120) × 0.5 = 62.5, alpha 0.2 + (1.0 − 0.2) × 0.5 = 0.6; on
                // racetrack 0, X is 240 + (60 − 240) × 0.5 = 150.
                playerPosition.setScale(startPosition.getScale() + (nearPosition.getScale() - startPosition.getScale()) * f);
                playerPosition.setTranslationX(startPosition.getTranslationX() + (nearPosition.getTranslationX() - startPosition.getTranslationX()) * f);
                playerPosition.setTranslationY(startPosition.getTranslationY() + (nearPosition.getTranslationY() - startPosition.getTranslationY()) * f);
                playerPosition.setAlpha(startPosition.getAlpha() + (nearPosition.getAlpha() - startPosition.getAlpha()) * f);
            } else {
                // From distance 50 upward the view takes the far entry outright (scale 0.5, alpha
                // 0), with no interpolation.
                PlayerPosition farPosition = this.farPositions.get(opponentView.getRacetrack());
                PlayerPosition playerPosition = opponentView.getPlayerPosition();
                playerPosition.setScale(farPosition.getScale());
                playerPosition.setTranslationX(farPosition.getTranslationX());
                playerPosition.setTranslationY(farPosition.getTranslationY());
                playerPosition.setAlpha(farPosition.getAlpha());
            }
            // Gives the view this call's player data.
            opponentView.setPlayer(sportPlayer);
        }
        // Every stored view is animated, including views whose player was absent from this call,
        // which animate to the position stored for them last time.
        for (OpponentView opponentView : this.opponentViews) {
            int playerIndex = opponentView.getUser().getPlayerIndex();
            PlayerPosition playerPosition = opponentView.getPlayerPosition();
            // Each view animates over 990 ms to its stored target, with the same ×3 translation
            // factor used when the view was created.
            opponentView.animate().scaleX(playerPosition.getScale()).scaleY(playerPosition.getScale()).alpha(playerPosition.getAlpha()).translationX(playerPosition.getTranslationX() * 3.0f).translationY(playerPosition.getTranslationY() * 3).setDuration(990L).start();
            // Only the view whose player ranks 0 is faded in and brought to the front; every other
            // view is faded out.
            if (playerIndex == 0) {
                opponentView.fadeIn();
                opponentView.bringToFront();
                continue;
            }
            opponentView.fadeOut();
        }
    }
}
