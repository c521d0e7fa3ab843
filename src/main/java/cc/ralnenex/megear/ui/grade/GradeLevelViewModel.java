/*
 * Data-binding view model that maps the current GradeLevel to its title, description, content text
 * and icon. setLevel stores the level and calls notifyChange, so every bound property is read
 * again. Each getter switches on the level and falls back to the LEVEL1 resource for any value it
 * does not list.
 */
package cc.ralnenex.megear.ui.grade;

import android.content.Context;
import android.databinding.BaseObservable;

import com.pelmelix.mage.basic.module.GradeLevel;

import com.pelmelix.mage.R;

public class GradeLevelViewModel extends BaseObservable {
    private Context context;
    /**
     * It starts at LEVEL1, so the getters return level-1 resources until setLevel is called.
     */
    private GradeLevel level = GradeLevel.LEVEL1;

    /**
     * The context is used only to look up string resources in the getters.
     */
    public GradeLevelViewModel(Context context) {
        this.context = context;
    }

    public void setLevel(GradeLevel level) {
        this.level = level;
        notifyChange();
    }

    public String getTitle() {
        switch (level) {
            case LEVEL1:
                return context.getString(R.string.grade_level1_title);

            case LEVEL2:
                return context.getString(R.string.grade_level2_title);

            case LEVEL3:
                return context.getString(R.string.grade_level3_title);

            // Any level other than the three listed shows level-1 text, and the other getters fall
            // back the same way.
            default:
                return context.getString(R.string.grade_level1_title);
        }
    }

    public String getDesc() {
        switch (level) {
            case LEVEL1:
                return context.getString(R.string.grade_level1_desc);

            case LEVEL2:
                return context.getString(R.string.grade_level2_desc);

            case LEVEL3:
                return context.getString(R.string.grade_level3_desc);

            default:
                return context.getString(R.string.grade_level1_desc);
        }
    }

    public String getContent() {
        switch (level) {
            case LEVEL1:
                return context.getString(R.string.grade_level1_content);

            case LEVEL2:
                return context.getString(R.string.grade_level2_content);

            case LEVEL3:
                return context.getString(R.string.grade_level3_content);

            default:
                return context.getString(R.string.grade_level1_content);
        }
    }

    /**
     * Returns a mipmap resource id rather than a loaded drawable.
     */
    public int getIconRes() {
        switch (level) {
            case LEVEL1:
                return R.mipmap.ic_grade_level1;

            case LEVEL2:
                return R.mipmap.ic_grade_level2;

            case LEVEL3:
                return R.mipmap.ic_grade_level3;

            default:
                return R.mipmap.ic_grade_level1;
        }
    }
}
