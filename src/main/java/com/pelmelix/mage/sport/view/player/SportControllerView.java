/*
 * Overlays playback controls whose visible, paused and locked flags live in a ControllerState
 * bound to the view_sport_controller layout, while ControllerClickHandler receives the layout's
 * clicks. A screen tap toggles visibility and schedules an automatic hide after two seconds, but
 * taps are ignored while paused or locked. Pausing publishes sportPause to SportEventBus, tells
 * the SportActionListener, locks the state and slides the next and confirm buttons out; playing
 * publishes sportResume and slides them back. animateHide slides the buttons back and, once the
 * animation ends, unlocks the state and publishes sportStop. Both helpers are created in
 * onFinishInflate, so the state methods need it to have run.
 */
package com.pelmelix.mage.sport.view.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R;
import com.pelmelix.mage.sport.databinding.SportControllerBinding;
import com.pelmelix.mage.sport.model.SportEventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class SportControllerView extends ConstraintLayout {
    private SportControllerBinding binding;

    public SportControllerView(Context context) {
        this(context, null);
    }

    public SportControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_sport_controller, this, true);
    }

    /**
     * Pending auto-hide timer, kept so a later tap can cancel it before it hides controls that
     * were just shown again.
     */
    private Subscription autoHideSubscription;

    private void prepareViews() {
    }

    /**
     * Puts the view in the same state as onPauseClick, but publishes no event and calls no
     * listener: controls hidden, paused and locked, with the buttons faded in and shifted 150 px
     * to each side over 300 ms.
     */
    public void showControls() {
        controllerState.setVisible(false);
        controllerState.setPaused(true);
        controllerState.setLocked(true);
        binding.nextButton.animate().alpha(1f).translationX(-150).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
        binding.confirmButton.animate().alpha(1f).translationX(150).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
    }

    /**
     * Mirror of onPlayClick without events; visibility is left as it is.
     */
    public void hideControls() {
        controllerState.setPaused(false);
        controllerState.setLocked(false);
        binding.nextButton.animate().alpha(0f).translationX(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
        binding.confirmButton.animate().alpha(0f).translationX(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        prepareViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Created in onFinishInflate; showControls, hideControls and every click handler use it, so
     * none of them may run before inflation finishes.
     */
    private ControllerState controllerState;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The handler and the state are both set as binding variables, so the layout can call the
        // click methods and read the flags.
        binding.setControllerListener(new ControllerClickHandler());
        controllerState = new ControllerState(getContext());
        binding.setPlayerState(controllerState);
    }

    public void setSportActionListener(SportActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface SportActionListener {
        void onSessionEnded();

        void onPaused();

        void onResumed();
    }

    /**
     * Optional; each call site checks it for null.
     */
    private SportActionListener actionListener;

    /**
     * Observable state read by the layout. Interacting is derived from all three flags, so each
     * setter notifies it as well as its own property, letting bound views recompute it.
     */
    public class ControllerState extends BaseObservable {

        private boolean controlsVisible;

        private boolean paused;

        private boolean locked;

        protected Context context;

        public ControllerState(Context context) {
            this.context = context;
        }

        public void setVisible(boolean visible) {
            this.controlsVisible = visible;
            notifyPropertyChanged(BR.visible);
            notifyPropertyChanged(BR.interacting);
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
            notifyPropertyChanged(BR.paused);
            notifyPropertyChanged(BR.interacting);
        }

        public boolean isVisible() {
            return controlsVisible;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
            notifyPropertyChanged(BR.locked);
            notifyPropertyChanged(BR.interacting);
        }

        public boolean isPaused() {
            return paused;
        }

        public boolean isLocked() {
            return locked;
        }

        /**
         * True if any flag is set; after onPauseClick, for example, it is true through paused and
         * locked even though visible is false.
         */
        public boolean isInteracting() {
            return isVisible() || isPaused() || isLocked();
        }
    }

    public class ControllerClickHandler {

        /**
         * Receives the timer's emitted value, which it does not use; it only hides the controls.
         */
        private void hideAfterDelay(Long delayTime) {
            controllerState.setVisible(false);
        }

        /**
         * Trace: with controls hidden, a tap shows them and starts a 2 second timer. A second tap
         * within that time cancels the timer and hides them, and a third tap shows them again with
         * a fresh timer.
         */
        public void onScreenTap() {
            if (controllerState.isLocked() || controllerState.isPaused()) return;
            if ((autoHideSubscription != null) && !autoHideSubscription.isUnsubscribed()) {
                autoHideSubscription.unsubscribe();
            }
            if (controllerState.isVisible()) {
                controllerState.setVisible(false);
            } else {
                // The new timer replaces the field so the next tap can cancel it. Rx timers emit
                // on a background scheduler, so observeOn brings hideAfterDelay back to the main
                // thread before the binding updates views.
                controllerState.setVisible(true);
                // hide the controls again after two seconds
                autoHideSubscription =
                        Observable.timer(2L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::hideAfterDelay);
            }
        }

        /**
         * Publishes first, then updates the state; locking makes onScreenTap ignore taps until
         * onPlayClick or animateHide unlocks it.
         */
        public void onPauseClick() {
            SportEventBus.sportEventBus.onNext(SportEventBus.SportEvent.sportPause);
            if (actionListener != null)
                actionListener.onPaused();
            controllerState.setVisible(false);
            controllerState.setPaused(true);
            controllerState.setLocked(true);
            binding.nextButton.animate().alpha(1f).translationX(-150).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
            binding.confirmButton.animate().alpha(1f).translationX(150).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
        }

        /**
         * Unlocks and unpauses so taps work again; visible stays false from the pause, so the
         * controls reappear only on the next tap.
         */
        public void onPlayClick() {
            SportEventBus.sportEventBus.onNext(SportEventBus.SportEvent.sportResume);
            if (actionListener != null)
                actionListener.onResumed();
            controllerState.setPaused(false);
            controllerState.setLocked(false);
            binding.nextButton.animate().alpha(0f).translationX(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
            binding.confirmButton.animate().alpha(0f).translationX(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
        }

        /**
         * Animates from fixed start values (alpha 1, translations -150 and 150), so buttons not at
         * those values jump to them first. The state stays locked during the 300 ms run and is
         * reset only in onAnimationEnd, which also fires if the set is cancelled; after the reset,
         * sportStop is published and the session-ended callback runs.
         */
        public void animateHide() {
            AnimatorSet s = new AnimatorSet();
            s.playTogether(
                    ObjectAnimator.ofFloat(binding.nextButton, "alpha", 1f, 0f),
                    ObjectAnimator.ofFloat(binding.confirmButton, "alpha", 1f, 0f),
                    ObjectAnimator.ofFloat(binding.nextButton, "translationX", -150, 0f),
                    ObjectAnimator.ofFloat(binding.confirmButton, "translationX", 150, 0f));
            s.setInterpolator(new AccelerateDecelerateInterpolator());
            s.setDuration(300);
            s.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    controllerState.setPaused(false);
                    controllerState.setLocked(false);
                    SportEventBus.sportEventBus.onNext(SportEventBus.SportEvent.sportStop);
                    if (actionListener != null)
                        actionListener.onSessionEnded();
                }
            });
            s.start();
        }
    }
}
