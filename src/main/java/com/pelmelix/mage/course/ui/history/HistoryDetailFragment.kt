/*
 * Shows the stored result of one ride, identified by the id passed in the fragment arguments.
 * loadData fetches the history record, shows its title and header items, and looks up the linked
 * course if there is one. It then decodes the FIT file, feeding each converted record into a
 * HistoryChart holder and a RideScorer, and finally appends chart items chosen by the averages in
 * the holder's summary. Scrolling publishes whether the list is near the top through
 * scrollObservable, and the options menu offers deleting the record.
 */
package com.pelmelix.mage.course.ui.history

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearSmoothScroller
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.garmin.fit.RecordMesg
import com.pelmelix.mage.basic.module.CourseInfo
import com.pelmelix.mage.basic.module.SportType
import com.pelmelix.mage.basic.module.db.History
import com.pelmelix.mage.basic.ui.BaseLoadFragment
import com.pelmelix.mage.basic.ui.adapter.GroupItem
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment
import com.pelmelix.mage.basic.util.DialogHelper
import com.pelmelix.mage.basic.util.toast.ToastHelper
import com.pelmelix.mage.basic.util.toast.ToastType
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers
import com.pelmelix.mage.basic.data.repository.intensity.RideScorer
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor
import com.pelmelix.mage.course.CourseSubjects
import com.pelmelix.mage.course.R
import com.pelmelix.mage.course.di.component.DaggerHistoryComponent
import com.pelmelix.mage.course.binding.HistoryDetailBinding
import com.pelmelix.mage.course.ui.adapter.FastTargetAdapter
import com.pelmelix.mage.course.ui.adapter.HistoryDetailFeelItem
import com.pelmelix.mage.course.ui.adapter.HistoryDetailLineChartItem
import com.pelmelix.mage.course.ui.adapter.HistoryDetailLogoItem
import com.pelmelix.mage.course.ui.adapter.HistoryDataAdapter
import com.pelmelix.mage.course.ui.adapter.ZoneChartAdapter
import com.pelmelix.mage.course.viewmodel.CourseViewModel
import cc.ralnenex.data.metric.MetricType as ChartType
import cc.ralnenex.fit.model.FitRecord as Record
import cc.ralnenex.convert.TrackConverter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.lang.kotlin.subscribeBy
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 *
 *课程结束后显示的训练结果
 *
 */
open class HistoryDetailFragment : BaseFastAdapterFragment() {
    /**
     * Set from the course lookup on a background thread and read on the main thread when deciding
     * on the speed chart; stays null when the history has no course id.
     */
    private  var courseInfo:CourseInfo? = null
    /**
     * Kept so a repeated loadData call can cancel the running pipeline before it clears the list.
     */
    private var loadSubscription: Subscription? = null
    /**
     * Read from the "history_finish" argument; passed to every item and controls the toolbar icon
     * and the binding's enabled state.
     */
    private var finishMode = false
    lateinit var viewDataBinding: HistoryDetailBinding
    lateinit var historyPresenter: HistoryInteractor
    lateinit var coursePresenter: CourseViewModel
    private var history:History?=null
    /**
     * Created with no initial value, so the first scroll event always emits, because a null value
     * never equals showTop.
     */
    private val scrollSubject:BehaviorSubject<Boolean> = BehaviorSubject.create()
    val scrollObservable:Observable<Boolean> get() = scrollSubject

    /**
     * Serves both as the jump target for scrollToThreshold and as the boundary for showTop: first
     * visible position 3 gives true, 4 gives false.
     */
    private val scrollThreshold:Int = 4

    /**
     * The feel item that triggers this is built in buildItems right after history is assigned. On
     * success the cached record gets the new value and the list is redrawn; on error only a
     * failure toast is shown.
     */
    private fun   updateEvaluation(historyId:Long,value:Int) {
        historyPresenter.updateEvaluation(historyId,value).compose( SchedulerTransformers.ioToMain()).compose( bindToLifecycle()).subscribeBy(onNext = {
             this.history!!.evaluation =value
            notifyDataChanged()
            ToastHelper.showToast(this, R.string.history_detail_feel_send_success, ToastType.SUCCESS)

        }, onError = {
            ToastHelper.showToast(this, R.string.history_detail_feel_send_failed, ToastType.ERROR)
        }, onCompleted = {
        })
    }

