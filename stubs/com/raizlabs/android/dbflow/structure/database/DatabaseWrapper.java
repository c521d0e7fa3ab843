// Stand-in for DBFlow's DatabaseWrapper (DBFlow is not served): the open database the adapters,
// queries, migrations and transactions work on.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseWrapper {
    void execSQL(String query);

    /** Runs one statement with its values bound as parameters. */
    void execSQL(String query, Object[] args);

    FlowCursor rawQuery(String query, String[] args);

    DatabaseStatement compileStatement(String query);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    int getVersion();
}
