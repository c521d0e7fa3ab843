/*
 * Maps users between the stored DbUser entity and the User model, in both directions, returning
 * null for null input. The entity keeps the energy and distance units as flat fields, while the
 * model holds them in a nested Settings object, so one method nests them and the other flattens
 * them back.
 */
package cc.ralnenex.megear.model.mapper;

import cc.ralnenex.megear.model.Settings;
import cc.ralnenex.megear.model.User;
import cc.ralnenex.megear.model.db.DbUser;

public class DbUserDataMapper {

    public static User transform(DbUser dbUser) {
        User user = null;
        if (dbUser != null) {
            user = new User();
            user.setId(dbUser.getId());
            user.setAvatarPath(dbUser.getAvatarPath());
            user.setBirthday(dbUser.getBirthday());
            user.setHeight(dbUser.getHeight());
            user.setName(dbUser.getName());
            user.setRegisterDate(dbUser.getRegisterDate());
            user.setUserSequence(dbUser.getUserSequence());
            user.setSex(dbUser.getSex());
            user.setWeight(dbUser.getWeight());
            user.setFtp(dbUser.getFtp());
            // Reading always attaches a new Settings, filled with just the two units from the
            // entity.
            Settings settings =new Settings();
            if(settings!=null){
                    settings.setUnitEnergy(dbUser.getUnitEnergy());
                    settings.setUnitDistance(dbUser.getUnitDistance());
            }
            user.setSettings(settings);
        }
        return user;
    }

    public static DbUser transform(User user) {
        DbUser dbUser = null;
        if (user != null) {
            dbUser = new DbUser();
            dbUser.setId(user.getId());
            dbUser.setAvatarPath(user.getAvatarPath());
            dbUser.setBirthday(user.getBirthday());
            dbUser.setHeight(user.getHeight());
            dbUser.setName(user.getName());
            dbUser.setRegisterDate(user.getRegisterDate());
            dbUser.setUserSequence(user.getUserSequence());
            dbUser.setSex(user.getSex());
            dbUser.setWeight(user.getWeight());
            dbUser.setFtp(user.getFtp());
            // When the model has no Settings, the two unit fields are left as the fresh DbUser
            // holds them.
            Settings settings = user.getSettings();
            if(settings!=null){
                dbUser.setUnitDistance(settings.getUnitDistance());
                dbUser.setUnitEnergy(settings.getUnitEnergy());
            }
        }
        return dbUser;
    }

}
