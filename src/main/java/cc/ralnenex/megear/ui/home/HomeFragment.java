package cc.ralnenex.megear.ui.home;

import android.view.View;

import cc.ralnenex.megear.databinding.FragmentHomeBinding;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.sensor.type.SensorType;

import com.pelmelix.mage.R;

/**
 * The older home card (layout fragment_home): today's calories against the target and the bike's
 * connect button. The connect button reads the bike's code and connects it
 * (DeviceConnectDialogFragment); the ring opens the device scan.
 */
public class HomeFragment extends BaseFragment {

    private HomeCaloriePresenter viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void bindView(View view) {
        FragmentHomeBinding binding = getBinding();
        viewModel = new HomeCaloriePresenter(getContext());
        binding.setViewModel(viewModel);
        binding.setListener(new ClickHandler());
    }

    public class ClickHandler {
        public void onConnectClick() {
            new DeviceConnectDialogFragment().show(getChildFragmentManager(), "device_connect");
        }

        public void onScanClick() {
            Navigator.openDeviceScan(getActivity(), SensorType.QI_MGGE_CYCLE.getCode());
        }
    }
}
