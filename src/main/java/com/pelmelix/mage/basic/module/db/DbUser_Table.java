/*
 * Maps DbUser objects to rows of the user table and back for DBFlow's ModelAdapter. Fourteen
 * columns, id through key, appear in one fixed order in ALL_COLUMN_PROPERTIES, in the insert and
 * update SQL and in their binders, so a placeholder's position identifies its column. Rows are
 * keyed by id: the delete statement, the update's WHERE clause, exists and the primary condition
 * clause all match on it. No type converter takes part; each value is bound and read as the model
 * holds it.
 */
package com.pelmelix.mage.basic.module.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DbUser_Table extends ModelAdapter<DbUser> {

  /**
   * id is the INTEGER primary key declared in getCreationQuery and the only column used to match
   * rows.
   */
  public static final Property<Long> id = new Property<>(DbUser.class, "id");

  public static final Property<String> registerDate = new Property<>(DbUser.class, "registerDate");

  public static final Property<String> name = new Property<>(DbUser.class, "name");

  public static final Property<String> avatarPath = new Property<>(DbUser.class, "avatarPath");

  public static final Property<String> birthday = new Property<>(DbUser.class, "birthday");

  public static final Property<Integer> sex = new Property<>(DbUser.class, "sex");

  public static final Property<Integer> weight = new Property<>(DbUser.class, "weight");

  public static final Property<Integer> height = new Property<>(DbUser.class, "height");

  public static final Property<Integer> ftp = new Property<>(DbUser.class, "ftp");

  public static final Property<String> userSequence = new Property<>(DbUser.class, "userSequence");

  public static final Property<String> unitDistance = new Property<>(DbUser.class, "unitDistance");

  public static final Property<String> unitEnergy = new Property<>(DbUser.class, "unitEnergy");

  public static final Property<String> token = new Property<>(DbUser.class, "token");

  /**
   * KEY is also an SQL keyword; the backticks around every column name in this class's SQL let it
   * serve as a column name.
   */
  public static final Property<String> key = new Property<>(DbUser.class, "key");

  /**
   * Order must match getCompiledStatementQuery and getUpdateStatementQuery, since the binders fill
   * placeholders by position.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, registerDate, name, avatarPath, birthday, sex, weight, height, ftp, userSequence, unitDistance, unitEnergy, token, key};

  public DbUser_Table(DatabaseDefinition databaseDefinition) {
    // Only the definition is needed here, unlike DbBleDevice_Table, as no column of this table
    // goes through a type converter.
    super(databaseDefinition);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DbUser model) {
    // longValue() is called on getId(), so the model's id must be set before a delete; a null id
    // throws NullPointerException at this line.
    statement.a(1, model.getId().longValue());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DbUser model, int start) {
    // With start 0 the values fill placeholders 1 to 14 of getCompiledStatementQuery; a larger
    // start shifts all fourteen by the same amount, for example start 2 gives 3 to 16.
    statement.a(start + 1, model.getId().longValue());
    statement.b(start + 2, model.getRegisterDate());
    statement.b(start + 3, model.getName());
    statement.b(start + 4, model.getAvatarPath());
    statement.b(start + 5, model.getBirthday());
    statement.a(start + 6, model.getSex());
    statement.a(start + 7, model.getWeight());
    statement.a(start + 8, model.getHeight());
    statement.a(start + 9, model.getFtp());
    statement.b(start + 10, model.getUserSequence());
    statement.b(start + 11, model.getUnitDistance());
    statement.b(start + 12, model.getUnitEnergy());
    statement.b(start + 13, model.getToken());
    statement.b(start + 14, model.getKey());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DbUser model) {
    // The id is passed as getId() returns it, without the longValue() call the statement binders
    // make.
    values.put("`id`", model.getId());
    values.put("`registerDate`", model.getRegisterDate());
    values.put("`name`", model.getName());
    values.put("`avatarPath`", model.getAvatarPath());
    values.put("`birthday`", model.getBirthday());
    values.put("`sex`", model.getSex());
    values.put("`weight`", model.getWeight());
    values.put("`height`", model.getHeight());
    values.put("`ftp`", model.getFtp());
    values.put("`userSequence`", model.getUserSequence());
    values.put("`unitDistance`", model.getUnitDistance());
    values.put("`unitEnergy`", model.getUnitEnergy());
    values.put("`token`", model.getToken());
    values.put("`key`", model.getKey());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DbUser model) {
    statement.a(1, model.getId().longValue());
    statement.b(2, model.getRegisterDate());
    statement.b(3, model.getName());
    statement.b(4, model.getAvatarPath());
    statement.b(5, model.getBirthday());
    statement.a(6, model.getSex());
    statement.a(7, model.getWeight());
    statement.a(8, model.getHeight());
    statement.a(9, model.getFtp());
    statement.b(10, model.getUserSequence());
    statement.b(11, model.getUnitDistance());
    statement.b(12, model.getUnitEnergy());
    statement.b(13, model.getToken());
    statement.b(14, model.getKey());
    // Position 15 is the WHERE `id`=? placeholder and gets the same id as position 1, so the row
    // is found by the id the model holds now; after changing a model's id, an update does not
    // touch the row stored under the old id.
    statement.a(15, model.getId().longValue());
  }

  @Override
  public final boolean exists(DbUser model, DatabaseWrapper wrapper) {
    // The only condition comes from getPrimaryConditionClause, so the check depends on id alone.
    return SQLite.b().a(DbUser.class).a(new SQLOperator[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `user`(`id`,`registerDate`,`name`,`avatarPath`,`birthday`,`sex`,`weight`,`height`,`ftp`,`userSequence`,`unitDistance`,`unitEnergy`,`token`,`key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `user`(`id` INTEGER, `registerDate` TEXT, `name` TEXT, `avatarPath` TEXT, `birthday` TEXT, `sex` INTEGER, `weight` INTEGER, `height` INTEGER, `ftp` INTEGER, `userSequence` TEXT, `unitDistance` TEXT, `unitEnergy` TEXT, `token` TEXT, `key` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `user` WHERE `id`=?";
  }

  @Override
  public final Class<DbUser> getModelClass() {
    return DbUser.class;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbUser model) {
    OperatorGroup clause = OperatorGroup.i();
    clause.b(id.b(model.getId()));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // Labels are backtick-quoted, so a lookup succeeds only when QueryBuilder.c returns the name
    // in that form; any other name reaches the default and throws IllegalArgumentException.
    switch (QueryBuilder.c(name)) {
      case "`id`": {
        return id;
      }
      case "`registerDate`": {
        return registerDate;
      }
      case "`name`": {
        // this.name refers to the static property, which the parameter name otherwise shadows.
        return this.name;
      }
      case "`avatarPath`": {
        return avatarPath;
      }
      case "`birthday`": {
        return birthday;
      }
      case "`sex`": {
        return sex;
      }
      case "`weight`": {
        return weight;
      }
      case "`height`": {
        return height;
      }
      case "`ftp`": {
        return ftp;
      }
      case "`userSequence`": {
        return userSequence;
      }
      case "`unitDistance`": {
        return unitDistance;
      }
      case "`unitEnergy`": {
        return unitEnergy;
      }
      case "`token`": {
        return token;
      }
      case "`key`": {
        return key;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`user`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Every column, id included, is set and the row is then matched on id again;
    // bindToUpdateStatement supplies the 15 values for these 15 placeholders.
    return "UPDATE `user` SET `id`=?,`registerDate`=?,`name`=?,`avatarPath`=?,`birthday`=?,`sex`=?,`weight`=?,`height`=?,`ftp`=?,`userSequence`=?,`unitDistance`=?,`unitEnergy`=?,`token`=?,`key`=? WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbUser model) {
    // Each column is read by its name, so the cursor's column order does not matter; unlike
    // DbBleDevice_Table, no column here has an explicit branch for a missing or NULL value.
    model.setId(cursor.e("id"));
    model.setRegisterDate(cursor.a("registerDate"));
    model.setName(cursor.a("name"));
    model.setAvatarPath(cursor.a("avatarPath"));
    model.setBirthday(cursor.a("birthday"));
    model.setSex(cursor.b("sex"));
    model.setWeight(cursor.b("weight"));
    model.setHeight(cursor.b("height"));
    model.setFtp(cursor.b("ftp"));
    model.setUserSequence(cursor.a("userSequence"));
    model.setUnitDistance(cursor.a("unitDistance"));
    model.setUnitEnergy(cursor.a("unitEnergy"));
    model.setToken(cursor.a("token"));
    model.setKey(cursor.a("key"));
  }

  @Override
  public final DbUser newInstance() {
    return new DbUser();
  }
}
