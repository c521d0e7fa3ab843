package com.pelmelix.mage.basic.module.db;

import com.raizlabs.android.dbflow.g.b.a_2;
import com.raizlabs.android.dbflow.g.b.b_2;
import com.raizlabs.android.dbflow.g.d_2;
import com.raizlabs.android.dbflow.i.b.i;

public class QiDatabase {

  public static final String NAME = "qi";

  public static final int VERSION = 4;

  // Migration that performs no work
  public static class MigrationInit extends b_2 {

    @Override
    public void migrate(i database) {
    }
  }

  /**
   * Adds the finish column to an existing history table; fresh tables already get it from
   * History_Table's CREATE TABLE.
   */
  public static class MigrationInit2 extends a_2<History> {

    public MigrationInit2(Class<History> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(d_2.INTEGER, "finish");
    }
  }

  /**
   * Does the same for displayType.
   */
  public static class MigrationInit4 extends a_2<History> {

    public MigrationInit4(Class<History> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(d_2.INTEGER, "displayType");
    }
  }

}
