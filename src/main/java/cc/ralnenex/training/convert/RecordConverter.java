/*
 * Converts between the app's RideMetrics records and the TrackPoint type from com.app.dispatch,
 * and copies session totals into a RideMetricsBuilder. Positions move between degrees and
 * semicircles, where 2^31 semicircles equal 180 degrees. toTrackPoint reads a TrackPoint into
 * RideMetrics, and toProto goes the other way. toSession gives back a builder that has not been
 * built yet. Every converter returns null for null input.
 */
package cc.ralnenex.training.convert;

import cc.ralnenex.data.metric.RideMetrics;
import cc.ralnenex.data.metric.RideMetricsBuilder;

import com.app.dispatch.DateTime;
import com.app.dispatch.TrackPoint;

public class RecordConverter {
    /**
     * Multiply by this to get degrees: 2^30 semicircles times 180/2^31 gives 90.0.
     */
    public static final double SEMICIRCLES_TO_DEGREES =
            180.0 / Math.pow(2, 31);
    public static final double DEGREES_TO_SEMICIRCLES = Math.pow(2, 31) / 180.0;
    public static double semicirclesToDegrees(int semicircles) {
        return semicircles * SEMICIRCLES_TO_DEGREES;
    }
    /**
     * The cast truncates toward zero, so 90.0 gives exactly 1073741824 and any fraction of a
     * semicircle is dropped. 180.0 would give 2^31, which is beyond int range and saturates to
     * Integer.MAX_VALUE.
     */
    public static int degreesToSemicircles(double degrees){
        return (int)(degrees * DEGREES_TO_SEMICIRCLES);
    }
    /**
     * Despite its name, this builds a RideMetrics from a TrackPoint. Only the timestamp is read
     * outside a try, so an exception from it reaches the caller. Each other field sits in its own
     * try, so a getter that throws leaves just that field unset while the rest still copy.
     */
    public static RideMetrics toTrackPoint(TrackPoint trackPoint) {
        RideMetrics metrics = null;
        if(trackPoint!=null) {
            metrics = new RideMetrics();
            metrics.setTimestampMillis(trackPoint.getTimestamp().getMillis());
            try {
                if (trackPoint.getAltitude()!=null) {
                    // Altitude and calories are narrowed with floatValue, while temperature and
                    // heart rate use intValue and lose any fraction.
                    metrics.setAltitude(trackPoint.getAltitude().floatValue());
                } //altitude();
            }catch (Exception e){}
            try {
                if (trackPoint.getSpeed()!=null) {
                    metrics.setSpeed(trackPoint.getSpeed());
                } //speed();
            }catch (Exception e){}
            try {
                if (trackPoint.getCadence()!=null) {
                    metrics.setCadence(trackPoint.getCadence());
                }  //cadence();
            }catch (Exception e){e.printStackTrace();}
            try {
                if (trackPoint.getPower()!=null) {
                    metrics.setPower(trackPoint.getPower());
                }  //power();
            }catch (Exception e){}
            try {
                if (trackPoint.getDistance()!=null) {
                    metrics.setDistance(trackPoint.getDistance());
                }
            }catch (Exception e){}
            try {
                if (trackPoint.getGrade()!=null) {
                    metrics.setGrade(trackPoint.getGrade());
                }
            }catch (Exception e){}
            try {
                if (trackPoint.getTemperature()!=null) {
                    metrics.setTemperature(trackPoint.getTemperature().intValue());
                } //temperature();
            }catch (Exception e){}
            try {
                if (trackPoint.getHeartRate()!=null) {
                    metrics.setHeartRate(trackPoint.getHeartRate().intValue());
                }
            }catch (Exception e){}
            try {
                if (trackPoint.getCalories()!=null) {
                    metrics.setCalories(trackPoint.getCalories().floatValue());
                }
            }catch (Exception e){}
            try {
                if (trackPoint.getAccuracy()!=null) {
                    metrics.setAccuracy(trackPoint.getAccuracy());
                }
            }catch (Exception e){}
        }
        return metrics;
    }
    /**
     * Copies each session total straight across into a new builder, and the caller still has to
     * build the result. A null activity yields null, not an empty builder.
     */
    public static RideMetricsBuilder toSession(cc.ralnenex.fit.SessionAccumulator activity) {
        if(activity!=null) {
            return new RideMetricsBuilder()
                    // 设备状态
                    .crankLengthCm(activity.getCrankLengthCm())
                    .deviceId(activity.getDeviceId())                    //deviceId()
                    .externalHrSource(activity.getExternalHrSource())               //externalHrSource()
                    .externalPowerSource(activity.getExternalPowerSource())            //externalPowerSource()
                    .externalCadenceSource(activity.getExternalCadenceSource())

                    .sportType(activity.getSportType())
                    .subSportType(activity.getSubSportType())
                    //车速状态
                    .maxSpeedMpsWithAntFEC(activity.getMaxSpeedMpsWithAntFEC())              //maxSpeedMpsWithAntFEC()
                    .maxSpeedMpsWithGPS(activity.getMaxSpeedMpsWithGPS())              //maxSpeedMpsWithGPS()
                    .avgSpeedMpsWithAntFEC(activity.getAvgSpeedMpsWithAntFEC())              //avgSpeedMpsWithAntFEC()
                    .avgSpeedMpsWithGPS(activity.getAvgSpeedMpsWithGPS())              //avgSpeedMpsWithGPS()
                    //心律
                    .avgHeartRate(activity.getAvgHeartRate())                    //avgHeartRate()
                    .maxHeartRate(activity.getMaxHeartRate())					//maxHeartRate()

                    .minHeartRate(activity.getMinHeartRate())                    //minHeartRate()
                    //功率
                    .avgPower(activity.getAvgPower())                    //avgPower()
                    .maxPower(activity.getMaxPower())                         //maxPower()
                    .minPower(activity.getMinPower())
                    .normalizedPower(activity.getNormalizedPower())

                    .externalPowerSource(activity.getExternalPowerSource())
                    .accuTotalAscent(activity.getAccuTotalAscent())                    //accuTotalAscent()
                    .accuTotalDescent(activity.getAccuTotalDescent())

                    .lapCount(activity.getLapCount())

                    .avgLapTimeMillis(activity.getAvgLapTimeMillis())                    //avgLapTimeMillis()
                    .bestLapTimeMillis(activity.getBestLapTimeMillis())
                    .intervalSeconds(activity.getIntervalSeconds())                    //intervalSeconds()

                    .startTimeMillis(activity.getStartTimeMillis())                    //startTimeMillis()
                    .durationMillis(activity.getDurationMillis())                    //durationMillis()
                    //踏频
                    .avgCadence(activity.getAvgCadence())              //avgCadence()
                    .maxCadence(activity.getMaxCadence())              //maxCadence()
                    .minCadence(activity.getMinCadence())              //minCadence()
                    .lengthMeters(activity.getLengthMeters())                 //lengthMeters()
                    //时间状态
                    .endTimeMillis(activity.getEndTimeMillis())                    //endTimeMillis()
                    ;
        }
        return null;
    }

