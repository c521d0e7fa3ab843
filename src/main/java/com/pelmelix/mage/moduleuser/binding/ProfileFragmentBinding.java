/*
 * Keeps the views of a multi-step profile screen in step with a RegisterInputViewModel and a
 * RegisterFragment.ProfileActions handler. Setters and observed property changes set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and reads only the view model values whose bits are set. It pushes them into text
 * fields, backgrounds, visibility and three included setting rows, then flushes those rows. Edits
 * in the nickname and password fields flow back into the view model through inverse listeners, and
 * clicks reach handler methods through numbered PositionClickListener instances and onItemClick.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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

import cc.ralnenex.sdk.glideview.GlideImageLoader;
import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.R;
import com.pelmelix.mage.moduleuser.listeners.PositionClickListener;
import com.pelmelix.mage.moduleuser.ui.register.RegisterFragment;
import com.pelmelix.mage.moduleuser.ui.register.RegisterInputViewModel;
import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

public class ProfileFragmentBinding extends RegisterBinding implements PositionClickListener.PositionCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way path for the nickname: runs when nicknameEdit's text changes, once executeBindings
     * has installed the watcher, and copies the current text into the view model. While no view
     * model is set, the edit is simply dropped.
     */
    private InverseBindingListener nicknameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nicknameEdit);
            // The field is read once into a local so that a setViewModel(null) between the null
            // check and the call cannot lead to a NullPointerException.
            RegisterInputViewModel viewModel = ProfileFragmentBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setNickname((textString));
            }
        }
    };
    /**
     * Same path as the nickname listener, but passwordEdit's text goes into setPassword.
     */
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(passwordEdit);
            RegisterInputViewModel viewModel = ProfileFragmentBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword((textString));
            }
        }
    };
    // bit set of bindings that still have to be refreshed
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final ClearEditText nicknameEdit;
    private final TextInputEditText passwordEdit;
    private final LinearLayout birthdayRow;
    private final LinearLayout heightRow;
    /**
     * Each click listener is built with a fixed position number, and onItemClick's switch on that
     * number decides the handler method, so the field name does not decide the action.
     */
    private final View.OnClickListener avatarClickListener;
    private final View.OnClickListener sexClickListener;
    private final View.OnClickListener birthdayClickListener;
    private final View.OnClickListener nicknameClickListener;
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener heightClickListener;
    private final View.OnClickListener weightClickListener;
    private final View.OnClickListener saveClickListener;

    static {
        // Slots 8, 9 and 10 are layouts that each include item_setting_simple, whose bindings land
        // in slots 12, 13 and 14; 19 is the total slot count, also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(10, new String[]{"item_setting_simple"}, new int[]{14}, new int[]{R.layout.item_setting_simple});
        sIncludes.setIncludes(9, new String[]{"item_setting_simple"}, new int[]{13}, new int[]{R.layout.item_setting_simple});
        sIncludes.setIncludes(8, new String[]{"item_setting_simple"}, new int[]{12}, new int[]{R.layout.item_setting_simple});
        // Views that have an id but no binding expression get slots 15 to 18, so mapBindings still
        // finds them for the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_tip, 15);
        sViewsWithIds.put(R.id.glVCenter, 16);
        sViewsWithIds.put(R.id.nickname, 17);
        sViewsWithIds.put(R.id.profile_tip, 18);
    }

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 19-slot array that the private
        // constructor casts into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, ids 0 to 3, that onFieldChange dispatches
        // on; slot 0 is the root ViewFlipper.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (Guideline) bindings[16]
                , (TextView) bindings[2]
                , (FixedTextInputLayout) bindings[17]
                , (FixedTextInputLayout) bindings[5]
                , (SimpleSettingBinding) bindings[14]
                , (SimpleSettingBinding) bindings[12]
                , (TextView) bindings[18]
                , (SimpleSettingBinding) bindings[13]
                , (Button) bindings[11]
                , (Button) bindings[7]
                , (ViewFlipper) bindings[0]
        );
        this.logoImage.setTag(null);
        this.subtitleText.setTag(null);
        this.emailLabel.setTag(null);
        // rootLayout, birthdayRow and heightRow are slots 10, 8 and 9, the layouts that host the
        // included setting rows.
        this.rootLayout = (LinearLayout) bindings[10];
        this.rootLayout.setTag(null);
        this.nicknameEdit = (ClearEditText) bindings[4];
        this.nicknameEdit.setTag(null);
        this.passwordEdit = (TextInputEditText) bindings[6];
        this.passwordEdit.setTag(null);
        this.birthdayRow = (LinearLayout) bindings[8];
        this.birthdayRow.setTag(null);
        this.heightRow = (LinearLayout) bindings[9];
        this.heightRow.setTag(null);
        this.passwordInput.setTag(null);
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        this.stepFlipper.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        avatarClickListener = new PositionClickListener(this, 1);
        sexClickListener = new PositionClickListener(this, 2);
        birthdayClickListener = new PositionClickListener(this, 5);
        nicknameClickListener = new PositionClickListener(this, 3);
        rootClickListener = new PositionClickListener(this, 7);
        heightClickListener = new PositionClickListener(this, 6);
        weightClickListener = new PositionClickListener(this, 8);
        saveClickListener = new PositionClickListener(this, 4);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock. The included rows are asked
        // afterwards, outside it, so a pending change in any row also counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondStepInclude.hasPendingBindings()) {
            return true;
        }
        if (thirdStepInclude.hasPendingBindings()) {
            return true;
        }
        if (firstStepInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the invalidate-all bit 0x2000 remains. Every mask
            // tested in executeBindings contains 0x2000, so the next pass refreshes every view and
            // reinstalls listeners and titles.
            mDirtyFlags = 8192;
        }
        // The included rows are invalidated too, so their own bindings rerun when
        // executeBindingsOn reaches them.
        secondStepInclude.invalidateAll();
        thirdStepInclude.invalidateAll();
        firstStepInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to each included row so all of them observe under the same lifecycle owner as
        // this binding.
        secondStepInclude.setLifecycleOwner(lifecycleOwner);
        thirdStepInclude.setLifecycleOwner(lifecycleOwner);
        firstStepInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(RegisterFragment.ProfileActions handler) {
        // Only bit 0x10 is set, and no mask in executeBindings reacts to it alone. Clicks read
        // mHandler when they happen, so a new handler takes effect without rebinding any listener.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RegisterInputViewModel viewModel) {
        // Registers the view model as observable local field 3, so its property notifications
        // arrive in onFieldChange with that id.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of every view model read mask, so a new model causes all derived
            // values to be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not taken. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((RegisterFragment.ProfileActions) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RegisterInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only a whole-object change (BR._all) of a setting row marks this binding dirty; any specific
     * property id is ignored and returns false.
     */
    private boolean onChangeHeightState(SimpleSettingBinding HeightState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWeightState(SimpleSettingBinding WeightState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBirthdayState(SimpleSettingBinding BirthdayState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property id sets one bit, and only the view updates that depend on it test that bit.
     * For example, BR.password sets 0x200, which among the view masks only 0x2208 contains, so
     * only passwordEdit's text is refreshed. Unknown ids return false and trigger nothing.
     */
    private boolean onChangeViewModel(RegisterInputViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.email) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.agreed) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.agreementDeclined) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.enabled) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.password) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.height) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.weight) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.birthday) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeightState((SimpleSettingBinding) object, fieldId);
            case 1:
                return onChangeWeightState((SimpleSettingBinding) object, fieldId);
            case 2:
                return onChangeBirthdayState((SimpleSettingBinding) object, fieldId);
            case 3:
                return onChangeViewModel((RegisterInputViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Bit layout of mDirtyFlags: 0x1, 0x2 and 0x4 are the three setting-row states, 0x8 is the
     * whole view model, 0x10 the handler, 0x20 to 0x1000 single view model properties, and 0x2000
     * invalidate-all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means that changes arriving while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: texts are null and flags false, so
        // passwordInput becomes INVISIBLE and both backgrounds use bg_sex_disable.
        Drawable emailLabelBackground = null;
        String viewModelGetNickname = null;
        String viewModelGetPassword = null;
        String viewModelGetHeightText = null;
        int passwordInputVisibility = 0;
        RegisterFragment.ProfileActions handler = mHandler;
        RegisterInputViewModel viewModel = mViewModel;
        boolean viewModelIsEnabled = false;
        boolean viewModelIsAgreementAccepted = false;
        boolean viewModelIsAgreementDeclined = false;
        Drawable subtitleTextBackground = null;
        String viewModelGetBirthday = null;
        String viewModelGetWeightText = null;
        String viewModelGetEmail = null;

        // 0x3fe8 covers 0x8, the property bits 0x20 to 0x1000 and 0x2000. A change only to the
        // handler or to a setting row (0x10, 0x1, 0x2, 0x4) skips every view model read.
        if ((dirtyFlags & 0x3fe8L) != 0) {


            // 0x3008 means birthday, whole view model or invalidate-all; each later mask follows
            // the same pattern with its own property bit.
            if ((dirtyFlags & 0x3008L) != 0) {

                // read viewModel.birthday
                viewModelGetBirthday = ((viewModel) != (null)) ? viewModel.getBirthday() : null;
            }
            if ((dirtyFlags & 0x2108L) != 0) {

                // read viewModel.enabled
                viewModelIsEnabled = ((viewModel) != (null)) ? viewModel.isEnabled() : false;
                if ((dirtyFlags & 0x2108L) != 0) {
                    if (viewModelIsEnabled) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.enabled ? View.VISIBLE : View.INVISIBLE
                passwordInputVisibility = (viewModelIsEnabled) ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                // read viewModel.weightText
                viewModelGetWeightText = ((viewModel) != (null)) ? viewModel.getWeightText() : null;
            }
            // agreementAccepted selects emailLabel's drawable: true gives bg_sex_enable, and false
            // or a missing view model gives bg_sex_disable.
            if ((dirtyFlags & 0x2048L) != 0) {

                // read viewModel.agreementAccepted
                viewModelIsAgreementAccepted = ((viewModel) != (null)) ? viewModel.isAgreementAccepted() : false;
                if ((dirtyFlags & 0x2048L) != 0) {
                    if (viewModelIsAgreementAccepted) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.agreementAccepted ? bg_sex_enable : bg_sex_disable
                emailLabelBackground = (viewModelIsAgreementAccepted) ? getDrawableFromResource(emailLabel, R.drawable.bg_sex_enable) : getDrawableFromResource(emailLabel, R.drawable.bg_sex_disable);
            }
            if ((dirtyFlags & 0x2008L) != 0) {

                // read viewModel.nickname
                viewModelGetNickname = ((viewModel) != (null)) ? viewModel.getNickname() : null;
            }
            if ((dirtyFlags & 0x2208L) != 0) {

                // read viewModel.password
                viewModelGetPassword = ((viewModel) != (null)) ? viewModel.getPassword() : null;
            }
            if ((dirtyFlags & 0x2408L) != 0) {

                // read viewModel.heightText
                viewModelGetHeightText = ((viewModel) != (null)) ? viewModel.getHeightText() : null;
            }
            if ((dirtyFlags & 0x2028L) != 0) {

                // read viewModel.email
                viewModelGetEmail = ((viewModel) != (null)) ? viewModel.getEmail() : null;
            }
            if ((dirtyFlags & 0x2088L) != 0) {

                // read viewModel.agreementDeclined
                viewModelIsAgreementDeclined = ((viewModel) != (null)) ? viewModel.isAgreementDeclined() : false;
                if ((dirtyFlags & 0x2088L) != 0) {
                    if (viewModelIsAgreementDeclined) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.agreementDeclined ? bg_sex_enable : bg_sex_disable
                subtitleTextBackground = (viewModelIsAgreementDeclined) ? getDrawableFromResource(subtitleText, R.drawable.bg_sex_enable) : getDrawableFromResource(subtitleText, R.drawable.bg_sex_disable);
            }
        }
        // This block runs only after invalidateAll. It wires the click listeners, installs the two
        // text watchers and sets the fixed titles of the three setting rows.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.logoImage.setOnClickListener(avatarClickListener);
            this.subtitleText.setOnClickListener(nicknameClickListener);
            this.emailLabel.setOnClickListener(sexClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
            // Only the after-change inverse listener is passed, so typing in nicknameEdit ends up
            // in setNickname on the view model.
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nicknameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordEditandroidTextAttrChanged);
            this.birthdayRow.setOnClickListener(birthdayClickListener);
            this.heightRow.setOnClickListener(heightClickListener);
            // The titles come from string resources and do not depend on the view model, so they
            // are set only in this block.
            this.firstStepInclude.setTitle(getRoot().getResources().getString(R.string.profile_birthday));
            this.secondStepInclude.setTitle(getRoot().getResources().getString(R.string.profile_height));
            this.thirdStepInclude.setTitle(getRoot().getResources().getString(R.string.profile_weight));
            this.nextButton.setOnClickListener(weightClickListener);
            this.backButton.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0x2028L) != 0) {

            // logoImage is loaded from the view model's email value, with null for both drawable
            // arguments; this reruns on bit 0x20, 0x8 or 0x2000.
            GlideImageLoader.load(this.logoImage, viewModelGetEmail, (Drawable) null, (Drawable) null);
        }
        if ((dirtyFlags & 0x2088L) != 0) {

            ViewBindingAdapter.setBackground(this.subtitleText, subtitleTextBackground);
        }
        if ((dirtyFlags & 0x2048L) != 0) {

            ViewBindingAdapter.setBackground(this.emailLabel, emailLabelBackground);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameEdit, viewModelGetNickname);
        }
        if ((dirtyFlags & 0x2208L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelGetPassword);
        }
        if ((dirtyFlags & 0x2108L) != 0) {

            // passwordInput is visible only while isEnabled() is true; INVISIBLE still keeps its
            // space in the layout.
            this.passwordInput.setVisibility(passwordInputVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The detail text goes to three rows: firstStepInclude shows the birthday,
            // secondStepInclude the height and thirdStepInclude the weight.
            this.firstStepInclude.setDetail(viewModelGetBirthday);
        }
        if ((dirtyFlags & 0x2408L) != 0) {

            this.secondStepInclude.setDetail(viewModelGetHeightText);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            this.thirdStepInclude.setDetail(viewModelGetWeightText);
        }
        // Running the included rows' pending bindings here makes the titles and details set above
        // show in this same pass.
        executeBindingsOn(secondStepInclude);
        executeBindingsOn(thirdStepInclude);
        executeBindingsOn(firstStepInclude);
    }

    @Override
    public final void onItemClick(int i, View view) {
        // localize variables for thread safety
        // handler
        RegisterFragment.ProfileActions handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // mHandler was copied into a local above, so a handler cleared between the null check and
        // the call cannot cause a NullPointerException. With no handler every click is ignored,
        // and so is any position outside 1 to 8.
        switch (i) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onAvatarClicked();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onMaleSelected();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onFemaleSelected();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onNextClicked();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onHeightClicked();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onWeightClicked();
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBirthdayClicked();
                }
                break;
            }
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSubmitClicked();
                }
                break;
            }
        }
    }
}
