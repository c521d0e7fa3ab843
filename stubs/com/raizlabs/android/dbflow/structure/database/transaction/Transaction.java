// Stand-in for DBFlow's Transaction (DBFlow is not served): runs an ITransaction inside a database
// transaction, committed only when it returns normally. It runs at once on the calling thread.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class Transaction {
    private final DatabaseDefinition definition;
    private final ITransaction transaction;

    private Transaction(Builder builder) {
        definition = builder.definition;
        transaction = builder.transaction;
    }

    /** Runs the transaction. */
    public void b() {
        DatabaseWrapper database = definition.getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static final class Builder {
        private final ITransaction transaction;
        private final DatabaseDefinition definition;

        public Builder(ITransaction transaction, DatabaseDefinition definition) {
            this.transaction = transaction;
            this.definition = definition;
        }

        /** Builds the transaction. */
        public Transaction a() {
            return new Transaction(this);
        }
    }
}
