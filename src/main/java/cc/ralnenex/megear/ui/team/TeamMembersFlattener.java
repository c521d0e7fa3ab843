package cc.ralnenex.megear.ui.team;

import cc.ralnenex.megear.model.TeamInfo;
import cc.ralnenex.megear.model.TeamUser;

import e.c.g;
import e.e_2;

/**
 * Turns one TeamInfo into a stream emitting each of its members in order; a team with no members
 * emits none.
 */
final class TeamMembersFlattener implements g<TeamInfo, e_2<TeamUser>> {
    public static final TeamMembersFlattener INSTANCE = new TeamMembersFlattener();

    public final e_2<TeamUser> flattenMembers(TeamInfo t) {
        return e_2.a((Iterable)t.getMembers());
    }

    @Override
    public e_2<TeamUser> a(TeamInfo teamInfo) {
        return this.flattenMembers(teamInfo);
    }
}
