/*
 * Container activity for the grade detail screen; it reads no extras and shows a new
 * GradeDetailFragment.
 */
package cc.ralnenex.megear.ui.grade;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

/**
 * 等级详细
 */
public class GradeDetailActivity extends BaseContainerActivity {

    @Override
    public void parseArguments(Bundle extras) {

    }

    @Override
    public Fragment createFragment() {
        return new GradeDetailFragment();
    }
}
