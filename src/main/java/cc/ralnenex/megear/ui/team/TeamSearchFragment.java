/*
 * Screen where the user types a team code into a pin entry to join a team. initData injects the
 * TeamPresenter, and bindView wires the pin listener. A completed code leaves any current team and
 * then joins the new one while a progress dialog shows. On success it caches the returned session
 * id, opens TeamJoinActivity as a non-owner with the code, and closes this activity. On failure it
 * clears the pin and shows the error message.
 */
package cc.ralnenex.megear.ui.team;

import android.os.Bundle;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentTeamSearchBinding;
import cc.ralnenex.megear.model.TeamInfo;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.di.fragment.FragmentInjector;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;

import java.util.HashMap;

public final class TeamSearchFragment extends BaseFragment {

    private FragmentTeamSearchBinding viewDataBinding;

    public TeamPresenter teamPresenter;

    private RideManager cacheManager = RideManager.getInstance();

    @Override
    public void initData() {
        // teamPresenter stays null until this injection runs, and joinTeam reads it without a
        // check.
        getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_search;
    }

    public final TeamPresenter getTeamPresenter() {
        return this.teamPresenter;
    }

    public final RideManager getCacheManager() {
        return cacheManager;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void bindView(View rootView) {
        // The cast assumes the layout from getLayoutId produced a FragmentTeamSearchBinding.
        viewDataBinding = (FragmentTeamSearchBinding) getBinding();
        viewDataBinding.pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                // Fires once the pin entry is filled, and the whole code goes to the join flow.
                onCodeEntered(str.toString());
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActivityTitle(getString(R.string.team_search_title));
        setNavigationClick(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // getActivity is null while the fragment is detached, so the tap does nothing
                // then.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    private void onCodeEntered(final String code) {
        this.joinTeam(code);
    }

    private void joinTeam(final String code) {
        showDialogRes(R.string.progressing);

        // 先退出当前团队，再加入新的团队
        this.getTeamPresenter()
                .exitTeam()
                .flatMap(new Func1<BaseDto, Observable<TeamInfo>>() {
                    @Override
                    public Observable<TeamInfo> call(BaseDto baseDto) {
                        // Runs only after exitTeam emits; if leaving fails, the join is never sent
                        // and the error handler below runs instead.
                        return getTeamPresenter().joinTeam(code);
                    }
                })
                .compose(Transformers.timerTransformer())
                .compose(bindToLifecycle())
                .subscribe(new Action1<TeamInfo>() {
                    @Override
                    public void call(TeamInfo groupInfo) {
                        // 缓存团队的 sessionId
                        getCacheManager().setCourseImage(groupInfo.getSessionId());
                        getViewDataBinding().pinEntry.setText("");
                        // is_team_owner is false because this path only joins an existing team;
                        // the code is carried along for the next screen.
                        Navigator.launchActivity(getActivity(), new android.content.Intent(getActivity(), TeamJoinActivity.class).putExtra("code", code).putExtra("is_team_owner", false));
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getViewDataBinding().pinEntry.setText("");
                        // The dialog is dismissed here because onCompleted does not run after an
                        // error.
                        dismissDialog();
                        showToast(throwable.getMessage());
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // On success the dialog closes here rather than in onNext; if exitTeam
                        // completes without emitting, no join happens and only this runs.
                        dismissDialog();
                    }
                });
    }

    public FragmentTeamSearchBinding getViewDataBinding() {
        return viewDataBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache(){
        if (viewCache != null){
            viewCache.clear();
        }
    }

    private HashMap viewCache;
}
