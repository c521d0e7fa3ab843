/*
 * Registers everything QiDatabase needs with DBFlow's holder in the constructor: migrations keyed
 * by schema version, one model adapter per table and one query adapter per query model. The name
 * and version come from QiDatabase, so a new schema version also needs its migration added here.
 */
package com.pelmelix.mage.basic.module.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The QiDatabase definition that DBFlow's annotation processor would generate: the tables and query
 * models of QiDatabase and its migrations by version (MigrationInit2 adds `finish` at version 2,
 * MigrationInit4 adds `displayType` at version 4).
 */
public final class QiDatabase_Database extends DatabaseDefinition {

    public QiDatabase_Database(DatabaseHolder holder) {
        addMigration(1, new QiDatabase.MigrationInit());
        addMigration(2, new QiDatabase.MigrationInit2(History.class));
        // No migration is registered for version 3, so passing through version 3 changes no
        // schema.
        addMigration(4, new QiDatabase.MigrationInit4(History.class));
        addModelAdapter(new History_Table(holder, this), holder);
        addModelAdapter(new HistoryRecord_Table(holder, this), holder);
        addModelAdapter(new Rank_Table(this), holder);
        addModelAdapter(new DbUser_Table(this), holder);
        addModelAdapter(new DbBleDevice_Table(holder, this), holder);
        addModelAdapter(new DbAntPlusDevice_Table(holder, this), holder);
        addModelAdapter(new ConfigLayout_Table(this), holder);
        // Query models map query results to objects and get no table of their own.
        addQueryModelAdapter(new HistoryStage_QueryTable(this), holder);
        addQueryModelAdapter(new HistoryBestRecord_QueryTable(this), holder);
    }

    @Override
    public Class<?> getAssociatedDatabaseClassFile() {
        return QiDatabase.class;
    }

    @Override
    public String getDatabaseName() {
        return QiDatabase.NAME;
    }

    @Override
    public int getDatabaseVersion() {
        return QiDatabase.VERSION;
    }

    @Override
    public boolean isForeignKeysSupported() {
        // false leaves SQLite's foreign key checks off, so the database does not enforce a
        // HistoryRecord's link to its History.
        return false;
    }
}
