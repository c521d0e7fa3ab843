/*
 * A ConstraintLayout that inflates a data-bound controller layout and drives it through a
 * ControllerState model and a ControlClickHandler. The constructor inflates the binding;
 * onFinishInflate then attaches the handler and creates the model, which the binding and the
 * handler share. Tapping toggles a tip that a 2-second RxJava timer hides again, and that timer's
 * subscription is shared by onTap and onDetachedFromWindow. Pause, resume and stop update the
 * model's flags and animate two buttons. They also publish the action on
 * EventSubjects.sportActionSubject and report it to the optional SportActionListener.
 */
package cc.ralnenex.megear.view.player;

import android.databinding.BaseObservable;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;

import cc.ralnenex.megear.databinding.ViewSportControllerBinding;
import cc.ralnenex.megear.rx.EventSubjects;

import rx.Observable;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

public class SportControllerView extends ConstraintLayout {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view and
     * are reached through the binding's fields.
     */
    private ViewSportControllerBinding binding;

    /**
     * Created in onFinishInflate; flags are read and written by ControlClickHandler, and bound
     * views re-read them on each property notification.
     */
    private ControllerState state;

    /**
     * Pending auto-hide timer started by onTap; it is cancelled by the next tap or by detaching
     * from the window.
     */
    private Subscription hideSubscription;
    private SportActionListener actionListener;

    public SportControllerView(Context context) {
        this(context, null);
    }

    public SportControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewSportControllerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void prepareState() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        prepareState();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling skips the timer's own hide step, so the tip is hidden here directly instead
        // of staying visible.
        if (hideSubscription != null && !hideSubscription.isUnsubscribed()) {
            hideSubscription.unsubscribe();
            state.setTipVisible(false);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Handler and model are bound after inflation; until then state is null.
        binding.setListener(new ControlClickHandler());
        state = new ControllerState(getContext());
        binding.setModel(state);
    }

    public void setSportActionListener(SportActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface SportActionListener {
        void onSportPause();

        void onSportResume();

        void onSportStop();
    }

    /**
     * Each setter notifies its own property id and also id 153, so bindings on 153 are refreshed
     * after a change to any of the three flags.
     */
    public class ControllerState extends BaseObservable {
        protected Context context;
        private boolean tipVisible;
        private boolean paused;
        private boolean stopped;

        public ControllerState(Context context) {
            this.context = context;
        }

        // 通知绑定的属性已变化（数字为生成的属性 id）
        public void setTipVisible(boolean tipVisible) {
            this.tipVisible = tipVisible;
            notifyPropertyChanged(160);
            notifyPropertyChanged(153);
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
            notifyPropertyChanged(162);
            notifyPropertyChanged(153);
        }

        public boolean getTipVisible() {
            return tipVisible;
        }

        public void setStopped(boolean stopped) {
            this.stopped = stopped;
            notifyPropertyChanged(164);
            notifyPropertyChanged(153);
        }

        public boolean getPaused() {
            return paused;
        }

        public boolean getStopped() {
            return stopped;
        }

        /**
         * True when any flag is set; for example paused=true with the others false gives true.
         */
        public boolean isBusy() {
            return getTipVisible() || getPaused() || getStopped();
        }
    }

    /**
     * Actions invoked from the layout through the binding's listener; pause, resume and stop also
     * animate rightButton and confirmView.
     */
    public class ControlClickHandler {
        public void onTap() {
            // Taps do nothing while stopped or paused, so after onPause they are ignored until an
            // onResume or onStop animation ends and clears both flags.
            if (state.getStopped()) {
                return;
            }

            if (state.getPaused()) {
                return;
            }

            // Cancel an earlier timer first, so it cannot hide a tip shown by this tap.
            if (hideSubscription != null && !hideSubscription.isUnsubscribed()) {
                hideSubscription.unsubscribe();
            }
            if (state.getTipVisible()) {
                //隐藏
                state.setTipVisible(false);
            } else {
                //显示
                state.setTipVisible(true);
                // Observable.timer emits on a background scheduler, so observeOn moves the hide
                // onto the main thread, where the bound views are updated.
                hideSubscription = Observable
                        .timer(2, TimeUnit.SECONDS)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            state.setTipVisible(false);
                        });
            }
        }

        /**
         * The event and the listener fire at once, then rightButton fades in while sliding 150 px
         * left and confirmView fades in while sliding 150 px right, over 300 ms.
         */
        public void onPause() {
            EventSubjects.sportActionSubject.onNext(EventSubjects.SportAction.sportPause);
            if (actionListener != null) {
                actionListener.onSportPause();
            }
            // Both paused and stopped are set before the animation starts, so taps are blocked
            // immediately.
            state.setTipVisible(false);
            state.setPaused(true);
            state.setStopped(true);

            AnimatorSet actions = new AnimatorSet();
            actions.playTogether(
                    ObjectAnimator.ofFloat(binding.rightButton, "alpha", 0, 1),
                    ObjectAnimator.ofFloat(binding.confirmView, "alpha", 0, 1),
                    ObjectAnimator.ofFloat(binding.rightButton, "translationX", 0, -150),
                    ObjectAnimator.ofFloat(binding.confirmView, "translationX", 0, 150)
            );
            actions.setInterpolator(new AccelerateDecelerateInterpolator());
            actions.setDuration(300);
            actions.start();
        }

        /**
         * This plays the pause animation in reverse; the event fires at once, but the flags clear
         * only when the animation ends, so taps stay blocked for those 300 ms.
         */
        public void onResume() {
            EventSubjects.sportActionSubject.onNext(EventSubjects.SportAction.sportResume);
            if (actionListener != null) {
                actionListener.onSportResume();
            }
            AnimatorSet actions = new AnimatorSet();
            actions.playTogether(
                    ObjectAnimator.ofFloat(binding.rightButton, "alpha", 1, 0),
                    ObjectAnimator.ofFloat(binding.confirmView, "alpha", 1, 0),
                    ObjectAnimator.ofFloat(binding.rightButton, "translationX", -150, 0),
                    ObjectAnimator.ofFloat(binding.confirmView, "translationX", 150, 0)
            );
            actions.setInterpolator(new AccelerateDecelerateInterpolator());
            actions.setDuration(300);
            actions.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    state.setPaused(false);
                    state.setStopped(false);
                }
            });
            actions.start();

        }

        /**
         * Unlike pause and resume, the stop event and listener fire only after the 300 ms
         * animation ends, and after the flags are cleared.
         */
        public void onStop() {
            AnimatorSet actions = new AnimatorSet();
            actions.playTogether(
                    ObjectAnimator.ofFloat(binding.rightButton, "alpha", 1, 0),
                    ObjectAnimator.ofFloat(binding.confirmView, "alpha", 1, 0),
                    ObjectAnimator.ofFloat(binding.rightButton, "translationX", -150, 0),
                    ObjectAnimator.ofFloat(binding.confirmView, "translationX", 150, 0)
            );
            actions.setInterpolator(new AccelerateDecelerateInterpolator());
            actions.setDuration(300);
            actions.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    state.setPaused(false);
                    state.setStopped(false);

                    EventSubjects.sportActionSubject.onNext(EventSubjects.SportAction.sportStop);
                    if (actionListener != null) {
                        actionListener.onSportStop();
                    }
                }
            });
            actions.start();
        }


    }
}
