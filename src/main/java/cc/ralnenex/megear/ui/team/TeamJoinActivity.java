/*
 * Hosts a TeamJoinFragment as its only content and reads no launch extras itself.
 */
package cc.ralnenex.megear.ui.team;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

public final class TeamJoinActivity extends BaseContainerActivity {

    @Override
    public void parseArguments(Bundle bundle) {

    }

    @Override
    public Fragment createFragment() {
        return new TeamJoinFragment();
    }
}
