/*
 * Landing fragment that asks for storage permission as soon as its view is created. Through the
 * binding it offers two actions, registration and login, each opening its own activity. It loads
 * no data and injects nothing.
 */
package cc.ralnenex.megear.ui.passport;

import android.os.Bundle;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentPassportBinding;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BasePermissionFragment;

import com.pelmelix.mage.R;

public class PassportFragment extends BasePermissionFragment {

  private static final String TAG = "PassportFragment";
  private FragmentPassportBinding binding;

  @Override public int getLayoutId() {
    return R.layout.fragment_passport;
  }

  @Override public void initData() {

  }

  @Override public void initViews() {

  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getArguments();
  }

  @Override public void bindView(View view) {
    binding = (FragmentPassportBinding) getBinding();

    // PermissionHandler is handed to the layout as its presenter variable, so its register and
    // login methods are what the binding can call.
    binding.setPresenter(new PermissionHandler());
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs on every view creation, so coming back to this fragment with a new view asks again.
    requestStoragePermission();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onViewHidden() {
    super.onViewHidden();
  }

  public class PermissionHandler {

    /**
     * Each method starts a new activity without finishing this one, so going back returns here.
     */
    public void register() {
      Navigator.launchActivity(getActivity(), new android.content.Intent(getActivity(), cc.ralnenex.megear.ui.register.RegisterActivity.class));
    }

    public void login() {
      Navigator.launchActivity(getActivity(), new android.content.Intent(getActivity(), cc.ralnenex.megear.ui.login.LoginActivity.class));
    }
  }
}
