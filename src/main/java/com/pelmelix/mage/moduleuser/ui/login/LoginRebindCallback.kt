package com.pelmelix.mage.moduleuser.ui.login

import android.databinding.ViewDataBinding
import android.databinding.j
import android.support.transition.w
import android.view.ViewGroup

class LoginRebindCallback : j<ViewDataBinding>() {
    override fun a(binding: ViewDataBinding?): Boolean {
        // Throws if binding is null or if h() does not return a ViewGroup.
        val container = binding!!.h() as ViewGroup
        w.a(container)
        return true
    }

}
