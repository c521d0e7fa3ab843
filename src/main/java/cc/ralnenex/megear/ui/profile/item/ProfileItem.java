/*
 * A menu row for one profile field, chosen by its ProfileField kind. withField sets the kind and
 * uses its ordinal as the row identifier, and withValue stores the raw text. bindView lets a
 * change payload replace that text before the base class binds the row. resolveTitle maps the kind
 * to a string resource, and resolveSubtitle formats the stored value for display, adding a unit
 * label for height and weight that follows the mile setting in UserPrefs.
 */
package cc.ralnenex.megear.ui.profile.item;

import android.content.Context;

import cc.ralnenex.megear.prefs.UserPrefs;
import cc.ralnenex.megear.ui.base.adapter.MenuItem2;
import cc.ralnenex.megear.util.UnitUtils;

import com.pelmelix.mage.R;

import java.util.List;

public class ProfileItem extends MenuItem2 {
    public enum ProfileField {
        avatar,nickname,birthday,sex,height,weight,exit,heart,ftp,lthr
    }

    /**
     * Defaults to nickname until withField is called.
     */
    public ProfileField kind = ProfileField.nickname;

    public ProfileItem withField(ProfileField kind) {
        this.kind=kind;
        // The ordinal doubles as the row id, so birthday gets 2 and two rows built with the same
        // kind would share an id.
        withIdentifier(kind.ordinal());
        return this;
    }

    public ProfileItem withValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public void bindView(android.support.v7.widget.RecyclerView.ViewHolder vh, List payloads) {
        // Only the first payload counts; it becomes the new value, so a partial update shows fresh
        // text without building a new item.
        if (!payloads.isEmpty()){
            value= (String) payloads.get(0);
        }
        super.bindView(vh, payloads);
    }

    @Override
    public String resolveTitle(Context context) {
        int rsId=-1;
        switch (kind){
            case avatar:
                break;
            case nickname:
                rsId= R.string.profile_nickname;
                break;
            case birthday:
                rsId= R.string.profile_birthday;
                break;
            case sex:
                rsId= R.string.profile_gender;
                break;
            case height:
                rsId= R.string.profile_height;
                break;
            case weight:
                rsId= R.string.profile_weight;
                break;
            case exit:
                rsId= R.string.logout;
                break;
            case heart:
                rsId=R.string.profile_heart;
                break;
            case ftp:
                break;
            case lthr:
                break;
        }
        // Kinds that leave the id at -1 (avatar, ftp, lthr) get no title.
        return rsId< 0 ?"": context.getString(rsId);
    }

    @Override
    public String resolveSubtitle(Context context) {
        boolean isMile=UserPrefs.isMileUnit();
        String valueStr=value;
        switch (kind){
            case avatar:
                valueStr="";
                break;
            case nickname:
                break;
            case birthday:
                break;
            case sex:
                // The value "1" shows as male, and any other value shows as female.
                valueStr=context.getString(value.equals("1")? R.string.male : R.string.female);
                break;
            case height:
                // With the mile setting on, a height of 6 reads as "6" plus the FT label;
                // otherwise the CM label is used.
                valueStr=value+" "+ UnitUtils.getUnitLabel(isMile? UnitUtils.UnitType.FT :UnitUtils.UnitType.CM);
                break;
            case weight:
                valueStr=value+" "+UnitUtils.getUnitLabel(isMile? UnitUtils.UnitType.LB :UnitUtils.UnitType.KG);
                break;
            case exit:
                valueStr="";
                break;
            case heart:
                break;
            case ftp:
                valueStr="";
                break;
            case lthr:
                valueStr="";
                break;

        }
         return valueStr;
    }
}
