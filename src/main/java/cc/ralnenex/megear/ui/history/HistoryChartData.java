/*
 * Turns the RideMetrics records of one stored ride into chart data. addRecord passes each record
 * to a SessionAccumulator and takes the accumulator's total time, in whole seconds, as the x
 * value. It then appends entries to two sets of series: a thinned set held near maxPoints entries,
 * and a full set with every record. setHistory must run before any addRecord, because it creates
 * the accumulator that addRecord and buildSummary read, and it sets the thinning step from the
 * ride's sport time. Zone times are kept per zone in two maps and read back as bar entries.
 */
package cc.ralnenex.megear.ui.history;

import cc.ralnenex.fit.SessionAccumulator;
import cc.ralnenex.data.metric.HeartRateZone;
import cc.ralnenex.data.metric.RideMetrics;
import cc.ralnenex.data.metric.RideMetricsBuilder;
import cc.ralnenex.data.metric.TrainingZone;
import cc.ralnenex.training.convert.RecordConverter;
import com.pelmelix.mage.basic.module.db.History;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class HistoryChartData {

    private static final String TAG = "a";
    public static final Companion companion = new Companion();


    /**
     * x value of the latest record, set again by each addRecord; 0 before any record arrives.
     */
    private Long timeSeconds = 0L;
    private int elapsedSeconds;

    // Keeps the sampled chart series at about maxPoints entries
    public final void setElapsedSeconds(int i) {
        this.elapsedSeconds = i;
        // Math.round(float) returns an int, so the step is the rounded ratio: 1000 seconds over
        // maxPoints 250 gives 4, so every fourth record is charted; 620 seconds gives 2.48, which
        // rounds to 2.
        this.sampleInterval = Math.round(((float) this.elapsedSeconds) / this.maxPoints);
        // A ride shorter than half of maxPoints seconds rounds to 0, for example 100 / 250 = 0.4.
        // The step is forced to 1 so the modulo in addRecord never divides by zero.
        if (this.sampleInterval == 0) {
            this.sampleInterval = 1;
        }
    }

    /**
     * Every record passed to addRecord, in arrival order, added even when all its fields are null.
     */
    private final ArrayList<RideMetrics> fitRecords = new ArrayList<>();
    /**
     * Full series: one entry for each record whose field is non-null, not thinned by
     * sampleInterval.
     */
    private final ArrayList<Entry> speedSamples = new ArrayList<>();
    private final ArrayList<Entry> powerSamples = new ArrayList<>();
    private final ArrayList<Entry> cadenceSamples = new ArrayList<>();
    private final ArrayList<Entry> heartRateSamples = new ArrayList<>();
    private final ArrayList<Entry> altitudeSamples = new ArrayList<>();
    private final ArrayList<Entry> distanceSamples = new ArrayList<>();

    /**
     * Thinned series: only records whose index is a multiple of sampleInterval. The getters below
     * return four of these lists.
     */
    private final ArrayList<Entry> speedChartPoints = new ArrayList<>();
    private final ArrayList<Entry> powerChartPoints = new ArrayList<>();
    private final ArrayList<Entry> cadenceChartPoints = new ArrayList<>();
    private final ArrayList<Entry> heartRateChartPoints = new ArrayList<>();
    private final ArrayList<Entry> altitudeChartPoints = new ArrayList<>();
    private final ArrayList<Entry> distanceChartPoints = new ArrayList<>();

    /**
     * Index of the incoming record. It is compared with sampleInterval before it is incremented,
     * so the first record (index 0) is always charted.
     */
    private int recordCount;

    public final void addRecord(RideMetrics rideMetrics) {
        this.fitRecords.add(rideMetrics);
        SessionAccumulator accumulator = this.sessionBuilder;
        // sessionBuilder is created only by setHistory, so calling addRecord before it
        // dereferences null and throws a NullPointerException.
        accumulator.fillRecord(rideMetrics);
        // Read after fillRecord, so the x value includes the current record; the Long is unboxed
        // in the division below, and a null return would throw.
        Long totalDistance = this.sessionBuilder.getTotalTime();
        // The x value is the accumulator's total time integer-divided by 1000, for example
        // 12345 becomes 12. Every list in this call uses the same x value.
        this.timeSeconds = totalDistance / 1000L;
        // Only every sampleInterval-th record goes into the chart series
        if (this.recordCount % this.sampleInterval == 0) {
            // Each series goes to its own list (speed, power, heart rate, cadence, altitude);
            // temperature goes to distanceChartPoints. The full sample lists below use the same
            // pairing.
            if (rideMetrics.getSpeed() != null) {
                ArrayList<Entry> points = this.speedChartPoints;
                Long time = this.timeSeconds;
                float x = (float) time.longValue();
                Float speed = rideMetrics.getSpeed();
                points.add(new Entry(x, speed.floatValue()));
            }
            if (rideMetrics.getPower() != null) {
                ArrayList<Entry> points = this.powerChartPoints;
                Long time = this.timeSeconds;
                float x = (float) time.longValue();
                Integer power = rideMetrics.getPower();
                points.add(new Entry(x, (float) power.intValue()));
            }
            if (rideMetrics.getHeartRate() != null) {
                ArrayList<Entry> points = this.heartRateChartPoints;
                Long time = this.timeSeconds;
                float x = (float) time.longValue();
                Integer heartRate = rideMetrics.getHeartRate();
                points.add(new Entry(x, (float) heartRate.intValue()));
            }
            if (rideMetrics.getCadence() != null) {
                ArrayList<Entry> points = this.cadenceChartPoints;
                Long time = this.timeSeconds;
                float x = (float) time.longValue();
                Integer cadence = rideMetrics.getCadence();
                points.add(new Entry(x, (float) cadence.intValue()));
            }
            if (rideMetrics.getAltitude() != null) {
                ArrayList<Entry> points = this.altitudeChartPoints;
                Long time = this.timeSeconds;
                float x = (float) time.longValue();
                Float altitude = rideMetrics.getAltitude();
                points.add(new Entry(x, altitude.floatValue()));
            }
            if (rideMetrics.getTemperature() != null) {
                ArrayList<Entry> points = this.distanceChartPoints;
                Long time = this.timeSeconds;
                float x = (float) time.longValue();
                Float temperature = rideMetrics.getTemperature();
                // Temperature is rounded to the nearest whole number before it becomes the y
                // value, for example 21.6 becomes 22.0; the full series below does the same.
                points.add(new Entry(x, (float) Math.round(temperature.floatValue())));
            }
        }
        // Incremented after the thinning test, so the next record is tested against the following
        // index.
        this.recordCount++;
        if (rideMetrics.getSpeed() != null) {
            ArrayList<Entry> samples = this.speedSamples;
            Long time = this.timeSeconds;
            float x = (float) time.longValue();
            Float speed = rideMetrics.getSpeed();
            samples.add(new Entry(x, speed.floatValue()));
        }
        if (rideMetrics.getPower() != null) {
            ArrayList<Entry> samples = this.powerSamples;
            Long time = this.timeSeconds;
            float x = (float) time.longValue();
            Integer power = rideMetrics.getPower();
            samples.add(new Entry(x, (float) power.intValue()));
        }
        if (rideMetrics.getHeartRate() != null) {
            ArrayList<Entry> samples = this.heartRateSamples;
            Long time = this.timeSeconds;
            float x = (float) time.longValue();
            Integer heartRate = rideMetrics.getHeartRate();
            samples.add(new Entry(x, (float) heartRate.intValue()));
        }
        if (rideMetrics.getCadence() != null) {
            ArrayList<Entry> samples = this.cadenceSamples;
            Long time = this.timeSeconds;
            float x = (float) time.longValue();
            Integer cadence = rideMetrics.getCadence();
            samples.add(new Entry(x, (float) cadence.intValue()));
        }
        if (rideMetrics.getAltitude() != null) {
            ArrayList<Entry> samples = this.altitudeSamples;
            Long time = this.timeSeconds;
            float x = (float) time.longValue();
            Float altitude = rideMetrics.getAltitude();
            samples.add(new Entry(x, altitude.floatValue()));
        }
        if (rideMetrics.getTemperature() != null) {
            ArrayList<Entry> samples = this.distanceSamples;
            Long time = this.timeSeconds;
            float x = (float) time.longValue();
            Float temperature = rideMetrics.getTemperature();
            samples.add(new Entry(x, (float) Math.round(temperature.floatValue())));
        }
        // Per zone, the maps keep the value from the latest record that reported one. A null zone
        // time leaves the earlier value in place, and put replaces the old value rather than
        // adding to it.
        for (HeartRateZone heartRateZone : HeartRateZone.values()) {
            Long heartrateLevelTime = rideMetrics.getHeartrateLevelTime(heartRateZone);
            if (heartrateLevelTime != null) {
                this.fieldValues.put(heartRateZone, heartrateLevelTime);
            }
        }
        for (TrainingZone trainingZone : TrainingZone.values()) {
            Long powerLevelTime = rideMetrics.getPowerLevelTime(trainingZone);
            if (powerLevelTime != null) {
                this.extraFieldValues.put(trainingZone, powerLevelTime);
            }
        }
    }

    private History history;

    private SessionAccumulator sessionBuilder;

    /**
     * Heart-rate zone to time, read by getFieldEntries; zones never reported are absent rather
     * than zero.
     */
    private final HashMap<HeartRateZone, Long> fieldValues = new HashMap<>();
    /**
     * Power training zone to time, filled the same way and read by getExtraFieldEntries.
     */
    private final HashMap<TrainingZone, Long> extraFieldValues = new HashMap<>();
    /**
     * Records per charted point; 1 until setElapsedSeconds changes it, and never 0.
     */
    private int sampleInterval;
    private int maxPoints;

    public HistoryChartData() {
        this.sampleInterval = 1;
        this.maxPoints = 250;
    }

    public final History getHistory() {
        return this.history;
    }


    public final void setHistory(History history) {
        this.history = history;
        // A fresh accumulator replaces any earlier one, so buildSummary and the x values reflect
        // only records added after this call. The series lists and zone maps keep their earlier
        // entries.
        this.sessionBuilder = new SessionAccumulator();
        // Sport time is divided by 1000, for example 600000 gives 600 and a step of round(2.4) =
        // 2. When it is 0 or less, the step keeps its previous value, which is 1 on a new
        // instance.
        if (history.getSportTime() > 0) {
            setElapsedSeconds((int) history.getSportTime() / 1000);
        }
    }

    /**
     * The getters return the live lists, so later addRecord calls and changes by the caller show
     * through.
     */
    public final ArrayList<Entry> getSpeedChartPoints() {
        return this.speedChartPoints;
    }

    public final ArrayList<Entry> getPowerChartPoints() {
        return this.powerChartPoints;
    }

    public final ArrayList<Entry> getCadenceChartPoints() {
        return this.cadenceChartPoints;
    }

    public final ArrayList<Entry> getHeartRateChartPoints() {
        return this.heartRateChartPoints;
    }

    public final RideMetricsBuilder buildSummary() {
        // Converts the accumulator's totals into a RideMetricsBuilder; setHistory must run first,
        // because sessionBuilder starts as null.
        return RecordConverter.toSession(this.sessionBuilder);
    }

    public final ArrayList<BarEntry> getFieldEntries() {
        ArrayList<BarEntry> arrayList = new ArrayList<>();
        // HashMap iteration order is unspecified, so the bars come out in no fixed order; each
        // bar's x is the zone's code and its y is the stored time.
        for (Map.Entry<HeartRateZone, Long> next : this.fieldValues.entrySet()) {
            HeartRateZone key = next.getKey();
            long longValue = next.getValue().longValue();
            arrayList.add(new BarEntry(key.getCode(), longValue));
        }
        return arrayList;
    }

    public final ArrayList<BarEntry> getExtraFieldEntries() {
        ArrayList<BarEntry> arrayList = new ArrayList<>();
        for (Map.Entry<TrainingZone, Long> next : this.extraFieldValues.entrySet()) {
            TrainingZone key = next.getKey();
            long longValue = next.getValue().longValue();
            arrayList.add(new BarEntry(key.getCode(), longValue));
        }
        return arrayList;
    }

    /**
     * Empty holder with a private constructor; its only instance is the static companion field.
     */
    public final static class Companion {
        private Companion() {
        }
    }
}
