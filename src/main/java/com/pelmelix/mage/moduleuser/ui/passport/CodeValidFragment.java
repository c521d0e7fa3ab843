/*
 * Runs the image-code step of the phone flow. onCreate reads phone, validate_key, code_url and
 * reset_password from the arguments, and the view shows the code image. A full pin entry sends
 * phone, key and code through repository.sendSms. A reply that carries a new code URL brings in
 * the new key and image and clears the pin. A reply without one moves on to the SMS step and
 * closes this screen. The resend button calls sendSms with no key or code, and a failed
 * verification sends that same request.
 */
package com.pelmelix.mage.moduleuser.ui.passport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.module.PassportSms;
import com.pelmelix.mage.basic.module.dto.SmsDto;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.binding.FragmentValidCodeBinding;
import com.pelmelix.mage.moduleuser.di.DaggerUserComponent;
import com.pelmelix.mage.moduleuser.ui.UserNavigator;

import javax.inject.Inject;

public class CodeValidFragment extends BaseFragment {
    private static final String TAG = "CodeValidFragment";


    /**
     * Set by injectCodeValid in onBeforeViewCreated. It must be set before onViewCreatedHook calls
     * onAttach.
     */
    @Inject
    UserRepository repository;

    private FragmentValidCodeBinding binding;
    private String phone;
    private boolean resetPassword=false;
    /**
     * Each reply that carries a code URL replaces this key, so the next verifyCode sends the key
     * that matches the image now on screen.
     */
    private String validateKey;
    private String codeUrl;

    @Override
    public int getLayoutId() {
        return ModuleIds.LayoutIds.fragment_valid_code;
    }

    @Override
    public void onViewReady(View view) {

        binding = (FragmentValidCodeBinding) getDataBinding();
        binding.setHandler(new ResendHandler());
        // Fires once the pin field is full. The entered characters go straight to verifyCode.
        binding.pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                verifyCode(String.valueOf(str));
            }
        });
    }

    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Injection runs before the view is created so that repository is set when the view hooks
        // use it.
        DaggerUserComponent.builder().setComponent(baseFragmentComponent)
                .build()
                .injectCodeValid(this);
    }

    @Override
    public void onViewCreatedHook() {
        // Paired with onDetach in onDestroyViewHook, which ties the repository's attachment to the
        // view's lifetime.
        repository.onAttach();
    }

    public void verifyCode(String codeStr) {
        showLoading(ModuleIds.StringRes.progressing);
        // subscribe receives the handlers in the order next, error, complete: onResendResponse
        // handles the reply, onResendError handles a failure, and onResendDone closes the progress
        // dialog.
        repository.sendSms(phone, validateKey, codeStr,resetPassword)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(dto -> onResendResponse(dto), this::onResendError, this::onResendDone);

    }

    public void onShareSuccess() {
        showLoading(ModuleIds.StringRes.progressing);
        // A null key and a null code ask for a fresh code. The reply goes to onCodeResponse, which
        // treats it exactly as onResendResponse treats a verification reply.
        repository.sendSms(phone, null,null,resetPassword)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(dto ->onCodeResponse(dto), this::onCodeError, this::onVerifyDone);

    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        repository.onDetach();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setNavigationClick(this::onBackClick);
        setToolbarTitle(getString(ModuleIds.StringRes.code_valid_title));
        // Shows the code_url that onCreate read from the arguments.
        binding.setImageUrl(codeUrl);
    }

    private void onBackClick(View view){
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments must not be null. A fragment started without arguments throws
        // NullPointerException here.
        phone = bundle.getString("phone");
        validateKey = bundle.getString("validate_key");
        codeUrl = bundle.getString("code_url");
        // Defaults to false when the key is absent. The value is passed unchanged to sendSms and
        // to the SMS step.
        resetPassword= bundle.getBoolean("reset_password",false);

    }

    private void onVerifyDone() {
        dismissProgressDialog();
    }

    private void onResendDone() {
        dismissProgressDialog();
    }

    private void onResendError(Throwable throwable) {

        dismissProgressDialog();
        showMessage(throwable.getMessage());
        // After a failed verification the old image is not kept. The error is shown, and then a
        // fresh code is requested.
        onShareSuccess();
    }

    private void onResendResponse(SmsDto smsDto) {
        PassportSms data= smsDto.getData();
        // An empty or missing code URL is taken to mean that no further image code is needed. The
        // flow then moves on to SMS entry with the same phone and reset flag.
        if(data!=null&&!TextUtils.isEmpty(data.getCodeUrl())){
            validateKey = data.getValidateKey();
            codeUrl=data.getCodeUrl();
            binding.setImageUrl(codeUrl);
            // Clears the old pin so that the next full entry calls verifyCode against the new key.
            binding.pinEntry.setText("");
        }else{
            UserNavigator.navigateToSmsValid(getActivity(),phone,resetPassword);
            getActivity().finish();
        }
    }

    private void onCodeResponse(SmsDto smsDto) {
        PassportSms data= smsDto.getData();
        if(data!=null&&!TextUtils.isEmpty(data.getCodeUrl())){
            validateKey = data.getValidateKey();
            codeUrl=data.getCodeUrl();
            binding.setImageUrl(codeUrl);
            binding.pinEntry.setText("");
        }else{
            UserNavigator.navigateToSmsValid(getActivity(),phone,resetPassword);
            getActivity().finish();
        }
    }

    private void onCodeError(Throwable throwable) {
        dismissProgressDialog();
        showMessage(throwable.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Given to the layout through setHandler in onViewReady. A resend click goes to
     * onShareSuccess.
     */
    public class ResendHandler {

        public void onResendClick() {
            onShareSuccess();
        }
    }


}
