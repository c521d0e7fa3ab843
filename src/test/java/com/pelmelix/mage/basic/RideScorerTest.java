package com.pelmelix.mage.basic;

import static org.junit.Assert.assertEquals;

import com.pelmelix.mage.basic.data.repository.intensity.RideScorer;
import com.pelmelix.mage.basic.module.SportLevel;

import cc.ralnenex.fit.model.FitRecord;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The score of a course ride: cadence against the level's rpm, weighted by resistance, run bonuses. */
public class RideScorerTest {

    private static SportLevel level(int start, int end, int resistance, int rpm) {
        SportLevel level = new SportLevel(start, end, resistance);
        level.setRpm(rpm);
        return level;
    }

    private static FitRecord record(int second, int cadence, int gear) {
        return new FitRecord().setTime(new Date(second * 1000L)).setCadence(cadence).setGear(gear);
    }

    @Test
    public void stableCadenceAtTheLevelsResistanceScoresFullAndEarnsTheRunBonus() {
        RideScorer scorer = new RideScorer();
        scorer.setLevels(Arrays.asList(level(10, 100, 8, 80)));
        List<Float> bonuses = new ArrayList<>();
        scorer.setListener(new RideScorer.Listener() {
            @Override
            public void onScoreChanged(float score) {
            }

            @Override
            public void onLevelScored(int run, float score) {
                bonuses.add(score);
            }
        });

        // Before the first level nothing is scored.
        scorer.onRecord(record(5, 80, 8));
        assertEquals(0f, scorer.getScore(), 0f);
        assertEquals(0, scorer.getPoints().size());

        // 76 of 80 rpm (95 %) scores 100 a record; the 10th stable record adds 500.
        for (int second = 10; second < 20; second++) {
            scorer.onRecord(record(second, 76, 8));
        }
        assertEquals(1500f, scorer.getScore(), 0.01f);
        assertEquals(500f, bonuses.get(9), 0.01f);
        assertEquals(10, scorer.getPoints().size());
        assertEquals(80f, scorer.getPoints().get(0).getY(), 0f);
        assertEquals(10f, scorer.getPoints().get(0).getX(), 0f);
    }

    @Test
    public void lowResistanceLowersTheWeightAndUnstableCadenceBreaksTheRun() {
        RideScorer scorer = new RideScorer();
        scorer.setLevels(Arrays.asList(level(0, 100, 8, 80)));

        // Resistance 5 on a level of 8: weight 0.7; 60 of 80 rpm (75 %) scores 60 → 42.
        scorer.onRecord(record(0, 60, 5));
        assertEquals(42f, scorer.getScore(), 0.01f);

        // Nine stable records, one unstable, nine stable: no run reaches 10, so no bonus.
        RideScorer broken = new RideScorer();
        broken.setLevels(Arrays.asList(level(0, 100, 8, 80)));
        for (int second = 0; second < 19; second++) {
            broken.onRecord(record(second, second == 9 ? 40 : 80, 8));
        }
        assertEquals(18 * 100f, broken.getScore(), 0.01f);
    }
}
