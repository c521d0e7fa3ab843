/*
 * Reads and writes users in the local DBFlow database through DbUserDataMapper. queryUser runs a
 * DBFlow query on the DbUser table, built from DbUser_Table.id and the given id, and maps rows to
 * User. saveUser maps in the other direction and saves.
 */
package com.pelmelix.mage.basic.data.repository.user;

import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.db.DbUser;
import com.pelmelix.mage.basic.module.db.DbUser_Table;
import com.pelmelix.mage.basic.module.mapper.DbUserDataMapper;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import rx.Observable;

/**
 * 用户本地数据库
 */
public class UserDbRepository {

    /**
     * 从数据库中按id查询用户，并映射为{@link User}对象
     * @param id user id
     * */
    public Observable<User> queryUser(long id, boolean local) {
        // The query chain is turned into an Observable, and a null row is filtered out, so a
        // missing user gives a stream that completes without emitting rather than an error;
        // remaining rows become User.
        return com.raizlabs.android.dbflow.rx.language.RXSQLite.a(SQLite.a(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .a(DbUser.class)
                .a(new SQLOperator[]{DbUser_Table.id.b(Long.valueOf(id))})
                .a(1))
                .b()
                .toObservable()
                .filter(UserDbRepository::isPresent)
                .map(UserDbRepository::toUser);
    }

    /**
     * 保存用户到数据库
     * @param user {@link User}
     * */
    public void saveUser(User user) {
        // Converts the User into a DbUser and saves that row; this runs synchronously on the
        // calling thread.
        DbUserDataMapper.transform(user).save();
    }

    /**
     * 数据库对象映射到User对象
     * */
    private static User toUser(DbUser dbUser) {
        return DbUserDataMapper.transform(dbUser);
    }

    private static Boolean isPresent(DbUser o) {
        return o != null;
    }
}
