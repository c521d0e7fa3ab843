/*
 * Base fragment that inflates a data-bound layout once and keeps that root view across view
 * re-creation, detaching it from any old parent on each onCreateView. Every onCreateView rebuilds
 * the Dagger fragment component and then runs the onBeforeViewCreated and onViewReady hooks, and
 * onViewCreatedHook follows from onViewCreated. Toolbar, title and navigation helpers forward to
 * the host when it is a BaseActivity and are ignored otherwise, while fragment switching and the
 * divider need a SingleFragmentActivity. One progress dialog is tracked, replaced on each show and
 * dismissed with the view.
 */
package com.pelmelix.mage.basic.ui

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.pelmelix.mage.basic.MageApplication
import com.pelmelix.mage.basic.component.DaggerFragmentComponent
import com.pelmelix.mage.basic.component.FragmentComponent
import com.pelmelix.mage.basic.di.module.FragmentModule
import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity
import com.pelmelix.mage.basic.util.toast.ToastHelper
import com.pelmelix.mage.basic.util.toast.ToastType
import com.trello.rxlifecycle.components.support.RxFragment


abstract class BaseFragment : RxFragment() {


    /**
     * Not cleared in onDestroyView, so a later onCreateView returns the same view tree with its
     * state.
     */
    private var rootView: View? = null
    private var progressDialog: MaterialDialog? = null

    /**
     * Set only on the first onCreateView, together with rootView.
     */
    private lateinit var mDataBinding: ViewDataBinding

    private var viewCache: HashMap<Int, View?>? = null


    /**
     * Rebuilt on every onCreateView; it is ready when onBeforeViewCreated and onViewReady run.
     */
    lateinit var baseFragmentComponent: FragmentComponent


    abstract fun getLayoutId(): Int


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedHook()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation happens once per fragment instance; later calls reuse the cached tree.
        if (rootView == null) {
            mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            rootView = mDataBinding.root
        }

        // a cached root view must be detached from its old parent before it is reused
        if (rootView?.parent != null) {
            (rootView?.parent as ViewGroup).removeView(rootView)
        }
        // Injection runs before the hooks so they can use baseFragmentComponent.
        onShareSuccess()
        onBeforeViewCreated()
        onViewReady(rootView!!)
        return rootView

    }


    open fun onViewReady(view: View) {

    }


    open fun onViewCreatedHook() {

    }


    open fun onBeforeViewCreated() {

    }

    /**
     * where inject happen
     */
    private fun onShareSuccess() {
        // The cast throws if the host is missing or its application is not a MageApplication.
        val application: MageApplication = activity?.application as MageApplication
        baseFragmentComponent = DaggerFragmentComponent.builder()
                .appComponent(application.component)
                .fragmentModule(FragmentModule(this)).build()
    }

    fun showLoading(messageRes: Int) {
        showProgressDialog(messageRes, false)
    }

    /**
     * show a progress dialog
     *
     * @param messageRes  msg
     * @param isCancelable whether the dialog is cancelable
     */

    fun showProgressDialog(messageRes: Int, isCancelable: Boolean) {

        // Only one dialog is tracked: a visible one is dismissed before its replacement is shown.
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        // progress(true, 0) makes the spinner indeterminate; context!! throws if the fragment is
        // detached.
        progressDialog = MaterialDialog.Builder(context!!).content(messageRes).progress(true, 0)
                .cancelable(isCancelable).show()

    }


    /**
     * dismiss the progress dialog
     */
    fun dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
            // Clearing the field makes further calls do nothing until the next show.
            progressDialog = null
        }
    }

    open fun showMessageRes(resId: Int) {
        val message = getString(resId)
        showMessage(message)
    }


    open fun showMessage(message: String) {
        ToastHelper.showToastWithAction(this, message, ToastType.DEFAULT, null, null)
    }

    /**
     * Unchecked cast: the requested type must match the binding generated for getLayoutId, or a
     * ClassCastException surfaces where the result is used.
     */
    fun <V : ViewDataBinding> getDataBinding(): V {
        return mDataBinding as V
    }


    fun showFragment(fragment: Fragment) {
        switchFragment(fragment, true)
    }


    fun switchFragment(fragment: Fragment, addToBackStack: Boolean) {
        // Throws if the host is not a SingleFragmentActivity or the fragment is detached.
        val activity = activity as SingleFragmentActivity?
        activity!!.switchFragment(fragment, addToBackStack)
    }


    /**
     * Only loads the URL as the host's top background image, and only when the host is a
     * BaseActivity.
     */
    fun openUrl(url: String) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.loadBgImage(url)
        }
    }

    /**
     * Back-handling contract; nothing in this class implements or calls it.
     */
    interface ActivityCallback {
        fun consumeBack(): Boolean
    }


    fun setToolbarIcon(iconRes: Int) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.setNavigationIconRes(iconRes)
        }
    }


    fun setToolbarTitle(title: String) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.setToolbarTitle(title)
        }
    }


    fun setNavigationIconAndClick(iconRes: Int, listener: View.OnClickListener) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.setNavigationIconAndClick(iconRes, listener)
        }
    }


    fun setNavigationClick(listener: View.OnClickListener) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.setNavigationClick(listener)
        }
    }

    /**
     * show or hide the divider
     */

    fun setToolbarEnabled(enabled: Boolean) {
        val activity = activity
        // Only a SingleFragmentActivity host has a divider; other hosts ignore the call.
        if (activity is SingleFragmentActivity) {
            activity.setDividerVisible(enabled)
        }
    }


    fun setToolbarTitleRes(titleRes: Int) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.setToolbarTitleRes(titleRes)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed so it does not outlive the view; the cache is cleared after the
        // hook, so onDestroyViewHook can still use cached views.
        dismissProgressDialog()
        onDestroyViewHook()
        clearViewCache()
    }


    open fun onDestroyViewHook() {

    }

    open fun clearViewCache() {
        // Empties the map but keeps it, so later lookups refill it against the next view.
        viewCache?.clear()
    }

    open fun findCachedView(id: Int): View? {

        if (viewCache == null) {
            viewCache = HashMap()
        }

        var cachedView = viewCache!![id]
        if (cachedView == null) {
            // Before onCreateView returns or after onDestroyView the view is null, so the result
            // is null and nothing is cached.
            val root = view ?: return null
            cachedView = root.findViewById(id)
            viewCache!![id] = cachedView
        }

        return cachedView

    }
}
