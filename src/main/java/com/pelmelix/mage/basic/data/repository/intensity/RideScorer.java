/*
 * Scores a ride record by record against a schedule of levels kept sorted by start time. setLevels
 * fills the sorted set, and onRecord is then called once per FitRecord. Each call finds the level
 * in force at the record's second and adds a cadence-band score, weighted down when the gear falls
 * short of the level's resistance. It also adds a bonus each time a run of stable records reaches
 * a multiple of ten, up to sixty. The running total lives in score and is pushed to the Listener
 * from onRecord and update, while points collects the target cadence at each scored second as
 * chart entries.
 */
package com.pelmelix.mage.basic.data.repository.intensity;

import com.github.mikephil.charting.data.Entry;
import com.pelmelix.mage.basic.module.SportLevel;

import cc.ralnenex.fit.model.FitRecord;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class RideScorer {

    /**
     * Running total across every record; no method in this class resets it, including setLevels.
     */
    private float score;
    private long timeSeconds;
    /**
     * Counts every stable record ever seen. consecutiveCount holds only the current run, which
     * goes back to 0 on an unstable record, on a record outside any level, or after it reaches 60.
     */
    private long stableCount;
    private int consecutiveCount;
    private int endTime;
    private Listener listener;

    private static final String TAG = "a";

    private final ArrayList<Entry> points = new ArrayList<>();

    /**
     * Probes the set with a blank level that carries only the start time, which works because the
     * set orders by start time alone. Returns the level with the greatest start time not after
     * time, or null before the first level. End times are not checked, so the last level matches
     * any later time.
     */
    public SportLevel findLevelAt(int time) {
        SportLevel matchLevel = new SportLevel();
        matchLevel.setStartTime(time);
        return levels.floor(matchLevel);
    }

    /**
     * Returns the level with the nearest strictly later start time, or null when there is none.
     */
    public SportLevel findNextLevel(int time) {
        SportLevel matchLevel = new SportLevel();
        matchLevel.setStartTime(time);
        return levels.higher(matchLevel);
    }

    public ArrayList<Entry> getPoints() {
        return points;
    }

    public void onRecord(FitRecord fitRecord) {

        Long timestamp = fitRecord.getTimestamp() != null ? fitRecord.getTimestamp().getTime() : null;
        // Converts milliseconds to whole seconds, and a missing timestamp gives second 0. Level
        // start times are compared in these same seconds after the int cast.
        timeSeconds = (timestamp != null ? timestamp : 0)/1000;
        SportLevel level = findLevelAt((int) timeSeconds);
        SportLevel next = findNextLevel((int) timeSeconds);
        next = findNextLevel((int) timeSeconds);
        // A record with no level in force ends the current stable run and scores nothing.
        if (level == null) {
            consecutiveCount = 0;
            return;
        }
        Integer cadence = fitRecord.getCadence(0);
        int rpm = cadence != null ? cadence : 0;

        // Charts the level's target cadence, not the measured one.
        points.add(new Entry(timeSeconds, level.getRpm()));
        // Weight of the score, lowered when the resistance is below the level's resistance.
        float percent = 1;
        float resistancePercent = 0;
        Integer resistance = fitRecord.getGear();
        // Only shortfalls of 1 to 5 lower the weight, and a shortfall of 5 makes it 0, so the
        // record adds nothing. An equal or higher gear, or a gap over 5, leaves the weight at 1.
        // Example: level resistance 5 with gear 3 gives a gap of 2 and a weight of 0.8.
        switch (level.getResistance() - (resistance != null ? resistance : 0)) {
            case 1:
                resistancePercent = 0.1f;
                percent -= resistancePercent;
                break;
            case 2:
                resistancePercent = 0.2f;
                percent -= resistancePercent;
                break;
            case 3:
                resistancePercent = 0.3f;
                percent -= resistancePercent;
                break;
            case 4:
                resistancePercent = 0.5f;
                percent -= resistancePercent;
                break;
            case 5:
                resistancePercent = 1f;
                percent -= resistancePercent;
                break;
        }
        // Example: a target of 80 rpm with a cadence of 76 gives 0.95, which lands in the 100
        // band; with a weight of 0.8 it adds 80. Bands are tested in order, so a shared boundary
        // takes the earlier band (exactly 0.5 scores 0, exactly 1.0 scores 100). Anything above
        // 1.4 scores 0.
        float rpmPercent = ((float) rpm) / level.getRpm();
        int score = 0;
        if (rpmPercent >= 0.0f && rpmPercent <= 0.5f) {
            score = 0;
        } else if (rpmPercent >= 0.5f && rpmPercent <= 0.6f) {
            score = 20;
        } else if (rpmPercent >= 0.6f && rpmPercent <= 0.7f) {
            score = 40;
        } else if (rpmPercent >= 0.7f && rpmPercent <= 0.8f) {
            score = 60;
        } else if (rpmPercent >= 0.8f && rpmPercent <= 0.9f) {
            score = 80;
        } else if (rpmPercent >= 0.9f && rpmPercent <= 1.0f) {
            score = 100;
        } else if (rpmPercent >= 1.0f && rpmPercent <= 1.1f) {
            score = 80;
        } else if (rpmPercent >= 1.1f && rpmPercent <= 1.2f) {
            score = 60;
        } else if (rpmPercent >= 1.2f && rpmPercent <= 1.3f) {
            score = 40;
        } else if (rpmPercent >= 1.3f && rpmPercent <= 1.4f) {
            score = 20;
        }
        // Within 10% of the target either way, boundaries included, counts as stable.
        if (rpmPercent >= 0.9f && rpmPercent <= 1.1f) {
            // 稳定
            consecutiveCount ++;
            stableCount ++;
        } else {
            // 不稳定
            consecutiveCount = 0;
        }

        this.score += score * percent;
        if (listener != null) {
            listener.onScoreChanged(getScore());
        }

        float extScore = 0;

        // A bonus is paid only on the exact records that bring the run to 10, 20, 30, 40, 50 or
        // 60, weighted by the same resistance factor. Every other record reports a bonus of 0.
        switch (consecutiveCount) {
            case 10:
                extScore = 500 * percent;
                break;
            case 20:
                extScore = 1000 * percent;
                break;
            case 30:
                extScore = 1500 * percent;
                break;
            case 40:
                extScore = 2000 * percent;
                break;
            case 50:
                extScore = 2500 * percent;
                break;
            case 60:
                extScore = 3000 * percent;
                break;
        }
        this.score += extScore;

        if (listener != null) {
            // Called on every scored record, even when extScore is 0.
            listener.onLevelScored(consecutiveCount, extScore);
        }

        // Restarting the run after 60 lets another full cycle of bonuses begin.
        if (consecutiveCount == 60) {
            consecutiveCount = 0;
        }
    }

    /** Reports the score so far to the listener (the sport screens call it on each progress tick). */
    public void update() {
        if (listener != null) {
            listener.onScoreChanged(getScore());
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Null clears the levels. Otherwise the new levels are added to those already held, and the
     * set drops any level whose start time equals one already present. endTime is taken from the
     * list's last element, not from the level with the latest start.
     */
    public void setLevels(List<? extends SportLevel> levels) {
        if (levels == null) {
            this.levels.clear();
            endTime = 0;
            return;
        }
        this.levels.addAll(levels);
        if (!levels.isEmpty()) {
            endTime = levels.get(levels.size()-1).getEndTime();
        }
    }

    public float getScore() {
        return score;
    }

    /**
     * Ordered by start time only, so floor and higher lookups are by start second.
     */
    private final TreeSet<SportLevel> levels = new TreeSet<>(StartTimeComparator.INSTANCE);

    public interface Listener {
        void onScoreChanged(float score);
        void onLevelScored(int i, float score);
    }


    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
