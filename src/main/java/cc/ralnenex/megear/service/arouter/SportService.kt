/*
 * Builds the player list for a ranking race from remote FIT activity files. init injects the
 * repository and decoder through Dagger and must run first, since both fields are lateinit.
 * getRankedPlayers loads each ranked activity's records in order through loadFitRecords. It sorts
 * each record list by time and wraps it with that activity's id, name and avatar in a SportPlayer.
 * The nested objects are the RxJava steps and loggers of that pipeline.
 */
package cc.ralnenex.megear.service.arouter

import android.content.Context
import android.util.Log
import cc.ralnenex.fit.model.FitRecord
import cc.ralnenex.convert.TrackConverter
import cc.ralnenex.megear.di.service.DaggerServiceComponent
import com.garmin.fit.RecordMesg
import com.garmin.fit.Mesg as cw
import com.pelmelix.mage.basic.MageApplication
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor
import com.pelmelix.mage.basic.module.RankActivitys
import com.pelmelix.mage.sport.arouter.ISportService
import com.pelmelix.mage.sport.model.SportPlayer
import rx.Observable
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import java.io.File
import java.util.Comparator
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SportService : ISportService {


    @Inject
    lateinit var mHistoryRepository: HistoryRepositoryImpl

    @Inject
    lateinit var mHistoryPresenter: HistoryInteractor


    /**
     * Fills mHistoryRepository and mHistoryPresenter from the application's component; calling any
     * loading method before this throws on the uninitialized lateinit fields.
     */
    override fun init(context: Context) {
        val defaultComponent = MageApplication.instance.component
        DaggerServiceComponent.builder()
            .initialize(defaultComponent)
            .build().injectSportService(this)
    }


    override fun getRankedPlayers(rankActivitys: List<RankActivitys>): Observable<List<SportPlayer>> {
        // Each subscription gathers its players into its own list, so calls and resubscriptions
        // do not share or discard each other's players.
        return Observable.defer<List<SportPlayer>> {
        val sportRecords = ArrayList<SportPlayer>()
        // Position of the activity whose records arrive next; it stays correct only because each
        // activity yields exactly one list, in input order, so the second list belongs to
        // rankActivitys[1].
        var index = 0
        // concatMap starts the next download only after the previous one completes, which keeps
        // the results in input order and in step with index.
        Observable.from(rankActivitys)
            .subscribeOn(Schedulers.computation())
            .concatMap(Func1<RankActivitys, Observable<List<FitRecord>>> { loadFitRecords(it.activityId) })
            .doOnNext(Action1<List<FitRecord>> {
                val activitys = rankActivitys[index++]
                val id = activitys.id
                val userName = activitys.userName
                val userAvatar = activitys.userAvatar
                // The set is ordered by record time, so two records with the same time count as
                // one and only the first is kept.
                val treeSet = TreeSet(RecordDateComparator)
                treeSet.addAll(it)
                sportRecords.add(SportPlayer(id, -1, 0f, 0L, userName, userAvatar, treeSet))
            }).toList()
            .flatMap(Func1<List<List<FitRecord>>, Observable<List<SportPlayer>>> { Observable.just<List<SportPlayer>>(sportRecords) })
        }
    }




    /**
     * Downloads the activity's FIT file, decodes it into a message list and waits one second. It
     * then flattens the list, converts each message with RecordConverter and gathers the
     * FitRecords back into one list, logging the count. Errors are logged and then passed on to
     * the subscriber.
     */
    fun loadFitRecords(activityId: Int): Observable<List<FitRecord>> {
        return mHistoryRepository.getRemoteFitFile(activityId.toLong())
            .observeOn(Schedulers.computation())
            .flatMap(Func1<File, Observable<List<cw>>> {
                mHistoryPresenter.decodeFit(it.absolutePath).toList()
            })
            .delay(1, TimeUnit.SECONDS)
            .flatMap(FitSizeParser)
            .map(RecordConverter)
            .doOnError(RecordsErrorLogger)
            .toList()
            .doOnNext(RecordsEndLogger)

    }

    object RecordsErrorLogger : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            throwable.printStackTrace()
            Log.i("XXX", "getFitRecords 错误" + throwable.message)
        }
    }

    object RecordsEndLogger : Action1<List<FitRecord>> {
        override fun call(t: List<FitRecord>) {
            Log.i("XXX", "数据 =" + t.size)
            Log.i("XXX", "end---------->")
        }
    }

    object RecordConverter : Func1<cw, FitRecord> {
        override fun call(t: cw?): FitRecord {
            return TrackConverter.toAppPoint(t as RecordMesg)
        }
    }

    object RecordDateComparator : Comparator<FitRecord> {
        override fun compare(left: FitRecord, right: FitRecord): Int {
            return (left.time.time - right.time.time).toInt()
        }
    }

    object FitSizeParser : Func1<List<cw>, Observable<cw>> {
        override fun call(records: List<cw>): Observable<cw> {
            Log.d("XXX", "Parse fit size:${records.size}")
            return Observable.from(records)
        }
    }
}
