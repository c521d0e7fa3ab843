package cc.ralnenex.megear.ui.passport;

import android.os.Bundle;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentPassportBinding;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BasePermissionFragment;

import com.pelmelix.mage.R;

/**
 * Entry screen offering register and login; storage permission is requested once the views are
 * injected.
 */
public class PassportFragment extends BasePermissionFragment {

  private static final String TAG = "PassportFragment";
  private FragmentPassportBinding binding;

  @Override public int getLayoutId() {
    return R.layout.fragment_passport;
  }

  @Override public void inject() {

  }

  @Override public void attachPresenter() {

  }

  @Override public void parseArguments(Bundle savedInstanceState) {
    super.parseArguments(savedInstanceState);
    // The result is discarded; this fragment reads no arguments.
    j();
  }

  @Override public void initializeViews(View view) {
    binding = (FragmentPassportBinding) getBinding();

    binding.setPresenter(new PermissionHandler());
  }

  @Override public void injectViews(Bundle savedInstanceState) {
    super.injectViews(savedInstanceState);
    requestStoragePermission();
  }

  @Override public void y() {
    super.y();
  }

  @Override public void onViewHidden() {
    super.onViewHidden();
  }

  /**
   * Bound to the layout as its presenter; each action only navigates.
   */
  public class PermissionHandler {

    public void register() {
      Navigator.startRegister(m());
    }

    public void login() {
      Navigator.startLogin(m());
    }
  }
}
