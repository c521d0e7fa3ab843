/*
 * Screen for entering a max heart rate and saving it to prefs under "maxHr". onViewReady binds a
 * MaxHeartRateViewModel and a SaveMaxHeartRateListener as handler. onActivityCreated then prefills
 * the view model from prefs, which needs onViewReady to have run first. save stores non-empty
 * text, signals on Subjects.voidSubject so ProfileFragment refreshes its heart row, and shows a
 * success or failure message.
 */
package com.pelmelix.mage.moduleuser.ui.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.pelmelix.mage.basic.ble.PrefsHelper;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.binding.MaxHeartRateBindingBase;
import com.pelmelix.mage.moduleuser.subjects.Subjects;

public class SetMaxHeartRateFragment extends BaseFragment {

    private MaxHeartRateBindingBase binding;


    private MaxHeartRateViewModel viewModel;
    private String maxHr;

    @Override
    public int getLayoutId() {
        return ModuleIds.LayoutIds.fragment_set_max_heart_rate;
    }

    @Override
    public void onViewReady(View view) {
        binding = (MaxHeartRateBindingBase) getDataBinding();
        viewModel = new MaxHeartRateViewModel(getContext());
        binding.setViewModel(viewModel);
        binding.setHandler(new SaveMaxHeartRateListener());
    }

    @Override
    public void onBeforeViewCreated() {
    }

    @Override
    public void onViewCreatedHook() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setToolbarTitleRes(ModuleIds.StringRes.setmaxheartrate_title);
        setNavigationClick(this::onBackClicked);
        onShareSuccess();
    }
    private void onBackClicked(View view) {
        getActivity().finish();
    }
    /**
     * Prefills only when a value is stored, so an empty pref leaves the view model's text unset.
     */
    private void onShareSuccess(){
        maxHr = PrefsHelper.getStringOrEmpty("maxHr");
        if (!TextUtils.isEmpty(maxHr)){
            viewModel.setMaxHr(maxHr);
        }
    }
    public class SaveMaxHeartRateListener{
        /**
         * Empty or unset text is not saved and gets the failure message; the text itself is not
         * range-checked here.
         */
        public void save(){
            if (viewModel !=null && !TextUtils.isEmpty(viewModel.getMaxHr())){
                com.log.core.XLogger.debug("MaxHr="+viewModel.getMaxHr());
                PrefsHelper.putString2("maxHr", viewModel.getMaxHr());
                // null is the only value a Void subject can carry; subscribers use only the
                // signal.
                Subjects.voidSubject.onNext(null);
                showMessage(getString(ModuleIds.StringRes.setmaxheartrate_save_success));
            }else {
                showMessage(getString(ModuleIds.StringRes.setmaxheartrate_sava_false));
            }
        }
    }
}
