/*
 * Opens the DBFlow database through SQLCipher with the passphrase from getCipherSecret; the
 * constructor first calls DbSqlCipherUtils.encrypt on a named database file with the same literal
 * key, so the two must stay identical.
 */
package com.pelmelix.mage.basic.module.db;

import android.content.Context;

import com.raizlabs.android.dbflow.sqlcipher.SQLCipherOpenHelper;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;

public class SQLCipherHelperImpl extends SQLCipherOpenHelper{


    public SQLCipherHelperImpl(Context context, com.raizlabs.android.dbflow.config.DatabaseDefinition db, DatabaseHelperListener helperListener) {
        super(db, helperListener);
        // Any exception from that call is printed and swallowed, so construction still completes.
        try {
            DbSqlCipherUtils.encrypt(context,"qi.db","YOUR_DB_CIPHER_SECRET");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getCipherSecret() {
        return "YOUR_DB_CIPHER_SECRET";//设置密码
    }


}
