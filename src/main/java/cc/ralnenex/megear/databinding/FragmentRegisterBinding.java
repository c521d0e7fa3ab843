/*
 * Binds the registration profile screen: a ViewFlipper root holding an avatar, two sex toggles,
 * nickname and password fields, three included setting rows for height, weight and birthday, and
 * submit and save buttons. Setters and observed-field callbacks set bits in dirtyFlags and request
 * a rebind. executeBindings then copies and clears those bits under a lock and refreshes only the
 * views whose masks match. Edits in the two text fields flow back into ProfileViewModel through
 * inverse listeners, and each click is routed by a numeric source id through
 * _internalCallbackOnClick to the current FragmentActionHandler.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.constraint.Guideline;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cc.ralnenex.megear.ui.register.ProfileViewModel;
import cc.ralnenex.megear.ui.register.RegisterFragment;
import cc.ralnenex.megear.util.ViewUtils;
import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

import com.pelmelix.mage.R;

public class FragmentRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Nineteen slots cover every index the constructor reads: 0–11 are views with bindings, 12–14
     * are the included row bindings, and 15–18 are id-only views.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(19);

    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 9 in the layout holds item_setting_simple, which is bound into slot 13. Slots 12
        // and 14 are set up the same way for indices 8 and 10.
        sIncludes.setIncludes(9, new String[] {"item_setting_simple"}, new int[] {13}, new int[] {R.layout.item_setting_simple});
        sIncludes.setIncludes(8, new String[] {"item_setting_simple"}, new int[] {12}, new int[] {R.layout.item_setting_simple});
        sIncludes.setIncludes(10, new String[] {"item_setting_simple"}, new int[] {14}, new int[] {R.layout.item_setting_simple});
        sViewsWithIds = new SparseIntArray();
        // Values 15–18 are binding-array indices for views that have an id but no binding
        // expression.
        sViewsWithIds.put(R.id.avatar_tip, 15);
        sViewsWithIds.put(R.id.glVCenter, 16);
        sViewsWithIds.put(R.id.nickname, 17);
        sViewsWithIds.put(R.id.profile_tip, 18);
    }

    // views
    private final LinearLayout heightLayout;

    /**
     * Each of these three layouts wraps one included setting row and receives that row's click
     * listener; the row binding itself only gets a title and a subtitle.
     */
    private final LinearLayout weightLayout;

    private final LinearLayout birthdayLayout;

    public final Button saveButton;

    public final Button submitButton;

    // variables
    private ProfileViewModel viewModel;

    /**
     * Read at click time rather than captured by the click listeners, so replacing it takes effect
     * on the next tap; while it is null every click is ignored.
     */
    private RegisterFragment.FragmentActionHandler listener;

    // listeners
    private final View.OnClickListener maleClickListener;

    /**
     * All eight are built once in the constructor and attached only during a full invalidation
     * pass, so ordinary rebinds never touch them.
     */
    private final View.OnClickListener avatarClickListener;

    private final View.OnClickListener saveClickListener;

    private final View.OnClickListener birthdayClickListener;

    private final View.OnClickListener weightClickListener;

    private final View.OnClickListener heightClickListener;

    private final View.OnClickListener submitClickListener;

    private final View.OnClickListener femaleClickListener;

    // Inverse Binding Event Handlers
    private InverseBindingListener nicknameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNickname()
            String nicknameValue = TextViewBindingAdapter.getTextString(nicknameEdit);
            // The view model is read at the moment of the edit, so text typed while no view model
            // is set is dropped rather than stored anywhere.
            ProfileViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setNickname(nicknameValue);
            }
        }
    };

    /**
     * Same pattern as the nickname listener, pushing the password field's text into setPassword.
     */
    private InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            String passwordValue = TextViewBindingAdapter.getTextString(passwordEdit);
            ProfileViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(passwordValue);
            }
        }
    };


    public final ImageView avatar;

    public final TextView avatarTip;

    public final TextView sexFemale;

    public final Guideline centerGuideline;

    public final TextView sexMale;

    private final ClearEditText nicknameEdit;

    private final TextInputEditText passwordEdit;

    public final FixedTextInputLayout nicknameLayout;

    public final FixedTextInputLayout passwordLayout;

    /**
     * The three included row bindings count toward hasPendingBindings, are invalidated with this
     * binding and are executed at the end of each executeBindings pass.
     */
    public final ItemSettingSimpleBinding birthdayItem;

    public final ItemSettingSimpleBinding heightItem;

    public final TextView profileTip;

    public final ItemSettingSimpleBinding weightItem;

    public final ViewFlipper viewFlipper;

    /**
     * Reports pending work if this binding's own flags are non-zero or if any of the three
     * included rows still has pending bindings; its own flags are read under the lock and the rows
     * are asked after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (heightItem.hasPendingBindings()) {
            return true;
        }
        if (weightItem.hasPendingBindings()) {
            return true;
        }
        if (birthdayItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Translates a property id reported by the view model into a dirty bit. For example, fieldId
     * 235 sets 0x80, which executeBindings matches only through mask 0x2088, so just the female
     * toggle is redrawn. Id 0 sets the whole-model bit 0x8, which every view-model mask contains,
     * so every dependent view refreshes. Unknown ids return false and mark nothing.
     */
    private boolean onChangeViewModel(ProfileViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 235) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each included-row handler reacts only to change id 0 and sets that row's own bit (height
     * 0x2, weight 0x4, birthday 0x1); other ids return false.
     */
    private boolean onChangeHeightItem(ItemSettingSimpleBinding HeightItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWeightItem(ItemSettingSimpleBinding WeightItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBirthdayItem(ItemSettingSimpleBinding BirthdayItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The count of 4 reserves the four observed-field slots that onFieldChange dispatches on: 0
     * birthday row, 1 height row, 2 weight row, 3 view model.
     */
    public FragmentRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // The 19 slots match sIncludes. Indices 15–18 come from sViewsWithIds and are id-only
        // views, so their tags are never cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.avatarTip = (TextView) bindings[15];
        this.sexFemale = (TextView) bindings[3];
        this.sexFemale.setTag(null);
        this.centerGuideline = (Guideline) bindings[16];
        this.sexMale = (TextView) bindings[2];
        this.sexMale.setTag(null);
        this.nicknameEdit = (ClearEditText) bindings[4];
        this.nicknameEdit.setTag(null);
        this.passwordEdit = (TextInputEditText) bindings[6];
        this.passwordEdit.setTag(null);
        this.heightLayout = (LinearLayout) bindings[8];
        this.heightLayout.setTag(null);
        this.weightLayout = (LinearLayout) bindings[9];
        this.weightLayout.setTag(null);
        this.birthdayLayout = (LinearLayout) bindings[10];
        this.birthdayLayout.setTag(null);
        this.nicknameLayout = (FixedTextInputLayout) bindings[17];
        this.passwordLayout = (FixedTextInputLayout) bindings[5];
        this.birthdayItem = (ItemSettingSimpleBinding) bindings[14];
        // Included rows are attached with setContainedBinding instead of having a tag cleared,
        // which makes this binding their container.
        setContainedBinding(this.birthdayItem);
        this.heightItem = (ItemSettingSimpleBinding) bindings[12];
        setContainedBinding(this.heightItem);
        this.profileTip = (TextView) bindings[18];
        this.weightItem = (ItemSettingSimpleBinding) bindings[13];
        setContainedBinding(this.weightItem);
        this.saveButton = (Button) bindings[11];
        this.saveButton.setTag(null);
        this.submitButton = (Button) bindings[7];
        this.submitButton.setTag(null);
        this.viewFlipper = (ViewFlipper) bindings[0];
        this.viewFlipper.setTag(null);
        setRootTag(root);
        // listeners
        maleClickListener = new OnClickListener(this, 2);
        avatarClickListener = new OnClickListener(this, 1);
        saveClickListener = new OnClickListener(this, 8);
        birthdayClickListener = new OnClickListener(this, 7);
        weightClickListener = new OnClickListener(this, 6);
        heightClickListener = new OnClickListener(this, 5);
        submitClickListener = new OnClickListener(this, 4);
        femaleClickListener = new OnClickListener(this, 3);
        // Must come last, after every view and click listener field is assigned, because the first
        // executeBindings pass attaches these listeners.
        invalidateAll();
    }

    /**
     * Accepts only a root view whose tag equals this layout's tag string and throws otherwise, so
     * a view inflated from a different layout is rejected.
     */
    public static FragmentRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterBinding(bindingComponent, view);
    }

    /**
     * Overwrites the flags with the full-invalidate bit 0x2000 instead of OR-ing it in; every mask
     * in executeBindings contains that bit. The three rows are invalidated as well before the
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        heightItem.invalidateAll();
        weightItem.invalidateAll();
        birthdayItem.invalidateAll();
        requestRebind();
    }

    /**
     * Routes variable id 132 to setListener and 218 to setViewModel. An object of the wrong type
     * for either id fails with a ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (132 == variableId) {
            setListener((RegisterFragment.FragmentActionHandler) variable);
        }
        else if (218 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new handler is used on the next click because _internalCallbackOnClick reads this field
     * each time; bit 0x10 is not part of any mask that updates a view.
     */
    public void setListener(RegisterFragment.FragmentActionHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * updateRegistration on local slot 3 moves observation from the old model to the new one, so
     * its property changes arrive at onFieldChange case 3. Bit 0x8 then reloads every view-model
     * view. A null model leaves defaults: null text, both sex toggles on the disabled background,
     * and submit disabled.
     */
    public void setViewModel(ProfileViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Dispatches on the local slot a change came from; the slot numbers must match the ids given
     * to updateRegistration and the count passed to the constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBirthdayItem((ItemSettingSimpleBinding) object, fieldId);
            case 1 :
                return onChangeHeightItem((ItemSettingSimpleBinding) object, fieldId);
            case 2 :
                return onChangeWeightItem((ItemSettingSimpleBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((ProfileViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * dirtyFlags is copied and zeroed under the lock, so a change arriving during the pass sets
     * fresh bits for the next pass instead of being lost. Each getter runs only when its view's
     * mask meets the copied flags. For example, 0x400 alone passes 0x3fe8 and matches only 0x2408,
     * so just the height subtitle is reloaded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // listener
        RegisterFragment.FragmentActionHandler listener = this.listener;
        // viewModel
        ProfileViewModel viewModel = this.viewModel;
        // viewModel.nickname
        String viewModelNickname = null;
        // viewModel.male
        boolean viewModelMale = false;
        // viewModel.heightText
        String viewModelHeightText = null;
        // viewModel.weightText
        String viewModelWeightText = null;
        // viewModel.avatarUrl
        String viewModelAvatarUrl = null;
        // viewModel.female
        boolean viewModelFemale = false;
        // viewModel.birthdayText
        String viewModelBirthdayText = null;
        // viewModel.password
        String viewModelPassword = null;
        // viewModel.submitEnable
        boolean viewModelSubmitEnable = false;
        // background of sexMale
        Drawable androidAdaptersViewBindingAdapterSetBackgroundTextviewFloatingColorR0DrawableBgSexEnableR0DrawableBgSexDisable = null;
        // background of sexFemale
        Drawable androidAdaptersViewBindingAdapterSetBackgroundTextviewFloatingColorR0DrawableBgSexEnableR0DrawableBgSexDisable1 = null;

        // This outer mask is the union of every view-model-dependent mask, so a pass triggered
        // only by the row bits or the listener bit skips all getters.
        if ((dirtyFlags & 0x3fe8L) != 0) {
            if ((dirtyFlags & 0x3008L) != 0 && viewModel != null) {
                viewModelBirthdayText = viewModel.getBirthday();
            }
            if ((dirtyFlags & 0x2808L) != 0 && viewModel != null) {
                viewModelWeightText = viewModel.getWeightText();
            }
            // A drawable is picked even when viewModel is null: viewModelMale keeps its false
            // default and the disabled background is used.
            if ((dirtyFlags & 0x2048L) != 0) {
                if (viewModel != null) {
                    viewModelMale = viewModel.isMale();
                }
                if(viewModelMale) {
                        dirtyFlags |= 0x20000L;
                    androidAdaptersViewBindingAdapterSetBackgroundTextviewFloatingColorR0DrawableBgSexEnableR0DrawableBgSexDisable = getDrawableFromResource(sexMale, R.drawable.bg_sex_enable);
                } else {
                        dirtyFlags |= 0x10000L;
                    androidAdaptersViewBindingAdapterSetBackgroundTextviewFloatingColorR0DrawableBgSexEnableR0DrawableBgSexDisable = getDrawableFromResource(sexMale, R.drawable.bg_sex_disable);
                }
            }
            // Submit enablement follows isInputValid and is recomputed on bit 0x200, on the
            // whole-model bit or on a full invalidation.
            if ((dirtyFlags & 0x2208L) != 0 && viewModel != null) {
                viewModelSubmitEnable = viewModel.isInputValid();
            }
            if ((dirtyFlags & 0x2008L) != 0 && viewModel != null) {
                viewModelNickname = viewModel.getNickname();
            }
            if ((dirtyFlags & 0x2108L) != 0 && viewModel != null) {
                viewModelPassword = viewModel.getPassword();
            }
            if ((dirtyFlags & 0x2408L) != 0 && viewModel != null) {
                viewModelHeightText = viewModel.getHeightText();
            }
            if ((dirtyFlags & 0x2028L) != 0 && viewModel != null) {
                viewModelAvatarUrl = viewModel.getAvatarPath();
            }
            // Mirrors the male branch for the female toggle, driven by isFemale.
            if ((dirtyFlags & 0x2088L) != 0) {
                if (viewModel != null) {
                    viewModelFemale = viewModel.isFemale();
                }
                if(viewModelFemale) {
                        dirtyFlags |= 0x8000L;
                    androidAdaptersViewBindingAdapterSetBackgroundTextviewFloatingColorR0DrawableBgSexEnableR0DrawableBgSexDisable1 = getDrawableFromResource(sexFemale, R.drawable.bg_sex_enable);
                } else {
                        dirtyFlags |= 0x4000L;
                    androidAdaptersViewBindingAdapterSetBackgroundTextviewFloatingColorR0DrawableBgSexEnableR0DrawableBgSexDisable1 = getDrawableFromResource(sexFemale, R.drawable.bg_sex_disable);
                }
            }
        }
        // Click listeners, text watchers and row titles do not depend on view-model data, so they
        // are set only on a full invalidation.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.avatar.setOnClickListener(avatarClickListener);
            this.sexFemale.setOnClickListener(femaleClickListener);
            this.sexMale.setOnClickListener(maleClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nicknameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordChangedListener);
            this.heightLayout.setOnClickListener(heightClickListener);
            this.weightLayout.setOnClickListener(weightClickListener);
            this.birthdayLayout.setOnClickListener(birthdayClickListener);
            // Row titles come from fixed string resources of the root view's Resources, so this is
            // their only assignment.
            this.birthdayItem.setTitle(getRoot().getResources().getString(R.string.profile_birthday));
            this.heightItem.setTitle(getRoot().getResources().getString(R.string.profile_height));
            this.weightItem.setTitle(getRoot().getResources().getString(R.string.profile_weight));
            this.saveButton.setOnClickListener(saveClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x2028L) != 0) {
            // Loads the avatar as a circular image with no placeholder or error drawable; a null
            // path from a null view model is passed on unchanged.
            ViewUtils.loadCircleImage(this.avatar, viewModelAvatarUrl, (Drawable) null, (Drawable) null);
        }
        if ((dirtyFlags & 0x2088L) != 0) {
            ViewBindingAdapter.setBackground(this.sexFemale, androidAdaptersViewBindingAdapterSetBackgroundTextviewFloatingColorR0DrawableBgSexEnableR0DrawableBgSexDisable1);
        }
        if ((dirtyFlags & 0x2048L) != 0) {
            ViewBindingAdapter.setBackground(this.sexMale, androidAdaptersViewBindingAdapterSetBackgroundTextviewFloatingColorR0DrawableBgSexEnableR0DrawableBgSexDisable);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameEdit, viewModelNickname);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassword);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.birthdayItem.setSubtitle(viewModelBirthdayText);
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            this.heightItem.setSubtitle(viewModelHeightText);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            this.weightItem.setSubtitle(viewModelWeightText);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            // Without a view model, viewModelSubmitEnable stays false, so the submit button is
            // disabled.
            this.submitButton.setEnabled(viewModelSubmitEnable);
        }
        // The rows are flushed last so that the titles and subtitles set above reach their views
        // in the same pass.
        executeBindingsOn(heightItem);
        executeBindingsOn(weightItem);
        executeBindingsOn(birthdayItem);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // listener
        RegisterFragment.FragmentActionHandler listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);

        // sourceId selects the handler method. A null handler makes every case a no-op, and an id
        // outside 1–8 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // listener.pickAvatar()
                if (listenerJavaLangObjectNull) {
                    listener.pickAvatar();
                }
                break;
            }
            case 2: {
                // listener.selectMale()
                if (listenerJavaLangObjectNull) {
                    listener.setMale();
                }
                break;
            }
            case 3: {
                // listener.selectFemale()
                if (listenerJavaLangObjectNull) {
                    listener.setFemale();
                }
                break;
            }
            case 4: {
                // listener.submit()
                if (listenerJavaLangObjectNull) {
                    listener.submit();
                }
                break;
            }
            case 5: {
                // listener.pickHeight()
                if (listenerJavaLangObjectNull) {
                    listener.pickHeight();
                }
                break;
            }
            case 6: {
                // listener.pickWeight()
                if (listenerJavaLangObjectNull) {
                    listener.pickWeight();
                }
                break;
            }
            case 7: {
                // listener.pickBirthday()
                if (listenerJavaLangObjectNull) {
                    listener.pickBirthday();
                }
                break;
            }
            // Source id 8, the save button, calls goNext on the handler.
            case 8: {
                // listener.save()
                if (listenerJavaLangObjectNull) {
                    listener.goNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): birthdayItem
        flag 1 (0x2L): heightItem
        flag 2 (0x4L): weightItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel.avatarUrl
        flag 6 (0x40L): viewModel.male
        flag 7 (0x80L): viewModel.female
        flag 8 (0x100L): viewModel.password
        flag 9 (0x200L): viewModel.submitEnable
        flag 10 (0x400L): viewModel.heightText
        flag 11 (0x800L): viewModel.weightText
        flag 12 (0x1000L): viewModel.birthdayText
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): sexFemale background, viewModel.female == false
        flag 15 (0x8000L): sexFemale background, viewModel.female == true
        flag 16 (0x10000L): sexMale background, viewModel.male == false
        flag 17 (0x20000L): sexMale background, viewModel.male == true
    flag mapping end*/
}
