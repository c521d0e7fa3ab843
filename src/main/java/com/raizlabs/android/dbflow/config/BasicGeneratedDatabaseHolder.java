package com.raizlabs.android.dbflow.config;

import com.pelmelix.mage.basic.module.db.QiDatabase_Database;
import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;

/**
 * The database holder of the basic module that DBFlow's annotation processor would generate: the Date
 * converter and QiDatabase. MyApplication hands it to FlowManager.
 */
public final class BasicGeneratedDatabaseHolder extends DatabaseHolder {

    public BasicGeneratedDatabaseHolder() {
        typeConverters.put(Date.class, new DateConverter());
        addDatabaseDefinition(new QiDatabase_Database(this));
    }
}
