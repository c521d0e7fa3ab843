/*
 * Fragment that shows riding progress toward a target. It reads the target type from the riding
 * state in onCreate, builds a TargetViewModel with it once the view is ready, binds that model to
 * the layout, and forwards each riding record to it.
 */
package com.pelmelix.mage.sport.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelmelix.mage.basic.module.TargetType;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.databinding.TargetSportViewBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TargetSportFragment extends BaseSportFragment {

    private TargetSportViewBinding mViewDataBinding;
    private TargetViewModel mTargetSportViewModel;
    private HashMap viewCache44;
    private TargetType targetType=TargetType.UNKNOWN;

    @Override
    public int getLayoutId() {
        return R2.Layout.fragment_sport_target;
    }


    /**
     * Must run after onCreate so targetType is already read; a missing context throws a
     * NullPointerException instead of building the model.
     */
    @Override
    public void onViewReady(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        mViewDataBinding = (TargetSportViewBinding)getDataBinding();
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        mTargetSportViewModel = new TargetViewModel(context);
        mTargetSportViewModel.setTargetType(targetType);
        mViewDataBinding.setViewModel(mTargetSportViewModel);
    }

    @Override
    public void onRidingDataUpdate(cc.ralnenex.fit.model.FitRecord fitRecord) {
        Intrinsics.checkParameterIsNotNull(fitRecord, "fitRecord");
        // Requires onViewReady to have created the view model first.
        mTargetSportViewModel.setSportData(fitRecord);
    }


    @Override
    public void clearViewCache() {
        if (this.viewCache44 != null)
            this.viewCache44.clear();
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache44 == null)
            this.viewCache44 = new HashMap();
        View view = (View)this.viewCache44.get(id);
        if (view == null) {
            View view1 = getView();
            if (view1 == null)
                return null;
            view = view1.findViewById(id);
            this.viewCache44.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the UNKNOWN default before any view exists, so the view model starts with the
        // ride's target type.
        targetType = getRidingState().getTargetType();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
