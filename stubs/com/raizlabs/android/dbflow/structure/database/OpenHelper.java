// Stand-in for DBFlow's OpenHelper (DBFlow is not served): opens a database definition's database.
package com.raizlabs.android.dbflow.structure.database;

public interface OpenHelper {
    DatabaseWrapper getDatabase();

    void closeDB();
}
