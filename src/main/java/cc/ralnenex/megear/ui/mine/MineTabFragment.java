/*
 * Shows a header with profile and totals above a fixed list of tabs for history, device and
 * settings. onViewReady binds a MineHeaderViewModel and the MineTabActions presenter.
 * onViewCreatedHook fetches the current user, follows user updates from a shared subject, reloads
 * totals whenever the riding event bus reports ridingStop, and loads totals once right away. Tab
 * clicks go through Navigator according to the tab type.
 */
package cc.ralnenex.megear.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cc.ralnenex.megear.binding.AbstractMineTabBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.event.Subjects;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.mine.tab.MineTab;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.adapter.GroupItem;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.pelmelix.mage.sport.model.SportEventBus;

import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MineTabFragment extends BaseFastAdapterFragment {
	
	private AbstractMineTabBinding binding;
	private MineHeaderViewModel    header;
	@Inject UserRepository    userRepository;
	@Inject HistoryInteractor historyRepository;
	
	private void updateHeader(User user) {
		header.setUser(user);
	}
	
	private void updateStats(final HistoryStage stage) {
		header.setHistoryStage(stage);
	}
	
	private void loadData(final SportEventBus.RidingEvent event) {
		// Only ridingStop reloads the totals; all other riding events are ignored.
		switch (event) {
			case ridingStop:
				observeStage();
				break;
		}
	}
	
	private void observeStage() {
		historyRepository.loadTotalStage()
				.compose(bindToLifecycle())
				.compose(SchedulerTransformers.computationToMain())
				.subscribe(stage -> updateStats(stage));
	}
	
	
	/*** BaseFragment ***/
	@Override
	public int getLayoutId() {
		return R.layout.fragment_mine_tab;
	}
	
	@Override
	public void onViewReady(View view) {
		super.onViewReady(view);
		binding = (AbstractMineTabBinding) getDataBinding();
		binding.setPresenter(new MineTabActions());
		header = new MineHeaderViewModel();
		binding.setViewModel(header);
	}
	
	@Override
	public void loadData(@NonNull final BaseLoadFragment.LoadState state) {
		super.loadData(state);
		// The list is rebuilt with the same four fixed items on every load, whatever the load
		// state.
		setItems(updateFooterState());
	}
	
	@Override
	public boolean onClick(@Nullable final View v, final IAdapter adapter, final IItem flexibleItem, final int position) {
		if (flexibleItem instanceof MineTab) {
			MineTab item = (MineTab) flexibleItem;
			switch (item.tab) {
				case history:
					Navigator.openHistory(getActivity());
					break;
				case setting:
					Navigator.openSetting(getContext());
					break;
				case device:
					Navigator.openDeviceHistory(getActivity());
					break;
			}
		}
		// Returning false leaves the click unconsumed, even after navigating.
		return false;
	}
	
	void onRetryClick(final View view) {
		getActivity().finish();
	}
	
	/**
	 * 依赖注入
	 */
	@Override
	public void onBeforeViewCreated() {
		DaggerUiComponent.builder()
				.initialize(baseFragmentComponent)
				.build()
				.injectMineTabFragment(this);
	}
	
	/**
	 * view created
	 */
	@Override
	public void onViewCreatedHook() {
		// Errors are only printed, leaving the header without a user until the user subject emits.
		userRepository.fetchCurrentUser()
				.compose(bindToLifecycle())
				.compose(SchedulerTransformers.computationToMain())
				.subscribe(user -> refreshHeader(user), Throwable::printStackTrace);
		//更新profile
		Subjects.userSubject
				.compose(bindToLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(user -> updateHeader(user));
		
		
		SportEventBus
				.ridingEventBus
				.compose(bindToLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(ridingEvent -> loadData(ridingEvent));
		// Loads totals once at start, without waiting for a riding event.
		observeStage();
	}
	
	private void refreshHeader(final User user) {
		header.setUser(user);
	}
	
	
	public List<IItem> updateFooterState() {
		
		List<IItem> items = new ArrayList<>();
		items.add(new MineTab().setTab(MineTab.MineTabType.history));
		items.add(new MineTab().setTab(MineTab.MineTabType.device));
		// The group item separates the history and device tabs from the setting tab.
		items.add(new GroupItem());
		items.add(new MineTab().setTab(MineTab.MineTabType.setting));
		return items;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setToolbarIcon(R.mipmap.ic_back);
		// The navigation button finishes the host activity.
		setNavigationClick(view -> onRetryClick(view));
	}
	
	public class MineTabActions {
		
		public void openSettings() {
			Navigator.openUserProfile(getContext(), false);
		}
		
		public void openHistory() {
			Navigator.openHistory(getActivity());
		}
	}
}
