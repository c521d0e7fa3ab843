/*
 * Screen for entering a maximum heart rate, kept in preferences under maxHr. bindView creates the
 * MaxHeartRateViewModel and a SaveHandler for the layout; onActivityCreated then sets the title
 * and back handler and preloads any stored value. Saving writes the typed text back and emits
 * finishSignal, which ProfileFragment listens to in order to refresh its heart rate row.
 */
package cc.ralnenex.megear.ui.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentSetMaxHeartRateBinding;
import cc.ralnenex.megear.prefs.PrefsHelper;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.ui.base.BaseFragment;

import com.d.a.d_2;
import com.pelmelix.mage.R;

public class SetMaxHeartRateFragment extends BaseFragment {
    private FragmentSetMaxHeartRateBinding binding;
    private MaxHeartRateViewModel viewModel;
    private String maxHr;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_max_heart_rate;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindView(View rootView) {
        binding = (FragmentSetMaxHeartRateBinding) getBinding();
        viewModel = new MaxHeartRateViewModel(getContext());
        binding.setViewModel(viewModel);
        binding.setListener(new SaveHandler());
    }

    public class SaveHandler {
        //保存用户输入
        public void save() {
            // Empty or missing input is rejected with a failure toast, and nothing is written.
            if (viewModel != null && !TextUtils.isEmpty(viewModel.getMaxHr())) {
                d_2.a_2.a("MaxHr=" + viewModel.getMaxHr());
                PrefsHelper.putString3("maxHr", viewModel.getMaxHr());
                // Emitted after the write so that ProfileFragment's subscriber reads the new
                // value.
                EventSubjects.finishSignal.onNext(null);
                showToast(getString(R.string.setmaxheartrate_save_success));
            } else {
                showToast(getString(R.string.setmaxheartrate_sava_false));
            }
        }

    }

    final void closeScreen(@SuppressWarnings("unused") View view) {
        getActivity().finish();
    }

    private void loadMaxHeartRate() {
        maxHr = PrefsHelper.getString2("maxHr");
        // Needs viewModel from bindView; an empty stored value leaves its field untouched.
        if (!TextUtils.isEmpty(maxHr)) {
            viewModel.setMaxHr(maxHr);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActivityTitleRes(R.string.setmaxheartrate_title);
        setNavigationClick(new SetMaxHeartRateClickListener(this));
        loadMaxHeartRate();
    }
}
