/*
 * Maps DbUser objects to and from a SQLite table named user, as a DBFlow ModelAdapter. The table
 * has fourteen columns with id as primary key. The static column properties, the CREATE, INSERT
 * and UPDATE strings, the insert and update binders, bindToInsertValues and loadFromCursor all
 * list the columns in one order. Positional binding relies on that order matching the
 * placeholders. Insert binds fourteen values, and update binds those plus id again for its WHERE
 * clause. Delete, exists and getPrimaryConditionClause use id alone.
 */
package cc.ralnenex.megear.model.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DbUser_Table extends ModelAdapter<DbUser> {
	/**
	 * Primary key column; getPrimaryConditionClause, the update WHERE clause and the delete
	 * statement all match rows on this value alone.
	 */
	public static final Property<Long> id = new Property<Long>(DbUser.class, "id");

	public static final Property<String> registerDate = new Property<String>(DbUser.class, "registerDate");

	public static final Property<String> name = new Property<String>(DbUser.class, "name");

	public static final Property<String> avatarPath = new Property<String>(DbUser.class, "avatarPath");

	public static final Property<String> birthday = new Property<String>(DbUser.class, "birthday");

	public static final Property<Integer> sex = new Property<Integer>(DbUser.class, "sex");

	public static final Property<Integer> weight = new Property<Integer>(DbUser.class, "weight");

	public static final Property<Integer> height = new Property<Integer>(DbUser.class, "height");

	public static final Property<Integer> ftp = new Property<Integer>(DbUser.class, "ftp");

	public static final Property<String> userSequence = new Property<String>(DbUser.class, "userSequence");

	public static final Property<String> unitDistance = new Property<String>(DbUser.class, "unitDistance");

	public static final Property<String> unitEnergy = new Property<String>(DbUser.class, "unitEnergy");

	public static final Property<String> token = new Property<String>(DbUser.class, "token");

	public static final Property<String> key = new Property<String>(DbUser.class, "key");

	/**
	 * Keeps the column order of the creation and insert queries; adding or moving a column means
	 * changing this array, both query strings, the three bind methods and loadFromCursor together.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] { id, registerDate, name, avatarPath, birthday, sex, weight, height, ftp, userSequence, unitDistance, unitEnergy, token, key };

	public DbUser_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, DbUser model, int start) {
		statement.a(1 + start, model.getId());
		statement.b(2 + start, model.getRegisterDate());
		statement.b(3 + start, model.getName());
		statement.b(4 + start, model.getAvatarPath());
		statement.b(5 + start, model.getBirthday());
		statement.a(6 + start, model.getSex());
		statement.a(7 + start, model.getWeight());
		statement.a(8 + start, model.getHeight());
		statement.a(9 + start, model.getFtp());
		statement.b(10 + start, model.getUserSequence());
		statement.b(11 + start, model.getUnitDistance());
		statement.b(12 + start, model.getUnitEnergy());
		statement.b(13 + start, model.getToken());
		statement.b(14 + start, model.getKey());
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, DbUser model) {
		// Positions 1 to 14 fill the SET list of getUpdateStatementQuery in column order.
		statement.a(1, model.getId());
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
		// Position 15 is the WHERE id, taken from the same getter as position 1, so the row is
		// found by the model's current id and id is rewritten to its own value.
		statement.a(15, model.getId());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, DbUser model) {
		// The delete query has a single placeholder, the id.
		statement.a(1, model.getId());
	}

	@Override
	public final void bindToInsertValues(ContentValues values, DbUser model) {
		// Keys carry the backquotes used in the table's column names; values are put by name here,
		// so unlike the statement binders their order does not affect the result.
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
	public final boolean exists(DbUser model, DatabaseWrapper databaseStatement) {
		// Looks for a DbUser row under the id-only condition from getPrimaryConditionClause, run
		// against the given database.
		return SQLite.b().a(DbUser.class).a(getPrimaryConditionClause(model)).c(databaseStatement);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(DbUser model) {
		// Only id goes into the condition, so two models with the same id count as the same row
		// however their other fields differ.
		OperatorGroup clause = OperatorGroup.i();
		clause.b(id.b(model.getId()));
		return clause;
	}

	@Override
	public final Property getProperty(String columnName) {
		// The name is passed through QueryBuilder.b and then matched against backquoted names;
		// anything outside the fourteen columns throws IllegalArgumentException.
		switch (QueryBuilder.b(columnName)) {
			case "`id`":
				return id;
			case "`registerDate`":
				return registerDate;
			case "`name`":
				return name;
			case "`avatarPath`":
				return avatarPath;
			case "`birthday`":
				return birthday;
			case "`sex`":
				return sex;
			case "`weight`":
				return weight;
			case "`height`":
				return height;
			case "`ftp`":
				return ftp;
			case "`userSequence`":
				return userSequence;
			case "`unitDistance`":
				return unitDistance;
			case "`unitEnergy`":
				return unitEnergy;
			case "`token`":
				return token;
			case "`key`":
				return key;
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS lets this run when the table already exists without failing; dates, units,
		// token and key are stored as TEXT and sex, weight, height and ftp as INTEGER.
		return "CREATE TABLE IF NOT EXISTS `user`(`id` INTEGER, `registerDate` TEXT, `name` TEXT, `avatarPath` TEXT, `birthday` TEXT, `sex` INTEGER, `weight` INTEGER, `height` INTEGER, `ftp` INTEGER, `userSequence` TEXT, `unitDistance` TEXT, `unitEnergy` TEXT, `token` TEXT, `key` TEXT, PRIMARY KEY(`id`))";
	}

	@Override
	public final String getTableName() {
		return "`user`";
	}

	@Override
	public final DbUser newInstance() {
		return new DbUser();
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, DbUser model) {
		// Columns are read by name, so the cursor's column order does not matter, but each name
		// must match the creation query.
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
	public final String getCompiledStatementQuery() {
		// Fourteen placeholders, filled in order by bindToInsertStatement.
		return "INSERT INTO `user`(`id`,`registerDate`,`name`,`avatarPath`,`birthday`,`sex`,`weight`,`height`,`ftp`,`userSequence`,`unitDistance`,`unitEnergy`,`token`,`key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		// Fifteen placeholders, the fourteen SET values plus the WHERE id, all filled by
		// bindToUpdateStatement.
		return "UPDATE `user` SET `id`=?,`registerDate`=?,`name`=?,`avatarPath`=?,`birthday`=?,`sex`=?,`weight`=?,`height`=?,`ftp`=?,`userSequence`=?,`unitDistance`=?,`unitEnergy`=?,`token`=?,`key`=? WHERE `id`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `user` WHERE `id`=?";
	}

	@Override
	public final Class<DbUser> getModelClass() {
		return DbUser.class;
	}
}
