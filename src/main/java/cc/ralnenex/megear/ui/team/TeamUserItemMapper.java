/*
 * Turns each team user into a list row and passes false to setUser, which TeamJoinFragment uses
 * for members who are not the owner. The fragment uses the shared INSTANCE as a map step.
 */
package cc.ralnenex.megear.ui.team;

import cc.ralnenex.megear.model.TeamUser;
import cc.ralnenex.megear.ui.team.item.TeamUserItem;

import rx.functions.Func1;

final class TeamUserItemMapper implements Func1<TeamUser, TeamUserItem> {
    public static final TeamUserItemMapper INSTANCE = new TeamUserItemMapper();

    public final TeamUserItem toMemberItem(TeamUser user) {
        return(new TeamUserItem()).setUser(user, false);
    }

    @Override
    public TeamUserItem call(TeamUser user) {
        return this.toMemberItem(user);
    }
}
