/*
 * Phone number step of registration. The bound AccountListener passes the entered account to
 * sendCode, which checks the account and then requests an SMS, whatever that check returned. It
 * then opens the code validation page when the reply has a codeUrl, or the SMS code page
 * otherwise. Separately, each value from Subjects.booleanSubject opens RegisterFragment with the
 * current phone; that subscription lasts from onViewCreatedHook to onDestroyViewHook, alongside
 * the repository's attach and detach. An optional Espresso CountingIdlingResource goes up once per
 * send and down on success or error.
 */
package com.pelmelix.mage.moduleuser.ui.register;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.PassportSms;
import com.pelmelix.mage.basic.module.dto.SmsDto;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.pelmelix.mage.moduleuser.R;
import com.pelmelix.mage.moduleuser.binding.RegisterInputBaseBinding;
import com.pelmelix.mage.moduleuser.di.DaggerUserComponent;
import com.pelmelix.mage.moduleuser.subjects.Subjects;
import com.pelmelix.mage.moduleuser.ui.UserNavigator;
import com.pelmelix.mage.moduleuser.view.ClearEditText;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 注册界面
 * 输入手机号，发送验证码
 */
public final class RegisterInputFragment extends BaseFragment {
    private static final String TAG = "RegisterInputFragment";

    /**
     * Filled by Dagger in onBeforeViewCreated; each use goes through a throwNpe guard, so a
     * missing injection fails with NullPointerException.
     */
    public UserRepository repository;


    //view model
    private RegisterPhoneViewModel presenter;

    //view binding
    private RegisterInputBaseBinding binding;

    /**
     * Kept so that onDestroyViewHook can unsubscribe; otherwise emissions after the view is gone
     * would still try to show RegisterFragment.
     */
    private Subscription accountSubscription;

    /**
     * Optional Espresso counter; every use checks it for null, so without it sending works the
     * same.
     */
    private android.support.test.espresso.idling.CountingIdlingResource listener;

    /**
     * 点击事件
     */
    public final class AccountListener {
        /**
         * Set as the binding's handler in onViewReady; the Kotlin parameter check throws before
         * sendCode if account is null.
         */
        public final void onAccountEntered(String account) {
            Intrinsics.checkParameterIsNotNull(account, "account");
            RegisterInputFragment.this.sendCode(account);
        }
    }

