/*
 * Drives the login screen by binding a LoginViewModel and a LoginHandler to the layout; on submit
 * it hides the keyboard and sends the account and password to AccountPresenter. The presenter is
 * injected in initData, attached in initViews and detached in onViewHidden. A successful login
 * opens home and finishes the activity, while login failures and share authorization errors or
 * cancels are shown as toasts.
 */
package cc.ralnenex.megear.ui.login;

import android.content.Context;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import cc.ralnenex.megear.databinding.LoginFragmentBinding;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.ui.passport.AccountPresenter;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import cc.ralnenex.share.listener.ShareResultListener;

import cn.sharesdk.framework.PlatformDb;

import com.pelmelix.mage.R;

import java.util.HashMap;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment implements ShareResultListener {

    private static final String TAG = "LoginFragment";

    private LoginViewModel viewModel;
    @Inject AccountPresenter presenter;

    private LoginFragmentBinding binding;

    /**
     * 登录
     */
    private void login(String account,String password) {

        // The progress dialog is dismissed on error or on completion, and the success branch
        // leaves it up while it navigates away.
        showDialogRes(R.string.progressing);
        // bindToLifecycle ties the subscription to this fragment's lifecycle, so the callbacks
        // stop once the fragment is torn down.
        presenter.login(account, password)
                .compose(this.bindToLifecycle())
                .compose(Transformers.timerTransformer())
                .subscribe(user -> {
                    Navigator.openHome(this.getContext());
                    this.getActivity().finish();
                }, e -> {
                    showToast(e.getMessage());
                    dismissDialog();
                }, this::dismissDialog);

    }

    @Override
    public void initData() {
        this.getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        presenter.onDetach();
    }

    @Override
    public void initViews() {
        presenter.onAttach();
    }

    @Override
    public void bindView(View contentView) {
        // The base class owns the inflated binding, and the cast assumes that this layout's
        // binding is a LoginFragmentBinding.
        binding=(LoginFragmentBinding)getBinding();
        viewModel=new LoginViewModel(this.getContext());
        binding.setViewModel(viewModel);
        binding.setListener(new LoginHandler());
        binding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public boolean onPreBind(ViewDataBinding holder) {
                // Every rebind, such as one triggered by the view model's notifyChange, starts a
                // delayed transition so the resulting layout changes animate; returning true lets
                // the rebind go ahead.
                TransitionManager.beginDelayedTransition((ViewGroup) holder.getRoot());
                return true;
            }
        });
    }

    void onCloseClick(View view) {
        this.getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigation button closes the activity through FinishClickListener and onCloseClick.
        setNavigationClick(new FinishClickListener(this));
        setActivityTitle(getString(R.string.login_title));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onComplete(PlatformDb platform, HashMap<String, Object> map) {

    }

    @Override
    public void onError(Throwable throwable) {
        showToast(getString(R.string.login_authorization_failure));
    }

    @Override
    public void onCancel() {
        showToast(getString(R.string.login_authorization_cancel));
    }

    public class LoginHandler {

        public void onSubmitClick(String account,String pwd) {

            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The decor view's window token is used so the keyboard is hidden whichever field
                // holds focus, and login still proceeds if the input service is unavailable.
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
            }
            LoginFragment.this.login(account, pwd);
        }
        public void onRegisterClick() {
            Navigator.launchActivity(getContext(), new android.content.Intent(getContext(), cc.ralnenex.megear.ui.resetPwd.ResetPwdActivity.class));
        }

        public void onToggleVisibility() {
            // Any state other than VISIBLE, including INVISIBLE, switches the group to VISIBLE,
            // and VISIBLE switches it to GONE.
            boolean advanced = binding.thirdPartGroup.getVisibility() == View.VISIBLE;
            binding.thirdPartGroup.setVisibility(advanced ? View.GONE : View.VISIBLE);
        }
    }

}
