/*
 * Base dialog fragment that inflates a data-binding layout once and reuses its root view when the
 * view is recreated. Subclasses supply the layout through layoutId, set up state in initData,
 * receive the root in bindViews right after the first inflation, and configure widgets in
 * initViews once the view exists. It also tracks at most one progress dialog at a time and calls
 * onDismissed whenever the view is destroyed.
 */
package cc.ralnenex.megear.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.ralnenex.megear.di.ComponentProvider;
import cc.ralnenex.megear.toast.FragmentToastKt;
import cc.ralnenex.megear.toast.ToastType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

public abstract class BaseDialogFragment extends RxDialogFragment {

    protected ViewDataBinding binding;
    private View rootView;
    private MaterialDialog dialog;

    public abstract int layoutId();

    public abstract void initData();

    public abstract void initViews();

    public View inflateBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        return binding.getRoot();
    }

    public void onDismissed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so subclasses must not rely on state the framework restores
        // there.
        initData();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public abstract void bindViews(View view);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The root is inflated and bound only on the first call; later calls return the same view,
        // which keeps its bound state.
        if (rootView == null) {
            rootView = inflateBinding(inflater, container);
            bindViews(rootView);
        }
        // A reused root may still be attached to its previous container, and Android throws
        // IllegalStateException when a child that already has a parent is added again.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    protected <T> T getComponent(Class<T> tClass) {
        // Requires the host activity to implement ComponentProvider; otherwise this cast throws
        // ClassCastException, as does tClass.cast when the component is of another type.
        ComponentProvider provider = (ComponentProvider) getActivity();
        return tClass.cast(provider.get());
    }

    public void showToast(int resId) {
        FragmentToastKt.showMessage(this, getString(resId));
    }

    public void showDialogMessage(int resId) {
        showDialog(resId, false);
    }

    public void showDialog(int resId, boolean canel) {
        // Dismisses any dialog still showing, so only one progress dialog is tracked.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MaterialDialog.Builder(getContext())
            .content(resId)
            .progress(true, 0)
            .cancelable(canel)
            .show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Exceptions from the superclass are swallowed so that onDismissed still runs.
            super.onDestroyView();
        } catch (Exception e) {
        }
        onDismissed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showToast(String s, ToastType type) {
        FragmentToastKt.showToast(this,s,type,null,null);
    }
}