    /**
     * Stays -1 unless "history_id" is present; loadData treats any value of 0 or less as nothing
     * to show.
     */
    protected var historyId: Long = -1
    /**
     * Both objects are replaced on every loadData so records from an earlier load do not pile up.
     */
    private var dataHolder: HistoryChart = HistoryChart()
    private var sportLevelRepository = RideScorer()

    /**
     * 根据不同的代码进行分类
     * 1、非趋势 - 速度 - 1个
     * 2、踏频 - 功率-区间 - 3个
     * 3、心率-区间-2个
     * @param type
     */
    private fun showChart(type: ChartType) {
        // Every handled type adds its line chart. Cadence also adds a spacer, and power adds the
        // power zone chart. Heart rate adds its zone chart only when the summary has an average
        // heart rate. Any other type adds nothing.
        when (type) {
            ChartType.speed -> {
                addItem3(HistoryDetailLineChartItem(finishMode, type).setData(dataHolder, sportLevelRepository))
            }
            ChartType.cadence -> {
                addItem3(HistoryDetailLineChartItem(finishMode, type).setData(dataHolder, sportLevelRepository))
                addItem3(GroupItem())
            }
            ChartType.power -> {
                addItem3(HistoryDetailLineChartItem(finishMode, type).setData(dataHolder, sportLevelRepository))
                addItem3(ZoneChartAdapter(finishMode, ChartType.zonePower).setHistory(dataHolder))
            }
            ChartType.heartRate -> {
               // A null summary makes the safe call yield null, so only the line chart is added.
               val summary=dataHolder.summary
                if (summary?.avgHeartRate!=null){
                    addItem3(HistoryDetailLineChartItem(finishMode, type).setData(dataHolder, sportLevelRepository))
                    addItem3(ZoneChartAdapter(finishMode, ChartType.zoneHeartRate).setHistory(dataHolder))
                }else{
                    addItem3(HistoryDetailLineChartItem(finishMode, type).setData(dataHolder, sportLevelRepository))
            }
            }
            else -> {}
        }
    }


    private fun  showTitle(history: History){
        val simpleDateFormat=SimpleDateFormat("yyyy-MM-dd")
        val time=simpleDateFormat.format(history.startDate)
        val sportType=SportType.getValueFromInt(history.sportType)
        // Formatted start date, a space, then the localized sport name.
        val title=String.format("%s %s",time,sportType.getName(activity))
        viewDataBinding.setText(title)
    }

    /**
     * arrangedview 需要显示的
     * @param history
     */
    private fun buildItems(history: History) {
        // Replaces the whole list with the target item, a spacer, the feel item and a spacer;
        // chart items are appended later with addItem3, once records are decoded.
        val items = ArrayList<IItem<*, *>>()
        this.history=history
        items.add(FastTargetAdapter(finishMode, history))
        items.add(GroupItem())
        items.add(HistoryDetailFeelItem(finishMode, this.history).setOnLevelSelectListener(object : HistoryDetailFeelItem.OnLevelSelectListener {
            override fun onLevelSelect(historyId: Long, value: Int) {
                updateEvaluation(historyId,value)
            }
        }))
        items.add(GroupItem())
        setItems(items)
    }

    private fun scrollToPosition(position: Int,smooth:Boolean){

        // The cast relies on createLayoutManager returning a GridLayoutManager.
        val manager=  recyclerView.layoutManager as GridLayoutManager
        if (smooth){
            // SNAP_TO_START makes the smooth scroll stop with the target at the top, matching the
            // offset of 0 used for the instant jump.
            val  linearSmoothScroller=object :LinearSmoothScroller(activity){
                override fun getVerticalSnapPreference() = SNAP_TO_START
            }
            linearSmoothScroller.targetPosition=position
            manager.startSmoothScroll(linearSmoothScroller)
        }else{
            manager.scrollToPositionWithOffset(position,0)
        }
    }

