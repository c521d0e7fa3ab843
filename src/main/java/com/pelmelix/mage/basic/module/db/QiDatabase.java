/*
 * Names the qi database, sets its schema version to 4 and defines its migrations: one that does
 * nothing and two that each add one INTEGER column to the History table.
 */
package com.pelmelix.mage.basic.module.db;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class QiDatabase {

  public static final String NAME = "qi";

  public static final int VERSION = 4;

  // Migration that performs no work
  public static class MigrationInit extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
    }
  }

  public static class MigrationInit2 extends AlterTableMigration<History> {

    public MigrationInit2(Class<History> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      // The call passes no default value, so rows already in the table get NULL in the new finish
      // column.
      addColumn(SQLiteType.INTEGER, "finish");
    }
  }

  public static class MigrationInit4 extends AlterTableMigration<History> {

    public MigrationInit4(Class<History> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      // Works like MigrationInit2, but for displayType, and existing rows likewise get NULL.
      addColumn(SQLiteType.INTEGER, "displayType");
    }
  }

}
