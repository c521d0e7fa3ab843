/*
 * Copies one stored history sample into a new FitRecord field by field, returning null when given
 * null.
 */
package com.pelmelix.mage.basic.module.mapper;

import cc.ralnenex.fit.model.FitRecord;

import com.pelmelix.mage.basic.module.db.HistoryRecord;

public class DbHistroyDataMapper {

    public static FitRecord transformToFit(HistoryRecord dbRecord) {
        FitRecord fitRecord = null;
        if (dbRecord != null) {
            fitRecord = new FitRecord();
            fitRecord.setTime(dbRecord.getTime());
            fitRecord.setSpeed(dbRecord.getSpeed());
            fitRecord.setAltitude(dbRecord.getAltitude());
            fitRecord.setLatitude(dbRecord.getLatitude());
            fitRecord.setLongitude(dbRecord.getLongitude());
            // Cadence, power and gear are narrowed with an (int) cast. A fractional stored value
            // loses its fraction toward zero, so 89.7 becomes 89.
            fitRecord.setCadence((int)dbRecord.getCadence());
            fitRecord.setHeartRate(dbRecord.getHeartRate());
            fitRecord.setDistance(dbRecord.getDistance());
            fitRecord.setPower((int) dbRecord.getPower());
            fitRecord.setTemperature(dbRecord.getTemperature());
            fitRecord.setGear((int) dbRecord.getGear());
        }
        return fitRecord;
    }
}
