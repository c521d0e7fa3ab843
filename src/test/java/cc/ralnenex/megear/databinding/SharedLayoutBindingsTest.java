/*
 * Inflates shared layouts into a plain Activity's FrameLayout and checks the megear binding
 * classes bound to them. Rows are bound through their items' view holders, whole screens through
 * DataBindingUtil with their typed fields and included lists, and history detail rows through
 * their setters. Several assertions read views by child index, so they depend on the order of
 * views in each layout.
 */
package cc.ralnenex.megear.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.megear.ui.device.adapter.DeviceScanItem;
import cc.ralnenex.megear.ui.mine.menu.MineMenuItem;
import cc.ralnenex.megear.ui.mine.menu.MineMenuItem.Tab;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.binding.RefreshListBinding;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;
import com.pelmelix.mage.sport.view.MatchView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Layouts the megear screens and rows share with a mage or BLE module: one file holds both
 * modules' views, and the megear binding of each reads it as it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedLayoutBindingsTest {

    /**
     * setUp recreates both before each test, so no test sees another's views.
     */
    private Activity activity;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // A bare Activity hosts the inflation. The AppCompat theme set next supplies the theme
        // attributes that the design and AppCompat views check for.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    /**
     * Passing the parent with attachToRoot false gives the row's root its layout params without
     * adding the row to the parent.
     */
    private View inflate(int layoutId) {
        return LayoutInflater.from(activity).inflate(layoutId, parent, false);
    }

    @Test
    public void mineMenuRowShowsItsTitleInItemSimple() {
        MineMenuItem item = new MineMenuItem().setTab(Tab.history);
        View row = inflate(item.getLayoutRes());
        RecyclerView.ViewHolder holder = item.getViewHolder(row);
        // An empty payload list asks for a full bind rather than a partial update.
        item.bindView(holder, Collections.emptyList());

        // The type of the holder's binding field shows which generated binding class item_simple
        // maps to.
        assertTrue(((MineMenuItem.MenuItemViewHolder) holder).binding instanceof ItemSimpleBinding);
        // item_simple: icon, title, value, subtitle, arrow, then basic's switch
        assertEquals(activity.getString(R.string.mine_train), ((TextView) ((ViewGroup) row).getChildAt(1)).getText().toString());
    }

    @Test
    public void scannedBikeRowShowsItsNameInItemDeviceScan() {
        DeviceScanItem item = new DeviceScanItem();
        item.setDevice(new BleDevice("C4:7C:8D:6A:12:34", "MAGE-0042"));
        View row = inflate(item.getLayoutRes());
        RecyclerView.ViewHolder holder = item.getViewHolder(row);
        item.bindView(holder, Collections.emptyList());

        // getBinding on the row root returns the binding created for that layout, so the check
        // pins the row to DeviceScanBinding.
        ViewDataBinding binding = DataBindingUtil.getBinding(row);
        assertTrue(binding instanceof DeviceScanBinding);
        // Child 0 of the row holds the device name that setDevice supplied.
        assertEquals("MAGE-0042", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
    }

    @Test
    public void megearScreensBindTheScreenLayoutsTheyShare() {
        LayoutInflater inflater = LayoutInflater.from(activity);

        FragmentDeviceScanBinding scan = DataBindingUtil.inflate(inflater, R.layout.fragment_device_scan, parent, false);
        // No bindings left pending after executePendingBindings shows that the first pass ran to
        // the end.
        scan.executePendingBindings();
        assertFalse(scan.hasPendingBindings());
        // The include's binding sits on the include root, the recyclerview's parent, so looking up
        // that parent finds the shared RefreshListBinding.
        View list = (View) scan.getRoot().findViewById(R.id.recyclerview).getParent();
        assertTrue(DataBindingUtil.getBinding(list) instanceof RefreshListBinding);

        FragmentRegisterBinding register = DataBindingUtil.inflate(inflater, R.layout.fragment_register, parent, false);
        assertTrue(register.passwordLayout instanceof FixedTextInputLayout);
        register.executePendingBindings();

        HistoryFragmentBinding history = DataBindingUtil.inflate(inflater, R.layout.fragment_history, parent, false);
        assertTrue(history.scrollingHeader instanceof AppBarLayout);
        history.executePendingBindings();
        // the list include, changed after the first pass, is bound by the header's next pass
        ViewDataBinding historyList = DataBindingUtil.getBinding((View) history.getRoot().findViewById(R.id.recyclerview).getParent());
        historyList.invalidateAll();
        history.executePendingBindings();
        assertFalse(historyList.hasPendingBindings());

        SportCourseDataBinding course = DataBindingUtil.inflate(inflater, R.layout.fragment_sport_course_data, parent, false);
        assertTrue(course.progressView instanceof MatchView);
        course.executePendingBindings();
    }

    @Test
    public void historyDetailRowsBindTheirMegearBindings() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        HistoryDetailHeartRateBinding heart = DataBindingUtil.inflate(inflater, R.layout.item_history_detail_heart_rate, parent, false);
        heart.setHeartRateValue("152");
        heart.executePendingBindings();
        // Child 2 of the heart-rate row's root is the text view that shows the bound value.
        assertEquals("152", ((TextView) ((ViewGroup) heart.getRoot()).getChildAt(2)).getText().toString());

        HistoryBarChartItemBinding zones = DataBindingUtil.inflate(inflater, R.layout.item_history_detail_bar_chart, parent, false);
        zones.setValue("12:30");
        zones.executePendingBindings();
        assertEquals("12:30", zones.valueView.getText().toString());

        // The line-chart and feel rows are checked only for their binding class; no variables are
        // set on them.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.item_history_detail_line_chart, parent, false) instanceof HistoryDetailLineChartBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.item_history_detail_feel, parent, false) instanceof HistoryDetailFeelBinding);
    }
}
