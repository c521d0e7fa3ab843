/*
 * A WebView that configures itself at construction and reports loading to two optional listeners.
 * The chrome client forwards progress, fires END at 100, stores the page title and passes it on.
 * The view client fires START when a link is followed, loads that link in this same view and
 * records each started URL. getUrl returns that recorded URL rather than the WebView's own value.
 */
package cc.ralnenex.megear.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.ralnenex.megear.util.AppVersion;

import com.growingio.android.sdk.agent.VdsAgent;

import java.util.Map;

public class MyWebView extends WebView {
    private ProgressListener progressListener;
    private TitleListener titleListener;
    private String url;
    private String title;
    private Map<String,String> headers;
    private Context context;

    public MyWebView(Context context) {
        super(context);
        initSettings(context);
    }


    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings(context);
    }

    public MyWebView(Context context, AttributeSet attrs,
                     int defStyle) {
        super(context, attrs, defStyle);
        initSettings(context);
    }

    /**
     * 初始化WebView
     */
    protected void initSettings(Context context){
        this.context = context;
        headers = null;

        WebSettings webSettings = this.getSettings();
        // Appends a product token and the app's version name to the default user agent; with an
        // empty version name the suffix ends at the slash.
        webSettings.setUserAgentString(webSettings.getUserAgentString() +
                " Acme/" + AppVersion.getVersionName(this.getContext()));

        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // Built-in zoom was set to false above; this later call wins, so zoom controls are
        // enabled.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);

        this.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        LoggingWebViewClient c = new LoggingWebViewClient();
        this.setWebViewClient(c);
        WebChromeClient wvcc = new ProgressWebChromeClient();
        // This object is always a WebView, so the else branch runs and the client is passed to
        // VdsAgent.setWebChromeClient rather than set directly.
        if (!(this instanceof WebView)) {
            this.setWebChromeClient(wvcc);
        }else{
            VdsAgent.setWebChromeClient((WebView)this,wvcc);
        }
    }

    @Override
    public String getUrl(){
        // Returns the URL recorded in onPageStarted, which is null until a page has started.
        return this.url;
    }

    public void setOnProgressChanged(ProgressListener progressListener){
        this.progressListener = progressListener;
    }

    public void setOnTitleListner(TitleListener titleListener){
        this.titleListener = titleListener;
    }

    class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress2) {
            if(progressListener!=null){
                progressListener.onProgressChanged2(view, progress2);
                // END is sent only when progress reaches exactly 100 and a progress listener is
                // set.
                if(progress2==100){
                    progressListener.onStateChanged(view, LoadState.END);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String newTitle) {
            // The title is stored even when no title listener is registered.
            title = newTitle;
            if(titleListener!=null){
                titleListener.onTitleChanged(view, newTitle);
            }
        }
    }

    class LoggingWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("jdoe", "MyWebView shouldOverrideUrlLoading url=" + url);
            if(progressListener!=null){
                progressListener.onStateChanged(view,LoadState.START);
            }

            // Loading the URL here and returning true keeps navigation inside this view, after
            // START has been reported.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("jdoe", "MyWebView onPageStarted(): url=" + url);
            // Qualified with MyWebView.this because the parameter named url shadows the field.
            MyWebView.this.url = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("jdoe", "MyWebView onPageFinished(): url=" + url);
            super.onPageFinished(view, url);
        }

    }

    public interface TitleListener{
        public void onTitleChanged(WebView view, String title);
    }

    public interface ProgressListener{
        public void onProgressChanged2(WebView view, int progress2);
        public void onStateChanged(WebView view, LoadState state);
    }

    public enum LoadState{
        IDEL,
        START,
        LOADING,
        END
    }
}
