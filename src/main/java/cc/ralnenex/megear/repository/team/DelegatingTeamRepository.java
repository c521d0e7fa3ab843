/*
 * Implements TeamRepository by forwarding every call, unchanged, to a single wrapped
 * TeamRepository and returning its Observable as is. It adds no caching, threading or error
 * handling of its own, so each result, each error and the timing of each subscription come
 * straight from the delegate.
 */
package cc.ralnenex.megear.repository.team;

import cc.ralnenex.data.metric.RideMetrics;
import com.pelmelix.mage.basic.module.GroupInfo;
import com.pelmelix.mage.basic.module.SportRanking;
import cc.ralnenex.megear.model.TeamInfo;
import cc.ralnenex.megear.model.dto.BaseDto;

import rx.Observable;

import java.util.List;

public class DelegatingTeamRepository implements TeamRepository {
  private final TeamRepository delegate;

  /**
   * Package-private, so instances come from DelegatingTeamRepositoryFactory or from other code in
   * this package.
   */
  DelegatingTeamRepository(TeamRepository repository) {
    this.delegate = repository;
  }

  @Override public Observable<BaseDto> exitTeam2() {
    return delegate.exitTeam2();
  }

  @Override public Observable<BaseDto> uploadData(RideMetrics metrics, int interval) {
    return delegate.uploadData(metrics, interval);
  }

  @Override public Observable<TeamInfo> fetchTeam(String teamId) {
    return delegate.fetchTeam(teamId);
  }

  @Override public Observable<GroupInfo> createTeam2(String teamName, int teamSize) {
    return delegate.createTeam2(teamName, teamSize);
  }

  @Override
  public Observable<List<SportRanking>> finishTeam(boolean experience, String routeId) {
    return delegate.finishTeam(experience, routeId);
  }

  @Override public Observable<TeamInfo> joinTeam2(String teamId) {
    return delegate.joinTeam2(teamId);
  }

  /**
   * The string is passed through untouched, and the delegate decides what it means.
   */
  @Override public Observable<BaseDto> startTeam(String test) {
    return delegate.startTeam(test);
  }

  @Override public Observable<List<SportRanking>> fetchRanking(String routeId) {
    return delegate.fetchRanking(routeId);
  }
}
