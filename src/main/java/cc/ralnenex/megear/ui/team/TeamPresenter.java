package cc.ralnenex.megear.ui.team;

import android.content.Context;

import c.b.b.f;

import cc.ralnenex.data.metric.RideMetrics;
import cc.ralnenex.megear.MyApplication;
import cc.ralnenex.megear.model.GroupInfo;
import cc.ralnenex.megear.model.SportRanking;
import cc.ralnenex.megear.model.TeamInfo;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.repository.team.DelegatingTeamRepository;
import cc.ralnenex.megear.ui.base.LifecycleProvider;

import e.e_2;

import java.util.List;

/**
 * Thin wrapper over the team repository; each call checks its arguments for null and hands back
 * the repository's stream unchanged.
 */
public final class TeamPresenter extends LifecycleProvider {
    private final DelegatingTeamRepository repository;
    private final Context context;

    public TeamPresenter(DelegatingTeamRepository mTeamRepository) {
        super();
        repository = mTeamRepository;
        context = MyApplication.getInstance();
    }

    public final e_2<BaseDto> uploadRecord(RideMetrics fitRecord, int score) {
        // f.b throws if fitRecord is null, before the repository is called.
        f.b(fitRecord, "fitRecord");
        e_2<BaseDto> result = repository.dataUpload(fitRecord, score);
        // f.a checks that the repository returned a non-null stream; the string is only used as
        // the message.
        f.a(result, "mTeamRepository.dataUpload(fitRecord, score)");
        return result;
    }

    public final e_2<TeamInfo> joinTeam(String groupNo) {
        f.b(groupNo, "groupNo");
        e_2<TeamInfo> result = repository.joinTeam(groupNo);
        f.a(result, "mTeamRepository.joinTeam(groupNo)");
        return result;
    }

    public final e_2<GroupInfo> createTeam(String classId, int type) {
        f.b(classId, "classId");
        e_2<GroupInfo> result = repository.createTeam(classId, type);
        f.a(result, "mTeamRepository.createTeam(classId,type)");
        return result;
    }

    public final e_2<List<SportRanking>> finishSport(boolean isFinish, String sessionId) {
        f.b(sessionId, "sessionId");
        e_2<List<SportRanking>> result = repository.finish(isFinish, sessionId);
        f.a(result, "mTeamRepository.finish(isFinish, sessionId)");
        return result;
    }

    public final e_2<TeamInfo> getTeamInfo(String groupNo) {
        f.b(groupNo, "groupNo");
        e_2<TeamInfo> result = repository.teamInfo(groupNo);
        f.a(result, "mTeamRepository.teamInfo(groupNo)");
        return result;
    }

    public final e_2<BaseDto> startSport(String groupNo) {
        f.b(groupNo, "groupNo");
        e_2<BaseDto> result = repository.startSport(groupNo);
        f.a(result, "mTeamRepository.startSport(groupNo)");
        return result;
    }

    /**
     * Takes no team id; the repository decides which team is left, and TeamSearchFragment calls
     * this before every join.
     */
    public final e_2<BaseDto> exitTeam() {
        e_2<BaseDto> result = repository.exitTeam();
        f.a(result, "mTeamRepository.exitTeam()");
        return result;
    }

    /**
     * Unlike the other methods, groupNo gets no null check here.
     */
    public final e_2<List<SportRanking>> getRank(String groupNo) {
        e_2<List<SportRanking>> result = repository.rank(groupNo);
        f.a(result, "mTeamRepository.rank(groupNo)");
        return result;
    }

}
