/*
 * Shows a team's waiting room. The group number and owner flag come from the fragment arguments.
 * Two seconds after the views are set up, it loads the team through the presenter and lists a row
 * for the owner and rows for the other members. Joining starts the sport through the presenter and
 * opens the course screen. Leaving always goes through a confirmation dialog, reached from back,
 * the navigation icon or the exit menu item. A loaded team with status 2 opens the course screen
 * at once.
 */
package cc.ralnenex.megear.ui.team;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentTeamJoinBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import cc.ralnenex.megear.model.TeamInfo;
import cc.ralnenex.megear.model.TeamUser;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseFastAdapterFragment;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.ui.base.BaseLoadFragment;
import cc.ralnenex.megear.ui.team.item.TeamUserItem;
import cc.ralnenex.megear.ui.team.item.TeamWaitItem;
import cc.ralnenex.megear.util.DialogUtils;

import com.pelmelix.mage.R;

import rx.functions.Func1;
import rx.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class TeamJoinFragment extends BaseFastAdapterFragment
        implements BaseFragment.BackPressListener {
    public TeamStatus mViewModel;
    public TeamPresenter mPresenter;
    public String mGroupNo;
    public FragmentTeamJoinBinding mViewDataBinding;
    /**
     * Id of the exit menu entry, added in onCreateOptionsMenu and matched in
     * onOptionsItemSelected.
     */
    private final int menuExitId = 1;

    private boolean isOwner;
    private TeamInfo teamInfo;
    private HashMap viewCache;
    private final RideManager cacheManager;

    public TeamJoinFragment() {
        cacheManager = RideManager.getInstance();
    }

    public final TeamInfo getTeamInfo() {
        return teamInfo;
    }

    public final void setTeamInfo(TeamInfo teamInfo) {
        this.teamInfo = teamInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_join;
    }

    @Override
    public void initData() {
        getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.add(0, menuExitId, 0, R.string.team_exit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        mPresenter.onDetach();
    }

    @Override
    public void initViews() {
        // A one-shot delay of two seconds before the first load. bindToLifecycle drops the delay
        // if the fragment ends first. The result is moved to the main thread because the load goes
        // on to update the list.
        Observable.timer(2L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(notused -> {
                    onLoadRequested(BaseLoadFragment.LoadType.LOAD_DATA);
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, mGroupNo stays null and isOwner stays false, and the null group
            // number is still stored as the course id below.
            mGroupNo = bundle.getString("code");
            isOwner = bundle.getBoolean("is_team_owner");
        }
        cacheManager.setCourseId(mGroupNo);
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        mViewDataBinding = (FragmentTeamJoinBinding) getBinding();
        mViewDataBinding.setCallback(new JoinHandler());
        Context context = getContext();
        // The view model needs a context, so a detached fragment fails here before the view model
        // is built.
        if (context == null) {
            throw new NullPointerException();
        }
        mViewModel = new TeamStatus(context);
        mViewDataBinding.setViewModel(mViewModel);
        // An owner is shown as already joined from the start.
        mViewModel.setJoined(isOwner);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Turning off change animations redraws updated rows in place instead of cross-fading
        // them.
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
        // Returning false leaves every item click unhandled by this fragment.
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is the group number followed by team_join_title, e.g. group "1234" gives
        // "1234" plus that string.
        setActivityTitle(mGroupNo + getString(R.string.team_join_title));
        // The navigation icon asks for confirmation instead of leaving directly.
        setNavigationClick(v -> showExitDialog());
        // Without this call, onCreateOptionsMenu is not invoked and the exit item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void clearCache() {
        if (viewCache != null) viewCache.clear();
    }

    private void showExitDialog() {
        // exitTeam runs only when the dialog observable emits an item.
        DialogUtils.showOkCancel(getContext(), getString(R.string.team_exit),
                getString(R.string.team_exit_message)).compose(bindToLifecycle())
                .subscribe(notused -> {
                    exitTeam();
                });
    }

    private void exitTeam() {
        // The progress dialog closes through onCompleted after a success. On failure, the error
        // handler closes it before showing a toast.
        showDialogRes(R.string.progressing);
        mPresenter.exitTeam()
                .compose(bindToLifecycle())
                .compose(Transformers.timerTransformer())
                .subscribe(notused -> {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    showMessageRes(R.string.team_exit);
                }, throwable -> {
                    dismissDialog();
                    String message = throwable.getMessage();
                    if (message == null) {
                        // A failure with no message falls back to the error's own description.
                        message = throwable.toString();
                    }
                    showToast(message);
                }, this::dismissDialog);
    }

    private void joinTeam() {
        showDialogRes(R.string.progressing);
        // After a success, the course screen opens with the class info of the team loaded last.
        mPresenter.startSport(mGroupNo)
                .compose(bindToLifecycle())
                .compose(Transformers.timerTransformer())
                .subscribe(notused -> openClassInfo(), throwable -> {
                    dismissDialog();
                    String message = throwable.getMessage();
                    if (message == null) {
                        message = throwable.toString();
                    }
                    showToast(message);
                }, this::dismissDialog);
    }

    private void openClassInfo() {
        // If no team has loaded yet, a null class info is passed.
        Navigator.openCourseSport(getActivity(), teamInfo == null ? null : teamInfo.getClassInfo());
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Finishing keeps the waiting room out of the back stack behind the course screen.
            activity.finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the exit id is handled here. Every item, the exit item included, still returns the
        // parent's result.
        if (item.getItemId() == menuExitId) {
            showExitDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressed() {
        showExitDialog();
        // Returning true consumes the back press, so the user can leave only by confirming the
        // dialog.
        return true;
    }

    @Override
    public void onLoadRequested(BaseLoadFragment.LoadType loadStyle) {
        super.onLoadRequested(loadStyle);
        // Every load type reloads the same group number.
        loadTeamInfo(mGroupNo);
    }

    private void loadTeamInfo(String groupNo) {
        mPresenter.getTeamInfo(groupNo)
                .compose(Transformers.dataTransformer())
                .doOnNext(info -> {
                    setTeamInfo(info);
                    addItem(new TeamUserItem().setUser(info.getOwner(), true));
                    // A team whose status equals 2 opens the course screen at once. The member
                    // pipeline below still runs for the same emission.
                    if (info.getStatus() == 2) {
                        openClassInfo();
                    }
                })
                .flatMap(TeamMembersFlattener.INSTANCE)
                // 队长已单独加入列表，成员中排除队长
                .filter((Func1<? super TeamUser, Boolean>) t -> {
                    String sessionId = t.getSessionId();
                    TeamInfo info = getTeamInfo();
                    // With no team info or owner, ownerSessionId is null. TextUtils.equals(null,
                    // null) is true, so members whose session id is null are dropped as well.
                    String ownerSessionId = info != null && info.getOwner() != null
                            ? info.getOwner().getSessionId() : null;
                    return !TextUtils.equals(sessionId, ownerSessionId);
                })
                .map(TeamUserItemMapper.INSTANCE)
                .toList()
                .compose(bindToLifecycle())
                .subscribe(items -> {
                    mViewModel.setBusy(true);
                    if (items.size() > 0) {
                        addItems(items, true);
                    } else {
                        // With no other members, a waiting placeholder row is shown in their
                        // place.
                        addBaseItem(new TeamWaitItem());
                    }
                }, throwable -> {
                    // A failed load only shows a toast. Nothing retries it until the next load
                    // request.
                    String message = throwable.getMessage();
                    if (message == null) {
                        message = throwable.toString();
                    }
                    showToast(message);
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public final class JoinHandler {

        /**
         * JoinHandler is set as the layout binding's callback in bindView, and onJoin starts the
         * join request.
         */
        public void onJoin() {
            joinTeam();
        }

    }
}
