/*
 * Shows a fragment's load outcome by setting a MultiStateView to one of four integer states: 0 for
 * content, 1 for error, 2 for empty and 3 for loading. onViewReady finds that view and the retry
 * button in the given root. A retry click calls the subclass's loadData with REFRESH. Every show
 * and state-layout method does nothing until onViewReady has found a MultiStateView, so calls made
 * before then, or on a layout without R.id.multiStateView, are dropped.
 */
package com.pelmelix.mage.basic.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter.OnClickListener;
import com.kennyc.view.MultiStateView;
import com.pelmelix.mage.basic.R;

abstract public class BaseLoadFragment extends BasePermissionFragment implements OnClickListener {


    protected MultiStateView multiStateView;
    protected Button retryButton;
    protected TextView emptyView;

    public void showContent() {
        if (multiStateView != null)
            multiStateView.setViewState(0);
    }

    public void showError() {
        if (multiStateView != null) {
            multiStateView.setViewState(1);
        }

    }

    public void showEmpty() {

        if (multiStateView != null)
            multiStateView.setViewState(2);
    }

    public void showLoading() {
        if (multiStateView != null)
            multiStateView.setViewState(3);
    }

    /**
     * Returns the child view for whichever state is set now, or null when no MultiStateView was
     * found.
     */
    public View getCurrentStateView() {
        if (multiStateView != null) {

            View currentView = multiStateView.getView(multiStateView.getViewState());
            return currentView;
        }
        return null;
    }

    /**
     * The only caller is the retry button, so a retry always reloads with REFRESH rather than
     * LOAD_MORE or LOAD_DATA.
     */
    private void onRetryClick(View v) {
        loadData(LoadState.REFRESH);
    }

    public enum LoadState {
        REFRESH, LOAD_MORE, LOAD_DATA
    }

    public abstract void loadData(LoadState state);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewReady(View view) {
        multiStateView = (MultiStateView) view.findViewById(R.id.multiStateView);
        retryButton = (Button) view.findViewById(R.id.retry);
        if (retryButton != null)
            retryButton.setOnClickListener(v -> onRetryClick(v));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Sets the layout resource used for the error state (index 1); the state shown does not change
     * here.
     */
    public void showErrorState(int resId) {
        if (multiStateView != null)
            multiStateView.setViewForState(resId, 1);
    }

    public void showEmptyState(int resId) {
        if (multiStateView != null)
            multiStateView.setViewForState(resId, 2);
    }

    public void showLoadingState(int resId) {
        if (multiStateView != null)
            multiStateView.setViewForState(resId, 3);
    }

    /**
     * Looks up R.id.empty inside the empty state view, whichever state is showing.
     */
    public void setEmptyText(int resId) {
        final View currentView = multiStateView != null ? multiStateView.getView(2) : null;
        if (currentView == null) {
            return;
        }
        // emptyView is reassigned on each call, so it keeps the TextView from the latest lookup.
        emptyView = (TextView) currentView.findViewById(R.id.empty);
        if (emptyView != null) {
            emptyView.setText(resId);
        }
    }
}
