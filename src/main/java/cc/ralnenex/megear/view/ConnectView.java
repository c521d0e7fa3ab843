/*
 * Shows a connection status by cross-fading layered images from view_connect instead of swapping
 * views. Callers drive it with showConnecting, showConnected and showFailed. Each returns early if
 * that state is already held; otherwise it records the new state and sets every layer's alpha.
 * Connecting starts an endless spin and connected starts a one-shot pulse. Construction ends in
 * showFailed, so the view starts in FAILED and IDEL is held only during initialisation.
 */
package cc.ralnenex.megear.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class ConnectView extends ConstraintLayout {
    private ImageView moveImage;
    private ImageView bgImage;
    private ImageView txtBgImage;
    private ImageView goImage;
    private TextView connectingText;
    private ImageView disconnectImage;
    private ImageView disconnectBgImage;

    private ConnectState state = ConnectState.IDEL;

    /**
     * Last angle applied to the spinner; it is reset to 0 each time connecting starts.
     */
    private int rotationAngle;
    private ValueAnimator rotateAnimator;
    private ValueAnimator txtBgScaleAnimator;
    private ValueAnimator goScaleAnimator;
    private AnimatorSet connectAnimatorSet;
    public ConnectView(Context context) {
        super(context);

        initViews();
    }

    public ConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    protected void initViews(){
        // Inflating with a null root drops the XML root's layout params, so addView gives the
        // inflated tree default params inside this layout.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_connect, null, false);
        addView(view);
        bgImage = (ImageView)view.findViewById(R.id.ivBg);
        moveImage = (ImageView)view.findViewById(R.id.ivMove);
        txtBgImage = (ImageView)view.findViewById(R.id.ivTxtBg);
        goImage = (ImageView)view.findViewById(R.id.ivGo);
        connectingText = (TextView)view.findViewById(R.id.tvConnecting);
        disconnectImage = (ImageView)view.findViewById(R.id.ivDisconnect);
        disconnectBgImage = (ImageView)view.findViewById(R.id.ivDisconnectBg);

        showFailed();
    }


    public synchronized void showConnecting(){
        if(state==ConnectState.CONNECTING){
            return;
        }
        // Leaving connected or failed cancels the pulse set and drops its animators, so a later
        // showConnected builds fresh ones.
        if(state==ConnectState.CONNECTED || state == ConnectState.FAILED){
            if(connectAnimatorSet!=null){
                connectAnimatorSet.cancel();
                connectAnimatorSet = null;
            }
            if(txtBgScaleAnimator != null){
                txtBgScaleAnimator = null;
            }
            if(goScaleAnimator != null){
                goScaleAnimator = null;
            }
        }
        state = ConnectState.CONNECTING;
        bgImage.setAlpha(1f);
        txtBgImage.setAlpha(1f);
        connectingText.setAlpha(1f);
        moveImage.setAlpha(1f);
        goImage.setAlpha(0f);
        disconnectImage.setAlpha(0f);
        disconnectBgImage.setAlpha(0f);

        connectingText.setScaleX(1f);
        connectingText.setScaleY(1f);
        moveImage.setRotation(rotationAngle = 0);
        txtBgImage.setScaleX(1f);
        txtBgImage.setScaleY(1f);

        // A previous spinner is cancelled before being replaced, so two animators never drive the
        // rotation at once.
        if(rotateAnimator != null){
            rotateAnimator.cancel();
        }
        // Spins from 0 to 360 once per second at constant speed, restarting forever until
        // cancelled.
        rotateAnimator = ValueAnimator.ofInt(0,360);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                rotationAngle = (Integer)  animation.getAnimatedValue();
                moveImage.setRotation(rotationAngle);
            }
        });
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // If state has left CONNECTING through a path that did not cancel the spinner,
                // such as showFailed, the spinner stops itself at the next lap.
                if(state!=ConnectState.CONNECTING){
                    animation.cancel();
                }
            }
        });
        rotateAnimator.start();
    }


    public synchronized void showConnected(){
        if(state==ConnectState.CONNECTED){
            return;
        }
        // Coming from CONNECTING, the spinner is stopped and released before the pulse starts.
        if(state==ConnectState.CONNECTING){
            if(rotateAnimator != null){
                rotateAnimator.cancel();
                rotateAnimator = null;
            }

        }
        state = ConnectState.CONNECTED;

        bgImage.setAlpha(1f);
        txtBgImage.setAlpha(1f);
        connectingText.setAlpha(1f);
        // Spinner and go image are hidden here; the go image is revealed part way through the
        // pulse.
        moveImage.setAlpha(0f);
        goImage.setAlpha(0f);
        disconnectImage.setAlpha(0f);
        disconnectBgImage.setAlpha(0f);

        // The text background shrinks to 0.8 then grows to 1.24 over 400 ms, and the overshoot
        // interpolator carries it past 1.24 before it settles.
        txtBgScaleAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1.24f);
        txtBgScaleAnimator.setDuration(400);
        txtBgScaleAnimator.setInterpolator(new OvershootInterpolator(2));
        txtBgScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                Float scale = (Float)  animation.getAnimatedValue();
                txtBgImage.setScaleX(scale);
                txtBgImage.setScaleY(scale);
            }
        });

        goScaleAnimator = ValueAnimator.ofFloat(1f, 0.7f, 1f);
        goScaleAnimator.setDuration(400);
        goScaleAnimator.setInterpolator(new OvershootInterpolator(2));
        goScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                Float scale = (Float)  animation.getAnimatedValue();
                // Once play time exceeds 0.17 × 300 = 51 ms, which is about an eighth of the 400
                // ms run and still in the shrink phase, the text is hidden and the go image shown.
                if(animation.getCurrentPlayTime()>0.17f*300){
                    goImage.setAlpha(1f);
                    connectingText.setAlpha(0f);
                }
                // Text and go image share one scale, so the swap happens at matching size.
                connectingText.setScaleX(scale);
                connectingText.setScaleY(scale);
                goImage.setScaleX(scale);
                goImage.setScaleY(scale);
            }
        });


        connectAnimatorSet = new AnimatorSet();
        // Both scale animators start together and run for the same 400 ms.
        connectAnimatorSet.play(txtBgScaleAnimator).with(goScaleAnimator);

        connectAnimatorSet.start();



    }

    public synchronized void showFailed(){

        if(state== ConnectState.FAILED){
            return;
        }
        // Only alpha changes here. A running spinner is not cancelled but stops at its next
        // repeat, because state is no longer CONNECTING.
        state = ConnectState.FAILED;

        disconnectImage.setAlpha(1f);
        disconnectBgImage.setAlpha(1f);
        bgImage.setAlpha(0f);
        txtBgImage.setAlpha(0f);
        connectingText.setAlpha(0f);
        moveImage.setAlpha(0f);
        goImage.setAlpha(0f);
    }

    public ConnectState getState(){
        return state;
    }

    public enum ConnectState {
        IDEL,
        CONNECTING,
        CONNECTED,
        FAILED
    }
}
