/*
 * Base fragment that pairs itself with a presenter. Once the view exists, it creates the presenter
 * through createPresenter at most once per fragment instance, then attaches itself as the view.
 */
package cc.ralnenex.megear.ui.mvp;

import android.os.Bundle;
import android.view.View;

import cc.ralnenex.megear.ui.base.BaseFragment;

public abstract class MvpFragment<P extends MvpPresenter> extends BaseFragment implements
    MvpView {

  protected P presenter;

  /**
   * Must not return null, because onViewCreated throws if it does.
   */
  protected abstract P createPresenter();

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A presenter kept from an earlier view is reused rather than created again.
    if (this.presenter == null) {
      this.presenter = createPresenter();
      if (this.presenter == null) {
        throw new NullPointerException("Presenter is null! Do you return null in createPresenter()?");
      }
    }

    // Attach runs on every view creation, including a recreated view that reuses the kept
    // presenter.
    presenter.attachView(this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Relies on onViewCreated() having run first, because presenter is still null before that.
    presenter.setLoading(getRetainInstance());
  }
}
