package com.pelmelix.mage.basic.module.db;

import android.content.Context;

import com.raizlabs.android.dbflow.h.b_2;
import com.raizlabs.android.dbflow.i.b.f_2;

public class SQLCipherHelperImpl extends b_2{


    public SQLCipherHelperImpl(Context context, com.raizlabs.android.dbflow.config.b_2 db, f_2 helperListener) {
        super(db, helperListener);
        // A failure to encrypt is only printed, so the helper is still built. The passphrase
        // matches getCipherSecret.
        try {
            DbSqlClipherUtils.encrypt(context,"qi.db","YOUR_DB_CIPHER_SECRET");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getCipherSecret() {
        return "YOUR_DB_CIPHER_SECRET";//设置密码
    }


}
