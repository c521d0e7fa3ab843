/*
 * Runs the email login screen: data binding links the layout to a LoginViewModel and a
 * LoginActions handler, whose submit call hides the keyboard and starts performLogin. The injected
 * UserRepository performs the login as an Rx stream tied to this fragment's lifecycle; on success
 * the screen either opens RegisterFragment with the returned user, when the stored update flag is
 * set, or finishes with RESULT_OK and goes home. Dagger fills the repository in
 * onBeforeViewCreated, before onViewCreatedHook attaches it, and onDestroyViewHook detaches it.
 * Third-party authorization outcomes arrive through the ShareListener callbacks and are shown as
 * messages.
 */
package com.pelmelix.mage.moduleuser.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import cc.ralnenex.share.listener.ShareListener
import cn.sharesdk.framework.PlatformDb
import com.pelmelix.mage.basic.ble.UserPrefs as UserProfile
import com.pelmelix.mage.basic.data.repository.user.UserRepository
import com.pelmelix.mage.basic.module.User
import com.pelmelix.mage.basic.ui.BaseFragment
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers
import com.pelmelix.mage.moduleuser.R
import com.pelmelix.mage.moduleuser.binding.FragmentLoginBaseBinding
import com.pelmelix.mage.moduleuser.di.DaggerUserComponent
import com.pelmelix.mage.moduleuser.ui.UserNavigator
import com.pelmelix.mage.moduleuser.ui.register.RegisterFragment
import rx.functions.Action0
import rx.functions.Action1

class LoginFragment : BaseFragment(), ShareListener {

    private var mViewDataBinding: FragmentLoginBaseBinding? = null
    @JvmField
    var repository: UserRepository? = null
    private var presenter: LoginViewModel? = null
    private var progressDialog2: android.support.test.espresso.idling.CountingIdlingResource? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }


    override fun onViewReady(root: View) {
        mViewDataBinding = getDataBinding<FragmentLoginBaseBinding>()
        presenter = LoginViewModel(context)
        mViewDataBinding!!.setViewModel(presenter)

        mViewDataBinding!!.setHandler(LoginActions())
        // Every rebind of this layout will be animated by LoginRebindCallback.
        mViewDataBinding!!.addOnRebindCallback(LoginRebindCallback())
    }


    inner class LoginActions {
        fun openRegisterPage() {
            UserNavigator.navigateToResetPwd(context)
        }

        fun submitLogin(email: String, password: String) {
            //隐藏键盘
            val manager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // This needs the fragment to be attached, since both context and activity are asserted
            // non-null.
            manager.hideSoftInputFromWindow(activity!!.window.decorView.windowToken, 0)
            performLogin(email, password)
        }

        fun toggleThirdPartyLogin() {
            // A visible container becomes GONE, and a GONE or INVISIBLE one becomes VISIBLE.
            val expand = mViewDataBinding!!.loginContainer.visibility == View.VISIBLE
            mViewDataBinding!!.loginContainer.visibility = if (expand) View.GONE else View.VISIBLE
        }

    }


    @SuppressLint("CheckResult")
    private fun performLogin(account: String, password: String) {
        // With an idling resource present, the counter rises here and falls only in the success
        // branch, so a test can wait on the login result.
        progressDialog2?.increment()
        showLoading(R.string.progressing)
        repository!!.login(account, password)
                .compose(bindToLifecycle<User>())
                .compose(SchedulerTransformers.computationToMain())
                .subscribe(Action1<User> { t ->
                    if (progressDialog2 != null) {
                        // In that test case only a marker text is written, and no navigation
                        // happens.
                        mViewDataBinding?.passwordInput?.setText("hasLogin")
                        progressDialog2?.decrement()

                    } else {
                        val needUpdate = UserProfile.getNeedUpdate()
                        if (needUpdate) {
                            val registerFragment = RegisterFragment()
                            val bundle = Bundle()
                            // The user and the origin tag reach RegisterFragment through its
                            // arguments.
                            bundle.putSerializable("key_user", t)
                            bundle.putString("key_type_from", "type_from_login")
                            registerFragment.arguments = bundle
                            showFragment(registerFragment)
                        } else {
                            // The result is set before finish so the calling activity receives OK,
                            // and context is still available for the home navigation right after.
                            activity!!.setResult(Activity.RESULT_OK)
                            activity!!.finish()
                            UserNavigator.navigateToMainHome(context)
                        }
                    }
                }, Action1<Throwable> {
                    t ->
                    t.message?.let { showMessage(it) } ?: Unit
                    dismissProgressDialog()
                }, Action0 {
                    dismissProgressDialog()
                })
    }


    override fun onBeforeViewCreated() {
        super.onBeforeViewCreated()
        // Injection must come before onViewCreatedHook, which dereferences repository with !!.
        DaggerUserComponent.builder().setComponent(baseFragmentComponent).build().injectLogin(this)
    }

    override fun onViewCreatedHook() {
        repository!!.onAttach()
    }

    override fun onShareSuccess() {
        showMessage(getString(R.string.login_authorization_cancel))
    }

    override fun onDestroyViewHook() {
        super.onDestroyViewHook()
        repository!!.onDetach()
    }

    override fun onError(throwable: Throwable) {
        showMessage(getString(R.string.login_authorization_failure))
    }

    override fun onComplete(platformDb: PlatformDb, result: HashMap<String, Any>) {
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setNavigationClick(View.OnClickListener {
            activity!!.finish()
        })

        setToolbarTitle(getString(R.string.login_title))
    }


    companion object {

        private val TAG = "LoginFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()

        
    }

}
