/*
 * Talks to the history server through a HistoryApi proxy built from the shared Retrofit instance.
 * Most calls pass the Retrofit response through ResponseHandler.handleResponse and then unwrap the
 * DTO payload. To upload, it reads the local History row by id, builds a multipart form from its
 * fields and its FIT file, and on success writes the server workout id and SYNC status back to
 * that row. FIT files are downloaded into a temporary file and then renamed to <id>.fit in
 * AppConfig.MEGEAR_DIR. Later calls return the renamed file from disk without contacting the
 * server.
 */
package cc.ralnenex.megear.repository.history3;

import android.text.TextUtils;

import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryBestRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History_Table;
import com.pelmelix.mage.basic.module.SportType;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.HistoryUploadDto;
import cc.ralnenex.megear.repository.api.HistoryApi;
import cc.ralnenex.megear.repository.ResponseHandler;
import cc.ralnenex.megear.repository.history.HistoryRepository;
import cc.ralnenex.megear.prefs.AppConfig;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.raizlabs.android.dbflow.rx.language.RXSQLite;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import okio.BufferedSink;
import okio.Okio;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class HistoryRepositoryImpl implements HistoryRepository {
    /**
     * Set once by the constructor; every server method creates a fresh HistoryApi proxy from it.
     */
    final Retrofit retrofit;

    @Override
    public History saveHistory(History ent) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }


    @Override
    public Observable<History> getLatestHistory() {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<List<CalendarDay>> loadCalendarDays(final long userId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<List<CalendarDay>> loadCalendarDaysByMonth(final long userId,
                                                                 final int month) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<List<History>> loadHistoriesByPage(final long userId,
                                                         final int offset, final int limit,
                                                         final int sportType) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<List<History>> loadHistoriesBetween(final long userId,
                                                          final Date start, final Date end) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    /**
     * Used only by loadHistoriesFromServer. It uses a 24-hour clock with second precision, in the
     * default time zone and locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public Observable<List<History>> loadHistoriesFromServer(Date start) {
        // The start date goes to the server as a formatted string. After handleResponse, map swaps
        // the list DTO for its data list.
        return ResponseHandler.handleResponse(retrofit.create(HistoryApi.class).getHistories(dateFormat.format(start))).map(historyListDto -> historyListDto.getData());
    }


    /**
     * Nothing runs until subscription, and the write runs on the subscribing thread. Okio.sink
     * opens the file without append, so an existing file at path is overwritten. It emits the File
     * once and then completes, and any IOException goes to onError instead.
     */
    public Observable<File> saveResponseToFile(ResponseBody body, String path) {
        return Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                try {
                    File file = new File(path);
                    BufferedSink bufferedSink = Okio.buffer(Okio.sink(file));
                    try {
                        bufferedSink.writeAll(body.source());
                    } finally {
                        body.close();
                        bufferedSink.close();
                    }
                    subscriber.onNext(file);
                    subscriber.onCompleted();
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public void updateHistoryStatus(final long id, final HistoryStatus status) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public void saveHistoryRecord(final HistoryRecord record) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<List<History>> loadHistories() {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<History> loadHistoryDetail(final long id) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<Boolean> updateEvaluation(long id, int evaluation) {
        // The DTO payload is ignored. The stream emits true once the response has passed
        // handleResponse.
        return ResponseHandler.handleResponse(retrofit.create(HistoryApi.class).updateEvaluation(String.valueOf(id), evaluation)).flatMap(baseDto -> Observable.just(true));
    }


    @Override
    public Observable<List<HistoryStage>> loadHistoryStages(final long historyId, final Date startDate,
                                                            final Date endDate) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<History> getHistoryById(long id) {
        // The id is sent as a decimal string, and the History comes from the DTO's data field.
        return ResponseHandler.handleResponse(retrofit.create(HistoryApi.class).getHistory(String.valueOf(id))).map(historyDto -> historyDto.getData());
    }

    @Override
    public Observable<HistoryStage> loadHistoryStage(final long id, final Date start, final Date end) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }


    @Override
    public void removeHistory(long id) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<List<HistoryRecord>> loadHistoryRecords(long historyId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public void deleteHistoryRecords(long historyId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }


    @Override
    public Observable<HistoryBestRecord> loadBestRecord(long historyId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<HistoryStage> loadStage(long historyId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    public HistoryRepositoryImpl(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Observable<BaseDto> getHistoryDto(long historyId) {
        // Loads the locally stored History with this id. The filter drops a null result, so
        // nothing is built or uploaded for it.
        return RXSQLite.a(SQLite.a().a(History.class).a(History_Table.id.b(historyId))).b().toObservable().filter(new Func1<History, Boolean>() {
            @Override
            public Boolean call(History history) {
                return history != null;
            }
        }).flatMap(new Func1<History, Observable<? extends BaseDto>>() {
            @Override
            public Observable<? extends BaseDto> call(final History history) {

                // The row's stored FIT path becomes the "fit" file part at the end of the form.
                File file = new File(history.getFitFile());
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("type", String.valueOf(history.getSportType()));
                // course_id is sent only when the row has a non-empty value, so the server sees
                // the field as absent otherwise.
                if (!TextUtils.isEmpty(history.getCourseId())) {
                    builder.addFormDataPart("course_id", history.getCourseId());
                }

                // Target fields are added only for the target sport type. Other sport types never
                // send them.
                if (history.getSportType() == SportType.target.getIntValue()) {
                    builder.addFormDataPart("target_type", String.valueOf(history.getTargetType()));
                    builder.addFormDataPart("target_value", String.valueOf(history.getTargetValue()));
                }

                builder.addFormDataPart("evaluation", String.valueOf(history.getEvaluation()));
                builder.addFormDataPart("calorie", String.valueOf(history.getCalorie()));
                builder.addFormDataPart("distance", String.valueOf(history.getDistance()));

                builder.addFormDataPart("avg_rpm", String.valueOf(history.getAvgCadence()));


                builder.addFormDataPart("max_rpm", String.valueOf(history.getMaxCadence()));

                builder.addFormDataPart("avg_speed", String.valueOf(history.getAvgSpeed()));

                builder.addFormDataPart("max_speed", String.valueOf(history.getMaxSpeed()));

                builder.addFormDataPart("avg_watt", String.valueOf(history.getAvgPower()));
                builder.addFormDataPart("max_watt", String.valueOf(history.getMaxPower()));
                // The server receives whole seconds. For example, 1500000000123 ms becomes
                // 1500000000.
                builder.addFormDataPart("start_time", String.valueOf(history.getStartDate().getTime() / 1000));
                builder.addFormDataPart("sport_time", String.valueOf(history.getSportTime()));
                builder.addFormDataPart("total_time", String.valueOf(history.getTotalTime()));
                builder.addFormDataPart("vin", !TextUtils.isEmpty(history.getVin()) ? history.getVin() : "00000/000000000");   // default VIN when none is set
                // The part is named after the file itself. RequestBody reads the file contents
                // when the body is written, not here.
                builder.addFormDataPart("fit", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));

                MultipartBody body = builder.build();

                // doOnNext runs before the DTO reaches subscribers. It stores the returned workout
                // id, marks the row SYNC and persists it with update(). The stream then emits the
                // HistoryUploadDto as a BaseDto.
                return ResponseHandler.handleResponse(retrofit.create(HistoryApi.class).uploadHistory(body)).doOnNext(new Action1<HistoryUploadDto>() {

                    @Override
                    public void call(HistoryUploadDto historyUploadDto) {
                        history.setWorkId(historyUploadDto.getData().getWorkoutId());
                        history.setStatus(HistoryStatus.SYNC.getIntValue());
                        history.update();
                    }
                });
            }
        });
    }

    @Override
    public Observable<File> loadFitFile(final long id) {
        // A previously downloaded file is reused as is, with no server request.
        final File file = new File(AppConfig.MEGEAR_DIR, id + ".fit");
        if (file != null && file.exists()) {
            return Observable.just(file);
        } else {
            // The download goes to a separate name, so the final <id>.fit name only appears once
            // the whole body has been written.
            final File tmpfile = new File(AppConfig.MEGEAR_DIR, id + ".tmp.fit");

            // This call is not passed through ResponseHandler. The raw ResponseBody is streamed
            // straight to the temporary file.
            return retrofit.create(HistoryApi.class).getFitFile(String.valueOf(id)).flatMap(new Func1<ResponseBody, Observable<File>>() {
                @Override
                public Observable<File> call(ResponseBody responseBody) {
                    return saveResponseToFile(responseBody, tmpfile.getAbsolutePath());
                }
            }).map(new Func1<File, File>() {
                @Override
                public File call(File tmpFile) {
                    // The written temporary file is renamed onto the cache name, and the final
                    // File is emitted so later calls hit the cached path.
                    tmpFile.renameTo(file);
                    return file;
                }
            });
        }


    }

}
