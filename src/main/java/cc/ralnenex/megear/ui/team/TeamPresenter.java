/*
 * Gives the team screens one entry point for team operations, backed by the
 * DelegatingTeamRepository passed in at construction. Each method forwards to that repository and
 * checks that the returned Observable is not null before handing it back for the caller to
 * subscribe to. Most methods also reject null arguments first. The presenter keeps no state
 * besides its two fields, so ordering rules such as leaving a team before joining another are left
 * to callers like TeamSearchFragment.
 */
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

public final class TeamPresenter extends LifecycleProvider {
    private final DelegatingTeamRepository repository;
    private final Context context;

    public TeamPresenter(DelegatingTeamRepository mTeamRepository) {
        super();
        repository = mTeamRepository;
        context = MyApplication.getInstance();
    }

    public final Observable<BaseDto> uploadRecord(RideMetrics fitRecord, int score) {
        // A null record throws from the intrinsic check before the repository is reached; the
        // score is passed through unchanged.
        Intrinsics.checkParameterIsNotNull(fitRecord, "fitRecord");
        Observable<BaseDto> result = repository.uploadData(fitRecord, score);
        // The message string only labels the failure; if the repository returns null, this throws
        // instead of handing null to the caller's operator chain.
        Intrinsics.checkExpressionValueIsNotNull(result, "mTeamRepository.dataUpload(fitRecord, score)");
        return result;
    }

    public final Observable<TeamInfo> joinTeam(String groupNo) {
        Intrinsics.checkParameterIsNotNull(groupNo, "groupNo");
        Observable<TeamInfo> result = repository.joinTeam2(groupNo);
        Intrinsics.checkExpressionValueIsNotNull(result, "mTeamRepository.joinTeam(groupNo)");
        return result;
    }

    public final Observable<GroupInfo> createTeam(String classId, int type) {
        Intrinsics.checkParameterIsNotNull(classId, "classId");
        Observable<GroupInfo> result = repository.createTeam2(classId, type);
        Intrinsics.checkExpressionValueIsNotNull(result, "mTeamRepository.createTeam(classId,type)");
        return result;
    }

    public final Observable<List<SportRanking>> finishSport(boolean isFinish, String sessionId) {
        Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
        Observable<List<SportRanking>> result = repository.finishTeam(isFinish, sessionId);
        Intrinsics.checkExpressionValueIsNotNull(result, "mTeamRepository.finish(isFinish, sessionId)");
        return result;
    }

    public final Observable<TeamInfo> getTeamInfo(String groupNo) {
        Intrinsics.checkParameterIsNotNull(groupNo, "groupNo");
        Observable<TeamInfo> result = repository.fetchTeam(groupNo);
        Intrinsics.checkExpressionValueIsNotNull(result, "mTeamRepository.teamInfo(groupNo)");
        return result;
    }

    public final Observable<BaseDto> startSport(String groupNo) {
        Intrinsics.checkParameterIsNotNull(groupNo, "groupNo");
        Observable<BaseDto> result = repository.startTeam(groupNo);
        Intrinsics.checkExpressionValueIsNotNull(result, "mTeamRepository.startSport(groupNo)");
        return result;
    }

    public final Observable<BaseDto> exitTeam() {
        // No group number is passed, so which team is left is decided entirely by the repository.
        Observable<BaseDto> result = repository.exitTeam2();
        Intrinsics.checkExpressionValueIsNotNull(result, "mTeamRepository.exitTeam()");
        return result;
    }

    public final Observable<List<SportRanking>> getRank(String groupNo) {
        // Unlike the other lookups, groupNo is not null-checked here, so a null reaches the
        // repository as is.
        Observable<List<SportRanking>> result = repository.fetchRanking(groupNo);
        Intrinsics.checkExpressionValueIsNotNull(result, "mTeamRepository.rank(groupNo)");
        return result;
    }

}
