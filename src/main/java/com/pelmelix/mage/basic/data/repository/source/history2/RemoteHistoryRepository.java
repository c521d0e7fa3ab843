/*
 * Server-backed history repository that reaches HistoryApi through the given Retrofit instance.
 * Most operations throw UnsupportedOperationException; only history listing, single-history fetch,
 * evaluation update, upload and fit-file download are implemented. Every network call except the
 * fit-file download passes through NetErrorHandler.applyErrorHandling before its DTO is unwrapped.
 * Uploading via getTrack reads the local History row, posts it as a multipart form with its fit
 * file, then stores the server's workout id and SYNC status on that row. Fit files are cached in
 * AppPaths.FIT_DIR under the work id, written first to a temporary name and then renamed.
 */
package com.pelmelix.mage.basic.data.repository.source.history2;

import android.text.TextUtils;
import android.util.Log;

import com.pelmelix.mage.basic.ble.AppPaths;
import com.pelmelix.mage.basic.data.repository.api.HistoryApi;
import com.pelmelix.mage.basic.data.source.net.NetErrorHandler;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryBestRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.module.db.History_Table;
import com.pelmelix.mage.basic.module.db.Rank;
import com.pelmelix.mage.basic.module.dto.HistoryDto;
import com.pelmelix.mage.basic.module.dto.HistoryListDto;
import com.pelmelix.mage.basic.module.dto.HistoryUploadDto;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.raizlabs.android.dbflow.rx.language.RXSQLite;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import okio.BufferedSink;
import okio.Okio;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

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

public class RemoteHistoryRepository implements com.pelmelix.mage.basic.data.repository.source.HistoryRepository {

