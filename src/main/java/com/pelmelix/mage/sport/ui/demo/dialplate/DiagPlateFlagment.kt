/*
 * Shows a rotatable dial whose angle is turned into a gear level and a torque value, shown in two
 * panels that a two-title tab bar switches between. Each rotation goes through updateDial, which
 * updates both text views and pushes the gear into rotationSubject. A subscription made in
 * setupListeners passes each gear, 200 ms later on the main thread, to devicePresenter.setLevel.
 * Dagger injection in onBeforeViewCreated supplies devicePresenter, and onViewReady binds the
 * views before any setup step reads them.
 */
package com.pelmelix.mage.sport.ui.demo.dialplate

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.calbenor.myblelibrary.service.ConnectService
import com.calbenor.myblelibrary.service.DevicePresenter
import com.pelmelix.mage.basic.MageApplication as BaseApplication
import com.pelmelix.mage.basic.ui.BaseFragment
import com.pelmelix.mage.sport.R
import com.pelmelix.mage.sport.databinding.DialplateBaseBinding
import com.pelmelix.mage.sport.injection.DaggerSportComponent
import com.pelmelix.mage.sport.ui.demo.dialplate.view.OnRotateListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import rx.android.schedulers.AndroidSchedulers

class DiagPlateFlagment : BaseFragment() {
    private lateinit var binding: DialplateBaseBinding
    @Inject
    lateinit var devicePresenter: DevicePresenter
    //档位变化事件，发送给设备
    private val rotationSubject: rx.subjects.PublishSubject<Int> = rx.subjects.PublishSubject.create()
    /**
     * Index 0 selects the gear panel and index 1 the torque panel in showTab, and getCount returns
     * this list's size.
     */
    private val titles = arrayListOf("阻力", "扭矩")
    /**
     * Stays null until setupIndicator runs, so showTab uses a safe call.
     */
    private var magicIndicatorHelper: FragmentContainerHelper? = null
    //阻力档最大值
    private var maxGear = 100
    //扭矩档最大值
    private var maxTorque = 8.3
    //选中阻力显示阻力
    private var showGear: Boolean = true
    //当前角度：0~360
    private var angle = 0f
    override fun getLayoutId(): Int = R.layout.fragment_diag_plate
    override fun onViewReady(rootView: View) {
        super.onViewReady(rootView)
        // Must come first, because every setup call below reads the lateinit binding and would
        // throw if it were unset.
        binding = getDataBinding() as DialplateBaseBinding
        setupFonts()
        setupListeners()
        // Runs last because it ends with showTab(0), which changes the visibility of bound views.
        setupIndicator()
    }

    override fun onBeforeViewCreated() {
        // context!! throws if the fragment is not attached to a context yet.
        DaggerSportComponent.builder()
                .setBleModule(ConnectService.getComponent(context!!.applicationContext as BaseApplication))
                .build()
                .injectDiagPlateFlagment(this)
    }

    private fun setupFonts() {
        val assets = context!!.assets
        // createFromAsset throws if the font file is missing from assets.
        val bebasNeue = Typeface.createFromAsset(assets, "font/BebasNeueBold.otf")
        binding.tvGear.typeface = bebasNeue
        binding.tvTorque.typeface = bebasNeue
    }

    private fun setupIndicator() {
        val magicIndicator = binding.indicator
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#D0D0CF"))
                indicator.lineWidth = UIUtil.dip2px(context, 28.0).toFloat()
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.gravity = Gravity.CENTER
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.selectedColor = Color.parseColor("#D0D0CF")
                simplePagerTitleView.normalColor = Color.parseColor("#80D0D0CF")
                // Each title takes half the screen width, so the two titles fill the bar.
                simplePagerTitleView.width = UIUtil.getScreenWidth(context) / 2
                // No pager is attached, so a click must call showTab itself to move the indicator
                // and swap panels.
                simplePagerTitleView.setOnClickListener { showTab(index) }
                return simplePagerTitleView
            }
        }
        magicIndicator.navigator = commonNavigator
        magicIndicatorHelper = FragmentContainerHelper(magicIndicator)
        showTab(0)
    }

    private fun showTab(index: Int) {
        // The helper only moves the indicator, and an index other than 0 or 1 leaves both panels
        // as they are.
        magicIndicatorHelper?.handlePageSelected(index)
        when (index) {
            0 -> {
                showGear = true
                this.binding.vgGear.visibility = View.VISIBLE
                this.binding.vgTorque.visibility = View.GONE
            }
            1 -> {
                showGear = false
                this.binding.vgGear.visibility = View.GONE
                this.binding.vgTorque.visibility = View.VISIBLE
            }
        }
    }


    private fun setupListeners() {
        binding.rotateView.setOnRotateListen(object : OnRotateListener {
            override fun onRotate(rotation: Float) {
              updateDial(rotation)
            }
        })

        // delay shifts every event by 200 ms without dropping any, so each rotation step still
        // reaches setLevel. Binding to DESTROY_VIEW ends this subscription with the view, and the
        // next onViewReady subscribes again to the same subject.
        rotationSubject.delay(200,TimeUnit.MILLISECONDS,AndroidSchedulers.mainThread()).compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW))
                .subscribe {
                    devicePresenter.setLevel(it)
                }
    }

    private fun updateDial(rotation: Float){
        angle=rotation
        // Truncates toward zero, so 90° gives 90/360×100 = 25, 359° gives 99, and 360° gives 100.
        var gear = (angle / 360.0f * maxGear).toInt()
        this.binding.tvGear.text = gear.toString()
        val torque = angle / 360.0f * maxTorque
        // 360° gives 8.3, and String.format uses the default locale, so the decimal separator can
        // be a comma.
        this.binding.tvTorque.text = String.format("%.1f", torque)
        // Only the gear value is sent to the device, whichever tab is showing.
        rotationSubject.onNext(gear)
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
