/*
 * Second screen of the password reset flow. It takes the phone number and validate key and value
 * passed in by ResetInputFragment, and lets the user enter a new password bound to
 * ResetPwdViewModel. All four values then go to the repository's resetPassword. A successful
 * response finishes the host activity; a failure hides the progress dialog and shows the error
 * message.
 */
package com.pelmelix.mage.moduleuser.ui.resetpwd;

import android.os.Bundle;
import android.view.View;

import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.binding.ResetPwdBindingBase;
import com.pelmelix.mage.moduleuser.di.DaggerUserComponent;

import javax.inject.Inject;

/**
 * 重置密码/忘记密码
 */

@SuppressWarnings("ALL")
public class ResetPwdFragment extends BaseFragment {
    private static final String TAG = "ResetPwdFragment";

    /**
     * Assigned by ResetPwdFragmentMembersInjector during onBeforeViewCreated; package-visible so
     * that injector can reach it.
     */
    @Inject
    UserRepository repository;

    private ResetPwdBindingBase binding;
    private ResetPwdViewModel viewModel;

    /**
     * Set in onCreate from the arguments and passed unchanged to resetPassword.
     */
    private String phone;
    private String validateKey;
    private String validateValue;

    @Override
    public int getLayoutId() {
        return ModuleIds.LayoutIds.fragment_reset_pwd;
    }

    @Override
    public void onViewReady(View rootView) {
        binding = (ResetPwdBindingBase) getDataBinding();

        viewModel = new ResetPwdViewModel(getContext());
        binding.setViewModel(viewModel);
        binding.setHandler(new SubmitHandler());
    }

    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Runs before onViewCreatedHook, which needs repository to be set.
        DaggerUserComponent.builder()
                .setComponent(baseFragmentComponent)
                .build()
                .injectResetPwd(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreatedHook() {
        // Paired with onDetach in onDestroyViewHook.
        repository.onAttach();

    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        repository.onDetach();
    }

    public class SubmitHandler {

        public void submit(String inputText) {
            requestReset(inputText);
        }
    }

    public void requestReset(String password) {
        // Closed by onShareSuccess on completion or by handleError on failure.
        showLoading(ModuleIds.StringRes.progressing);
        repository.resetPassword(phone, password, validateKey, validateValue)
                .compose(SchedulerTransformers.<BaseResponse>ioToMain())
                .subscribe((response) -> {
                    // Success finishes the activity, ending the whole flow rather than returning
                    // to ResetInputFragment.
                    finishActivity(response);
                }, (throwable) -> {
                    handleError(throwable);
                }, () -> {
                    onShareSuccess();
                });
    }


    private void onShareSuccess() {
        dismissProgressDialog();
    }

    private void handleError(final Throwable throwable) {
        dismissProgressDialog();
        showMessage(throwable.getMessage());
    }

    private void finishActivity(BaseResponse response) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setNavigationClick(this::onBackClicked);
        setToolbarTitle(getString(ModuleIds.StringRes.reset_pwd_new));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle holding these three keys; a
        // missing key yields null, which is then sent to resetPassword as it is.
        Bundle arguments = getArguments();
        phone = arguments.getString("phone");
        validateKey = arguments.getString("validate_key");
        validateValue = arguments.getString("validate_value");
    }

    private void onBackClicked(View view) {
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
