/*
 * Team operations, each returning an RxJava Observable: leaving, creating, joining, starting and
 * finishing a team, fetching team info and rankings, and uploading ride metrics.
 */
package cc.ralnenex.megear.repository.team;

import cc.ralnenex.data.metric.RideMetrics;
import com.pelmelix.mage.basic.module.GroupInfo;
import com.pelmelix.mage.basic.module.SportRanking;
import cc.ralnenex.megear.model.TeamInfo;
import cc.ralnenex.megear.model.dto.BaseDto;

import rx.Observable;

import java.util.List;

public interface TeamRepository {
  Observable<BaseDto> exitTeam2();

  /**
   * 上传数据
   *
   * @param metrics 数据
   * @return 成功失败
   */
  Observable<BaseDto> uploadData(RideMetrics metrics, int interval);

  Observable<TeamInfo> fetchTeam(String teamId);

  Observable<GroupInfo> createTeam2(String teamName, int teamSize);

  /**
   * RemoteTeamRepository turns the boolean into 1 or 0 before it reaches the API.
   */
  Observable<List<SportRanking>> finishTeam(boolean experience, String routeId);

  Observable<TeamInfo> joinTeam2(String teamId);

  Observable<BaseDto> startTeam(String test);

  Observable<List<SportRanking>> fetchRanking(String routeId);
}
