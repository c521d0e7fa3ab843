/*
 * Maps this module's layout resource ids to the concrete binding classes for the user screens and
 * setting items. A static SparseIntArray first turns a resource id into a small local code (1 to
 * 14), and a switch on that code builds the matching binding. Before building, the root view's tag
 * must equal the expected "layout/<name>_0" string. Otherwise an exception is thrown. getLayoutId
 * runs the reverse lookup, from that tag string back to the resource id, through a separate
 * HashMap. The two tables and the switch must list the same fourteen layouts, or a layout will
 * resolve in one direction but not the other.
 */
package com.pelmelix.mage.moduleuser;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.moduleuser.binding.ActivityContainerPassportBinding;
import com.pelmelix.mage.moduleuser.binding.ItemSettingSimpleBinding;
import com.pelmelix.mage.moduleuser.binding.LoginBindingImpl;
import com.pelmelix.mage.moduleuser.binding.MaxHeartRateBinding;
import com.pelmelix.mage.moduleuser.binding.PassportBindingImpl;
import com.pelmelix.mage.moduleuser.binding.ProfileBindingImpl;
import com.pelmelix.mage.moduleuser.binding.ProfileFragmentBinding;
import com.pelmelix.mage.moduleuser.binding.RegisterInputBinding;
import com.pelmelix.mage.moduleuser.binding.ResetInputBinding;
import com.pelmelix.mage.moduleuser.binding.ResetPwdBinding;
import com.pelmelix.mage.moduleuser.binding.FragmentThirdPartBinding;
import com.pelmelix.mage.moduleuser.binding.FragmentValidCodeBinding;
import com.pelmelix.mage.moduleuser.binding.FragmentValidSmsBinding;
import com.pelmelix.mage.moduleuser.binding.ItemAvatarBinding;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes are all positive because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module"; each code must be unique and must
   * match one switch case.
   */
  private static final int LAYOUT_FRAGMENTPASSPORT = 2;

  private static final int LAYOUT_FRAGMENTREGISTERINPUT = 3;

  private static final int LAYOUT_ITEMAVATAR = 4;

  private static final int LAYOUT_ACTIVITYCONTAINERPASSPORT = 6;

  private static final int LAYOUT_FRAGMENTLOGIN = 8;

  private static final int LAYOUT_FRAGMENTPROFILE = 9;

  private static final int LAYOUT_FRAGMENTVALIDCODE = 11;

  private static final int LAYOUT_FRAGMENTRESETPWD = 13;

  private static final int LAYOUT_FRAGMENTREGISTER = 14;

  private static final int LAYOUT_FRAGMENTSETMAXHEARTRATE = 1;

  private static final int LAYOUT_ITEMSETTINGSIMPLE = 5;

  private static final int LAYOUT_FRAGMENTRESETINPUT = 7;

  private static final int LAYOUT_FRAGMENTTHIRDPART = 10;

  private static final int LAYOUT_FRAGMENTVALIDSMS = 12;

  /**
   * Keyed by resource id, valued by local code; the initial capacity of 14 matches the fourteen
   * entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.fragment_set_max_heart_rate, LAYOUT_FRAGMENTSETMAXHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.fragment_passport, LAYOUT_FRAGMENTPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.fragment_register_input, LAYOUT_FRAGMENTREGISTERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.item_avatar, LAYOUT_ITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.item_setting_simple, LAYOUT_ITEMSETTINGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.activity_container_passport, LAYOUT_ACTIVITYCONTAINERPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.fragment_reset_input, LAYOUT_FRAGMENTRESETINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.fragment_third_part, LAYOUT_FRAGMENTTHIRDPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.fragment_valid_code, LAYOUT_FRAGMENTVALIDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.fragment_valid_sms, LAYOUT_FRAGMENTVALIDSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.fragment_reset_pwd, LAYOUT_FRAGMENTRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ModuleIds.LayoutIds.fragment_register, LAYOUT_FRAGMENTREGISTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0. For example, an id from another module yields 0, skips the whole
    // block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Inflated binding roots carry a "layout/<name>_0" tag. A view with no tag at all is
      // rejected outright, before any per-layout check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked path: layoutId = ModuleIds.LayoutIds.fragment_login gives code 8, which selects
      // LAYOUT_FRAGMENTLOGIN. The tag "layout/fragment_login_0" then returns a new
      // LoginBindingImpl. Any other tag throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSETMAXHEARTRATE: {
          if ("layout/fragment_set_max_heart_rate_0".equals(tag)) {
            return new MaxHeartRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_max_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSPORT: {
          if ("layout/fragment_passport_0".equals(tag)) {
            return new PassportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERINPUT: {
          if ("layout/fragment_register_input_0".equals(tag)) {
            return new RegisterInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATAR: {
          if ("layout/item_avatar_0".equals(tag)) {
            return new ItemAvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSIMPLE: {
          if ("layout/item_setting_simple_0".equals(tag)) {
            return new ItemSettingSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINERPASSPORT: {
          if ("layout/activity_container_passport_0".equals(tag)) {
            return new ActivityContainerPassportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETINPUT: {
          if ("layout/fragment_reset_input_0".equals(tag)) {
            return new ResetInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDPART: {
          if ("layout/fragment_third_part_0".equals(tag)) {
            return new FragmentThirdPartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_part is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDCODE: {
          if ("layout/fragment_valid_code_0".equals(tag)) {
            return new FragmentValidCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valid_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDSMS: {
          if ("layout/fragment_valid_sms_0".equals(tag)) {
            return new FragmentValidSmsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valid_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPWD: {
          if ("layout/fragment_reset_pwd_0".equals(tag)) {
            return new ResetPwdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_pwd is invalid. Received: " + tag);
        }
        // The fragment_register layout is bound through ProfileFragmentBinding, not a class named
        // after register; keep this pairing in step with the tag table below.
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the lookup, since every known code either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload only checks that the first view has a tag. It then returns
    // null in every case, so no binding is ever built from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_avatar_0" resolves to ModuleIds.LayoutIds.item_avatar. A tag missing
    // from the map gives null, which is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept as a nested static class so that, by Java class initialization rules, the map is built
   * only on the first getLayoutId call that gets past the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must be the exact tag that getDataBinder compares against. Each value is a resource
     * id that INTERNAL_LAYOUT_ID_LOOKUP also contains.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(14);

    static {
      sKeys.put("layout/fragment_passport_0", ModuleIds.LayoutIds.fragment_passport);
      sKeys.put("layout/item_setting_simple_0", ModuleIds.LayoutIds.item_setting_simple);
      sKeys.put("layout/fragment_valid_code_0", ModuleIds.LayoutIds.fragment_valid_code);
      sKeys.put("layout/fragment_valid_sms_0", ModuleIds.LayoutIds.fragment_valid_sms);
      sKeys.put("layout/fragment_login_0", ModuleIds.LayoutIds.fragment_login);
      sKeys.put("layout/fragment_register_0", ModuleIds.LayoutIds.fragment_register);
      sKeys.put("layout/fragment_reset_pwd_0", ModuleIds.LayoutIds.fragment_reset_pwd);
      sKeys.put("layout/fragment_third_part_0", ModuleIds.LayoutIds.fragment_third_part);
      sKeys.put("layout/activity_container_passport_0", ModuleIds.LayoutIds.activity_container_passport);
      sKeys.put("layout/fragment_register_input_0", ModuleIds.LayoutIds.fragment_register_input);
      sKeys.put("layout/fragment_reset_input_0", ModuleIds.LayoutIds.fragment_reset_input);
      sKeys.put("layout/fragment_set_max_heart_rate_0", ModuleIds.LayoutIds.fragment_set_max_heart_rate);
      sKeys.put("layout/item_avatar_0", ModuleIds.LayoutIds.item_avatar);
      sKeys.put("layout/fragment_profile_0", ModuleIds.LayoutIds.fragment_profile);
    }
  }
}
