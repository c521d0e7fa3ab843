/*
 * Base dialog fragment that inflates its layout through data binding once and reuses that view
 * whenever the view is re-created. The hooks run in this order: initData in onCreate before the
 * parent's onCreate, then createContentView and initViews on the first onCreateView only. Next the
 * Dagger FragmentComponent is built, onViewReady runs right after onViewCreated, and releaseViews
 * runs when the view is destroyed.
 */
package com.pelmelix.mage.basic.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.component.AppComponent;
import com.pelmelix.mage.basic.component.DaggerFragmentComponent;
import com.pelmelix.mage.basic.component.FragmentComponent;
import com.pelmelix.mage.basic.di.module.FragmentModule;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

public abstract class BaseDialogFragment extends RxDialogFragment {

    protected ViewDataBinding binding;
    private View rootView;
    FragmentComponent component;

    private void initComponent() {
        // The cast requires the application to be a MageApplication. The component is rebuilt on
        // every onCreateView, after initViews, so it is not yet available inside initViews.
        AppComponent appComponent = ((MageApplication) getContext().getApplicationContext()).getComponent();

        component = DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build();

    }

    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the container is used only for layout parameters
        // and the returned root is left unattached.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    public abstract void initViews(View view);

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void onViewReady();

    public void releaseViews() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initData runs before super.onCreate, so its work is done before the parent's onCreate
        // logic.
        initData();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = createContentView(inflater, container);
            initViews(rootView);
        }

        // A cached root may still be attached to the previous container. Android refuses to add a
        // view that already has a parent, so it is detached first.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        initComponent();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Exceptions from the parent's teardown are swallowed so that releaseViews still runs.
        try {
            super.onDestroyView();
        } catch (Exception ignored) {

        }
        releaseViews();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
    }
}
