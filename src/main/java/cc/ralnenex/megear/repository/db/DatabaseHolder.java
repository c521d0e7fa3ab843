/*
 * Holds a DBFlow migration whose migrate step runs no statements, so the schema stays as it is.
 */
package cc.ralnenex.megear.repository.db;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class DatabaseHolder {

    public static class NoOpAdapter extends com.raizlabs.android.dbflow.sql.migration.BaseMigration {
        @Override
        public void migrate(DatabaseWrapper wrapper) {
            // intentionally does nothing
        }
    }

}
