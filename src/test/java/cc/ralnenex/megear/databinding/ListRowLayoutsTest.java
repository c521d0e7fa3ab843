package cc.ralnenex.megear.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cc.ralnenex.megear.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The list screens put their rows in view_recyclerview's list; each row layout takes the height of
 * its content, so a screen's rows are all laid out one under another rather than the first filling
 * the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ListRowLayoutsTest {

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    public void settingsScreenLaysOutEveryRow() {
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView list = findList(activity.getWindow().getDecorView());
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(11, list.getChildCount());
        View last = list.getChildAt(10);
        assertTrue(last.getBottom() <= list.getHeight());
    }
}
