/*
 * Base screen for activities: onCreate builds the Dagger activity component, inflates the
 * data-bound layout from getLayoutId, then sets up the toolbar and status bar. getToolbar looks
 * the toolbar up and remembers it, and the title, navigation icon and click helpers all go through
 * it, doing nothing when the layout has no toolbar. Subclasses tune the look by overriding
 * shouldApplyStatusBar, isToolbarEnabled, isLightToolbar and isBackIconLight, which initToolbar
 * and applyStatusBar read. The base context is wrapped by Calligraphy before attach.
 */
package com.pelmelix.mage.basic.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import cc.ralnenex.sdk.image.ImageLoader
import com.pelmelix.mage.basic.AppResources
import com.pelmelix.mage.basic.MageApplication
import com.pelmelix.mage.basic.component.ActivityComponent
import com.pelmelix.mage.basic.component.DaggerActivityComponent
import com.pelmelix.mage.basic.di.module.ActivityModule
import com.pelmelix.mage.basic.util.AppHolder
import com.pelmelix.mage.basic.util.StatusBarUtil
import com.statusbar.util.StatusBarFitHelper
import com.trello.rxlifecycle.components.support.RxAppCompatActivity
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper


abstract class BaseActivity : RxAppCompatActivity() {

    /**
     * Holds the binding from setContentView; it is assigned in onCreate and not read elsewhere in
     * this class.
     */
    private lateinit var dataBinding: ViewDataBinding

    /**
     * Remembered result of getToolbar; it stays null while the layout has no toolbar, so those
     * lookups repeat.
     */
    private var toolbar: Toolbar? = null

    /**
     * Id-to-view map that findCachedView creates lazily.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private var bgTopImage: ImageView? = null

    /**
     * Built in onCreate before the layout is set, so subclasses can inject from it once
     * super.onCreate has returned; only this class can reassign it.
     */
    protected lateinit var activityComponent: ActivityComponent
        private set


    abstract fun getLayoutId(): Int

    /**
     * Reads the isPad resource flag: phones are locked to portrait and tablets to landscape.
     * Nothing in this class calls it.
     */
    fun lockOrientation() {
        val isPad = AppHolder.getAppBoolean(AppResources.bool.isPad)
        requestedOrientation = if (isPad.not()) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * 是否支持沉浸栏效果
     *
     * @return 默认true
     */
    open fun shouldApplyStatusBar(): Boolean = true

    open fun isToolbarEnabled(): Boolean = false


    /**
     * custom status bar attrs
     */


    private fun applyStatusBar() {
        // Skips all status bar styling when a subclass opts out.
        if (shouldApplyStatusBar()) {
            StatusBarUtil.setStatusBar(this, isToolbarEnabled(), isLightToolbar())
        }
    }


    open fun initToolbar() {
        val toolbar = getToolbar()
        if (toolbar != null) {
            // A light back icon pairs with black title text, a dark one with white.
            toolbar.setTitleTextColor(if (!isBackIconLight()) Color.WHITE else Color.BLACK)
            setSupportActionBar(toolbar)
            // Blanks the title so only text set through setToolbarTitle shows.
            supportActionBar?.title = ""
        }
        // Optional header image; it stays null when the layout lacks that id.
        bgTopImage = findViewById(AppResources.id.bg_top_image)
        // Runs after getToolbar so the toolbar has already been fitted when the status bar is
        // styled.
        applyStatusBar()
    }

    private fun injectComponent() {
        // The cast assumes the application is a MageApplication; any other type throws here.
        activityComponent = DaggerActivityComponent.builder().appComponent((application as MageApplication).component)
                .activityModule(ActivityModule(this))
                .build()
    }


    open fun findCachedView(id: Int): View? {

        if (viewCache == null) {
            viewCache = HashMap()
        }

        var cachedView = viewCache!![id]
        // A null entry, whether absent or stored after a failed lookup, triggers a fresh
        // findViewById, so a missing view is searched for on every call.
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache!![id] = cachedView
        }

        return cachedView

    }


    fun getToolbar(): Toolbar? {
        if (toolbar != null) {
            return toolbar
        }


        toolbar = findViewById(AppResources.id.toolbar)
        val toolbar = toolbar

        // Fitting under the status bar happens only on the first successful lookup, and only when
        // the subclass enables the toolbar.
        if (toolbar != null && isToolbarEnabled()) {
            StatusBarFitHelper.fitToolbar(this, toolbar)
        }
        return toolbar
    }

    /**
     * 是否浅色标题
     *
     * @return 默认true
     */
    open fun isLightToolbar(): Boolean = true

    /**
     * set navigation icon and click
     */
    fun setNavigationIconAndClick(iconRes: Int, listener: View.OnClickListener) {
        val toolbar = getToolbar()
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconRes)
            toolbar.setNavigationOnClickListener(listener)
        }
    }


    fun setNavigationClick(listener: View.OnClickListener) {
        // A light setting picks ic_back, otherwise ic_back_light.
        val iconRes = if (isBackIconLight()) {
            AppResources.drawable.ic_back
        } else {
            AppResources.drawable.ic_back_light
        }
        setNavigationIconAndClick(iconRes, listener)
    }


    /**
     * set the toolbar title
     *
     * @param titleRes title
     */
    open fun setToolbarTitleRes(titleRes: Int) {
        val title = getString(titleRes)
        setToolbarTitle(title)
    }

    open fun setToolbarTitle(title: String) {
        if (getToolbar() != null) {
            // Relies on initToolbar having installed the toolbar as the support action bar; before
            // that supportActionBar is null.
            supportActionBar!!.title = title
        }
    }


    open fun isBackIconLight(): Boolean = isLightToolbar()


    fun loadBgImage(url: String) {

        // Looks the image up again on each call rather than reusing the value found in
        // initToolbar.
        bgTopImage = findViewById(AppResources.id.bg_top_image)
        if (bgTopImage != null) {
            ImageLoader.load(bgTopImage!!, url)
        }

    }


    open fun setNavigationIconRes(iconRes: Int) {
        val toolbar = getToolbar()
        if (toolbar != null) {
            // -1 removes the navigation icon entirely instead of naming a drawable.
            if (iconRes == -1) {
                toolbar.navigationIcon = null
            } else {
                toolbar.setNavigationIcon(iconRes)
            }

        }
    }


    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated in this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the component comes first, then the content view, and initToolbar needs
        // the inflated layout to find the toolbar.
        injectComponent()
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        initToolbar()
    }

}
