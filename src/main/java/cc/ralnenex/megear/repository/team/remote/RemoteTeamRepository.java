/*
 * Implements TeamRepository over HTTP. Each method creates a TeamApi client from the shared
 * Retrofit, makes one call and routes the response through ResponseHandler.handleResponse. Methods
 * that return data then unwrap the DTO with flatMap, taking getData() or the member list inside
 * it, while the others return the handled BaseDto directly. Before its call, uploadData flattens
 * RideMetrics into a map of strings.
 */
package cc.ralnenex.megear.repository.team.remote;

import cc.ralnenex.data.metric.RideMetrics;
import com.pelmelix.mage.basic.module.GroupInfo;
import com.pelmelix.mage.basic.module.SportRanking;
import cc.ralnenex.megear.model.TeamInfo;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.repository.ResponseHandler;
import cc.ralnenex.megear.repository.api.TeamApi;
import cc.ralnenex.megear.repository.team.TeamRepository;

import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Retrofit;

public class RemoteTeamRepository implements TeamRepository {
  final Retrofit retrofit;

  public RemoteTeamRepository(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override public Observable<BaseDto> exitTeam2() {
    // retrofit.create builds a new TeamApi proxy on each call, since no client is kept in a field.
    return ResponseHandler.handleResponse(retrofit.create(TeamApi.class).exitTeam());
  }

  @Override public Observable<BaseDto> uploadData(RideMetrics metrics, int interval) {
    final Map<String, String> map = new HashMap<>();
    // Missing values are sent as the string "0" rather than left out, so every key in the map is
    // always present.
    map.put("gear", metrics.getGear() == null ? "0" : metrics.getGear().toString());
    // %.1f is formatted with Locale.US, so the decimal separator is always a point, for example
    // 12.5.
    map.put("calories",
        metrics.getCalorie() == null ? "0" : String.format(Locale.US, "%.1f", metrics.getCalorie()));
    // The smoothed cadence, heart rate and power are sent through toString without any number
    // formatting.
    map.put("rpm", metrics.smoothCadence(0).toString());
    map.put("bpm", metrics.smoothHeartRate(0).toString());
    map.put("watt", metrics.smoothPower(0).toString());
    // The speed value is formatted without a null check, unlike the fields above.
    map.put("speed", String.format(Locale.US, "%.1f", metrics.smoothSpeed(0F)));
    map.put("distance", metrics.getDistance() == null ? "0"
        : String.format(Locale.US, "%.1f", metrics.getDistance()));
    // The interval argument is sent under the key score as a plain decimal string, so 30 becomes
    // "30".
    map.put("score", String.valueOf(interval));
    return ResponseHandler.handleResponse(retrofit.create(TeamApi.class).dataUpload(map));
  }

  @Override public Observable<TeamInfo> fetchTeam(String teamId) {
    // flatMap with Observable.just emits one TeamInfo per response, taken from the DTO's data.
    return ResponseHandler.handleResponse(retrofit.create(TeamApi.class).teamInfo(teamId))
        .flatMap(dto -> Observable.just(dto.getData()));
  }

  @Override public Observable<GroupInfo> createTeam2(String teamName, int teamSize) {
    return ResponseHandler.handleResponse(
        retrofit.create(TeamApi.class).createTeam(teamName, teamSize))
        .flatMap(dto -> Observable.just(dto.getData()));
  }

  @Override
  public Observable<List<SportRanking>> finishTeam(boolean experience, String routeId) {
    // experience becomes 1 when true and 0 when false, and the result is the member list from the
    // returned ranking data.
    return ResponseHandler.handleResponse(
        retrofit.create(TeamApi.class).finish(experience ? 1 : 0, routeId))
        .flatMap(dto -> Observable.just(dto.getData().getMembers()));
  }

  @Override public Observable<TeamInfo> joinTeam2(String teamId) {
    return ResponseHandler.handleResponse(retrofit.create(TeamApi.class).joinTeam(teamId))
        .flatMap(dto -> Observable.just(dto.getData()));
  }

  @Override public Observable<BaseDto> startTeam(String test) {
    return ResponseHandler.handleResponse(retrofit.create(TeamApi.class).start(test));
  }

  @Override public Observable<List<SportRanking>> fetchRanking(String routeId) {
    return ResponseHandler.handleResponse(retrofit.create(TeamApi.class).rank(routeId))
        .flatMap(dto -> Observable.just(dto.getData().getMembers()));
  }
}
