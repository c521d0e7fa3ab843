/*
 * Shows the agreement in a web view from layout fragment_agreement and toggles a loading bar while
 * the page loads. onViewReady stores the data binding as host. onViewCreated then makes toolbar
 * navigation finish the activity and registers this fragment as the web view's progress listener.
 * Its load-state callback shows the bar at START and hides it at END.
 */
package cc.ralnenex.megear.ui.agreement;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import cc.ralnenex.megear.binding.WebViewBaseBinding;
import cc.ralnenex.megear.view.MyWebView;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ui.BaseFragment;

public class AgreementFragment extends BaseFragment implements MyWebView.ProgressListener {




    WebViewBaseBinding host;

    private void onBackClick(View view){
        getActivity().finish();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_agreement;
    }

    @Override
    public void onViewReady(View root) {
        host = (WebViewBaseBinding) getDataBinding();
    }



    @Override
    public void onBeforeViewCreated() {

    }

    @Override
    public void onViewCreatedHook() {

    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        setNavigationClick(view -> onBackClick((View) view));
        setToolbarTitleRes(R.string.setting_agreement);
        setToolbarEnabled(true);
        // Relies on host having been set by onViewReady before this point; otherwise this
        // dereferences null.
        host.mWebView.setOnProgressChanged(this);


    }


    @Override
    public void onStateChanged(WebView view, MyWebView.LoadState state) {
        // Any other load state leaves the bar as it is.
        if (state == MyWebView.LoadState.START) {
            host.mLoadingBar.setVisibility(View.VISIBLE);
        } else if (state == MyWebView.LoadState.END) {
            host.mLoadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgressChanged2(WebView view, int newProgress) {



    }
}
