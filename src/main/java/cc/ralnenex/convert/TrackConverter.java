package cc.ralnenex.convert;

import cc.ralnenex.fit.RecordCollector;
import cc.ralnenex.fit.model.FitRecord;
import cc.ralnenex.fit.model.SummaryData;

import com.cybelio.sdk.ai;
import com.cybelio.sdk.dz;

/**
 * Converts track points between FitRecord and dz, and copies a RecordCollector summary into
 * SummaryData.
 */
public class TrackConverter {


    /**
     * 180 degrees maps to 2^31 semicircles, so one degree is about 11930464.71 semicircles.
     */
    public static final double DEGREES_TO_SEMICIRCLES = (Math.pow(2.0d, 31.0d) / 180.0d);
    public static final double SEMICIRCLES_TO_DEGREES = (180.0d / Math.pow(2.0d, 31.0d));

    public static double semicirclesToDegrees(int v) {
        return SEMICIRCLES_TO_DEGREES * ((double) v);
    }

    /**
     * The cast truncates toward zero: 1.0 degree gives 11930464. At +180 the product is 2^31,
     * which Java's narrowing clamps to Integer.MAX_VALUE.
     */
    public static int degreesToSemicircles(double v) {
        return (int) (DEGREES_TO_SEMICIRCLES * v);
    }

    /**
     * Returns null for a null input. Each optional field is copied in its own try block, so a
     * failure on one field leaves the others set. Fields whose getter returns null stay unset.
     */
    public static FitRecord toAppPoint(dz remote) {
        FitRecord pt = null;
        if (remote != null) {
            pt = new FitRecord();
            // The timestamp is outside any try block, so an exception here reaches the caller.
            pt.setTimestamp(remote.a().b());
            try {
                if (remote.j() != null) {
                    pt.setSpeed(remote.j().floatValue());
                }
            } catch (Exception e) {

            }
            try {
                if (remote.d() != null) {
                    pt.setHeartRate(remote.d());
                }

            } catch (Exception e) {

            }
            try {
                if (remote.k() != null) {
                    pt.setDistance(remote.k());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (remote.b() != null) {
                    pt.setCadence(remote.b());
                }

            } catch (Exception e) {

            }
            // This writes the heart-rate field a second time. When both d() and c() are non-null,
            // the value from c() is kept.
            try {
                if (remote.c() != null) {
                    pt.setHeartRate(remote.c());
                }

            } catch (Exception e) {

            }

            try {
                if (remote.l() != null) {
                    pt.setAltitude(remote.l());
                }

            } catch (Exception e) {

            }
            try {
                if (remote.e() != null) {
                    pt.setGear(Integer.valueOf(remote.e().intValue()));
                }

            } catch (Exception e) {

            }
            try {
                if (remote.i() != null) {
                    pt.setGrade(Integer.valueOf(remote.i().intValue()));
                }

            } catch (Exception e) {

            }
            try {
                if (remote.m() != null) {
                    pt.setTorque(Float.valueOf(remote.m().floatValue()));
                }

            } catch (Exception e) {

            }
            try {
                if( remote.n() != null){
                    pt.setTemperature(remote.n());
                }
            }catch (Exception e){

            }

        }
        return pt;
    }

    /**
     * Returns null for a null input. Optional fields are written only when the FitRecord value is
     * non-null.
     */
    public static dz toRemotePoint(FitRecord closeTo) {
        dz Record = null;
        if (closeTo != null) {
            Record = new dz();
            Record.e(Integer.valueOf(2));
            Record.a(new ai(closeTo.getTimestamp()));
            Record.b(closeTo.getAltitude());
            if (closeTo.getTimerTime() != null) {
                Record.a(closeTo.getTimerTime());
            }
            if (closeTo.getGrade() != null) {
                Record.c(closeTo.getGrade());
            }
            // Latitude and longitude are written only as a pair, so a record never carries only
            // one coordinate.
            if (!(closeTo.getLatitude() == null || closeTo.getLongitude() == null)) {
                Record.a(Integer.valueOf(degreesToSemicircles(closeTo.getLatitude().doubleValue())));
                Record.b(Integer.valueOf(degreesToSemicircles(closeTo.getLongitude().doubleValue())));
            }
            if (closeTo.getDistance() != null) {
                Record.c( closeTo.getDistance());
            }
            if (closeTo.getSpeedShort() != null) {
                Record.a(Short.valueOf(closeTo.getSpeedShort().shortValue()));
            }
            if (closeTo.getCadenceShort() != null) {
                Record.b(Short.valueOf(closeTo.getCadenceShort().shortValue()));
            }
            if (closeTo.getHeartRateByte() != null) {
                Record.a(Byte.valueOf(closeTo.getHeartRateByte().byteValue()));
            }
            // The zero ensures the field is always set. A non-null torque replaces it.
            Record.d(0.0f);
            if (closeTo.getTorque() != null) {
                Record.d(closeTo.getTorque());
            }
        }
        return Record;
    }

    /**
     * Returns null for a null summary. Otherwise each getter is passed to the setter of the
     * matching name.
     */
    public static SummaryData toDataModel(RecordCollector summary) {
        if (summary != null) {
            return new SummaryData()
                    .setTemperature(summary.getTemperature())
                    .setDistanceKm(summary.getDistanceKm())
                    .setPowerRaw(summary.getPowerRaw())
                    .setGradeAvg(summary.getGradeAvg())
                    .setSlope(summary.getSlope())
                    .setLeftBalance(summary.getLeftBalance())
                    .setRightBalance(summary.getRightBalance())
                    .setStrokeCount(summary.getStrokeCount())
                    .setCadenceTotal(summary.getCadenceTotal())
                    .setPowerAvg(summary.getPowerAvgInt())
                    .setPowerMax(summary.getPowerMaxInt())
                    .setHeartRateRest(summary.getHeartRateRest())
                    .setHeartRateLast(summary.getHeartRateLast())
                    .setHeartRateSum(summary.getHeartRateSum())
                    .setGradient(summary.getGradient())
                    .setAltitude(summary.getAltitude())
                    .setCadence(summary.getCadence())
                    .setSpeedMax(summary.getSpeedMax())
                    .setGradeAvg(summary.getGradeAvg())
                    .setSpeedTotal(summary.getSpeedTotal())
                    .setPowerFromSpeed(summary.getPowerFromSpeed())
                    .setTemperatureAvg(summary.getTemperatureAvg())
                    .setTemperatureMax(summary.getTemperatureMax())
                    .setTemperatureMin(summary.getTemperatureMin())
                    .setHeartRateMax(summary.getHeartRateMax())
                    .setCadenceNow(summary.getCadenceNow())
                    .setSpeed(summary.getSpeed())
                    .setStrokeMin(summary.getStrokeMin())
                    .setStrokeAvg(summary.getStrokeAvg())
                    .setStrokeTotal(summary.getStrokeTotal())
                    .setEnergy(summary.getEnergy())
                    .setSpeedAvg(summary.getSpeedAvg());
        }
        return null;
    }

}
