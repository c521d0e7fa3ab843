/*
 * Exercises the basic module's generated data bindings under Robolectric, using a plain Activity
 * whose content FrameLayout is the parent for inflated rows. Rows are inflated unattached and
 * bound with DataBindingUtil; nextFrame advances the main looper so bindings scheduled for the
 * next frame run. Tests cover setting variables, when pending changes are written (attachment and
 * lifecycle state), included layouts, refusal of untagged or mismatched views, and the rows
 * SimpleItem and TextButtonItem bind.
 */
package com.pelmelix.mage.basic.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmelix.mage.basic.BR;
import com.pelmelix.mage.basic.R;
import com.pelmelix.mage.basic.ui.adapter.SimpleItem;
import com.pelmelix.mage.basic.ui.adapter.TextButtonItem;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The basic module's bindings, reached the way its screens and list items reach them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasicBindingsTest {

    private Activity activity;
    private FrameLayout parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    /**
     * attachToRoot false gives the row the parent's layout params but leaves it detached until a
     * test adds it.
     */
    private View inflate(int layoutId) {
        return LayoutInflater.from(activity).inflate(layoutId, parent, false);
    }

    /**
     * Relies on the root being a ViewGroup whose first child is the TextView that shows the text.
     */
    private static TextView text(ViewDataBinding binding) {
        return (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
    }

    private static void nextFrame() {
        // Advancing the main looper 50 ms lets a rebind scheduled for the next frame run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A list item's header: bind the row a list inflated, set its text, the row shows it. */
    @Test
    public void headerRowShowsTheTextSetOnItsBinding() {
        View row = inflate(R.layout.item_sticky_header);
        // bind finds the binding class from the layout's tag on the root view.
        ViewDataBinding binding = DataBindingUtil.bind(row);

        assertTrue(binding instanceof TitleTextBinding);
        assertSame(binding, DataBindingUtil.getBinding(row));
        // setVariable returns true only for a variable the layout declares: text is, value is not.
        assertTrue(binding.setVariable(BR.text, "Monday"));
        assertFalse(binding.setVariable(BR.value, 3));
        // Writes at once, without waiting for a frame.
        binding.executePendingBindings();

        assertEquals("Monday", text(binding).getText().toString());
    }

    /** A change is written on the next frame, and only once the views are shown. */
    @Test
    public void changesAreWrittenOnTheNextFrameOnceTheRootIsAttached() {
        View row = inflate(R.layout.item_sticky_header);
        TitleTextBinding binding = DataBindingUtil.bind(row);
        binding.setText("Tuesday");
        nextFrame();
        // The row is detached, so the frame passes without writing the text.
        assertEquals("not attached yet", "", text(binding).getText().toString());

        parent.addView(row);
        nextFrame();
        assertEquals("Tuesday", text(binding).getText().toString());

        binding.setText("Wednesday");
        // On an attached row the change stays pending and unwritten until the next frame.
        assertTrue(binding.hasPendingBindings());
        assertEquals("Tuesday", text(binding).getText().toString());
        nextFrame();
        assertEquals("Wednesday", text(binding).getText().toString());
        assertFalse(binding.hasPendingBindings());
    }

    /** With a lifecycle owner, changes wait until the owner is started. */
    @Test
    public void aStoppedOwnerHoldsChangesUntilItStarts() {
        // The one-element array lets the lambda return a registry whose constructor needs that
        // same owner.
        final LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        // CREATED is below STARTED, so the binding holds its changes.
        registry[0].markState(Lifecycle.State.CREATED);
        TitleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_sticky_header, parent, true);
        binding.setLifecycleOwner(owner);
        nextFrame();

        binding.setText("Thursday");
        nextFrame();
        assertEquals("", text(binding).getText().toString());

        // Reaching STARTED writes the held change at once, with no further frame.
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals("Thursday", text(binding).getText().toString());
    }

    /** An included layout gets its own binding, run with the one that includes it. */
    @Test
    @Config(qualifiers = "large")
    public void includedListIsBoundWithTheScreenThatIncludesIt() {
        // The class runs with the large qualifier, so the large variant of this layout is
        // inflated.
        View screen = inflate(R.layout.fragment_history_list);
        ViewDataBinding binding = DataBindingUtil.bind(screen);
        assertTrue(binding instanceof IncludeRecyclerBinding);

        View list = ((ViewGroup) screen).getChildAt(0);
        ViewDataBinding included = DataBindingUtil.getBinding(list);
        assertTrue(included instanceof RefreshListBindingImpl);
        RefreshListBinding listBinding = (RefreshListBinding) included;
        assertNotNull(listBinding.recyclerView);
        assertNotNull(listBinding.refreshFrame);
        // The included layout's root is its multiStateView.
        assertSame(list, listBinding.multiStateView);

        // The included binding stays pending until the including binding executes, which runs it
        // as well.
        assertTrue(included.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(included.hasPendingBindings());
    }

    /** A view that isn't a bound layout, or the wrong variant of one, is refused. */
    @Test
    public void viewsOfNoBoundLayoutAreRefused() {
        try {
            // A plain view carries no layout tag, so bind throws IllegalArgumentException.
            DataBindingUtil.bind(new FrameLayout(activity));
            fail("a view without a layout tag");
        } catch (IllegalArgumentException expected) {
        }
        View row = inflate(R.layout.item_empty);
        // The tag names a large variant of item_empty; the refusal's message names the layout.
        row.setTag("layout-large/item_empty_0");
        try {
            DataBindingUtil.bind(row);
            fail("item_empty has no large variant");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("item_empty"));
        }
    }

    /** A settings or profile row: what the item holds reaches the row's views. */
    @Test
    public void simpleItemRowShowsItsTitleSubtitleSummaryAndSwitch() {
        SimpleItem item = new SimpleItem().setSubtitle("Rider");
        item.title = "Nickname";
        item.summary = "tap to edit";
        item.checkable = true;
        item.checked = true;
        // With an empty payload list bindView does a full bind of the row.
        View row = inflate(item.getLayoutRes());
        item.bindView(item.getViewHolder(row), new ArrayList<>());

        SwitchRowBinding binding = DataBindingUtil.getBinding(row);
        assertEquals("Nickname", binding.titleView.getText().toString());
        assertEquals("Rider", binding.subtitleView.getText().toString());
        assertEquals("tap to edit", binding.hintView.getText().toString());
        // checkable shows the switch, and checked sets its state.
        assertEquals(View.VISIBLE, binding.switchButton.getVisibility());
        assertTrue(binding.switchButton.isChecked());
    }

    /** An empty list's footer row shows the placeholder text. */
    @Test
    public void emptyListFooterShowsItsText() {
        TextButtonItem item = new TextButtonItem();
        View row = inflate(item.getLayoutRes());
        RecyclerView.ViewHolder holder = item.getViewHolder(row);
        item.bindView(holder, new ArrayList<>());

        // With nothing set, the footer shows the btn_text_empty string.
        assertEquals(activity.getString(R.string.btn_text_empty),
                text(DataBindingUtil.getBinding(row)).getText().toString());
    }

    /** The footer of an empty list takes the height the list gives it. */
    @Test
    public void emptyListFooterTakesItsHeight() {
        TextButtonItem item = new TextButtonItem().setHeight(300);
        View row = inflate(item.getLayoutRes());
        // The height lands on the row's layout params, which exist because inflate was given the
        // parent.
        item.bindView(item.getViewHolder(row), new ArrayList<>());

        assertEquals(300, row.getLayoutParams().height);
    }
}
