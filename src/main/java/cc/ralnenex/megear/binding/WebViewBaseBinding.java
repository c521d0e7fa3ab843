/*
 * Holds the web view and loading bar of a web page layout, which a subclass's constructor sets
 * once, plus a content view that subclasses may store.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

import cc.ralnenex.megear.view.MyWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final MyWebView mWebView;
    public final ProgressBar mLoadingBar;
    /**
     * Not tied to any view here; WebViewBinding2 only assigns it.
     */
    protected View contentView;

    protected WebViewBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , MyWebView myWebView
            , ProgressBar pbLoading) {
        super(bindingComponent, root, localFieldCount);
        this.mWebView = myWebView;
        this.mLoadingBar = pbLoading;
    }
}
