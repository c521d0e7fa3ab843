/*
 * Initialises DBFlow with the generated database holder and has QiDatabase opened through
 * SQLCipherHelperImpl, so tests get the database the app's repositories expect before any of them
 * read or write it.
 */
package com.pelmelix.mage.basic;

import android.content.Context;

import com.pelmelix.mage.basic.module.db.QiDatabase;
import com.pelmelix.mage.basic.module.db.SQLCipherHelperImpl;
import com.raizlabs.android.dbflow.config.BasicGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

/** Opens QiDatabase the way the app's MyApplication.initDatabase does. */
final class TestDatabase {
    private TestDatabase() {
    }

    static void init(Context context) {
        FlowManager.init(FlowConfig.builder(context)
                .addDatabaseHolder(BasicGeneratedDatabaseHolder.class)
                .addDatabaseConfig(DatabaseConfig.builder(QiDatabase.class)
                        .openHelper((db, listener) -> new SQLCipherHelperImpl(context, db, listener))
                        .build())
                .build());
    }
}
