/*
 * Abstract binding for the web view screen. It exposes the MyWebView and its loading ProgressBar,
 * and keeps a rootView variable that WebViewBindingImpl stores through variable id 26.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

import cc.ralnenex.megear.view.MyWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    public final MyWebView webView;
    public final ProgressBar progressBar;

    protected View rootView;

    protected WebViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, MyWebView webView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
