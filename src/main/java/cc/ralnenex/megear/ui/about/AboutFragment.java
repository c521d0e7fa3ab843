/*
 * Shows the about screen from layout fragment_about and writes the app version into a data
 * binding. onViewReady stores the binding as presenter; onActivityCreated then sets the toolbar
 * title, makes navigation finish the activity and fills in the version, which needs presenter
 * already set.
 */
package cc.ralnenex.megear.ui.about;

import android.os.Bundle;
import android.view.View;

import cc.ralnenex.megear.binding.ShareBaseBinding;
import cc.ralnenex.megear.util.AppInfoUtils;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ui.BaseFragment;

public class AboutFragment extends BaseFragment {
    private static final String TAG ="AboutFragment";

    private ShareBaseBinding presenter;

    void onBackClick(View view){
        getActivity().finish();
    }

    private void onShareSuccess(){
        // Formats the version_label string resource with the version name as its argument before
        // pushing the result into the binding's text.
        String version = getString(R.string.version_label, AppInfoUtils.getVersionName());
        presenter.setText(version);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void onViewReady(View root) {
        presenter=(ShareBaseBinding) getDataBinding();
    }

    @Override
    public void onViewCreatedHook() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setToolbarTitleRes(R.string.setting_about);
        setNavigationClick(view -> onBackClick(view));
        onShareSuccess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
