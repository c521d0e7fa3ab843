/*
 * Shows a menu of six fixed tabs under a header that greets the current user, and passes tab picks
 * to the host activity. onLoadRequested builds the TabItem list and hands it to the adapter base
 * class. onClick and the profile header handler both report a TabItem through the
 * OnTabSelectListener captured in onAttach. The header is filled through showUser, once from the
 * repository fetch in initViews and again on each user event, and it writes into the binding saved
 * in bindView.
 */
package cc.ralnenex.megear.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cc.ralnenex.megear.databinding.MenuFragmentBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.TabItem;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.ble.UserPrefs;
import cc.ralnenex.megear.repository.user.CompositeUserRepository;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.base.BaseFastAdapterFragment;
import cc.ralnenex.megear.ui.base.BaseLoadFragment;
import cc.ralnenex.megear.ui.course.CourseTabFragment;
import cc.ralnenex.megear.ui.gear.GearControlFragment;
import cc.ralnenex.megear.ui.history.HistoryFragment;
import cc.ralnenex.megear.ui.home.menu.TabMenuItem;
import cc.ralnenex.megear.ui.mine.MineFragment;
import cc.ralnenex.megear.ui.profile.ProfileFragment;
import cc.ralnenex.megear.ui.setting.SettingFragment;

import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 主界面tab
 *
 */
public class MenuFragment extends BaseFastAdapterFragment {
    private static final String TAG = "MenuFragment";

    /**
     * Filled by the injection in initData, so it stays null until that call.
     */
    @Inject
    CompositeUserRepository userRepository;

    /**
     * Assigned in bindView; showUser dereferences it, so a user arriving before bindView would
     * throw NullPointerException.
     */
    private MenuFragmentBinding binding;
    /**
     * Stays null when the host context does not implement OnTabSelectListener, and then clicks are
     * silently dropped.
     */
    private OnTabSelectListener listener;


    /**
     * The title puts the name on a second line after the greeting, and the subtitle slot receives
     * the avatar path string.
     */
    private void showUser(User user){
        binding.setHeaderTitle("Hey! \n" +user.getName());
        binding.setHeaderSubtitle(user.getAvatarPath());
    }


    @Override
    public void initData() {
        getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public void onLoadRequested(BaseLoadFragment.LoadType type) {
        super.onLoadRequested(type);
        // The order of these adds is the order the tabs appear in the menu, from home first to
        // gear last.
        final List<TabItem> tabItems = new ArrayList<>();
        tabItems.add(new TabItem(R.string.menu_home, R.mipmap.ic_menu_home, ModeTabFragment.class));
        tabItems.add(new TabItem(R.string.menu_course, R.mipmap.ic_menu_course, CourseTabFragment.class));
        tabItems.add(new TabItem(R.string.menu_record, R.mipmap.ic_menu_record, HistoryFragment.class));
        tabItems.add(new TabItem(R.string.menu_me, R.mipmap.ic_menu_profile, MineFragment.class));
        tabItems.add(new TabItem(R.string.menu_setting, R.mipmap.ic_menu_setting, SettingFragment.class));
        tabItems.add(new TabItem(R.string.menu_gear, R.mipmap.ic_menu_gear, GearControlFragment.class));
        final List<com.mikepenz.fastadapter.IItem> menuItems = new ArrayList<>();
        for (TabItem tabItem : tabItems) {
            // Each TabItem is wrapped in a TabMenuItem, and onClick later reads it back through
            // the item field.
            menuItems.add(new TabMenuItem().setItem(tabItem));
        }
        addItems(menuItems);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu;
    }


    @Override
    public void onViewHidden() {
        super.onViewHidden();
    }

    @Override
    public void initViews() {
        // bindToLifecycle ends the subscription with the fragment lifecycle, and a failed fetch is
        // only logged, which leaves the header unfilled.
        userRepository.fetchUser(UserPrefs.getUid(), true)
                .compose(bindToLifecycle())
                .subscribe(user -> {
                    showUser(user);
                }, throwable -> Log.e(TAG, "fetchUser failed", throwable));

        // Later user changes published on the shared subject refresh the header; this subscriber
        // has no error handler.
        EventSubjects.userSubject
                .compose(bindToLifecycle())
                .compose(Transformers.dataTransformer())
                .subscribe(user -> {
                    showUser(user);
                });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity hears the taps when it implements OnTabSelectListener.
        if (context instanceof OnTabSelectListener) {
            listener = (OnTabSelectListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Override
    public void bindView(View itemView) {
        super.bindView(itemView);
        this.binding = (MenuFragmentBinding) getBinding();
        binding.setListener(new ProfileClickHandler());
    }

    @Override
    public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
        // The item is cast to TabMenuItem, which matches every item built in onLoadRequested.
        if (listener != null) {
            listener.onTabSelected(((TabMenuItem) item).item);
        }
        // Returning false reports the click as not consumed to the FastAdapter.
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Set as the binding's listener in bindView, so the header layout can call onProfileClick.
     */
    public class ProfileClickHandler {
        public void onProfileClick() {
            if (listener != null) {
                // This uses the menu_me label and icon, but it opens ProfileFragment instead of
                // the MineFragment that the menu's own menu_me tab opens.
                final TabItem profileItem = new TabItem(R.string.menu_me, R.mipmap.ic_menu_profile, ProfileFragment.class);
                listener.onTabSelected(profileItem);
            }
        }
    }

    /**
     * Implemented by the host activity; onAttach picks it up by an instanceof check.
     */
    public interface OnTabSelectListener {
        void onTabSelected(TabItem tabItem);
    }
}
