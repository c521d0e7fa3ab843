/*
 * Plays a countdown animation, then starts the sport screen for the chosen sport type and finishes
 * the host activity. onCreate reads an optional "sport_type" Serializable from the arguments and
 * falls back to fast when the key is missing. onViewReady stores the data binding, and
 * onActivityCreated attaches the end listener to its countdown view, so the binding must be set by
 * then. consumeBack returns true, reporting back presses as handled.
 */
package com.pelmelix.mage.sport.ui.countdown;

import android.animation.Animator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.databinding.LottieBaseBinding;
import com.pelmelix.mage.sport.ui.SportNavigator;

public class CountDownFragment extends BaseFragment implements BaseFragment.ActivityCallback {

    private static final String TAG = "CountDownFragment";
    /**
     * Stays fast unless the arguments carry "sport_type".
     */
    private SportType sportType=SportType.fast;

    /**
     * Assigned in onViewReady and dereferenced in onActivityCreated.
     */
    private LottieBaseBinding binding;

    @Override
    public int getLayoutId() {
        return R2.layout.fragment_count_down;
    }

    @Override
    public void onViewReady(View view) {
        binding=(LottieBaseBinding)getDataBinding();
    }

    @Override
    public void onBeforeViewCreated() {

    }

    @Override
    public void onViewCreatedHook() {

    }

    @Override
    public boolean consumeBack() {
        return true;
    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Start the sport once the countdown animation has finished
        binding.countdown.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the end of the animation moves on. Start, cancel and repeat do nothing, so
                // a cancelled countdown never launches the sport.
                onShareSuccess();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Starts the sport screen with the current sportType, then finishes the hosting activity.
     */
    private void onShareSuccess() {
        SportNavigator.companion.start(getActivity(),sportType);
        // Finishing after start leaves the countdown screen.
        getActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle =getArguments();
        // getArguments is non-null when the fragment is hosted by CountDownActivity, which always
        // sets a bundle. If the key is absent, sportType keeps its default of fast.
        if(bundle.containsKey("sport_type")){
            sportType=(SportType) bundle.getSerializable("sport_type");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
