/*
 * First screen of the password reset flow, showing one input bound to ResetAccountViewModel. On
 * submit it either requests a reset email, or asks the repository to send an SMS and navigates to
 * the matching code-verification screen. Dependencies are injected before the view exists, and the
 * repository stays attached while the view lives. A subscription to a shared validate-info subject
 * waits for a verification result, then opens ResetPwdFragment with the phone number and the
 * validate key and value.
 */
package com.pelmelix.mage.moduleuser.ui.resetpwd;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.PassportSms;
import com.pelmelix.mage.basic.module.ValidateInfo;
import com.pelmelix.mage.basic.module.dto.SmsDto;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.binding.ResetInputBaseBinding;
import com.pelmelix.mage.moduleuser.di.DaggerUserComponent;
import com.pelmelix.mage.moduleuser.subjects.Subjects;
import com.pelmelix.mage.moduleuser.ui.UserNavigator;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 修改密码/重置密码页面
 */

@SuppressWarnings("ALL")
public class ResetInputFragment extends BaseFragment {
    private static final String TAG = "ResetInputFragment";

    /**
     * Filled by ResetInputFragmentMembersInjector during onBeforeViewCreated; package-visible so
     * that injector can assign it.
     */
    @Inject
    UserRepository repository;

    //0--邮箱，1--手机号
    private int resetMode = 1;

    private ResetInputBaseBinding binding;
    private ResetAccountViewModel viewModel;
    /**
     * Kept so onDestroyViewHook can end the validate-info subscription; null before
     * onViewCreatedHook and after teardown.
     */
    private Subscription validateSubscription;

    @Override
    public int getLayoutId() {
        return ModuleIds.LayoutIds.fragment_reset_input;
    }

    @Override
    public void onViewReady(View rootView) {
        binding = (ResetInputBaseBinding) getDataBinding();

        viewModel = new ResetAccountViewModel(getContext(), resetMode);
        binding.setViewModel(viewModel);
        binding.setHandler(new SubmitHandler());

        // Forces the phone keypad on the input, matching the default phone reset mode.
        binding.inputEdit.setInputType(InputType.TYPE_CLASS_PHONE);

    }

    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Injection must happen here, before onViewCreatedHook dereferences repository.
        DaggerUserComponent.builder()
                .setComponent(baseFragmentComponent)
                .build()
                .injectResetInput(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreatedHook() {
        // Paired with onDetach in onDestroyViewHook.
        repository.onAttach();

        // observeOn moves delivery to the main thread because openResetPwd creates and shows a
        // fragment. Errors and completion are ignored, and in RxJava either one ends this
        // subscription, so no later values arrive.
        validateSubscription = Subjects.validateInfoSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openResetPwd, ResetInputFragment::ignoreVerifyError, ResetInputFragment::onCompleteNoOpAlt);
    }

    private static void ignoreVerifyError(Throwable throwable) {

    }

    private static void onCompleteNoOpAlt() {
    }

    private void openResetPwd(ValidateInfo validateInfo) {
        Fragment pwdFragment = new ResetPwdFragment();
        Bundle arguments = new Bundle();
        // These keys, phone, validate_key and validate_value, must match the ones ResetPwdFragment
        // reads in onCreate.
        arguments.putString("phone", viewModel.getPhone());
        arguments.putString("validate_key", validateInfo.getValidateKey());
        arguments.putString("validate_value", validateInfo.getValidateValue());
        pwdFragment.setArguments(arguments);
        showFragment(pwdFragment);
    }

    public void requestCode(String email) {
        // No progress dialog is shown here; a successful response finishes the host activity and
        // errors are dropped without a message.
        repository.sendPasswordResetEmail(email)
                .compose(SchedulerTransformers.<BaseResponse>ioToMain())
                .subscribe(this::finishActivity,
                        ResetInputFragment::ignoreError,
                        ResetInputFragment::onCompleteNoOp);
    }

    public void sendSms(String phone) {
        //请求验证码
        showLoading(ModuleIds.StringRes.progressing);
        repository.sendSms(phone, null, null, true)
                .compose(SchedulerTransformers.<SmsDto>ioToMain())
                .subscribe(smsDto -> {
                    // Each emitted SmsDto picks the next screen before the completion event hides
                    // the progress dialog.
                    showCaptchaDialog(phone, smsDto);
                }, (throwable) -> {
                    handleError(throwable);
                }, () -> {
                    onShareSuccess();
                });
    }

    private void showCaptchaDialog(final String phone, final SmsDto smsDto) {
        final PassportSms passportSms = smsDto.getData();

        // An empty or null code URL sends the user straight to SMS validation; otherwise the code
        // screen receives the validate key and code URL from the response.
        if (TextUtils.isEmpty(passportSms.getCodeUrl())) {
            //不需要验证码
            UserNavigator.navigateToSmsValid(getActivity(), phone, true);
        } else {
            //需要验证码
            UserNavigator.navigateToCodeValid(getActivity(), phone, passportSms.getValidateKey(), passportSms.getCodeUrl(), true);
        }

    }


    private void onShareSuccess() {
        dismissProgressDialog();
    }

    private void handleError(final Throwable throwable) {
        dismissProgressDialog();
        showMessage(throwable.getMessage());
    }


    private static void onCompleteNoOp() {
    }

    private static void ignoreError(Throwable throwable) {
    }

    private void finishActivity(BaseResponse response) {
        // The response can arrive after the fragment is detached, when getActivity returns null;
        // the check keeps finish from throwing then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        // Null when onViewCreatedHook never ran; clearing it afterwards turns a repeated call into
        // a no-op.
        if (validateSubscription != null) {
            validateSubscription.unsubscribe();
            validateSubscription = null;
        }
        repository.onDetach();
    }

    public class SubmitHandler {

        public void submit(String inputText) {
            // resetMode starts at 1, the phone value, and nothing here changes it, so submit sends
            // an SMS; the email branch runs only when the mode equals RESET_MODE_EMAIL.
            if (resetMode == ResetAccountViewModel.RESET_MODE_EMAIL) {
                requestCode(inputText);
            } else if (resetMode == ResetAccountViewModel.RESET_MODE_PHONE) {
                sendSms(inputText);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back navigation closes the whole activity instead of popping this fragment.
        setNavigationClick(this::onBackClicked);
        setToolbarTitle(getString(ModuleIds.StringRes.reset_pwd_title));
    }

    private void onBackClicked(View view) {
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
