// Stand-in for DBFlow's FlowManager (DBFlow is not served): started once with a FlowConfig, it finds the
// database and the adapters of each model class. Starting it again closes the databases it had open and
// starts over with the new configuration.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.RetrievalAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FlowManager {
    private static FlowConfig config;
    private static final List<DatabaseHolder> holders = new ArrayList<>();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig flowConfig) {
        for (DatabaseHolder holder : holders) {
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.close();
            }
        }
        holders.clear();
        config = flowConfig;
        for (Class<? extends DatabaseHolder> holderClass : flowConfig.getDatabaseHolders()) {
            DatabaseHolder holder;
            try {
                holder = holderClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
            }
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.applyDatabaseConfig(flowConfig.getDatabaseConfigs().get(definition.getAssociatedDatabaseClassFile()));
            }
            holders.add(holder);
        }
    }

    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return config.getContext();
    }

    /** The database that holds this model class (getDatabaseForTable). */
    public static synchronized DatabaseDefinition b(Class<?> table) {
        for (DatabaseHolder holder : holders) {
            DatabaseDefinition definition = holder.getDatabaseForTable(table);
            if (definition != null) {
                return definition;
            }
        }
        throw new IllegalArgumentException("Model " + table.getName() + " is not registered with a database. "
                + "Did you call FlowManager.init?");
    }

    /** The adapter of this table class (getModelAdapter). */
    public static <T> ModelAdapter<T> f(Class<T> table) {
        ModelAdapter<T> adapter = b(table).getModelAdapterForTable(table);
        if (adapter == null) {
            throw new IllegalArgumentException(table.getName() + " is not a table");
        }
        return adapter;
    }

    /** The adapter that loads rows into this table or query model class. */
    public static <T> RetrievalAdapter<T> getRetrievalAdapter(Class<T> table) {
        return b(table).getRetrievalAdapter(table);
    }

    /** The quoted table name of this model class (getTableName). */
    public static String a(Class<?> table) {
        return f(table).getTableName();
    }
}
