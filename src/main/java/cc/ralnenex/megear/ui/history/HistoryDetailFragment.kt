/*
 * Shows one recorded ride. It reads a history id from the fragment arguments, loads that record
 * and fills a grid RecyclerView with cards. onLoadRequested runs a single Rx chain: the loaded
 * history sets the title and summary cards, an optional course fetch feeds sport levels into
 * sportLevelsHolder, and the decoded FIT records are converted to track points. Each point goes
 * into both historyStore and sportLevelsHolder, and the chart cards are added only after the last
 * point has arrived. The chart items read those two shared holders, so records must be added
 * before the charts are inserted.
 */
package cc.ralnenex.megear.ui.history

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import cc.ralnenex.data.metric.MetricType
import cc.ralnenex.data.metric.RideMetricsBuilder
import cc.ralnenex.training.convert.RecordConverter
import cc.ralnenex.megear.databinding.FragmentHistoryDetailBinding
import cc.ralnenex.megear.di.fragment.FragmentInjector
import com.pelmelix.mage.basic.module.CourseInfo
import com.pelmelix.mage.basic.module.db.History
import com.pelmelix.mage.basic.module.SportType
import cc.ralnenex.megear.rx.EventSubjects
import cc.ralnenex.megear.rx.Transformers
import cc.ralnenex.megear.ui.base.BaseFastAdapterFragment
import cc.ralnenex.megear.ui.base.BaseLoadFragment
import cc.ralnenex.megear.ui.base.adapter.DividerItem
import com.pelmelix.mage.course.viewmodel.CourseViewModel
import cc.ralnenex.megear.ui.history.items.DataItem
import cc.ralnenex.megear.ui.history.items.FeelDetailItem
import cc.ralnenex.megear.ui.history.items.HistoryTargetItem
import cc.ralnenex.megear.ui.history.items.LineChartItem
import cc.ralnenex.megear.ui.history.items.LogoItem
import cc.ralnenex.megear.ui.history.items.ZoneBarChartItem
import cc.ralnenex.megear.util.DialogUtils
import cc.ralnenex.share.model.SharePlatform
import com.garmin.fit.RecordMesg
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.IAdapter
import com.pelmelix.mage.R
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.pritatro.ToastsKt
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeBy
import rx.schedulers.Schedulers

class HistoryDetailFragment : BaseFastAdapterFragment() {

    lateinit var mViewDataBinding: FragmentHistoryDetailBinding

    @Inject
    lateinit var mHistoryPresenter: HistoryUseCase

    @Inject
    lateinit var mCoursePresenter: CourseViewModel
    /**
     * Set once the load succeeds; updateEvaluation dereferences it with !!, so a rating can only
     * be sent after the history has loaded.
     */
    private var history: History? = null
    private var courseInfo: CourseInfo? = null

    /**
     * Comes from the "history_finish" argument; it drives the binding's visibility flag and swaps
     * the navigation icon for a close icon.
     */
    private var finishOnly = false
    /**
     * Stays -1 when the "history_id" argument is absent; loadHistory and deleteHistory receive it
     * unchanged.
     */
    private var historyId: Long = -1

    /**
     * Holds the loaded history and every converted track point; buildSummary derives the metrics
     * from them, and the chart and feel items read it.
     */
    private val historyStore = HistoryChartData()
    /**
     * Receives the course sport levels and every track point; it is handed to each line chart
     * alongside historyStore.
     */
    private val sportLevelsHolder = FitRecordAnalyzer()
    private var fitSummary: RideMetricsBuilder? = null

    /**
     * Each branch may insert one item at once and assigns a second to item, which is inserted
     * last. Power, for example, gives a power line chart followed by a power zone bar chart.
     * Metric types other than these four return without inserting anything.
     */
    private fun showMetric(metric: MetricType) {

        val item: IItem<*, *>

        when (metric) {
            MetricType.speed -> {
                item = LineChartItem(MetricType.speed)
                        .setDataSource(historyStore, sportLevelsHolder)
            }
            MetricType.cadence -> {
                insertItem(
                        LineChartItem(MetricType.cadence)
                                .setDataSource(historyStore, sportLevelsHolder)
                )

                item = DividerItem()
            }
            MetricType.power -> {
                insertItem(
                        LineChartItem(MetricType.power)
                                .setDataSource(historyStore, sportLevelsHolder)
                )

                item = ZoneBarChartItem(MetricType.zonePower)
                        .setChartData(historyStore)
            }
            MetricType.heartRate -> {

                val summary = historyStore.buildSummary()

                // The heart rate zone chart is only shown when heart rate data exists
                if (summary?.avgHeartRate != null) {
                    insertItem(
                            LineChartItem(MetricType.heartRate)
                                    .setDataSource(historyStore, sportLevelsHolder)
                    )

                    item = ZoneBarChartItem(MetricType.zoneHeartRate)
                            .setChartData(historyStore)
                } else {
                    // Without an average heart rate, only the heart rate line chart is added and
                    // no zone chart follows it.
                    item = LineChartItem(MetricType.heartRate)
                            .setDataSource(historyStore, sportLevelsHolder)
                }
            }
            else -> return
        }

        insertItem(item)
    }

