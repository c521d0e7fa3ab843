/*
 * Scores a ride against a planned list of stages. Each incoming record is placed in the stage
 * whose time span covers its elapsed second. Its cadence ratio to that stage's target rpm, and how
 * many gears it sits below the stage's resistance, decide how many points it adds. Stages are kept
 * in a set ordered by start time; setLevels fills the set before records arrive, and levelAt and
 * nextLevelAt search it. onFitRecord also appends chart points and keeps a streak of records near
 * target rpm that pays bonuses, reporting to an optional listener.
 */
package cc.ralnenex.megear.ui.history;

import cc.ralnenex.data.metric.RideMetrics;
import com.pelmelix.mage.basic.module.SportLevel;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * 运动分析
 *
 */
public final class FitRecordAnalyzer {

    private static final String TAG = "x";

    /**
     * Callbacks fired from onFitRecord, both once per record that falls inside a stage.
     */
    public interface Listener {

        void onScoreUpdate(float delta);

        void onLevelScore(int level, float score);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the instance carries no state.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Chart points of (elapsed second, stage target rpm), one per record inside a stage; nothing
     * here clears them, and getPoints returns this same list.
     */
    private final ArrayList<Entry> points = new ArrayList<>();
    private float totalScore;
    /**
     * Counts every in-band record (ratio 0.9 to 1.1) over the whole ride; unlike streak it is
     * never reset.
     */
    private long stableTicks;
    private long elapsedSeconds;
    /**
     * Consecutive in-band records; reset by an out-of-band record, by a record outside every
     * stage, and after reaching 60.
     */
    private int streak;
    private Listener listener;
    /**
     * Ordered by start time alone, so two stages with the same start count as one and addAll keeps
     * only the first.
     */
    private final TreeSet<SportLevel> levels = new TreeSet<>(StartTimeComparator.INSTANCE);
    private int lastEndTime;

    /**
     * Returns the level with the greatest start time at or before the given second, or null if the
     * time precedes every level or falls at or after that level's end time.
     */
    public final SportLevel levelAt(int time) {
        // A probe carrying only the start time is enough because the comparator reads nothing
        // else; e.g. stages starting at 0 and 60 with the second ending at 120: time 90 floors to
        // the 60 stage, while 120 gives null.
        SportLevel level = new SportLevel();
        level.setStartTime(time);
        SportLevel found = levels.floor(level);
        return found != null && time < found.getEndTime() ? found : null;
    }

    public final ArrayList<Entry> getPoints() {
        return points;
    }

