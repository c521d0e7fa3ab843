/*
 * Runs the first registration step: the user types a phone number, the presenter verifies it and
 * sends a code, and the reply decides which validation screen opens. The view binds a
 * PhoneInputViewModel and a PhoneActionHandler, which the layout calls on submit. From initViews
 * until onDestroyView it also listens to EventSubjects.autoPauseSubject. Each signal adds a
 * RegisterFragment carrying the phone typed so far. The presenter is attached in initViews and
 * detached in onViewHidden.
 */
package cc.ralnenex.megear.ui.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentRegisterInputBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.PassportSms;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.ui.passport.AccountPresenter;

import com.pelmelix.mage.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RegisterInputFragment extends BaseFragment {

    private static final String TAG = "RegisterInputFragment";

    private FragmentRegisterInputBinding binding;
    private PhoneInputViewModel viewModel;
    private Subscription autoPauseSubscription;

    AccountPresenter presenter;

    @Override
    public void initData() {
        getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_input;
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        presenter.onDetach();
    }

    @Override
    public void initViews() {
        presenter.onAttach();
        // The subscription is kept so that onDestroyView can cancel it. Only the arrival of a
        // signal matters, not its value.
        autoPauseSubscription = EventSubjects.autoPauseSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> {
                    Fragment frag = new RegisterFragment();
                    Bundle arg = new Bundle();
                    // The phone is read when the signal arrives, so it is whatever the field holds
                    // at that moment, possibly empty.
                    arg.putString("phone", viewModel.getPhone());
                    frag.setArguments(arg);
                    addFragment(frag);
                }, throwable -> throwable.printStackTrace(), () -> {
                });
    }

    @Override
    public void bindView(View v) {
        binding = (FragmentRegisterInputBinding) getBinding();
        viewModel = new PhoneInputViewModel(getContext());
        binding.setPhoneViewModel(viewModel);
        binding.setListener(new PhoneActionHandler());
        // The phone input type brings up the phone keypad for the number field.
        binding.usernameEdit.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    final void onBackClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setNavigationClick(new RegisterInputBackClickListener(this));
        setActivityTitle(getString(R.string.register_title));
    }

    public void requestSmsCode(final String phone) {
        showDialogRes(R.string.progressing);
        presenter.verifyPhone(phone)
                .flatMap((result) -> presenter.sendCode(phone, null, null, true))
                .compose(Transformers.dataTransformer())
                .subscribe(dto -> {
                    PassportSms passportSms = dto.getData();
                    // An empty code URL goes straight to SMS validation. Otherwise the
                    // code-validation screen opens and also receives the validate key and the code
                    // URL.
                    if (TextUtils.isEmpty(passportSms.getCodeUrl())) {
                        Navigator.launchActivity(getActivity(), new android.content.Intent(getActivity(), cc.ralnenex.megear.ui.passport.SmsValidActivity.class).putExtra("phone", phone).putExtra("reset_password", false));
                    } else {
                        Navigator.launchActivity(getActivity(), new android.content.Intent(getActivity(), cc.ralnenex.megear.ui.passport.CodeValidActivity.class).putExtra("phone", phone)
                                .putExtra("validate_key", passportSms.getValidateKey())
                                .putExtra("code_url", passportSms.getCodeUrl()).putExtra("reset_password", false));
                    }
                }, e -> {
                    // The dialog is dismissed here on error and, on success, in the completion
                    // handler.
                    dismissDialog();
                    showToast(e.getMessage());
                }, () -> dismissDialog());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the view goes stops a late signal from adding a fragment. Nulling
        // the field lets a later initViews subscribe again.
        if (autoPauseSubscription != null) {
            autoPauseSubscription.unsubscribe();
            autoPauseSubscription = null;
        }
        super.onDestroyView();
    }

    public class PhoneActionHandler {
        public void onPhoneSubmit(String phone) {
            requestSmsCode(phone);
        }
    }
}
