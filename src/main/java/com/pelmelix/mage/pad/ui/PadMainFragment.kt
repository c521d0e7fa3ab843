/*
 * Home screen fragment that shows three sport-mode tiles, the cycle's connection state, the latest
 * ride stage figures and the app version name. ARouter fills bleService in onCreate, and Dagger
 * fills the history repository and interactor in onBeforeViewCreated. onViewCreated then builds
 * the view model and binding, wires the clicks, and starts the stats load and history sync.
 * onViewCreatedHook subscribes to the connection, search and riding buses, and every result is
 * delivered on the main thread into the shared mainViewModel, which the layout reads through
 * pageInfo. A tile tap flows through onItemClick's device and network checks into startSportMode.
 */
package com.pelmelix.mage.pad.ui

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.DecelerateInterpolator
import cc.ralnenex.bus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.github.florent37.viewanimator.ViewAnimator
import com.google.gson.Gson
import com.growingio.android.sdk.agent.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.litesuits.common.assist.Network
import com.calbenor.myblelibrary.event.EventSubjects
import com.pelmelix.mage.basic.MageApplication as BaseApplication
import com.pelmelix.mage.basic.arouter.IBleService
import com.pelmelix.mage.basic.ble.RideSession
import com.pelmelix.mage.basic.ble.UserPrefs
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor
import com.pelmelix.mage.basic.module.CourseInfo
import com.pelmelix.mage.basic.module.GeoPoint
import com.pelmelix.mage.basic.module.SportType
import com.pelmelix.mage.basic.permission.logError
import com.pelmelix.mage.basic.ui.BaseFragment
import com.pelmelix.mage.basic.util.DialogHelper
import com.pelmelix.mage.basic.util.SystemUtil
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers
import com.pelmelix.mage.pad.R
import com.pelmelix.mage.pad.a.CourseSamples
import com.pelmelix.mage.pad.databinding.FragmentPadMainBinding
import com.pelmelix.mage.pad.component.PadComponentImpl
import com.pelmelix.mage.pad.module.PadModule
import com.pelmelix.mage.pad.ui.adapter.MainAdapter
import com.pelmelix.mage.pad.ui.animation.SlideInRightAnimator
import com.pelmelix.mage.sport.model.SportEventBus
import com.pelmelix.mage.sport.util.JsonUtils
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeBy
import javax.inject.Inject

/**
 * 主页 Fragment
 */
class PadMainFragment : BaseFragment(), MainAdapter.ItemClickListener {

    /**
     * Set by the ARouter injector during onCreate, and the route may yield null, so every use goes
     * through a null-safe let.
     */
    @JvmField
    var bleService : IBleService? = null
    private lateinit var adapter: MainAdapter
    private lateinit var mainViewModel: PadMainViewModel
    /**
     * Its checkQiCycle result gates onItemClick unless debug mode is on, and it is also logged on
     * each connection event.
     */
    private val cacheManager = RideSession.getInstance()
    /**
     * Backing list shared with MainAdapter: it stays empty until the first window focus change,
     * then holds three entries whose positions 0 to 2 select the modes in startSportMode.
     */
    private val items = ArrayList<String>()
    private lateinit var recyclerView: RecyclerView
    private lateinit var binding: FragmentPadMainBinding

    /**
     * Filled by the component built in onBeforeViewCreated; being lateinit, loadHistoryStats and
     * syncHistory must not run before that injection.
     */
    @Inject
    lateinit var historyRepository: HistoryRepositoryImpl
    @Inject
    lateinit var historyPresenter: HistoryInteractor

