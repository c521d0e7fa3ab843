/*
 * DBFlow model adapter that maps ConfigLayout to the config_layout table. It supplies the SQL
 * text, binds each model field to statement placeholders or ContentValues in column order, and
 * copies cursor columns back into a model. Placeholder positions in each bind method must match
 * the column order of the query string they are used with. The id column auto-increments, so
 * insert paths leave it out and the generated value is written back through updateAutoIncrement.
 */
package cc.ralnenex.megear.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.g.c_2;
import com.raizlabs.android.dbflow.g.a.o;
import com.raizlabs.android.dbflow.g.a.q;
import com.raizlabs.android.dbflow.g.a.r;
import com.raizlabs.android.dbflow.g.d.a_2;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ConfigLayout_Table extends ModelAdapter<ConfigLayout> {
    public static final Property<Long> id = new Property<Long>(ConfigLayout.class, "id");

    public static final Property<Integer> sportType = new Property<Integer>(ConfigLayout.class, "sportType");

    public static final Property<Integer> targetType = new Property<Integer>(ConfigLayout.class, "targetType");

    public static final Property<Integer> dataType = new Property<Integer>(ConfigLayout.class, "dataType");

    public static final Property<Integer> columnSize = new Property<Integer>(ConfigLayout.class, "columnSize");

    public static final Property<Integer> rowSize = new Property<Integer>(ConfigLayout.class, "rowSize");

    public static final Property<Integer> sort = new Property<Integer>(ConfigLayout.class, "sort");

    /**
     * Column properties in table order, handed out by getAllColumnProperties.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,sportType,targetType,dataType,columnSize,rowSize,sort};

    public ConfigLayout_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Binds the six non-id columns at start+1 through start+6; with start 0 they fill the six
     * placeholders of getInsertStatementQuery, and with start 1 they fill slots 2 to 7 after the
     * id.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement,
            ConfigLayout model, int start) {
        databaseStatement.bindLong(start + 1, model.getSportType());
        databaseStatement.bindLong(start + 2, model.getTargetType());
        databaseStatement.bindLong(start + 3, model.getDataType());
        databaseStatement.bindLong(start + 4, model.getColumnSize());
        databaseStatement.bindLong(start + 5, model.getRowSize());
        databaseStatement.bindLong(start + 6, model.getSort());
    }

    @Override
    public final void bindToContentValues(ContentValues values, ConfigLayout model) {
        // The id goes in first, then the shared insert values add the other six columns.
        values.put("`id`",  model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ConfigLayout model) {
        // Id takes slot 1 of the seven-placeholder compiled insert, and the offset of 1 moves the
        // other columns to slots 2 through 7.
        statement.bindLong(1,  model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ConfigLayout model) {
        statement.bindLong(1,  model.getId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ConfigLayout model) {
        // Slots 1 to 7 fill the SET list, id included, and slot 8 repeats the id for the WHERE
        // clause of getUpdateStatementQuery.
        statement.bindLong(1,  model.getId());
        statement.bindLong(2,  model.getSportType());
        statement.bindLong(3,  model.getTargetType());
        statement.bindLong(4,  model.getDataType());
        statement.bindLong(5,  model.getColumnSize());
        statement.bindLong(6,  model.getRowSize());
        statement.bindLong(7,  model.getSort());
        statement.bindLong(8,  model.getId());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ConfigLayout model) {
        values.put("`sportType`",  model.getSportType());
        values.put("`targetType`",  model.getTargetType());
        values.put("`dataType`",  model.getDataType());
        values.put("`columnSize`",  model.getColumnSize());
        values.put("`rowSize`",  model.getRowSize());
        values.put("`sort`",  model.getSort());
    }

    @Override
    public final boolean exists(ConfigLayout model, DatabaseWrapper wrapper) {
        // Returns false for ids of zero or below, such as the -1 of an unsaved ConfigLayout,
        // without touching the database; only a positive id runs the query built around
        // getPrimaryConditionClause on the given wrapper.
        return model.getId() > 0 && r.b().a(ConfigLayout.class).a(new q[]{getPrimaryConditionClause(model)}).c(wrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
            return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ConfigLayout model) {
        // Columns are read by name, so the order of these calls does not matter; every field, id
        // included, is overwritten.
        model.setId(cursor.getLongOrDefault("id"));
        model.setSportType(cursor.getIntOrDefault("sportType"));
        model.setTargetType(cursor.getIntOrDefault("targetType"));
        model.setDataType(cursor.getIntOrDefault("dataType"));
        model.setColumnSize(cursor.getIntOrDefault("columnSize"));
        model.setRowSize(cursor.getIntOrDefault("rowSize"));
        model.setSort(cursor.getIntOrDefault("sort"));
    }

    @Override
    public final ModelSaver<ConfigLayout> createSingleModelSaver() {
        return new a_2<ConfigLayout>();
    }

    @Override
    public final Class<ConfigLayout> getModelClass() {
        return ConfigLayout.class;
    }

    @Override
    public final o getPrimaryConditionClause(ConfigLayout model) {
        // The clause holds only the id condition, so exists locates rows by id alone, as the
        // delete and update queries do.
        o clause = o.i();
            clause.b(id.b(model.getId()));
        return clause;
    }

    @Override
    public final Property getProperty(String name) {
        // The name goes through c_2.b before matching; only the seven backtick-wrapped column
        // names match, and any other name throws IllegalArgumentException.
        String quoted = c_2.b(name);
        switch (quoted) {
            case "`id`":
                return id;

            case "`sportType`":
                return sportType;

            case "`targetType`":
                return targetType;

            case "`dataType`":
                return dataType;

            case "`columnSize`":
                return columnSize;

            case "`rowSize`":
                return rowSize;

            case "`sort`":
                return sort;

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(ConfigLayout model, Number id) {
        // Writes the database-generated row id back into the model after an insert.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(ConfigLayout model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must name the AUTOINCREMENT column declared in getCreationQuery.
        return "id";
    }

    @Override
    public final String getTableName() {
        return "`config_layout`";
    }

    @Override  public final String getCreationQuery() {
        // Every column is INTEGER; the int fields are bound with bindLong, which widens them
        // without loss.
        return "CREATE TABLE IF NOT EXISTS `config_layout`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sportType` INTEGER, `targetType` INTEGER, `dataType` INTEGER, `columnSize` INTEGER, `rowSize` INTEGER, `sort` INTEGER)";
    }

    @Override
    public final ConfigLayout newInstance() {
        return new ConfigLayout();
    }

    /**
     * Leaves out id so the database assigns it; its six placeholders match bindToInsertStatement
     * with start 0.
     */
    @Override public final String getInsertStatementQuery() {
            return "INSERT INTO `config_layout`(`sportType`,`targetType`,`dataType`,`columnSize`,`rowSize`,`sort`) VALUES (?,?,?,?,?,?)";
    }

    @Override public final String getUpdateStatementQuery() {
            return "UPDATE `config_layout` SET `id`=?,`sportType`=?,`targetType`=?,`dataType`=?,`columnSize`=?,`rowSize`=?,`sort`=? WHERE `id`=?";
    }

    @Override public final String getDeleteStatementQuery() {
        return "DELETE FROM `config_layout` WHERE `id`=?";
    }

    /**
     * Unlike the plain insert this includes id, matching the seven slots bindToStatement fills.
     */
    @Override public final String getCompiledStatementQuery() {
            return "INSERT INTO `config_layout`(`id`,`sportType`,`targetType`,`dataType`,`columnSize`,`rowSize`,`sort`) VALUES (?,?,?,?,?,?,?)";
    }
}
