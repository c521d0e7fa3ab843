/*
 * Profile screen row built on SimpleItem, where the chosen ProfileField picks the title string and
 * decides how the stored subtitle is shown. The subtitle may gain a gender word or a unit name
 * that follows the user's mile setting. A payload passed to bindData replaces the subtitle before
 * the parent class pushes title and subtitle into the row's binding.
 */
package com.pelmelix.mage.basic.ui.adapter;

import android.content.Context;

import com.pelmelix.mage.basic.R;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.util.UnitUtil;

import java.util.List;

/**
 * 个人资料界面具体的项目
 */

public class ProfileItem extends SimpleItem {


    public ProfileField profileField = ProfileField.nickname;

    public enum ProfileField {
        avatar,
        nickname,
        birthday,
        sex,
        height,
        weight,
        exit,
        heart,
        ftp,
        lthr
    }

    public ProfileItem setProfileField(ProfileField profileField) {
        this.profileField = profileField;
        // The field's ordinal also serves as the item identifier, so each field gets a stable id
        // and two items with the same field share one.
        withIdentifier(profileField.ordinal());
        return this;
    }


    @Override
    public String getTitle(Context context) {
        // avatar, ftp and lthr have no case, so resId stays 0 and the title comes back as an empty
        // string.
        int resId = 0;
        switch (profileField) {
            case nickname:
                resId = R.string.profile_nickname;
                break;
            case birthday:
                resId = R.string.profile_birthday;
                break;
            case sex:
                resId = R.string.profile_gender;
                break;
            case height:
                resId = R.string.profile_height;
                break;
            case weight:
                resId = R.string.profile_weight;
                break;
            case exit:
                resId = R.string.logout;
                break;
            case heart:
                resId = R.string.profile_heart;
                break;
        }
        return resId == 0 ? "" : context.getString(resId);
    }

    @Override
    public void bindData(SimpleHolder holder, List payloads) {
        // A partial update carries the new subtitle as the first payload; it is cast to String, so
        // a payload of another type throws ClassCastException.
        if (!payloads.isEmpty()) {
            subtitle = (String) payloads.get(0);
        }
        super.bindData(holder, payloads);
    }

    @Override
    public String getSubtitle(Context context) {
        boolean isMile = UserPrefs.isMileUnit();
        switch (profileField) {
            case nickname:
            case birthday:
                return subtitle;
            case sex:
                // Only the exact string "1" maps to male; any other value shows female.
                return context.getString(subtitle.equals("1") ? R.string.male : R.string.female);
            case heart:
                return subtitle;
            case height:
                // The subtitle is followed by a space and the unit name for FT when UserPrefs
                // reports mile units, or for CM otherwise; weight below does the same with LB and
                // KG.
                return subtitle + " " + UnitUtil.getUnitName(isMile ? UnitUtil.Unit.FT : UnitUtil.Unit.CM);
            case weight:
                return subtitle + " " + UnitUtil.getUnitName(isMile ? UnitUtil.Unit.LB : UnitUtil.Unit.KG);
            default:
                return "";
        }
    }

}
