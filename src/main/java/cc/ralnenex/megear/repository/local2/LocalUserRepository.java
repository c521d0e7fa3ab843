/*
 * Serves users from the local DbUser table: fetchUser reads a row and maps it to a User, and
 * saveUser maps a User to a DbUser and saves it. Only these two methods do work; the other eight
 * throw UnsupportedOperationException, so network operations have to go through another
 * UserRepository.
 */
package cc.ralnenex.megear.repository.local2;

import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.db.DbUser;
import com.pelmelix.mage.basic.module.db.DbUser_Table;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.SmsDto;
import cc.ralnenex.megear.model.dto.ValidateDto;
import com.pelmelix.mage.basic.module.mapper.DbUserDataMapper;
import cc.ralnenex.megear.repository.user.UserRepository;

import com.raizlabs.android.dbflow.rx.language.RXSQLite;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import rx.Observable;

import java.util.Map;

public class LocalUserRepository implements UserRepository {
    @Override
    public Observable<User> fetchUser(long userId, boolean force) {
        // The query chain passes DbUser.class, DbUser_Table.id combined with userId, and the
        // argument 1 to the one-letter SQLite and RXSQLite calls; a null result is dropped by the
        // filter, so no User is emitted for it, and any row found is turned into a User by
        // DbUserDataMapper.transform.
        return RXSQLite.a(SQLite.a(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).a(DbUser.class)
                .a(new SQLOperator[]{DbUser_Table.id.b(userId)}).a(1)).b().toObservable().filter(d -> d != null).map(DbUserDataMapper::transform);
    }

    @Override
    public void saveUser(User user) {
        // DbUserDataMapper.transform turns the User into a DbUser, and save is called on it
        // directly rather than through an observable, so the write happens while saveUser runs.
        DbUser dbUser = DbUserDataMapper.transform(user);
        dbUser.save();
    }



    /**
     * Ignore any api operation in local mode
     */

    @Override
    public Observable<BaseDto> verifyToken(String email) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<User> login2(String email, String password) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<BaseDto> register(String username, String password, String password2, String inviteCode) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<SmsDto> sendSms2(String phoneNo, String type, String nationCode, boolean useVoice) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<User> oauthLogin(Map<String, String> body) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<BaseDto> changePassword(String phone) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<User> loginWithPhone(String phone, String code) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<ValidateDto> validateCode(String phone, String code) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
}
