// Stand-in for DBFlow's SQLCipher helper (DBFlow is not served). SQLCipher's native library cannot load
// on the JVM, so the database is opened in Android's SQLite like FlowSQLiteOpenHelper does, and is not
// encrypted; subclasses still give the cipher secret.
package com.raizlabs.android.dbflow.sqlcipher;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;

public abstract class SQLCipherOpenHelper extends FlowSQLiteOpenHelper {

    public SQLCipherOpenHelper(DatabaseDefinition definition, DatabaseHelperListener listener) {
        super(definition, listener);
    }

    protected abstract String getCipherSecret();
}
