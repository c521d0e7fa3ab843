/*
 * HistoryFragment variant for the pad layout that pushes the selected history id onto the shared
 * long subject so a detail pane can follow it. Clicks move the selection and publish at once. List
 * loads and visibility changes republish the current selection, or -1 when there is none, but only
 * while setVisibleToUser has marked the fragment visible. The selection itself is held by the
 * parent through getSelectedItem and setSelectedItem.
 */
package com.pelmelix.mage.course.ui.history.pad;

import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.basic.permission.PermissionDialogKt;
import com.pelmelix.mage.course.CourseSubjects;
import com.pelmelix.mage.course.ui.adapter.HistoryDetailItem;
import com.pelmelix.mage.course.ui.history.HistoryFragment;

import java.util.HashMap;

public final class HistoryPadFragment extends HistoryFragment {
    @Override
    public boolean onClick( View v,   IAdapter adapter,   IItem item,
                        int position) {

        // The old item is deselected first so only one is flagged, and the method returns false
        // for every item.
        if (item instanceof HistoryDetailItem) {
            HistoryDetailItem selectedItem = getSelectedItem();
            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }
            HistoryDetailItem historyItem = (HistoryDetailItem) item;
            historyItem.setSelected(true);
            setSelectedItem(historyItem);
            notifyDataChanged();
            CourseSubjects.longSubject.onNext(historyItem.history.getId());
        }

        return false;
    }

    /**
     * Starts false, so nothing is published after loads until setVisibleToUser(true) is called.
     */
    private boolean visible;

    @Override
    public void onListLoaded() {
        if  (this.visible){
            if (getSelectedItem() != null) {
                String ms = "刷新 2";

                PermissionDialogKt.logError(this,  ms);
                HistoryDetailItem postId =  getSelectedItem();
                CourseSubjects.longSubject.onNext(postId.history.getId());
            } else {
                String ms = "mSelHistoryItem = null 2";
                PermissionDialogKt.logError(this,  ms);
                // -1 tells listeners there is no selection.
                CourseSubjects.longSubject.onNext(-1L);
            }
        }
    }

    private void refreshSelectedHistory() {
        if  (this.visible){
            if (getSelectedItem() != null) {
                String ms = "刷新";

                PermissionDialogKt.logError(this,  ms);
                HistoryDetailItem postId =  getSelectedItem();
                CourseSubjects.longSubject.onNext(postId.history.getId());
            } else {
                String ms = "mSelHistoryItem = null";
                PermissionDialogKt.logError(this,  ms);
                CourseSubjects.longSubject.onNext(-1L);
            }
        }
    }

    /**
     * The flag is stored before refreshing, so becoming visible republishes the selection at once,
     * while becoming hidden publishes nothing.
     */
    public final void setVisibleToUser(boolean visible) {
        this.visible = visible;
        refreshSelectedHistory();
    }

    private HashMap viewCache30;

    @Override
    public View findCachedView(int id) {
        if (viewCache30 == null) {
            viewCache30 = new HashMap();
        }
        // A missing entry and a stored null both fall through to findViewById, and with no view
        // nothing is cached.
        View view = (View) viewCache30.get(id);
        if (view == null) {
            View theView = getView();
            if (theView == null) {
                return null;
            }
            view = theView.findViewById(id);
            viewCache30.put(id,view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache30 != null) {
            viewCache30.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
