/*
 * Second step of password reset: the user enters and submits a new password. The phone and the
 * validate key and value arrive as arguments that ResetInputFragment puts in the bundle. On
 * submit, the presenter's verifyCode call sends all four values, and a success result closes the
 * host activity. Failures dismiss the progress dialog and show the error message.
 */
package cc.ralnenex.megear.ui.resetPwd;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentResetPwdBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.ui.passport.AccountPresenter;

import com.pelmelix.mage.R;

import rx.functions.Action0;
import rx.functions.Action1;

public class ResetPwdFragment extends BaseFragment {
    private static final String TAG = "ResetPwdFragment";
    AccountPresenter presenter;
    private FragmentResetPwdBinding binding;
    private PasswordInputViewModel viewModel;

    /**
     * The three values are copied from the arguments in onCreate under the keys "phone",
     * "validate_key" and "validate_value"; a missing key leaves the field null.
     */
    private String phone;
    private String validateKey;
    private String validateValue;

    @Override
    public void initData() {
        getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_pwd;
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        // Pairs with presenter.onAttach in initViews.
        presenter.onDetach();
    }

    @Override
    public void initViews() {
        presenter.onAttach();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Precondition: the fragment must be created with arguments set, because getArguments()
        // returns null otherwise and the reads below would throw.
        Bundle arguments = getArguments();

        phone = arguments.getString("phone");
        validateKey = arguments.getString("validate_key");
        validateValue = arguments.getString("validate_value");
    }

    @Override
    public void bindView(View v) {
        binding = (FragmentResetPwdBinding) getBinding();
        viewModel = new PasswordInputViewModel(getContext());
        binding.setViewModel(viewModel);
        binding.setListener(new ResetPwdCallback());
    }

    final void onBackClick(View v) {
        // Closes the whole host activity, ending the reset flow rather than going back to the
        // phone step.
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setNavigationClick(new ResetPwdClickListener(this));
        setActivityTitle(getString(R.string.reset_pwd_new));
    }

    public void resetPassword(String password) {
        // The dialog is dismissed by the error handler or on completion.
        showDialogRes(R.string.progressing);
        presenter.verifyCode(phone, password, validateKey, validateValue)
                .compose(Transformers.<BaseDto>dataTransformer())
                .subscribe(new Action1<BaseDto>() {
                    @Override
                    public void call(BaseDto smsDto) {
                        final FragmentActivity activity = getActivity();
                        // A null check is needed because the fragment may already be detached when
                        // the response arrives.
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        showToast(throwable.getMessage());
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        dismissDialog();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Set as the layout's listener in bindView; the submitted password goes straight to
     * resetPassword.
     */
    public class ResetPwdCallback {
        public void onSubmit(String password) {
            resetPassword(password);
        }
    }
}
