/*
 * Runs the SMS-code step for a phone number taken from the arguments, in one of two modes chosen
 * by reset_password. A full pin either validates the code and publishes the result on
 * Subjects.validateInfoSubject, or signs up by phone, marks the user as new in UserPrefs and emits
 * true on Subjects.booleanSubject. Both paths end by closing the screen. A 60-second countdown
 * starts with the view. A resend restarts the countdown, unless the reply asks for an image code,
 * in which case this fragment hands over to the code step.
 */
package com.pelmelix.mage.moduleuser.ui.passport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.module.PassportSms;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.ValidateInfo;
import com.pelmelix.mage.basic.module.dto.SmsDto;
import com.pelmelix.mage.basic.module.dto.ValidateDto;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.binding.FragmentValidSmsBinding;
import com.pelmelix.mage.moduleuser.di.DaggerUserComponent;
import com.pelmelix.mage.moduleuser.subjects.Subjects;
import com.pelmelix.mage.moduleuser.ui.UserNavigator;
import com.pelmelix.mage.moduleuser.view.CountDownTextView;

import javax.inject.Inject;

public class SmsValidFragment extends BaseFragment {
    private static final String TAG = "SmsValidFragment";


    /**
     * Set by injectSmsValid in onBeforeViewCreated. It must be set before onViewCreatedHook calls
     * onAttach.
     */
    @Inject
    UserRepository repository;

    private FragmentValidSmsBinding binding;
    private String phone;
    private boolean resetPassword=false;


    /**
     * Splits a phone number into the first 3 characters, characters 3 to 6, and the last 4. For
     * example, 13812345678 becomes "138 1234 5678". Input shorter than 7 characters makes
     * substring throw, and null throws NullPointerException.
     */
    public static String formatPhone(String phone) {
        String last = phone.substring(phone.length() - 4, phone.length());
        String middle = phone.substring(3, 7);
        String head = phone.substring(0, 3);
        return head + " " + middle + " " + last;
    }

    @Override
    public int getLayoutId() {
        return ModuleIds.LayoutIds.fragment_valid_sms;
    }

    @Override
    public void onViewReady(View view) {

        binding = (FragmentValidSmsBinding) getDataBinding();
        binding.setHandler(new ResendHandler());
        binding.pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                String codeStr = String.valueOf(str);
                // When resetPassword is true the code is validated only. When it is false the code
                // is used to sign up through registerByPhone.
                if (resetPassword){
                    verifyCode(codeStr);
                }else {
                    registerWithCode(codeStr);
                }

            }
        });
        // Starts the countdown as soon as the view exists, with 60 seconds on first display.
        startCountDown(binding.countDownText,60);
    }

    public void startCountDown(CountDownTextView countDownTextView,int second) {//启动定义器
        // Both callbacks are empty, so ticks and the finish of the countdown change nothing in
        // this fragment.
        countDownTextView.setOnCountDownListener(new CountDownTextView.OnCountDownListener() {
            @Override
            public void onTick2(long mss) {
            }

            @Override
            public void onFinish2() {
            }



        });
        countDownTextView.startCountDown(second);

    }
    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Injection runs before the view is created so that repository is set when the view hooks
        // use it.
        DaggerUserComponent.builder().setComponent(baseFragmentComponent)
                .build()
                .injectSmsValid(this);
    }

    @Override
    public void onViewCreatedHook() {
        // Paired with onDetach in onDestroyViewHook, which ties the repository's attachment to the
        // view's lifetime.
        repository.onAttach();
    }

    public void verifyCode(String codeStr) {
        showLoading(ModuleIds.StringRes.progressing);
        // Used only when resetPassword is true. A reply goes to onValidateSuccess, and errors go
        // to onVerifyError.
        repository.validateCode(phone,codeStr)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(dto -> onValidateSuccess(dto), this::onVerifyError, this::onVerifyDone);

    }

    private void registerWithCode(String codeStr) {
        showLoading(ModuleIds.StringRes.progressing);
        // The sign-up path, used when resetPassword is false. Success goes to onLoginSuccess, and
        // errors go to onError.
        repository.registerByPhone(phone, codeStr)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(user -> onLoginSuccess(user), this::onError, this::onLoginDone);

    }

    private void onValidateSuccess(ValidateDto validateDto) {
        ValidateInfo validateInfo = validateDto.getData();
        // Hands the validation result to any subscriber of validateInfoSubject before the screen
        // closes.
        Subjects.validateInfoSubject.onNext(validateInfo);
        getActivity().finish();
    }

    public void onShareSuccess() {
        showLoading(ModuleIds.StringRes.progressing);
        // A null key and a null code ask for a new SMS. onSmsResponse then chooses between the
        // image-code step and restarting the countdown.
        repository.sendSms(phone, null,null,resetPassword)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(dto ->onSmsResponse(dto), this::onResetError, this::onResetDone);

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
        // The title and the body both show the formatted phone, so the phone from the arguments
        // must meet formatPhone's length rule.
        setToolbarTitle(SmsValidFragment.formatPhone(phone));
        binding.setPhone(SmsValidFragment.formatPhone(phone));
    }

    private void onBackClick(View view){
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments must not be null, or this line throws NullPointerException. reset_password
        // defaults to false, which selects the sign-up path.
        phone = bundle.getString("phone");
        resetPassword=bundle.getBoolean("reset_password",false);

    }

    private void onVerifyDone() {
        dismissProgressDialog();
    }

    private void onResetDone() {
        dismissProgressDialog();
    }

    private void onLoginDone() {
        dismissProgressDialog();
    }



    private void onResetError(Throwable throwable) {
        dismissProgressDialog();
        showMessage(throwable.getMessage());
    }


    private void onVerifyError(Throwable throwable) {
        dismissProgressDialog();
        showMessage(throwable.getMessage());
    }

    private void onError(Throwable throwable) {
        dismissProgressDialog();
        showMessage(throwable.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onLoginSuccess(User user) {
        // Sets the new-user and show-guide flags before it signals success with true on
        // booleanSubject.
        UserPrefs.setShowGuide(true);
        UserPrefs.setNewUser(true);
        Subjects.booleanSubject.onNext(true);
        getActivity().finish();
    }

    private void onSmsResponse(SmsDto smsDto) {
        PassportSms smsInfo = smsDto.getData();
        // A reply that carries a code URL hands the key, the URL, the phone and the reset flag to
        // the code step and closes this screen. A reply without one restarts the 60-second
        // countdown.
        if(smsInfo!=null&&!TextUtils.isEmpty(smsInfo.getCodeUrl())){
            String validateKey = smsInfo.getValidateKey();
            String codeUrl=smsInfo.getCodeUrl();
            UserNavigator.navigateToCodeValid(getActivity(),phone,validateKey,codeUrl,resetPassword);
            getActivity().finish();
        }else {
            startCountDown(binding.countDownText,60);
        }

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