    public final void onFitRecord(RideMetrics fitRecord) {
        Long time = fitRecord.getElapsedTime();
        // Elapsed time arrives in milliseconds and is truncated to whole seconds; a missing value
        // counts as 0, placing the record at the first second.
        elapsedSeconds = (time != null ? time : 0L) / 1000;

        SportLevel currentLevel = levelAt((int) elapsedSeconds);
        SportLevel nextLevel = nextLevelAt((int) elapsedSeconds); //下个阶段
        SportLevel sportPlan = nextLevelAt((int) elapsedSeconds);

        // A record outside every stage adds no points and only resets the streak in the else
        // branch.
        if (currentLevel != null) {
            Integer smoothedCadence = fitRecord.smoothCadence(0);
            int cadence = smoothedCadence != null ? smoothedCadence : 0;
            // 转速加入数据
            points.add(new Entry(elapsedSeconds, currentLevel.getRpm()));

            float cadenceDelta;
            int scoreDelta;
            int rpmMin = currentLevel.getRpmMin();
            int rpmMax = currentLevel.getRpmMax();
            int gearInPlan = currentLevel.getResistance();
            // 当前阻力
            Integer currentGear = fitRecord.getGear();
            float historyCoef;

            // The gap is planned resistance minus current gear, with a missing gear counting as 0.
            // Being 1 to 4 gears short scales points down and 5 short gives nothing. Matching,
            // riding heavier (negative gap) or 6 or more short keeps the full 1.0; e.g. plan 6,
            // gear 4 gives 2, so 0.8.
            switch (gearInPlan - (currentGear != null ? currentGear : 0)) {
                case 1:
                    historyCoef = 0.9F;
                    break;
                case 2:
                    historyCoef = 0.8F;

                    break;
                case 3:
                    historyCoef = 0.7F;
                    break;
                case 4:
                    historyCoef = 0.5F;

                    break;
                case 5:
                    historyCoef = 0.0F;
                    break;
                default:
                    historyCoef = 1.0F;
            }
            // A target of 0 gives infinity or NaN, which no band below matches, so such a record
            // scores 0 and breaks the streak.
            cadenceDelta = ((float) cadence / currentLevel.getRpm());

            // Bands share their edges and the first match wins, so 0.5 scores 0 and 1.0 scores
            // 100. Points peak at 0.9–1.0 and fall by 20 per 0.1 on either side, reaching 0 past
            // 1.4 or below 0. E.g. cadence 76 at rpm 80 gives 0.95, so 100.
            if (0.0f <= cadenceDelta && 0.5f >= cadenceDelta) {
                scoreDelta = 0;
            } else if (0.5f <= cadenceDelta && 0.6f >= cadenceDelta) {
                scoreDelta = 20;
            } else if (0.6f <= cadenceDelta && 0.7f >= cadenceDelta) {
                scoreDelta = 40;
            } else if (0.7f <= cadenceDelta && 0.8f >= cadenceDelta) {
                scoreDelta = 60;
            } else if ((0.8f <= cadenceDelta) && (0.9f >= cadenceDelta)) {
                scoreDelta = 80;
            } else if ((0.9f <= cadenceDelta) && (1.0f >= cadenceDelta)) {
                scoreDelta = 100;
            } else if ((1.0f <= cadenceDelta) && (1.1f >= cadenceDelta)) {
                scoreDelta = 80;
            } else if ((1.1f <= cadenceDelta) && (1.2f >= cadenceDelta)) {
                scoreDelta = 60;
            } else if ((1.2f <= cadenceDelta) && (1.3f >= cadenceDelta)) {
                scoreDelta = 40;
            } else if ((1.3f <= cadenceDelta) && (1.4f >= cadenceDelta)) {
                scoreDelta = 20;
            } else {
                scoreDelta = 0;
            }
            // The streak band 0.9–1.1 is wider than the top scoring band, so a ratio of 1.05
            // scores 80 but still extends the streak.
            if ((0.9f <= cadenceDelta) && (1.1f >= cadenceDelta)) {
                stableTicks += 1;
                streak += 1;
            } else {
                streak = 0;
            }

            // 计算分数
            this.totalScore = this.totalScore + ((float) scoreDelta * historyCoef);
            // The listener receives the gear coefficient, not the points just added.
            if (listener != null) this.listener.onScoreUpdate(1.0f * historyCoef);
            int levelScore;
            // A bonus is paid only on the exact record where the streak reaches 10, 20 and so on
            // up to 60, at 500 per ten, scaled by the gear coefficient.
            if (streak == 10) {
                levelScore = 500;
            } else if (streak == 20) {
                levelScore = 1000;
            } else if (streak == 30) {
                levelScore = 1500;
            } else if (streak == 40) {
                levelScore = 2000;
            } else if (streak == 50) {
                levelScore = 2500;
            } else if (streak == 60) {
                levelScore = 3000;
            } else {
                levelScore = 0;
            }
            float streakScore = levelScore * historyCoef;
            this.totalScore += streakScore;
            // Called for every record inside a stage, usually with a bonus of 0.
            if (listener != null) this.listener.onLevelScore(streak, streakScore);
            // Restarting at 60 makes the bonus ladder repeat during long stable stretches.
            if (streak == 60) {
                streak = 0;
            }
        } else {
            streak = 0;
        }

    }

    /**
     * Sets the listener.
     *
     * @param listener the listener to set
     */
    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Adds to whatever stages are already held; only null clears them. lastEndTime comes from the
     * list's last element in list order, which need not be the latest stage in the set.
     */
    public final void setLevels(List<? extends SportLevel> levels) {
        if (levels != null) {
            this.levels.addAll(levels);
            if (!levels.isEmpty()) {
                this.lastEndTime = levels.get(levels.size() - 1).getEndTime();
            }
        } else {
            this.levels.clear();
            lastEndTime = 0;
        }
    }

    public final float getTotalScore() {
        return this.totalScore;
    }

    /**
     * Returns the smallest start time strictly after time, or null when there is none; unlike
     * levelAt it ignores end times.
     */
    public final SportLevel nextLevelAt(int time) {
        SportLevel level = new SportLevel();
        level.setStartTime(time);
        return levels.higher(level);
    }
}
