// Stand-in for DBFlow's DatabaseDefinition (DBFlow is not served): one database, its table and query
// adapters, its migrations by version, and the helper that opens it.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.RetrievalAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseDefinition {
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private final Map<Class<?>, QueryModelAdapter<?>> queryModelAdapters = new HashMap<>();
    private final Map<Integer, List<Migration>> migrations = new HashMap<>();
    private DatabaseConfig config;
    private OpenHelper helper;

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    public abstract boolean isForeignKeysSupported();

    public String getDatabaseFileName() {
        return getDatabaseName() + ".db";
    }

    protected <T> void addModelAdapter(ModelAdapter<T> adapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(adapter.getModelClass(), this);
        modelAdapters.put(adapter.getModelClass(), adapter);
    }

    protected <T> void addQueryModelAdapter(QueryModelAdapter<T> adapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(adapter.getModelClass(), this);
        queryModelAdapters.put(adapter.getModelClass(), adapter);
    }

    protected void addMigration(int version, Migration migration) {
        List<Migration> list = migrations.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrations.put(version, list);
        }
        list.add(migration);
    }

    public List<ModelAdapter<?>> getModelAdapters() {
        return new ArrayList<>(modelAdapters.values());
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    @SuppressWarnings("unchecked")
    public <T> RetrievalAdapter<T> getRetrievalAdapter(Class<T> table) {
        RetrievalAdapter<?> adapter = modelAdapters.get(table);
        return (RetrievalAdapter<T>) (adapter != null ? adapter : queryModelAdapters.get(table));
    }

    public Map<Integer, List<Migration>> getMigrations() {
        return migrations;
    }

    void applyDatabaseConfig(DatabaseConfig config) {
        this.config = config;
    }

    public synchronized OpenHelper getHelper() {
        if (helper == null) {
            // Both branches pass a null DatabaseHelperListener to the new helper, unlike DBFlow,
            // which hands on the listener set in the database's DatabaseConfig.
            if (config != null && config.getOpenHelperCreator() != null) {
                helper = config.getOpenHelperCreator().createHelper(this, null);
            } else {
                helper = new FlowSQLiteOpenHelper(this, null);
            }
        }
        return helper;
    }

    public DatabaseWrapper getWritableDatabase() {
        return getHelper().getDatabase();
    }

    /** Begins a transaction running the given work (beginTransactionAsync). */
    public Transaction.Builder a(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }

    synchronized void close() {
        if (helper != null) {
            helper.closeDB();
            helper = null;
        }
    }
}
