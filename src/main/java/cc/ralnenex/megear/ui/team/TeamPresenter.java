package cc.ralnenex.megear.ui.team;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import cc.ralnenex.data.metric.RideMetrics;
import cc.ralnenex.megear.MyApplication;
import com.pelmelix.mage.basic.module.GroupInfo;
import com.pelmelix.mage.basic.module.SportRanking;
import cc.ralnenex.megear.model.TeamInfo;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.repository.team.DelegatingTeamRepository;
import cc.ralnenex.megear.ui.base.LifecycleProvider;

import rx.Observable;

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

    public final Observable<BaseDto> uploadRecord(RideMetrics fitRecord, int score) {
        // f.b throws if fitRecord is null, before the repository is called.
        Intrinsics.b(fitRecord, "fitRecord");
        Observable<BaseDto> result = repository.dataUpload(fitRecord, score);
        // f.a checks that the repository returned a non-null stream; the string is only used as
        // the message.
        Intrinsics.a(result, "mTeamRepository.dataUpload(fitRecord, score)");
        return result;
    }

    public final Observable<TeamInfo> joinTeam(String groupNo) {
        Intrinsics.b(groupNo, "groupNo");
        Observable<TeamInfo> result = repository.joinTeam(groupNo);
        Intrinsics.a(result, "mTeamRepository.joinTeam(groupNo)");
        return result;
    }

    public final Observable<GroupInfo> createTeam(String classId, int type) {
        Intrinsics.b(classId, "classId");
        Observable<GroupInfo> result = repository.createTeam(classId, type);
        Intrinsics.a(result, "mTeamRepository.createTeam(classId,type)");
        return result;
    }

    public final Observable<List<SportRanking>> finishSport(boolean isFinish, String sessionId) {
        Intrinsics.b(sessionId, "sessionId");
        Observable<List<SportRanking>> result = repository.finish(isFinish, sessionId);
        Intrinsics.a(result, "mTeamRepository.finish(isFinish, sessionId)");
        return result;
    }

    public final Observable<TeamInfo> getTeamInfo(String groupNo) {
        Intrinsics.b(groupNo, "groupNo");
        Observable<TeamInfo> result = repository.teamInfo(groupNo);
        Intrinsics.a(result, "mTeamRepository.teamInfo(groupNo)");
        return result;
    }

    public final Observable<BaseDto> startSport(String groupNo) {
        Intrinsics.b(groupNo, "groupNo");
        Observable<BaseDto> result = repository.startSport(groupNo);
        Intrinsics.a(result, "mTeamRepository.startSport(groupNo)");
        return result;
    }

    /**
     * Takes no team id; the repository decides which team is left, and TeamSearchFragment calls
     * this before every join.
     */
    public final Observable<BaseDto> exitTeam() {
        Observable<BaseDto> result = repository.exitTeam();
        Intrinsics.a(result, "mTeamRepository.exitTeam()");
        return result;
    }

    /**
     * Unlike the other methods, groupNo gets no null check here.
     */
    public final Observable<List<SportRanking>> getRank(String groupNo) {
        Observable<List<SportRanking>> result = repository.rank(groupNo);
        Intrinsics.a(result, "mTeamRepository.rank(groupNo)");
        return result;
    }

}
