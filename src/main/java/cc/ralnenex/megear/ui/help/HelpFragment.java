/*
 * Shows help content in a web view under a toolbar. The fragment registers itself as the view's
 * progress listener and uses only load start and end events to show and hide a progress bar.
 */
package cc.ralnenex.megear.ui.help;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import cc.ralnenex.megear.binding.WebViewBinding;
import cc.ralnenex.megear.view.MyWebView;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ui.BaseFragment;

public class HelpFragment extends BaseFragment implements MyWebView.ProgressListener {


    WebViewBinding binding;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    public void onViewReady(View view) {
        binding = (WebViewBinding) getDataBinding();
    }

    @Override
    public void onBeforeViewCreated() {

    }

    @Override
    public void onProgressChanged2(WebView view, int newProgress) {

    }

    @Override
    public void onStateChanged(WebView view, MyWebView.LoadState state) {
        // Other load states leave the bar as it is, and numeric progress in onProgressChanged2 is
        // ignored.
        if (state == MyWebView.LoadState.START) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if (state == MyWebView.LoadState.END) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreatedHook() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must already be set by onViewReady here, since the listener is attached through
        // it. The toolbar's back arrow finishes the whole activity.
        setNavigationClick(v -> onBackClick(v));
        setToolbarTitleRes(R.string.setting_help);
        setToolbarEnabled(true);
        binding.webView.setOnProgressChanged(this);
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }
}
