package cc.ralnenex.megear.repository.team;

import cc.ralnenex.data.metric.RideMetrics;
import cc.ralnenex.megear.model.GroupInfo;
import cc.ralnenex.megear.model.SportRanking;
import cc.ralnenex.megear.model.TeamInfo;
import cc.ralnenex.megear.model.dto.BaseDto;

import e.e_2;

import java.util.List;

/**
 * Team operations, each returning an e_2 of the server result.
 */
public interface TeamRepository {
  e_2<BaseDto> exitTeam2();

  /**
   * 上传数据
   *
   * @param metrics 数据
   * @return 成功失败
   */
  e_2<BaseDto> uploadData(RideMetrics metrics, int interval);

  e_2<TeamInfo> fetchTeam(String teamId);

  e_2<GroupInfo> createTeam2(String teamName, int teamSize);

  e_2<List<SportRanking>> finishTeam(boolean experience, String routeId);

  e_2<TeamInfo> joinTeam2(String teamId);

  /**
   * The argument is passed straight through as the start request parameter.
   */
  e_2<BaseDto> startTeam(String test);

  e_2<List<SportRanking>> fetchRanking(String routeId);
}