    /**
     * The title is the start date as yyyy-MM-dd, a space, then the sport type's localized name,
     * and it is pushed into the data binding.
     */
    private fun bindHistory(history: History) {

        val date = SimpleDateFormat("yyyy-MM-dd").format(history.startDate)

        val sportType = SportType.getValueFromInt(history.sportType)

        val title = String.format("%s %s", date, sportType.getName(activity))

        mViewDataBinding.title = title

    }

    /**
     * Course, target and fast sports each add the same four cards: target summary, divider, feel
     * card, divider. Any other sport type adds no cards here. Each feel listener forwards the
     * selected rating to updateEvaluation.
     */
    private fun buildCards(history: History) {

        val items = mutableListOf<IItem<*, *>>()

        this.history = history

        val sportType: SportType? = SportType.getValueFromInt(history.sportType)

        when (sportType) {

            SportType.course -> {

                val summaryItem = HistoryTargetItem(history)

                items.addAll(listOf(summaryItem, DividerItem(),
                        FeelDetailItem(history)
                                .setDataSource(historyStore)
                                .setFeelListener(object : FeelDetailItem.OnFeelSelectedListener {
                                    override fun onFeelSelected(id: Long, rpe: Int) {
                                        updateEvaluation(id, rpe)
                                    }
                                }),
                        DividerItem()))
            }

            SportType.target -> {
                val summaryItem = HistoryTargetItem(history)

                items.addAll(listOf(summaryItem, DividerItem(),
                        FeelDetailItem(history)
                                .setDataSource(historyStore)
                                .setFeelListener(object : FeelDetailItem.OnFeelSelectedListener {
                                    override fun onFeelSelected(id: Long, rpe: Int) {
                                        updateEvaluation(id, rpe)
                                    }
                                }),
                        DividerItem()))
            }

            SportType.fast -> {
                val summaryItem = HistoryTargetItem(history)

                items.addAll(listOf(summaryItem, DividerItem(),
                        FeelDetailItem(history).setDataSource(historyStore).setFeelListener(object : FeelDetailItem.OnFeelSelectedListener {
                            override fun onFeelSelected(id: Long, rpe: Int) {
                                updateEvaluation(id, rpe)
                            }
                        }),
                        DividerItem()))
            }

            else -> {
            }
        }

        this.fitSummary = historyStore.buildSummary()

        addItems(items)
    }

    /**
     * Sends the rating through the use case. On success it copies the value into the cached
     * history and refreshes the adapter so the feel card redraws, then shows a toast. A failure
     * only shows a toast.
     */
    fun updateEvaluation(id: Long, value: Int) {

        mHistoryPresenter.updateEvaluation(id, value)
                .compose(Transformers.dataTransformer())
                .compose(bindToLifecycle())
                .subscribeBy(
                        onNext = {
                            history!!.evaluation = value
                            notifyDataChanged()
                            ToastsKt.showToast(activity, R.string.history_detail_feel_send_success)
                        },
                        onError = {
                            ToastsKt.showToast(activity, R.string.history_detail_feel_send_failed)
                        } ,
                        onCompleted = {}
                )
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * A loading dialog opens first; it is dismissed in onCompleted after success, or in onError
     * after a failure, which also finishes the activity.
     */
    override fun onLoadRequested(loadStyle: BaseLoadFragment.LoadType) {

        super.onLoadRequested(loadStyle)

        showDialogRes(R.string.btn_text_load_data)

        // Loads the history, the course levels and the FIT records, then shows the charts
        mHistoryPresenter.loadHistory(historyId)
                .compose(Transformers.dataTransformer())
                .doOnNext {
                    history = it
                    // historyStore gets the history before the cards are built, because the feel
                    // items are given historyStore as their data source.
                    historyStore.setHistory(history)
                    bindHistory(it)
                    buildCards(it)
                }
                .observeOn(Schedulers.io())
                .flatMap {
                    // With a course id, the course result replaces the history in the stream. The
                    // next step ignores the emitted value and reads historyStore.history, so this
                    // branch only matters for loading the sport levels.
                    val courseId = it.courseId
                    if (!TextUtils.isEmpty(courseId)) {
                        mCoursePresenter.getCourse(courseId).subscribeOn(Schedulers.io()).doOnNext{
                            courseInfo = it
                            sportLevelsHolder.setLevels(it.sportScript?.sportLevels)
                        }
                    } else {
                        Observable.just(it)
                    }
                }
                .flatMap {
                    // Decodes the stored history's FIT file and collects every decoded message
                    // into one list.
                    mHistoryPresenter.decodeFitFile(historyStore.history?.fitFile).toList()
                }
                .delay(1, TimeUnit.SECONDS)
                .flatMap {
                    Log.d(TAG, "Parse fit size:" + it.size)
                    // Re-emits the list one message at a time so each can be converted separately.
                    Observable.from(it)
                }
                .observeOn(Schedulers.computation())
                .map { RecordConverter.toTrackPoint(it as RecordMesg) }
                .doOnNext {
                    // Both holders receive every point before toList emits, so the charts built
                    // afterwards see the full ride.
                    historyStore.addRecord(it)
                    sportLevelsHolder.onFitRecord(it)
                }
                .toList()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {

                            val builder = historyStore.buildSummary()

                            if (builder?.maxCadence != null) {
                                // Cadence and power cards appear only when the summary has a
                                // maximum for them. Heart rate is always requested, and showMetric
                                // decides whether a zone chart joins it. The logo card goes last.
                                showMetric(MetricType.cadence)
                            }

                            if (builder?.maxPower != null) {
                                showMetric(MetricType.power)
                            }

                            showMetric(MetricType.heartRate)

                            insertItem(LogoItem())

                            onParseSuccess()
                        },
                        onError = {
                            it.printStackTrace()
                            dismissDialog()
                            activity?.finish()
                        },
                        onCompleted = {
                            Log.d(TAG, "Parse fit end:")
                            dismissDialog()
                        }
                )
    }

