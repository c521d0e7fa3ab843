/*
 * First step of password reset: the user enters a phone number (or e-mail) and submits it. For
 * phone input, a code is requested through the presenter, and SmsValidActivity or
 * CodeValidActivity is opened depending on whether the response carries a code URL. Separately,
 * each ValidateInfo event published on a shared subject opens ResetPwdFragment with the phone and
 * the validate key and value. The presenter is injected in initData, attached in initViews and
 * detached in onViewHidden.
 */
package cc.ralnenex.megear.ui.resetPwd;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentResetInputBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.PassportSms;
import com.pelmelix.mage.basic.module.ValidateInfo;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.SmsDto;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.ui.passport.AccountPresenter;

import com.pelmelix.mage.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class ResetInputFragment extends BaseFragment {
    private static final String TAG = "ResetInputFragment";

    /**
     * Decides both which validator the view model gets in bindView and which branch
     * ResetInputCallback.onSubmit takes.
     */
    private int mode = PhoneInputViewModel.INPUT_TYPE_PHONE;

    private FragmentResetInputBinding binding;
    private PhoneInputViewModel viewModel;
    /**
     * Kept so the event subscription can be released in both onViewHidden and onDestroy; it stays
     * null until initViews runs, hence the null checks.
     */
    private Subscription validateInfoSubscription;

    AccountPresenter presenter;

    @Override
    public void initData() {
        // presenter is null until this injection, and initViews, onViewHidden and the submit paths
        // all dereference it.
        getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_input;
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        presenter.onDetach();
        if (validateInfoSubscription != null) {
            validateInfoSubscription.unsubscribe();
        }
    }

    @Override
    public void initViews() {
        presenter.onAttach();
        // Each ValidateInfo published on the shared subject opens a new ResetPwdFragment; this
        // subscription is released when the view is hidden or the fragment is destroyed.
        validateInfoSubscription = EventSubjects.validateInfoSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ValidateInfo>() {
                    @Override
                    public void call(ValidateInfo info) {
                        Fragment fragment = new ResetPwdFragment();
                        Bundle bundle = new Bundle();
                        // The phone is read from the view model when the event arrives, not from
                        // the event itself.
                        bundle.putString("phone", viewModel.getPhone());
                        bundle.putString("validate_key", info.getValidateKey());
                        bundle.putString("validate_value", info.getValidateValue());
                        fragment.setArguments(bundle);
                        addFragment(fragment);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // errors are ignored here
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                    }
                });
    }

    @Override
    public void bindView(View v) {
        binding = (FragmentResetInputBinding) getBinding();
        // The view model copies mode now, so changing mode after this point would alter onSubmit's
        // branch but not the validator.
        viewModel = new PhoneInputViewModel(getContext(), mode);
        binding.setViewModel(viewModel);
        binding.setListener(new ResetInputCallback());
        // The keyboard is set to phone input whatever the mode is.
        binding.input.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    final void onBackClick(View v) {
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back navigation finishes the whole host activity instead of popping a fragment.
        setNavigationClick(new ResetInputClickListener(this));
        setActivityTitle(getString(R.string.reset_pwd_title));
    }

    /**
     * Sends the value through presenter.sendSms; on success the host activity is closed. No
     * progress dialog is shown on this path.
     */
    public void verifyCode(String code) {
        presenter.sendSms(code)
                .compose(Transformers.<BaseDto>dataTransformer())
                .subscribe(new Action1<BaseDto>() {
                    @Override
                    public void call(BaseDto smsDto) {
                        // getActivity() is null once the fragment is detached, which can happen
                        // before the response arrives.
                        final FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // errors are ignored here
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (validateInfoSubscription != null) {
            validateInfoSubscription.unsubscribe();
        }
    }


    public void sendValidateCode(final String phone){
        // Each path that ends the request dismisses this dialog: the error handler, or completion
        // after a successful item.
        showDialogRes(R.string.progressing);
        presenter.sendCode(phone, null, null, true)
                .compose(Transformers.<SmsDto>dataTransformer())
                .subscribe(new Action1<SmsDto>() {
                    @Override
                    public void call(SmsDto smsDto) {
                        PassportSms sms = smsDto.getData();
                        // An empty or null code URL opens SMS entry with the phone and the reset
                        // flag; otherwise CodeValidActivity also receives validate_key and
                        // code_url.
                        if(TextUtils.isEmpty(sms.getCodeUrl())){
                            Navigator.launchActivity(getActivity(), new android.content.Intent(getActivity(), cc.ralnenex.megear.ui.passport.SmsValidActivity.class).putExtra("phone", phone).putExtra("reset_password", true));
                        }else {
                            Navigator.launchActivity(getActivity(), new android.content.Intent(getActivity(), cc.ralnenex.megear.ui.passport.CodeValidActivity.class).putExtra("phone", phone).putExtra("validate_key", sms.getValidateKey()).putExtra("code_url", sms.getCodeUrl()).putExtra("reset_password", true));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        // The throwable's message is shown to the user as is.
                        showToast(throwable.getMessage());
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Set as the layout's listener in bindView. onSubmit sends mode 0 (e-mail) to verifyCode and
     * mode 1 (phone) to sendValidateCode, and does nothing for any other value.
     */
    public class ResetInputCallback {
        public void onSubmit(String phone) {
            if (mode == PhoneInputViewModel.INPUT_TYPE_EMAIL){
                verifyCode(phone);
            } else if (mode == PhoneInputViewModel.INPUT_TYPE_PHONE) {
                sendValidateCode(phone);
            }
        }
    }

}
