/*
 * Splits a team into a stream that emits its members one by one, in the iteration order of
 * getMembers. The team page uses the shared INSTANCE in a flatMap, so it can filter and map each
 * member on its own.
 */
package cc.ralnenex.megear.ui.team;

import cc.ralnenex.megear.model.TeamInfo;
import cc.ralnenex.megear.model.TeamUser;

import rx.functions.Func1;
import rx.Observable;

final class TeamMembersFlattener implements Func1<TeamInfo, Observable<TeamUser>> {
    public static final TeamMembersFlattener INSTANCE = new TeamMembersFlattener();

    public final Observable<TeamUser> flattenMembers(TeamInfo t) {
        return Observable.from((Iterable)t.getMembers());
    }

    @Override
    public Observable<TeamUser> call(TeamInfo teamInfo) {
        return this.flattenMembers(teamInfo);
    }
}