    /**
     * Compares the item id with DELETE_MENU_ID (1) and SHARE_MENU_ID (2). In every case it still
     * returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        val i = item!!.itemId

        if( i == DELETE_MENU_ID){
            deleteHistory()
        } else if(i ==SHARE_MENU_ID){
            shareHistory()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {

        // Three spans per row: a DataItem takes one span, so three sit side by side, while every
        // other item takes all three.
        val layoutManager = GridLayoutManager(activity, 3)

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                    if (getItem(position) is DataItem) 1 else 3
        }

        return layoutManager
    }

    /**
     * Only after the user confirms does it delete the history, emit a refresh signal for other
     * screens and close the activity.
     */
    fun deleteHistory() {
        DialogUtils.showOkCancel(context, null, getString(R.string.history_detail_del_alert))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mHistoryPresenter.deleteHistory(historyId)
                    EventSubjects.refreshSignal.onNext(null)
                    activity?.finish()
                }


    }

    /**
     * Refreshes the adapter once all chart items have been inserted.
     */
    fun onParseSuccess() {
        Log.d(TAG, "Parse fit success:")
        notifyDataChanged()
    }

    override fun getLayoutId(): Int = R.layout.fragment_history_detail


    override fun onViewHidden() {
        super.onViewHidden()
        // Pairs with onAttach in initViews.
        mHistoryPresenter.onDetach()
    }

    override fun initViews() {
        mHistoryPresenter.onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments bundle must exist, because !! throws otherwise. Missing keys leave
        // historyId at -1 and finishOnly at false.
        if (arguments!!.containsKey("history_id")) {
            historyId = arguments!!.getLong("history_id", -1)
        }
        if (arguments!!.containsKey("history_finish")) {
            finishOnly = arguments!!.getBoolean("history_finish", false)
        }
    }

    override fun bindView(root: View) {
        super.bindView(root)
        mViewDataBinding = getBinding<FragmentHistoryDetailBinding>()
        // EventHandler has no members, so the binding's presenter offers no handlers.
        mViewDataBinding.presenter = EventHandler()
    }

    override fun initData() {
        getComponent(FragmentInjector::class.java).inject(this)
    }

    override fun onClick(v: View, adapter: IAdapter<*>, item: IItem<*, *>, position: Int): Boolean {

        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With finishOnly set, the navigation icon becomes a close icon; the navigation click
        // always finishes the activity. setHasOptionsMenu lets onOptionsItemSelected receive menu
        // clicks.
        mViewDataBinding.setVisible(finishOnly)

        setNavigationClick {
            activity?.finish()
        }

        setActivityTitleRes(R.string.history_detail_title)

        if (finishOnly) {
            setNavigationIconResource(R.drawable.ic_close_black)
        }


        setHasOptionsMenu(true)
    }

    companion object {

        private val TAG = "HistoryDetailFragment"

        // Menu item ids checked in onOptionsItemSelected
        private val DELETE_MENU_ID = 1

        private val SHARE_MENU_ID = 2
    }

    /**
     * Offers four share platforms in a list dialog.
     */
    private fun shareHistory(){

        val platforms = listOf(SharePlatform.weChatFriends, SharePlatform.weChatMoment,
                SharePlatform.qq, SharePlatform.weibo)

        DialogUtils.showList(context, platforms)
    }

    inner class EventHandler {

    }
}
