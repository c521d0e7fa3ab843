/*
 * Shows the grade choice layout and gives it a handler whose choice callback leaves the grade flow
 * for the home screen.
 */
package cc.ralnenex.megear.ui.grade;

import android.view.View;

import cc.ralnenex.megear.binding.GradeChooseBinding;
import cc.ralnenex.megear.ui.Navigator;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ui.BaseFragment;

public class GradeChooseFragment extends BaseFragment {

    private GradeChooseBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grade_choose;
    }

    @Override
    public void onViewReady(View view) {
        binding = (GradeChooseBinding) getDataBinding();
        binding.setHandler(new ChooseHandler());
    }

    @Override
    public void onViewCreatedHook() {

    }


    public class ChooseHandler {

        /**
         * The chosen value v is not read: any choice opens home and finishes the hosting activity,
         * so back does not return here.
         */
        public void onChoose(int v) {

            Navigator.openHome(getActivity());
            getActivity().finish();
        }
    }
}
