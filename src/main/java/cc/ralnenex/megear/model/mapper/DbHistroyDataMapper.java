/*
 * Turns a single HistoryRecord into a new RideMetrics, or returns null when the record is null.
 */
package cc.ralnenex.megear.model.mapper;

import cc.ralnenex.data.metric.RideMetrics;
import cc.ralnenex.megear.model.HistoryRecord;

public class DbHistroyDataMapper {

    public static RideMetrics transformToFit(HistoryRecord historyRecord) {
        RideMetrics o = null;
        if (historyRecord != null) {
            o =new RideMetrics();
            // The record's time becomes the start date and its speed the average speed. Altitude,
            // position, cadence and heart rate are passed to add methods as single values, while
            // distance, power, temperature and gear use setters.
            o.setStartDate(historyRecord.getTime());
            o.setAvgSpeed(Float.valueOf(historyRecord.getSpeed()));
            o.addAltitude(Float.valueOf(historyRecord.getAltitude()));
            o.addLatitude(Double.valueOf(historyRecord.getLatitude()));
            o.addLongitude(Double.valueOf(historyRecord.getLongitude()));
            o.addCadence(Integer.valueOf(historyRecord.getCadence()));
            o.addHeartRate(Integer.valueOf(historyRecord.getHeartRate()));
            o.setDistance(historyRecord.getDistance());
            o.setPower(Integer.valueOf(historyRecord.getPower()));
            o.setTemperature(Float.valueOf(historyRecord.getTemperature()));
            o.setGear(Integer.valueOf(historyRecord.getGear()));
        }
        return o;
    }

}
