package cc.ralnenex.megear.ui.team;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.i;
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
import cc.ralnenex.megear.prefs.CacheManager;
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
     * Menu item id matched in the menu handler to open the exit dialog.
     */
    private final int menuExitId = 1;

    private boolean isOwner;
    private TeamInfo teamInfo;
    private HashMap viewCache;
    private final CacheManager cacheManager;

    public TeamJoinFragment() {
        cacheManager = CacheManager.getInstance();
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
    public void a(Menu menu, MenuInflater inflater) {
        super.a(menu, inflater);
        menu.add(0, menuExitId, 0, R.string.team_exit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        // The presenter is released whenever the view is hidden, not only when it is destroyed.
        mPresenter.release();
    }

    @Override
    public void initViews() {
        // The first team load is delayed two seconds, runs on the main thread, and is dropped if
        // the lifecycle ends first.
        Observable.a(2L, TimeUnit.SECONDS)
                .a(bindToLifecycle())
                .a(rx.android.schedulers.AndroidSchedulers.a())
                .c(notused -> {
                    onLoadRequested(BaseLoadFragment.LoadType.LOAD_DATA);
                });
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        Bundle bundle = j();
        if (bundle != null) {
            mGroupNo = bundle.getString("code");
            isOwner = bundle.getBoolean("is_team_owner");
        }
        // The group number doubles as the cached course id; it is null when no arguments were
        // passed.
        cacheManager.setCourseId(mGroupNo);
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        mViewDataBinding = (FragmentTeamJoinBinding) getBaseViewBinding();
        mViewDataBinding.setCallback(new JoinHandler());
        Context context = l();
        if (context == null) {
            throw new NullPointerException();
        }
        mViewModel = new TeamStatus(context);
        mViewDataBinding.setViewModel(mViewModel);
        // An owner starts in the joined state.
        mViewModel.setJoined(isOwner);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Change animations are off so refreshed rows are not cross-faded.
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    public boolean b(View v, com.mikepenz.fastadapter.IAdapter<? extends com.mikepenz.fastadapter.IItem<?, ?>> adapter, com.mikepenz.fastadapter.IItem<?, ?> item, int position) {
        return false;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // The subtitle is the group number followed by the title text, e.g. group "1234" gives
        // "1234" plus that string.
        setToolbarSubtitle(mGroupNo + a(R.string.team_join_title));
        // Navigation and back both ask for confirmation instead of leaving directly.
        setNavigationClick(v -> showExitDialog());
        c(true);
    }

    @Override
    public void clearCache() {
        if (viewCache != null) viewCache.clear();
    }

    private void showExitDialog() {
        DialogUtils.showOkCancel(l(), a(R.string.team_exit),
                a(R.string.team_exit_message)).a(bindToLifecycle())
                .c(notused -> {
                    exitTeam();
                });
    }

    private void exitTeam() {
        showDialogRes(R.string.progressing);
        mPresenter.exitTeam()
                .a(bindToLifecycle())
                .a(Transformers.timerTransformer())
                .a(notused -> {
                    i activity = m();
                    if (activity != null) {
                        // The host activity closes once the exit succeeds; it may already be gone,
                        // hence the null check.
                        activity.finish();
                    }
                    showMessageRes(R.string.team_exit);
                }, throwable -> {
                    dismissDialog();
                    String message = throwable.getMessage();
                    if (message == null) {
                        // A failure with no message throws from inside the error handler instead
                        // of showing a toast.
                        throw new NullPointerException();
                    }
                    showToast(message);
                }, this::dismissDialog);
    }

    private void joinTeam() {
        showDialogRes(R.string.progressing);
        mPresenter.startSport(mGroupNo)
                .a(bindToLifecycle())
                .a(Transformers.timerTransformer())
                .a(notused -> openClassInfo(), throwable -> {
                    dismissDialog();
                    String message = throwable.getMessage();
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    showToast(message);
                }, this::dismissDialog);
    }

    private void openClassInfo() {
        // Navigation happens before finish; the class info is null if no team info has loaded yet.
        Navigator.startCourseCountDown(m(), teamInfo == null ? null : teamInfo.getClassInfo());
        i activity = m();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public boolean a(MenuItem item) {
        if (item.getItemId() == menuExitId) {
            showExitDialog();
        }
        return super.a(item);
    }

    @Override
    public boolean onBackPressed() {
        showExitDialog();
        // Returning true consumes back so the dialog decides whether to leave.
        return true;
    }

    @Override
    public void onLoadRequested(BaseLoadFragment.LoadType loadStyle) {
        super.onLoadRequested(loadStyle);
        loadTeamInfo(mGroupNo);
    }

    private void loadTeamInfo(String groupNo) {
        mPresenter.getTeamInfo(groupNo)
                .a(Transformers.dataTransformer())
                .b(info -> {
                    setTeamInfo(info);
                    // The owner row is always added first, with the owner flag set.
                    addItem(new TeamUserItem().setUser(info.getOwner(), true));
                    // Status 2 sends the user straight to the course, while the member list below
                    // is still built.
                    if (info.getStatus() == 2) {
                        openClassInfo();
                    }
                })
                .c(TeamMembersFlattener.INSTANCE)
                // 队长已单独加入列表，成员中排除队长
                .b((Func1<? super TeamUser, Boolean>) t -> {
                    String sessionId = t.getSessionId();
                    TeamInfo info = getTeamInfo();
                    // If info or its owner is missing the owner id is null, and TextUtils.equals
                    // then keeps only members whose session id is non-null.
                    String ownerSessionId = info != null && info.getOwner() != null
                            ? info.getOwner().getSessionId() : null;
                    return !TextUtils.equals(sessionId, ownerSessionId);
                })
                .e(TeamUserItemMapper.INSTANCE)
                .q()
                .a(bindToLifecycle())
                .a(items -> {
                    // Busy is set on success whether or not any members came back.
                    mViewModel.setBusy(true);
                    if (items.size() > 0) {
                        addItemsNotify(items, true);
                    } else {
                        // With no other members a waiting placeholder is shown instead.
                        addBaseItem(new TeamWaitItem());
                    }
                }, throwable -> {
                    String message = throwable.getMessage();
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    showToast(message);
                });
    }

    @Override
    public void f() {
        super.f();
        // Clears the view cache when the fragment is destroyed.
        clearCache();
    }

    public final class JoinHandler {

        public void onJoin() {
            joinTeam();
        }

    }
}