    private fun setupRecyclerView(view: View) {
        recyclerView = binding.recyclerView
        // Three columns, so the three tiles fill exactly one row.
        val layoutManager = GridLayoutManager(context, 3)
        recyclerView.layoutManager = layoutManager
        val itemAnimator = SlideInRightAnimator(DecelerateInterpolator(1.5f))
        recyclerView.itemAnimator = itemAnimator
        adapter = MainAdapter(context, items)
        recyclerView.adapter = adapter
        adapter.setItemClickListener(this)

        // The listener fires on every window focus change; the isEmpty check makes the entrance
        // animation and the insertion happen only on the first one.
        recyclerView.viewTreeObserver.
                addOnWindowFocusChangeListener {
                    if (items.isEmpty()) {
                        ViewAnimator.animate(binding.ivPattern, binding.vData, binding.tvTitleHistroy, binding.ivBottomBg, binding.bleState, binding.tvStatus)
                                .translationY(200f, 0f)
                                .alpha(0f, 1f)
                                .duration(700)
                                .start()

                        items.add("1")
                        items.add("2")
                        items.add("3")
                        // A range insert, rather than a full data change, lets
                        // SlideInRightAnimator slide each new tile in.
                        adapter.notifyItemRangeInserted(0, 3)
                    }
                }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pad_main
    }

    /**
     * Recycler view 条目点击监听回调
     */
    override fun onItemClick(position: Int) {
        // Debug mode skips the device check, so the modes open without a connected cycle.
        if (!UserPrefs.isDebugMode()) {
            if (!cacheManager.checkQiCycle()) {
                //检查设备连接状态
                showNoDeviceAlert()
                return
            }
        }
        // On mobile data the start waits for confirmation, and the return keeps startSportMode
        // from also running right away.
        if (Network.isMobileConnected(activity)) {
            //移动网络下先确认
            confirmSportMode(position)
            return
        }
        startSportMode(position)
    }

    override fun onBeforeViewCreated() {
        // The cast throws if the context is null or the application is not a MageApplication, and
        // injection must finish before the lateinit repositories are used.
        val component = (context?.applicationContext as BaseApplication).component
        PadComponentImpl.builder()
                .appComponent(component)
                .padModule(PadModule())
                .build().inject(this)
    }

