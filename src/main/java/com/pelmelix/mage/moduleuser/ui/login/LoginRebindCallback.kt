/*
 * Animates layout changes of a data-bound view: before each rebind it starts a delayed transition
 * on the binding's root, which must be a ViewGroup, and returning true lets the rebind proceed.
 */
package com.pelmelix.mage.moduleuser.ui.login

import android.databinding.ViewDataBinding
import android.databinding.OnRebindCallback
import android.support.transition.TransitionManager
import android.view.ViewGroup

class LoginRebindCallback : OnRebindCallback<ViewDataBinding>() {
    override fun onPreBind(binding: ViewDataBinding?): Boolean {
        val container = binding!!.root as ViewGroup
        TransitionManager.beginDelayedTransition(container)
        return true
    }

}