    /**
     * Reverse of toTrackPoint: writes a TrackPoint from RideMetrics, converting latitude and
     * longitude to semicircles.
     */
    public static TrackPoint toProto(RideMetrics trackPoint) {
        TrackPoint point = null;
        if(trackPoint!=null) {
            point = new TrackPoint();
            point.setSourceType(2);
            point.setTimestamp(new DateTime(trackPoint.getTimestampMillis()));
            point.setPower(trackPoint.getPower());
            if (trackPoint.getSpeed() != null) point.setSpeed(trackPoint.getSpeed());
            if (trackPoint.getDistance() != null) point.setDistance(trackPoint.getDistance());
            // Position is set only when both coordinates exist, so if only one is known, both stay
            // unset.
            if (trackPoint.getLatitude() != null && trackPoint.getLongitude() != null) {
                point.setPositionLat(degreesToSemicircles(trackPoint.getLatitude().doubleValue()));
                point.setPositionLong(degreesToSemicircles(trackPoint.getLongitude().doubleValue()));
            }
            if (trackPoint.getAltitude() != null) point.setAltitude(trackPoint.getAltitude());
            // shortValue and byteValue keep only the low bits, so an out-of-range value wraps: a
            // temperature of 130 becomes -126.
            if (trackPoint.getHeartRate() != null) point.setHeartRate(trackPoint.getHeartRate().shortValue());
            if (trackPoint.getCadence() != null) point.setCadence(trackPoint.getCadence().shortValue());
            if (trackPoint.getTemperature() != null) point.setTemperature(trackPoint.getTemperature().byteValue());
            // Grade defaults to 0.0 so the point always carries one; a grade that is present then
            // overwrites it.
            point.setGrade(0.0f);
            if (trackPoint.getGrade() != null) point.setGrade(trackPoint.getGrade());
        }
        return point;
    }
}