    /**
     * 订阅设备连接、搜索和骑行事件
     */
    override fun onViewCreatedHook() {
        // Subscribers touch the lateinit mainViewModel and binding, so an event must not arrive
        // before onViewCreated has assigned them.
        EventBus.accountBus
                .filter(CycleDeviceFilter)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    logError(this, "连接状态:" + cacheManager.checkQiCycle())
                    // Disconnected and connecting events set the status text, then fall through to
                    // playConnecting. A connected event plays the connected animation once and
                    // returns early, and any other state returns with nothing changed. For
                    // example, a connecting event sets "连接中" and plays the connecting animation.
                    if (it.isDisconnected) {
                        mainViewModel.status = "已断开"
                        logError(this, "连接状态:isDisConnected")
                    } else if (it.isConnecting) {
                        mainViewModel.status = "连接中"
                        logError(this, "连接状态:isConnecting")
                    } else {
                        if (it.isConnected) {
                            logError(this, "连接状态:isConnected")
                            mainViewModel.status = "已连上"
                            binding.bleState.playConnectedOnce()
                        }
                        return@subscribe
                    }
                    binding.bleState.playConnecting()
                }
        // Only the search-start response acts, replaying the connecting animation;
        // onBackpressureDrop discards responses that arrive faster than the main thread consumes
        // them.
        EventSubjects.responseSubject
                .compose(bindToLifecycle())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    when (it.value) {
                        "response_msg_search_start" -> {
                            logError(this, "搜索:开始")
                            binding.bleState.playConnecting()
                        }
                        "response_msg_search_fail" -> {
                        }
                    }
                })
        // After a ride stops, the stage figures are reloaded so the finished ride shows.
        SportEventBus.ridingEventBus
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(RidingStopFilter)
                .subscribe {
                    loadHistoryStats()
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, through the generated
        // PadMainFragment$$ARouter$$Autowired class, so bleService is set before base-class setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * View 初始化工作
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the binding takes it as pageInfo and before
        // setupRecyclerView, loadHistoryStats and the subscriptions write to it.
        mainViewModel = PadMainViewModel()
        binding = getDataBinding<FragmentPadMainBinding>()
        binding.pageInfo = mainViewModel

        setupRecyclerView(view)

        binding.bleState.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                // Sends the command with false; showNoDeviceAlert sends it with true instead. It
                // does nothing while bleService is null.
                bleService?.let { PadMainLauncher.companion.sendBleCommand(it, false) }
            }
        })
        binding.tvTitleHistroy.setOnClickListener(HistoryClickListener)

        // Stats load at once, and syncHistory may load them again once downloaded history arrives.
        loadHistoryStats()
        syncHistory()
        showVersionName()

        onShareSuccess()
    }

    private fun onShareSuccess() {
        // Stops any ongoing BLE scan each time the view is created; this is skipped when the
        // service is missing.
        bleService?.stopScan()
    }

    private fun showVersionName() {
        mainViewModel.subtitle = SystemUtil.getLocalVersionName(context)
    }

    private fun startSportMode(position: Int) {
        context?.let {
            // Position 0 starts the fast sport type, 1 starts a course whose route points come
            // from a separate JSON sample, and 2 starts the demo course. Other positions, or a
            // null context, do nothing.
            when (position) {
                0 ->
                    PadMainLauncher.companion.startSport(it, SportType.fast)
                1 -> {
                    logError(this, "点击实景骑行")
                    //实景骑行
                    val data = JsonUtils.fromJson(CourseSamples.accessor.plantGardenCourseJson, CourseInfo::class.java)
                    // The TypeToken subclass keeps the List<GeoPoint> element type, which generic
                    // erasure would otherwise lose for Gson.
                    val points: List<GeoPoint> = Gson().fromJson(CourseSamples.accessor.routePointsJson,
                            RoutePointsTypeToken().type)
                    data.setRoutePoints(points)
                    PadMainLauncher.companion.startCourse(it, data)
                }
                2 -> {
                    logError(this, "点击课程训练")
                    //课程训练
                    val data = JsonUtils.fromJson(CourseSamples.accessor.demoCourseJson, CourseInfo::class.java)
                    PadMainLauncher.companion.startCourse(it, data)
                }
            }
        }
    }

    /**
     * 加载历史汇总数据
     */
    private fun loadHistoryStats() {
        // Reads the latest stage for the current uid, storing its calorie value in statusCode and
        // its distance in progress.
        historyRepository
                .getLatestStage(UserPrefs.getUid())
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.computationToMain())
                .subscribe {
                    mainViewModel.statusCode = it.calorie
                    mainViewModel.progress = it.distance
                }
    }

    /**
     * 移动网络提示框
     */
    private fun confirmSportMode(position: Int) {
        DialogHelper.showOkCancel(context, getString(R.string.course_mobile_alert_title), getString(R.string.course_mobile_alert_message))
                .compose(bindToLifecycle())
                .subscribe {
                    startSportMode(position)
                }
    }

    /**
     * 同步历史数据
     */
    private fun syncHistory() {
        // Upload and download are independent streams: upload errors are dropped by
        // HistoryErrorIgnorer, and the download starts from the last sync time.
        historyPresenter
                .uploadHistory()
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.ioToMain())
                .subscribeBy(onError = HistoryErrorIgnorer)
        historyPresenter
                .syncHistory(UserPrefs.getLastHistorySync())
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.ioToMain())
                .subscribeBy(onNext = {
                    if (mainViewModel.statusCode == 0) {
                        loadHistoryStats()
                    }
                }, onError = SyncErrorIgnorer)
    }

    /**
     * 无设备提示框
     */
    private fun showNoDeviceAlert() {
        DialogHelper.showOkCancel(context, getString(R.string.course_no_device_alert_title), getString(R.string.course_no_device_alert_message))
                .compose(bindToLifecycle())
                .subscribe {
                    bleService?.let {
                        // The true flag distinguishes this dialog-confirmed command from the one
                        // sent by the BLE-state tap.
                        PadMainLauncher.companion.sendBleCommand(it, true)
                    }
                }
    }
}
