/*
 * Converts between the stored user row and the User model in both directions, returning null for
 * null input. The row keeps the unit settings as two flat columns, while User holds them in a
 * nested Settings object. Each direction therefore packs or unpacks those two values alongside the
 * plain profile fields.
 */
package com.pelmelix.mage.basic.module.mapper;

import com.pelmelix.mage.basic.module.Settings;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.db.DbUser;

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
            // A fresh Settings is always attached here, and it holds only the energy and distance
            // units taken from the row.
            Settings settings = new Settings();
            settings.setUnitEnergy(dbUser.getUnitEnergy());
            settings.setUnitDistance(dbUser.getUnitDistance());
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
            Settings settings = user.getSettings();
            // A user without Settings leaves the row's unit fields at whatever a new DbUser starts
            // with.
            if (settings != null) {
                dbUser.setUnitDistance(settings.getUnitDistance());
                dbUser.setUnitEnergy(settings.getUnitEnergy());
            }
        }
        return dbUser;
    }
}