  final Retrofit retrofit;
  /**
   * A 24-hour pattern with seconds, applied in the device's default time zone.
   */
  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  public RemoteHistoryRepository(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override public History save(History history) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override public Observable<History> getLatestHistory() {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override public Observable<List<CalendarDay>> getCalendarDays(long userId) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override public Observable<List<CalendarDay>> getCalendarDaysForType(long userId, int type) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override public Observable<List<History>> getHistoriesInRange(long userId, int year, int month,
      int day) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<List<History>> getHistoriesBetween(long userId, Date start, Date end) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<List<History>> getHistoriesFrom(Date start) {
    // Sends the formatted start date and unwraps the list from the response's data.
    return NetErrorHandler.applyErrorHandling(retrofit.create(HistoryApi.class)
        .getHistories(dateFormat.format(start))).map(RemoteHistoryRepository::extractHistoryList);
  }

  static List extractHistoryList(HistoryListDto dto) {
    return dto.getData();
  }

  /**
   * Nothing is written until subscription; the write then runs on the subscribing thread, emits
   * the file once and completes.
   */
  public Observable<File> downloadToFile(ResponseBody body, String filePath) {
    return Observable.create((Observable.OnSubscribe<File>) subscriber -> writeBodyToFile(filePath, body, subscriber));
  }

  /**
   * Copies the whole response body into the file, overwriting any earlier content, then emits the
   * file. An IOException goes to onError instead. The body is closed in every case, and the sink
   * is closed again quietly in finally, so a failure mid-write still releases it.
   */
  private static void writeBodyToFile(String filePath, ResponseBody body,
      Subscriber<? super File> subscriber) {
    BufferedSink sink = null;
    try {
      File file = new File(filePath);

      sink = Okio.buffer(Okio.sink(file));

      sink.writeAll(body.source());
      sink.close();
      subscriber.onNext(file);
      subscriber.onCompleted();
    } catch (IOException e) {
      e.printStackTrace();
      subscriber.onError(e);
    } finally {
      body.close();
      closeSinkQuietly(sink);
    }
  }

  private static void closeSinkQuietly(BufferedSink sink) {
    if (sink == null) return;
    try {
      sink.close();
    } catch (IOException ignored) {
    }
  }

  @Override public void setStatus(long userId, HistoryStatus status) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override public void saveRecord(HistoryRecord record) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override public Observable<List<History>> getHistories2() {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override public Observable<History> getHistoryWithFile(long id) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  /**
   * Posts the evaluation for this id, and any response that gets past the error handler becomes
   * true.
   */
  @Override public Observable<Boolean> checkSynced(long id, int evaluation) {
    return NetErrorHandler.applyErrorHandling(
        retrofit.create(HistoryApi.class).updateEvaluation(String.valueOf(id), evaluation))
        .map(RemoteHistoryRepository::completeWithTrue);
  }

  @Override public Observable<List<HistoryStage>> getStages(long id, Date start, Date end) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  /**
   * Fetches one history by id and unwraps it from the response's data; the two log calls only
   * trace the call.
   */
  @Override public Observable<History> getHistoryById(long id) {
    return NetErrorHandler.applyErrorHandling(
        retrofit.create(HistoryApi.class).getHistory(String.valueOf(id)))
        .doOnNext(new Action1<HistoryDto>() {
          @Override public void call(HistoryDto historyDto) {
            Log.i("XXX", "getHistoryByWorkId doOnNext");
          }
        }).map(RemoteHistoryRepository::extractHistory);
  }

  static History extractHistory(HistoryDto historyDto) {
    Log.i("XXX", "getHistoryByWorkId");
    return historyDto.getData();
  }

  @Override public Observable<HistoryStage> getStage(long id, Date start, Date end) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override public void deleteHistory(long id) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override public Observable<List<HistoryRecord>> getRecords(long id) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override public void deleteRecords(long historyId) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override public Observable<HistoryBestRecord> getBestRecord(long userId) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override public Observable<HistoryStage> getLatestStage(long id) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  /**
   * Emits the upload response, or nothing when no local row has this id, because the null query
   * result is filtered out before any upload starts.
   */
  @Override public Observable<BaseResponse> getTrack(long id) {
    // Loads the local history with this id and uploads it when it exists.
    return RXSQLite.a(SQLite.a().a(History.class)
        .a(History_Table.id.b(id))).b().toObservable()
        .filter(RemoteHistoryRepository::isNotNull)
        .flatMap(this::uploadHistory2);
  }

  /**
   * Builds the multipart form from the local history. Type, evaluation, totals, averages, maxima,
   * start_time, the two durations, finish, vin and the fit file are always sent. course_id, the
   * target fields and the rank ids are added only when present or relevant.
   */
  private Observable uploadHistory2(History history) {
    File file =  new File(history.getFitFile());

    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    builder.addFormDataPart("type",String.valueOf(history.getSportType()));
    if (!TextUtils.isEmpty(history.getCourseId())){
      builder.addFormDataPart("course_id",history.getCourseId());
    }
    // The target fields are sent only for the target sport type.
    if (history.getSportType() == SportType.target.getIntValue()){
      builder.addFormDataPart("target_type",String.valueOf(history.getTargetType()));
      builder.addFormDataPart("target_value",String.valueOf(history.getTargetValue()));
    }
    builder.addFormDataPart("evaluation",String.valueOf(history.getEvaluation()));

    builder.addFormDataPart("calorie",String.valueOf(history.getCalorie()));
    builder.addFormDataPart("distance",String.valueOf(history.getDistance()));
    builder.addFormDataPart("avg_rpm",String.valueOf(history.getAvgCadence()));
    builder.addFormDataPart("max_rpm",String.valueOf(history.getMaxCadence()));

    builder.addFormDataPart("avg_speed",String.valueOf(history.getAvgSpeed()));
    builder.addFormDataPart("max_speed",String.valueOf(history.getMaxSpeed()));
    builder.addFormDataPart("avg_watt",String.valueOf(history.getAvgPower()));
    builder.addFormDataPart("max_watt",String.valueOf(history.getMaxPower()));

    // Sent in whole seconds, e.g. 1700000000123 ms becomes "1700000000".
    builder.addFormDataPart("start_time",String.valueOf(history.getStartDate().getTime()/1000));

    builder.addFormDataPart("sport_time",String.valueOf(history.getSportTime()));
    builder.addFormDataPart("total_time",String.valueOf(history.getTotalTime()));

    if (history.getRankers()!=null) {
      List<Rank> rankers = history.getRankers();
      int size = rankers.size();
      if (size > 0){
        // Joins the rankers' work ids with commas and no trailing comma, e.g. 12 and 34 give
        // "12,34". A null or empty list sends no rank field.
        StringBuilder rankIds = new StringBuilder("");
        for (int i =0;i<size;i++){
          rankIds.append(rankers.get(i).getWorkId());
          if (i != size-1) rankIds.append(",");
        }
        builder.addFormDataPart("rank_activity_ids",rankIds.toString());
      }

    }
    builder.addFormDataPart("finish",String.valueOf(history.getFinish()));
    // A null or empty vin is replaced by a fixed placeholder, so the field is always sent.
    builder.addFormDataPart("vin", !TextUtils.isEmpty(history.getVin())?history.getVin():"00000/000000000");
    // Streams the file named by getFitFile, under that file's own name.
    builder.addFormDataPart("fit", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    MultipartBody requestBody = builder.build();

    HistoryApi historyApi = retrofit.create(HistoryApi.class);
    // The response passes through unchanged once its workout id has been applied to the local
    // history.
    return NetErrorHandler.applyErrorHandling(historyApi.uploadHistory(requestBody))
        .doOnNext((Action1<HistoryUploadDto>) historyUploadDto -> applyUploadResult(history, historyUploadDto));
  }

  /**
   * Runs only on a successful upload response. It sets the returned workout id and the SYNC
   * status, then calls update() on the history so the local row reflects the upload.
   */
  private static void applyUploadResult(History history, HistoryUploadDto historyUploadDto) {
    history.setWorkId(historyUploadDto.getData().getWorkoutId());
    history.setStatus(HistoryStatus.SYNC.getIntValue());
    history.update();
  }

  static Boolean isNotNull(History history) {
    return history != null;
  }

  static Boolean completeWithTrue(BaseResponse baseResponse) {
    return true;
  }

  /**
   * Returns the cached workId.fit at once when it exists. Otherwise it downloads to workId.tmp.fit
   * and renames that file, so a partly written download never sits under the final name. This
   * request is not wrapped by NetErrorHandler, so its errors reach the subscriber as raised.
   */
  @Override public Observable<File> getFitFile2(long workId) {
    File targetFile = new File(AppPaths.FIT_DIR, workId + ".fit");
    if (targetFile.exists()) {
      return Observable.just(targetFile);
    }
    File tmpFile = new File(AppPaths.FIT_DIR, workId + ".tmp.fit");
    Retrofit retrofit = this.retrofit;
    HistoryApi historyApi = retrofit.create(HistoryApi.class);
    return historyApi.getFitFile(String.valueOf(workId))
        .flatMap(responseBody -> saveResponseBody(tmpFile, responseBody))
        .map(file -> renameFile(targetFile, file));
  }

  private Observable<File> saveResponseBody(File tmpFile, ResponseBody responseBody) {
    return downloadToFile(responseBody, tmpFile.getAbsolutePath());
  }

  private static File renameFile(File targetFile, File file) {
    file.renameTo(targetFile);
    return targetFile;
  }
}
