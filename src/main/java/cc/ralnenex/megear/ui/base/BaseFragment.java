/*
 * Base fragment that inflates its layout with data binding once and reuses the same view each time
 * the view is recreated. The lifecycle calls subclasses in a fixed order: initData before the
 * superclass onCreate, bindView only on the first inflate, and initViews after each view creation.
 * The other helpers forward toolbar, title and navigation changes to the host when it is a
 * BaseActivity, show toasts through FragmentToastKt, and manage a single progress dialog that is
 * dismissed when the fragment is destroyed.
 */
package cc.ralnenex.megear.ui.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.ralnenex.megear.di.ComponentProvider;
import cc.ralnenex.megear.toast.FragmentToastKt;
import cc.ralnenex.megear.toast.ToastType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.trello.rxlifecycle.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {

    protected View rootView;
    private MaterialDialog dialog;
    /**
     * Set by inflateView and kept for the fragment's life; getBinding returns it.
     */
    private ViewDataBinding binding;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initViews();

    public View inflateView(LayoutInflater inflater, ViewGroup parent) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        return binding.getRoot();
    }

    public abstract void bindView(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before the superclass onCreate, so initData cannot depend on anything that call
        // sets up.
        initData();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only once; later calls return the same rootView, so
        // bindView never runs twice.
        if (rootView == null) {
            rootView = inflateView(inflater, container);
            bindView(rootView);
        }
        // A cached view may still hang on its old container, and a view with a parent cannot be
        // added to a new one, so it is detached first.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the host has no toolbar, a BaseActivity host is asked to run its own initViews.
        if (getToolbar() == null) {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).initViews();
            }
        }
    }

    protected <C> C getComponent(Class<C> component) {
        // The host activity must implement ComponentProvider, and its component must be of the
        // requested class, or a cast fails.
        return component.cast(((ComponentProvider) getActivity()).get());
    }

    public <V extends ViewDataBinding> V getBinding() {
        // Unchecked cast: the caller picks the binding type, and it is null before the view is
        // inflated.
        return (V) binding;
    }

    public void showMessageRes(int msgResource) {
        FragmentToastKt.showMessage(this, getString(msgResource));
    }

    public void showDialogRes(int msgResource) {
        // Always a non-cancelable progress dialog.
        showDialog(msgResource, false);
    }

    public void addFragment(Fragment fragment) {
        showFragment(fragment, true);
    }

    public void showToast(String message) {
        FragmentToastKt.showToast(this, message, ToastType.DEFAULT, null, null);
    }

    public void showMessage(int msgResource, ToastType toastType) {
        FragmentToastKt.showToast(this, getString(msgResource), toastType, null, null);
    }

    public interface BackPressListener {
        boolean onBackPressed();
    }

    public void showDialog(int msgResource, boolean cancelable) {
        // Only one dialog is kept: a visible one is dismissed before the new one replaces it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MaterialDialog.Builder(getContext())
                .content(msgResource)
                .progress(true, 0)
                .cancelable(cancelable)
                .show();
    }

    public void showFragment(Fragment fragment, boolean addBackStack) {
        ((FragmentSwitcher) getActivity()).switchFragment(fragment, addBackStack);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so the null check in showDialog and later dismiss calls skip it.
            dialog = null;
        }
    }

    public Toolbar getToolbar() {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getToolbar();
        } else {
            return null;
        }
    }

    public void setNavigationClick(View.OnClickListener listener) {
        android.support.v4.app.FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setBackClickListener(listener);
        }
    }

    public void setNavigationIcon(int resId, View.OnClickListener listener) {
        android.support.v4.app.FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setNavigationIcon(resId, listener);
        }
    }

    public void setBackEnabled(boolean backEnabled) {
        android.support.v4.app.FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setBackEnabled(backEnabled);
        }
    }

    /**
     * Sets the toolbar title directly and does nothing without a toolbar; setActivityTitleRes goes
     * through the activity's setTitle instead.
     */
    public void setTitleRes(int titleRes) {
        android.support.v4.app.FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            Toolbar toolbar = ((BaseActivity) activity).getToolbar();
            if (toolbar != null) {
                toolbar.setTitle(titleRes);
            }
        }
    }

    public void setToolbarTitle(String title) {
        android.support.v4.app.FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            Toolbar toolbar = ((BaseActivity) activity).getToolbar();
            if (toolbar != null) {
                toolbar.setTitle(title);
            }
        }
    }

    public void setActivityTitleRes(int titleRes) {
        android.support.v4.app.FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setTitle(titleRes);
        }
    }

    public void setActivityTitle(String title) {
        android.support.v4.app.FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setTitle(title);
        }
    }

    public void setNavigationIconResource(int iconRes) {
        android.support.v4.app.FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setNavigationIconResource(iconRes);
        }
    }

    /**
     * Empty hook; onDestroyView calls it each time the view is torn down.
     */
    public void onViewHidden() {
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the fragment is destroyed so it does not outlive it.
        dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The onViewHidden hook runs after super.onDestroyView() completes.
        onViewHidden();
    }
}