    /**
     * Holds no state; its only instance is created in the static initializer.
     */
    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_input;
    }

    /**
     * 启动页面，绑定视图元素
     */
    @Override
    public void onViewReady(View root) {
        Intrinsics.checkParameterIsNotNull(root, "root");

        this.binding = (RegisterInputBaseBinding) this.getDataBinding();

        //viewmodel
        this.presenter = new RegisterPhoneViewModel(this.getContext());

        //data binding
        RegisterInputBaseBinding viewBinding = this.binding;
        // A null from getDataBinding fails here with NullPointerException rather than later.
        if (viewBinding == null) {
            Intrinsics.throwNpe();
        }

        viewBinding.setViewModel(this.presenter);

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwNpe();
        }

        viewBinding.setHandler(new AccountListener());

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwNpe();
        }

        ClearEditText phoneEdit = viewBinding.usernameEdit;
        Intrinsics.checkExpressionValueIsNotNull(phoneEdit, "mViewDataBinding!!.editPhone");
        // Input type 3 is InputType.TYPE_CLASS_PHONE, so the field shows the phone keypad.
        phoneEdit.setInputType(3);
    }

    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        DaggerUserComponent.builder().setComponent(this.baseFragmentComponent).build().injectRegisterInput(this);
    }

    @Override
    public void onViewCreatedHook() {
        UserRepository repo = this.repository;
        if (repo == null) {
            Intrinsics.throwNpe();
        }

        repo.onAttach();
        // Every emission, true or false, opens RegisterFragment because the Boolean is never
        // inspected; observeOn puts the fragment change on the main thread.
        this.accountSubscription = Subjects.booleanSubject.observeOn(AndroidSchedulers.mainThread()).subscribe((Action1) new Action1() {
            public final void onAccountChecked(Boolean exists) {
                RegisterFragment newPage = new RegisterFragment();
                Bundle bundle = new Bundle();
                RegisterPhoneViewModel viewModel = RegisterInputFragment.getPresenter(RegisterInputFragment.this);
                if (viewModel == null) {
                    Intrinsics.throwNpe();
                }

                // Only phone goes into the bundle, so RegisterFragment starts with an empty
                // fromType and no user.
                bundle.putString("phone", viewModel.getPhone());
                newPage.setArguments(bundle);
                RegisterInputFragment.this.showFragment((Fragment) newPage);
            }

            @Override
            public void call(Object value) {
                this.onAccountChecked((Boolean) value);
            }
        }, (Action1) ErrorLogger.INSTANCE, (Action0) NoOpAction.INSTANCE);
    }

    /**
     * 发送短信
     */
    public final void sendCode(final String phone) {
        Intrinsics.checkParameterIsNotNull(phone, "phone");

        // Marks the request as in flight for Espresso; onSmsSent and onSmsError each decrement it.
        if (this.listener != null) {
            android.support.test.espresso.idling.CountingIdlingResource currentListener = this.listener;
            if (currentListener != null) {
                currentListener.increment();
            }
        }

        // The progress dialog is closed by the completion action or by onSmsError.
        this.showLoading(R.string.progressing);
        UserRepository repo = this.repository;
        if (repo == null) {
            Intrinsics.throwNpe();
        }

        // The checkAccount reply is ignored: any response it emits leads to sendSms, and only an
        // error from checkAccount skips the SMS and goes to onSmsError.
        repo.checkAccount(phone)
                .flatMap((Func1) new Func1() {
                    public final Observable sendSmsAfterCheck(BaseResponse ignored) {
                        UserRepository smsRepository = RegisterInputFragment.this.repository;
                        if (smsRepository == null) {
                            Intrinsics.throwNpe();
                        }

                        return smsRepository.sendSms(phone, (String) null, (String) null, false);
                    }

                    @Override
                    public Object call(Object value) {
                        return this.sendSmsAfterCheck((BaseResponse) value);
                    }
                })
                .compose(SchedulerTransformers.ioToMain())
                .subscribe((Action1) new Action1() {
                    public final void onSmsSent(SmsDto smsDto) {
                        // With a counter set, the phone field text is replaced by the marker
                        // hasSendSms before the counter is decremented.
                        if (RegisterInputFragment.getListener(RegisterInputFragment.this) != null) {
                            RegisterInputBaseBinding smsBinding = RegisterInputFragment.getBinding(RegisterInputFragment.this);
                            if (smsBinding != null) {
                                ClearEditText phoneEdit = smsBinding.usernameEdit;
                                if (phoneEdit != null) {
                                    phoneEdit.setText((CharSequence) "hasSendSms");
                                }
                            }

                            android.support.test.espresso.idling.CountingIdlingResource smsListener = RegisterInputFragment.getListener(RegisterInputFragment.this);
                            if (smsListener != null) {
                                smsListener.decrement();
                            }
                        }

                        Intrinsics.checkExpressionValueIsNotNull(smsDto, "smsDto");
                        PassportSms sms = smsDto.getData();
                        // A non-empty codeUrl leads to the code validation page together with the
                        // validate key; otherwise, including when data is null, the SMS code page
                        // opens.
                        if (sms != null && !TextUtils.isEmpty((CharSequence) sms.getCodeUrl())) {
                            UserNavigator.navigateToCodeValid((Context) RegisterInputFragment.this.getActivity(), phone, sms.getValidateKey(), sms.getCodeUrl(), false);
                        } else {
                            UserNavigator.navigateToSmsValid((Context) RegisterInputFragment.this.getActivity(), phone, false);
                        }

                    }

                    @Override
                    public void call(Object value) {
                        this.onSmsSent((SmsDto) value);
                    }
                }, (Action1) (new Action1() {
                    public final void onSmsError(Throwable throwable) {
                        RegisterInputFragment.this.dismissProgressDialog();
                        String message = throwable.getMessage();
                        // A null message skips showMessage, but the counter is still decremented
                        // below.
                        if (message != null) {
                            RegisterInputFragment.this.showMessage(message);
                        }

                        if (RegisterInputFragment.getListener(RegisterInputFragment.this) != null) {
                            android.support.test.espresso.idling.CountingIdlingResource errorListener = RegisterInputFragment.getListener(RegisterInputFragment.this);
                            if (errorListener != null) {
                                errorListener.decrement();
                            }
                        }

                    }

                    @Override
                    public void call(Object value) {
                        this.onSmsError((Throwable) value);
                    }
                }), (Action0) (new Action0() {
                    @Override
                    public final void call() {
                        // Completion only closes the dialog; navigation has already happened in
                        // onSmsSent.
                        RegisterInputFragment.this.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        // Stops booleanSubject from opening RegisterFragment for a destroyed view.
        if (this.accountSubscription != null) {
            this.accountSubscription.unsubscribe();
            this.accountSubscription = null;
        }
        UserRepository repo = this.repository;
        if (repo == null) {
            Intrinsics.throwNpe();
        }

        repo.onDetach();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Toolbar navigation on this page finishes the whole activity.
        this.setNavigationClick((View.OnClickListener) (new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View view) {
                VdsAgent.onClick(this, view);
                FragmentActivity activity = RegisterInputFragment.this.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }

                activity.finish();
            }
        }));
        String title = this.getString(R.string.register_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.register_title)");
        this.setToolbarTitle(title);
    }

    /**
     * Lazy map from view id to the found View; cleared in onDestroyView so that a later view never
     * gets stale references.
     */
    private HashMap viewCache33;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //clearViewCache
        clearViewCache();
    }

    @Override
    public View findCachedView(int resId) {
        // Looks each id up once per view lifetime; with no root view it returns null and stores
        // nothing, and a null lookup is looked up again next time because get returns null.
        if (this.viewCache33 == null) {
            this.viewCache33 = new HashMap();
        }

        View view = (View) this.viewCache33.get(resId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return (View) null;
            }

            view = rootView.findViewById(resId);
            this.viewCache33.put(resId, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache33 != null) {
            this.viewCache33.clear();
        }

    }


    public static final Companion companion;

    /**
     * These static accessors let the anonymous callbacks read the private fields presenter,
     * listener and binding.
     */
    public static final RegisterPhoneViewModel getPresenter(RegisterInputFragment fragment) {
        return fragment.presenter;
    }

    public static final android.support.test.espresso.idling.CountingIdlingResource getListener(RegisterInputFragment fragment) {
        return fragment.listener;
    }

    public static final RegisterInputBaseBinding getBinding(RegisterInputFragment fragment) {
        return fragment.binding;
    }

    static {
        companion = new Companion((DefaultConstructorMarker) null);
    }

}