    fun scrollToThreshold(smooth:Boolean){
        scrollToPosition(scrollThreshold,smooth)
    }

    fun scrollToTop(smooth: Boolean){
        scrollToPosition(0,smooth)
    }

    private fun refreshDetail() {
        notifyDataChanged()
    }




    override fun getLayoutId() = R.layout.fragment_history_detail

    private  fun onOtherMenuItem(){

    }
  //删除历史记录
   private fun  confirmDelete(){
      // Runs only when the dialog emits a confirmation: it deletes the record, pushes null through
      // CourseSubjects.voidSubject for other listeners, then closes the activity.
      DialogHelper.showOkCancel(context,null, getString(R.string.history_detail_del_alert)).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            historyPresenter.deleteHistory(historyId)
            CourseSubjects.voidSubject.onNext(null)
           activity?.finish()
        }
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // Must be fetched here because onActivityCreated uses the binding right afterwards.
        viewDataBinding=getDataBinding<HistoryDetailBinding>()
        viewDataBinding.setHandler(ClickHandler())
    }

    override fun loadData(loadStyle: BaseLoadFragment.LoadState) {
        super.loadData(loadStyle)
        // Cancels a still-running earlier load so its late results cannot add items to the list
        // cleared below.
        loadSubscription?.apply {
            if (!this.isUnsubscribed){
                this.unsubscribe()
            }
        }
        clearItems()
        if (historyId<=0){
            showEmpty()
            return
        }
        //开始显示loading
        showLoading()
        dataHolder = HistoryChart()
        sportLevelRepository = RideScorer()
        // History is fetched on io and handled on main to build the title and header. The course
        // lookup runs on computation, and a failed lookup is replaced by an empty CourseInfo so
        // the chain continues. Next the FIT file is decoded into one list, held for one second,
        // flattened and converted on io. Each record goes to the holder and the scorer, everything
        // is collected again, and the result is delivered on main.
        val observable = historyPresenter.getHistory(historyId).compose( SchedulerTransformers.ioToMain())
                .doOnNext { history ->
                    //处理相关数据
                    this@HistoryDetailFragment.history = history
                    dataHolder.history = this@HistoryDetailFragment.history
                    showTitle(history)
                    buildItems(history)
                }
                .observeOn(Schedulers.computation())
                .flatMap(Func1<History, Observable<*>> flatMap@ { history ->
                    val courseId = history.courseId
                    if (!TextUtils.isEmpty(courseId)) {
                        // Levels are set on the scorer here, before any record reaches onRecord
                        // further down the chain.
                        return@flatMap coursePresenter.getCourse(courseId)
                                .subscribeOn(Schedulers.computation())
                                .doOnNext { courseInfo ->
                                    this@HistoryDetailFragment.courseInfo = courseInfo
                                    val sportScript=courseInfo.sportScript
                                    sportLevelRepository.setLevels(sportScript?.sportLevels)
                                }
                                .onErrorResumeNext(Func1<Throwable, Observable<CourseInfo>> { Observable.just(CourseInfo()) })
                    } else {
                    // The emitted value is ignored downstream; the next step reads the history
                    // from dataHolder.
                    return@flatMap Observable.just(history)
                }
                })
                .flatMap {
                    // decode fit

                    historyPresenter.decodeFit(dataHolder.history?.fitFile).toList()
                }
                .delay(1, TimeUnit.SECONDS)
                .flatMap { fitList ->
                    Log.d(TAG, "Parse fit size:" + fitList.size)
                    Observable.from(fitList)
                }
                .observeOn(Schedulers.io())
                .map { fitRecord -> TrackConverter.toAppPoint(fitRecord as RecordMesg) }
                .doOnNext { t: Record ->
                    dataHolder.addRecord(t)
                    // Both receive every record in file order on the io thread.
                    sportLevelRepository.onRecord(t)
                }
                .toList()
                .compose( bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
        // Called once with the collected list. Charts are added in this order: speed, cadence,
        // power, heart rate, then the logo. Speed appears only when the course has displayType 3
        // and the summary has avgSpeed. Cadence and power appear only when their averages are
        // present. showChart is always called for heart rate, even with no summary.
        loadSubscription = observable.subscribeBy(onNext = {
            val summary= dataHolder.summary
            if (summary!=null){

                summary.apply {
                    // With no course, or with the fallback CourseInfo after a failed lookup,
                    // displayType is whatever that object holds, so speed is normally skipped.
                    if (courseInfo?.displayType==3){
                        avgSpeed?.let {
                            showChart(ChartType.speed)
                        }
                    }
                    avgCadence?.let{
                        showChart(ChartType.cadence)
                    }
                    avgPower?.let {
                        showChart(ChartType.power)
                    }
                }
            }
            showChart(ChartType.heartRate)
            addItem3(HistoryDetailLogoItem())
            refreshDetail()
        }, onError = {
            it.printStackTrace()
            showError()
        }, onCompleted = {
            Log.d(TAG, "Parse fit end:")
        })
    }


    override fun onViewCreatedHook() {
        // Paired with unregister in onDestroyViewHook.
        historyPresenter.register()
    }


    override fun onClick(v: View, adapter: IAdapter<*>, item: IItem<*, *>, position: Int): Boolean {
            // Returning false leaves item clicks unconsumed.
            return false
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.setEnabled(finishMode)
        setNavigationClick(object:View.OnClickListener{
            override fun onClick(p0: View?) {
              activity?.finish()
            }
        })
        setToolbarTitleRes(R.string.history_detail_title)
        // In finish mode the navigation icon becomes a close icon; the click still finishes the
        // activity.
        if (finishMode) {
            setToolbarIcon(R.drawable.ic_close_black)
        }
        setHasOptionsMenu(true)


    }

    override fun onBeforeViewCreated() {
        super.onBeforeViewCreated()
        // Builds the history component from the base fragment component and injects this fragment
        // before its view is created.
        DaggerHistoryComponent.builder().appComponent(baseFragmentComponent).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Defaults are overwritten only when the key is present.
            if (it.containsKey("history_id")){
                historyId=it.getLong("history_id", -1)
            }
            if (it.containsKey("history_finish")){
                finishMode=it.getBoolean("history_finish",false)
            }
        }
    }




    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Three spans per row: each HistoryDataAdapter item takes one span so three sit side by
        // side, and every other item spans the full width.
        return GridLayoutManager(activity,3).apply {
            this.spanSizeLookup=object :GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    val item=getItemAt(position)
                    return if (item is HistoryDataAdapter){
                        1
                    }else
                        3
                }

            }
        }
    }

    override fun onDestroyViewHook() {
        super.onDestroyViewHook()
        historyPresenter.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager=this@HistoryDetailFragment.recyclerView.layoutManager as GridLayoutManager

                val position=manager.findFirstVisibleItemPosition()
               val showTop= position<scrollThreshold
                // Emits only on change: scrolling from position 2 to 3 emits nothing, while 3 to 4
                // emits false.
                if (showTop!=scrollSubject.value){
                    scrollSubject.onNext(showTop)
                }

            }

        })
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the single delete entry, with no icon or ordering.
        menu?.add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.history_clear_one_history_text)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Whether or not an id matches, the base implementation is called and its result returned.
        when(item!!.itemId){
             MENU_DELETE ->confirmDelete()
            MENU_OTHER-> onOtherMenuItem()
        }
        return super.onOptionsItemSelected(item)
    }



    inner class ClickHandler {

    }

    companion object {
        private const val TAG = "HistoryDetailFragment"

        private const val MENU_DELETE: Int = 1
        private const val MENU_OTHER: Int = 2
    }
}
