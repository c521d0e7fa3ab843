/*
 * Runs the launch screen. Once the view is ready, it attaches a listener to the Lottie view that
 * refreshes the saved user when the animation starts. When the animation ends, the listener routes
 * to the home or passport screen and closes the activity. The user repository is injected in
 * onBeforeViewCreated, before onViewReady, so it is set before the animation can start. A small
 * id-to-view cache serves findCachedView and is emptied when the view is destroyed.
 */
package cc.ralnenex.megear.ui.splash;

import android.animation.Animator;
import android.view.View;

import cc.ralnenex.megear.binding.LottieBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.ui.Navigator;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.ui.BaseFragment;

import rx.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public final class SplashFragment extends BaseFragment {

    /**
     * SplashFragmentMembersInjector writes this field from its provider.
     */
    public UserRepository2 userRepository;

    private LottieBinding mViewDataBinding;

    private void onShareSuccess() {
        mViewDataBinding.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                triggerLoadUser();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The route depends on the login flag at the end of the animation, so a logged-in
                // user still goes home if the refresh failed.
                if (UserPrefs.isLoggedIn()) {
                    Navigator.openHome(getActivity());
                } else {
                    Navigator.openPassport(getActivity());
                }
                // Both calls check getActivity() because the fragment may be detached by then;
                // passing 0 twice removes the transition animation.
                if (getActivity() != null) getActivity().overridePendingTransition(0, 0);
                if (getActivity() != null) getActivity().finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void triggerLoadUser() {
        // Only a logged-in user has a uid to refresh; otherwise no request is made.
        if (UserPrefs.isLoggedIn()) {
          // Success goes to SaveUserAction on the main thread. The explicit error callback stops
          // RxJava from raising OnErrorNotImplementedException when the request fails.
          userRepository.getUser(UserPrefs.getUid(),false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SaveUserAction.INSTANCE,IgnoreErrorAction.INSTANCE,EmptyAction.INSTANCE)
          ;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);

        // Must be assigned before onShareSuccess, which reads lottieView from it.
        mViewDataBinding = (LottieBinding) getDataBinding();

        onShareSuccess();
    }

  @Override
  public void onBeforeViewCreated() {
    super.onBeforeViewCreated();
    // Builds the UI component from the base fragment component and injects this fragment, which
    // supplies userRepository.
    DaggerUiComponent.builder()
      .initialize(getBaseFragmentComponent())
      .build()
      .injectSplashFragment(this)
    ;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops views from the destroyed hierarchy so a recreated view is not served stale references.
    clearViewCache();
  }

  private HashMap viewCache;



  @Override
  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    // Example: the first call for an id searches getView() and stores the result, and later calls
    // return the stored view. A null result is stored, but it reads the same as a miss, so the
    // search repeats.
    View view = (View) viewCache.get(id);
    if (view == null) {
      View view2 = getView();
      if (view2 == null) {
        // With no view there is nothing to search, and nothing is cached.
        return null;
      }
      view = view2.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }
}
