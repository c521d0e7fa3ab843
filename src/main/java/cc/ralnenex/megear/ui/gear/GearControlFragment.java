/*
 * Screen that changes the device level by turning a knob. bindView gives the knob a rotation
 * listener that turns the angle into 45-degree step indexes. When the index changes, the listener
 * moves the injected DevicePresenter's level by one, then shows the level read back from the
 * presenter as two digits. deviceManager must be injected in initData, and binding set in
 * bindView, before any rotation arrives. Touching the kick view only toggles the knob's pressed
 * state.
 */
package cc.ralnenex.megear.ui.gear;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.megear.databinding.FragmentGearControlBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.ui.device.DevicePresenter;
import cc.ralnenex.megear.view.KnobView;

import com.pelmelix.mage.R;

/**
 * 档位选择
 */
public class GearControlFragment extends BaseFragment {
    private static final String TAG = "GearControlFragment";
    private RideManager settings = RideManager.getInstance();
    private BleManager tracker = BleManager.getInstance();
    private FragmentGearControlBinding binding;

    /**
     * Set by GearControlFragmentMembersInjector when initData runs; it is package-private so the
     * injector can assign it.
     */
    DevicePresenter deviceManager;

    /**
     * Step index from the previous onRotate call; it starts at 0 and is compared with the new
     * index to pick the direction.
     */
    private int lastPosition = 0;

    final void onBackClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitleRes(R.string.gear_control_title);
        setNavigationClick(new GearBackClickListener(this));
    }

    @Override
    public void initData() {
        getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gear_control;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindView(View view) {
        binding = (FragmentGearControlBinding) getBinding();
        binding.knob.setOnRotateChangeListener(new KnobView.RotateListener() {
            @Override
            public void onRotateStart(float rotateAngle) {

            }

            @Override
            public void onRotate(float rotateAngle, boolean invalidate) {
                // 每转过 45° 调整一档
                int currentPositon = (int) (rotateAngle / 45.0F);
                // Example: going from 100° (index 2) to 140° (index 3) raises the level by one,
                // and going back to 80° (index 1) lowers it by one. A single call changes the
                // level by at most one, and applyLevel also runs when the index is unchanged.
                int currentGear = deviceManager.getLevel();

                if (lastPosition > currentPositon) {
                    currentGear -= 1;
                } else if (lastPosition < currentPositon) {
                    currentGear += 1;
                }
                applyLevel(currentGear);
                lastPosition = currentPositon;
            }

            @Override
            public void onRotateEnd(float rotateAngle) {

            }
        });

        // Returning true consumes every touch on kick, so the knob shows as pressed from
        // ACTION_DOWN until ACTION_UP.
        binding.kick.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.knob.setPressed(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.knob.setPressed(false);
                        break;
                }
                return true;
            }
        });
    }

    private void applyLevel(int level) {
        deviceManager.setLevel(level);
        // The label shows the value getLevel returns after setLevel, so it reflects whatever level
        // the presenter kept; %02d pads, e.g. 3 becomes "03".
        String text = String.format("%02d", deviceManager.getLevel());
        binding.gear.setText(text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
