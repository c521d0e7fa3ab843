/*
 * Shows the detail of one grade level. bindView creates a GradeLevelViewModel and hands it and a
 * DetailCallback to the layout binding. onActivityCreated then sets the title and the back
 * listener and pushes the level to show. setLevel depends on bindView having run first, because
 * levelViewModel stays null until then.
 */
package cc.ralnenex.megear.ui.grade;

import android.os.Bundle;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentGradeDetailBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.GradeLevel;
import cc.ralnenex.megear.ui.base.BaseFragment;

import com.pelmelix.mage.R;

public class GradeDetailFragment extends BaseFragment {

    private FragmentGradeDetailBinding binding;
    private GradeLevelViewModel levelViewModel;

    /**
     * This is the level passed to the view model in onActivityCreated, and nothing in this class
     * changes it from LEVEL1.
     */
    private GradeLevel level = GradeLevel.LEVEL1;

    @Override
    public void initData() {
        getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grade_detail;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindView(View view) {
        binding = (FragmentGradeDetailBinding) getBinding();
        binding.setHandler(new DetailCallback());
        levelViewModel = new GradeLevelViewModel(getContext());
        binding.setGradeDetail(levelViewModel);
    }

    final void onBackClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitleRes(R.string.mine_level);
        setNavigationClick(new GradeDetailBackClickListener(this));
        levelViewModel.setLevel(level);
    }

    /**
     * Handler object bound to the layout through setHandler, so the layout can call onRetry.
     */
    public class DetailCallback {

        public void onRetry() {

        }
    }
}
