/*
 * Turns a stream of FitRecord samples for one History into chart data: a full-resolution Entry
 * series per metric, a thinned copy of each series, and per-zone value maps that become BarEntry
 * lists. setHistory must run before addRecord, because it creates the RecordCollector that
 * addRecord writes every record into, and it derives sampleStep from the history's sport time.
 * addRecord writes each record to the collector first, then uses the collector's getSpeedTotal()
 * divided by 1000 as the x value for every point that record adds. getSummary hands the same
 * collector to TrackConverter, so the summary and the chart series come from the same records.
 */
package com.pelmelix.mage.course.ui.history;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.pelmelix.mage.basic.module.db.History;

import cc.ralnenex.fit.RecordCollector;
import cc.ralnenex.data.metric.HeartRateZone;
import cc.ralnenex.fit.model.FitRecord;
import cc.ralnenex.data.metric.TrainingZone;
import cc.ralnenex.data.metric.RideMetricsBuilder;
import cc.ralnenex.convert.TrackConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class HistoryChart
{
private static final String TAG = "a";

    public static final Companion2 COMPANION = new Companion2();

    /**
     * Null until setHistory is called.
     */
    private History history;

    /**
     * Shared x value for all entries added by the current record; recomputed in addRecord after
     * each write to the collector.
     */
    private long elapsedSeconds = 0;

    /**
     * Replaced by a new collector on each setHistory call, so getSummary covers only records added
     * after the latest call; addRecord needs it to be non-null.
     */
    private RecordCollector fitRecordSession;
    private int durationSeconds;
    /**
     * Stays 1 when setDurationSeconds never runs, which happens when sport time is zero or less,
     * so every record is then sampled.
     */
    private int sampleStep = 1;
    /**
     * Records seen so far; addRecord tests it against sampleStep before incrementing it, so the
     * first record (count 0) is always sampled.
     */
    private int recordCount;

    private final ArrayList<FitRecord> fitRecords = new ArrayList<>();

    private final ArrayList<Entry> speeds = new ArrayList<>();
    private final ArrayList<Entry> powers = new ArrayList<>();
    private final ArrayList<Entry> cadences = new ArrayList<>();
    private final ArrayList<Entry> heartRates = new ArrayList<>();
    private final ArrayList<Entry> altitudes = new ArrayList<>();
    private final ArrayList<Entry> distances = new ArrayList<>();

    /**
     * Thinned series holding only records whose index is a multiple of sampleStep, with the same x
     * values as the full series.
     */
    private final ArrayList<Entry> sampledSpeeds = new ArrayList<>();
    private final ArrayList<Entry> sampledPowers = new ArrayList<>();
    private final ArrayList<Entry> sampledCadences = new ArrayList<>();
    private final ArrayList<Entry> sampledHeartRates = new ArrayList<>();
    private final ArrayList<Entry> sampledAltitudes = new ArrayList<>();
    private final ArrayList<Entry> sampledDistances = new ArrayList<>();

    /**
     * Latest non-null value per zone, not a sum, because addRecord overwrites the entry on each
     * record that carries it.
     */
    private final HashMap<HeartRateZone, Long> fitFieldTotals = new HashMap<>();
    private final HashMap<TrainingZone, Long> secondaryFitFieldTotals = new HashMap<>();

    /**
     * Target number of points for the sampled series.
     */
    private int sampleInterval = 250;


    public final History getHistory()
    {
        return this.history;
    }

    public final void setHistory(History history)
    {
        this.history = history;

        this.fitRecordSession = new RecordCollector();

        if (this.history.getSportTime() > 0L) {
            // The cast applies to the millisecond value before the division, so 3,600,000 ms
            // becomes 3600 s.
            setDurationSeconds((int)this.history.getSportTime() / 1000);
        }
    }


    // Chooses the step so that the sampled series hold about sampleInterval points
    public final void setDurationSeconds(int seconds)
    {
        this.durationSeconds = seconds;
        // For example, 3600 s / 250 = 14.4, which rounds to 14, giving about 257 sampled points.
        this.sampleStep = Math.round((float) this.durationSeconds / this.sampleInterval);

        // Durations under 125 s round to 0; resetting the step to 1 prevents a modulo by zero in
        // addRecord and keeps every record.
        if (this.sampleStep == 0) {
            this.sampleStep = 1;
        }
    }

    /**
     * Order matters: the record goes to the collector first so elapsedSeconds reflects it, then
     * the sampled and full series are appended, then the zone maps are updated.
     */
    public final void addRecord(FitRecord fitRecord)
    {
        this.fitRecords.add(fitRecord);

        RecordCollector localRecordCollector = this.fitRecordSession;
        localRecordCollector.writeSample(fitRecord);

        localRecordCollector = this.fitRecordSession;

        // Long division truncates, so values from 0 to 999 all give an x of 0.
        this.elapsedSeconds = (localRecordCollector.getSpeedTotal() / 1000L);

        // Only every sampleStep-th record goes into the sampled series
        if (this.recordCount % this.sampleStep == 0)
        {
            // Each field is checked on its own, so a series gains a point only when the record
            // carries that field, and series can differ in length.
            if (fitRecord.getSpeed() != null) {
                ArrayList localArrayList = this.sampledSpeeds;
                Long localLong = Long.valueOf(this.elapsedSeconds);
                float f = (float)localLong.longValue();
                Float localFloat = fitRecord.getSpeed();
                localArrayList.add(new Entry(f, localFloat.floatValue()));
            }
            if (fitRecord.getCadence() != null) {
                ArrayList localArrayList = this.sampledCadences;
                Long localLong = Long.valueOf(this.elapsedSeconds);
                float f = (float)localLong.longValue();
                Integer localInteger = fitRecord.getCadence();
                localArrayList.add(new Entry(f, localInteger.intValue()));
            }
            if (fitRecord.getPower() != null) {
                ArrayList localArrayList = this.sampledPowers;
                Long localLong = Long.valueOf(this.elapsedSeconds);
                float f = (float)localLong.longValue();
                Integer localInteger = fitRecord.getPower();
                localArrayList.add(new Entry(f, localInteger.intValue()));
            }
            if (fitRecord.getHeartRate() != null) {
                ArrayList localArrayList = this.sampledHeartRates;
                Long localLong = Long.valueOf(this.elapsedSeconds);
                float f = (float)localLong.longValue();
                Integer localInteger = fitRecord.getHeartRate();
                localArrayList.add(new Entry(f, localInteger.intValue()));
            }
            if (fitRecord.getAltitude() != null) {
                ArrayList localArrayList = this.sampledAltitudes;
                Long localLong = Long.valueOf(this.elapsedSeconds);
                float f = (float)localLong.longValue();
                Float localFloat = fitRecord.getAltitude();
                localArrayList.add(new Entry(f, localFloat.floatValue()));
            }
            if (fitRecord.getDistance() != null) {
                ArrayList localArrayList = this.sampledDistances;
                Long localLong = Long.valueOf(this.elapsedSeconds);
                float f = (float)localLong.longValue();
                Float localFloat = fitRecord.getDistance();
                // Distance is rounded to the nearest whole unit before it is plotted.
                localArrayList.add(new Entry(f, Math.round(localFloat.floatValue())));
            }
        }
        // With a step of 14, records 0, 14, 28 and so on are sampled.
        this.recordCount += 1;
        if (fitRecord.getSpeed() != null)
        {
            ArrayList localArrayList = this.speeds;
            Long localLong = Long.valueOf(this.elapsedSeconds);
            float f = (float)localLong.longValue();
            Float localFloat = fitRecord.getSpeed();
            localArrayList.add(new Entry(f, localFloat.floatValue()));
        }
        if (fitRecord.getCadence() != null)
        {
            ArrayList localArrayList = this.cadences;
            Long localLong = Long.valueOf(this.elapsedSeconds);
            float f = (float)localLong.longValue();
            Integer localInteger = fitRecord.getCadence();
            localArrayList.add(new Entry(f, localInteger.intValue()));
        }
        if (fitRecord.getPower() != null)
        {
            ArrayList localArrayList = this.powers;
            Long localLong = Long.valueOf(this.elapsedSeconds);
            float f = (float)localLong.longValue();
            Integer localInteger = fitRecord.getPower();
            localArrayList.add(new Entry(f, localInteger.intValue()));
        }
        if (fitRecord.getHeartRate() != null)
        {
            ArrayList localArrayList = this.heartRates;
            Long localLong = Long.valueOf(this.elapsedSeconds);
            float f = (float)localLong.longValue();
            Integer localInteger = fitRecord.getHeartRate();
            localArrayList.add(new Entry(f, localInteger.intValue()));
        }
        if (fitRecord.getAltitude() != null)
        {
            ArrayList localArrayList = this.altitudes;
            Long localLong = Long.valueOf(this.elapsedSeconds);
            float f = (float)localLong.longValue();
            Float localFloat = fitRecord.getAltitude();
            localArrayList.add(new Entry(f, localFloat.floatValue()));
        }
        if (fitRecord.getDistance() != null)
        {
            ArrayList localArrayList = this.distances;
            Long localLong = Long.valueOf(this.elapsedSeconds);
            float f = (float)localLong.longValue();
            Float localFloat = fitRecord.getDistance();
            localArrayList.add(new Entry(f, Math.round(localFloat.floatValue())));
        }
        // Zones a record does not report keep their earlier value; zones never reported stay
        // absent from the map.
        for (HeartRateZone metric : HeartRateZone.values())
        {
            Long localLong = fitRecord.getValue(metric);
            if (localLong != null)
            {
                this.fitFieldTotals.put(metric, localLong);
            }
        }
        for (TrainingZone metric : TrainingZone.values())
        {
            Long localLong = fitRecord.getValue(metric);
            if (localLong != null)
            {
                this.secondaryFitFieldTotals.put(metric, localLong);
            }
        }
    }

    public final ArrayList<Entry> getSampledSpeeds() {
        return this.sampledSpeeds;
    }

    public final ArrayList<Entry> getSampledPowers() {
        return this.sampledPowers;
    }

    public final ArrayList<Entry> getSampledCadences() {
        return this.sampledCadences;
    }

    public final ArrayList<Entry> getSampledHeartRates() {
        return this.sampledHeartRates;
    }

    /**
     * Requires setHistory to have created the collector.
     */
    public final RideMetricsBuilder getSummary() {
        return TrackConverter.toDataModel(this.fitRecordSession);
    }

    /**
     * One bar per HeartRateZone seen so far, with the zone code as x and its latest value as y;
     * the order follows HashMap iteration, not zone order.
     */
    public final ArrayList<BarEntry> getSpeedEntries() {
        ArrayList<BarEntry> entries = new ArrayList<>();

        for (Map.Entry<HeartRateZone, Long> entry : fitFieldTotals.entrySet()) {
            HeartRateZone k = entry.getKey();
            long l = entry.getValue();
            entries.add(new BarEntry(k.getCode(), l));
        }
        return entries;
    }

    /**
     * Same as getSpeedEntries but over the TrainingZone map.
     */
    public final ArrayList<BarEntry> getSeriesEntries() {
        ArrayList<BarEntry> entries = new ArrayList<>();

        for (Map.Entry<TrainingZone, Long> entry : secondaryFitFieldTotals.entrySet()) {
            TrainingZone k = entry.getKey();
            long l = entry.getValue();
            entries.add(new BarEntry(k.getCode(), l));
        }
        return entries;
    }

    public static final class Companion2 {

        private Companion2(){}
    }
}
