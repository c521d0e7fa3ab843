/*
 * Landing fragment of the passport flow that offers login and sign-up. Once the activity exists,
 * it asks for location, camera and storage permissions in one request, with a location rationale
 * string. The NavigationHandler set on the binding sends login and sign-up clicks to
 * UserNavigator.
 */
package com.pelmelix.mage.moduleuser.ui.passport;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.pelmelix.mage.basic.ui.BasePermissionFragment;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.binding.PassportBinding;
import com.pelmelix.mage.moduleuser.ui.UserNavigator;

import pub.devrel.easypermissions.EasyPermissions;

public class PassportFragment extends BasePermissionFragment {
    private static final String TAG = "PassportFragment";

    private PassportBinding binding;
    @Override
    public int getLayoutId() {
        return ModuleIds.LayoutIds.fragment_passport;
    }

    @Override
    public void onViewReady(View view) {
        binding = (PassportBinding) getDataBinding();
        NavigationHandler handler = new NavigationHandler();
        binding.setHandler(handler);

    }

    @Override
    public void onViewCreatedHook() {


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs on every onActivityCreated, including after the fragment is recreated. Results come
        // back with request code 100.
        EasyPermissions.requestPermissions(this, getString(ModuleIds.StringRes.permission_request_location),
                100, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Given to the layout through setHandler in onViewReady. Each click passes the hosting
     * activity to UserNavigator.
     */
    public class NavigationHandler{

        public void onLoginClick() {
            UserNavigator.navigateToLogin(getActivity());

        }

        public void onSignUpClick() {
            UserNavigator.navigateToRegister(getActivity());
        }
    }
}
