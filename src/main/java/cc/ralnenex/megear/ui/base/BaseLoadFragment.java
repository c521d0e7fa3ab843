/*
 * Switches a MultiStateView between content, empty, loading and error views and routes a retry
 * button to a reload. bindView looks up both views in the inflated layout. Every state helper does
 * nothing while the state view is absent, so calls before bindView, or on a layout without it,
 * have no effect. Subclasses implement onLoadRequested, which the retry button calls with REFRESH.
 */
package cc.ralnenex.megear.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.pelmelix.mage.R;

public abstract class BaseLoadFragment extends BasePermissionFragment implements com.mikepenz.fastadapter.FastAdapter.OnClickListener {

    protected MultiStateView multiStateView;
    protected Button retryButton;
    protected TextView emptyTextView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public abstract void onLoadRequested(LoadType loadType);

    public void showContent() {
        if (multiStateView != null)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showEmpty() {
        if (multiStateView != null)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    public void showLoading() {
        if (multiStateView != null)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    public void showError() {
        if (multiStateView != null)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }


    public View getCurrentStateView() {
        if (multiStateView != null) {
            return multiStateView.getView(multiStateView.getViewState());
        }
        return null;

    }

    @Override
    public void bindView(View view) {
        // Either view may be missing from the layout, which is why every use is null-checked.
        multiStateView = (MultiStateView) view.findViewById(R.id.multiStateView);
        retryButton = (Button) view.findViewById(R.id.retry);
        if (retryButton != null)
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetryClicked(v);
                }
            });
    }

    /**
     * Being final, a retry is always a REFRESH request; subclasses change the reaction in
     * onLoadRequested.
     */
    final void onRetryClicked(final View view) {
        onLoadRequested(LoadType.REFRESH);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Replaces the layout used for the loading state; the empty and error setters below do the
     * same for their states.
     */
    public void setLoadingStateView(@LayoutRes int layoutRes) {
        if (multiStateView != null) {
            multiStateView.setViewForState(layoutRes, MultiStateView.VIEW_STATE_LOADING);
        }
    }

    public void setEmptyStateView(@LayoutRes int layoutRes) {
        if (multiStateView != null) {
            multiStateView.setViewForState(layoutRes, MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    public void setErrorStateView(@LayoutRes int layoutRes) {
        if (multiStateView != null) {
            multiStateView.setViewForState(layoutRes, MultiStateView.VIEW_STATE_ERROR);
        }
    }

    /**
     * Looks up R.id.empty inside the empty state view, whichever state is showing at the moment,
     * and sets its text.
     */
    public void setEmptyText(@StringRes int text) {
        View view = multiStateView != null ? multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY) : null;
        if (view == null) return;
        // The field keeps the last TextView found, and becomes null again when the empty view has
        // no R.id.empty.
        emptyTextView = (TextView) view.findViewById(R.id.empty);
        if (emptyTextView != null) {
            emptyTextView.setText(text);
        }
    }


    /**
     * BaseListFragment treats REFRESH and LOAD_DATA as full loads that may show the loading view,
     * and LOAD_MORE not.
     */
    public enum LoadType {
        REFRESH,
        LOAD_MORE,
        LOAD_DATA,
    }

}
