/*
 * Drives a cadence tutorial as a chain of steps, each started by its own method. A step sets
 * currentStep, plays one slice of the Lottie animation and a voice clip, and usually installs a
 * trigger in currentAction whose listener starts the next step. The order is INIT, warm up, keep
 * cadence and automatic shift; then, after resumeStep, power output, heart rate, calorie and
 * practice; then, after resumeStep again, touch stop and finish. Cadence samples reach the warm-up
 * and keep-cadence triggers through onRecordUpdate, and progress values go both to the device
 * level and to the listener.
 */
package cc.ralnenex.megear.ui.novice.cadence

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.media.MediaPlayer
import cc.ralnenex.countdown.BaseCountdown
import cc.ralnenex.fit.model.FitRecord
import cc.ralnenex.megear.ui.novice.cadence.trigger.CountListener
import cc.ralnenex.megear.ui.novice.cadence.trigger.DelayedTrigger
import cc.ralnenex.megear.ui.novice.cadence.trigger.CadenceTrigger
import cc.ralnenex.megear.ui.novice.cadence.trigger.ManualTrigger
import cc.ralnenex.megear.ui.novice.cadence.trigger.WarmupTrigger
import cc.ralnenex.megear.ui.novice.cadence.trigger.ResetTrigger
import cc.ralnenex.megear.ui.novice.cadence.trigger.SteadyTrigger
import cc.ralnenex.megear.ui.novice.cadence.trigger.TickListener
import cc.ralnenex.megear.ui.novice.cadence.trigger.TimeoutTrigger
import cc.ralnenex.megear.ui.novice.cadence.trigger.TriggerListener
import com.elvishew.xlog.XLog
import com.airbnb.lottie.LottieAnimationView
import com.calbenor.myblelibrary.service.DevicePresenter
import com.pelmelix.mage.sport.R2
import java.lang.ref.WeakReference

class NoviceGuide(activity: Activity, private val guideAnimationView:LottieAnimationView, private val devicePresenter: DevicePresenter, private val noviceTutorialListener: CadenceListener) {

    private val activityRef = WeakReference(activity)
    var currentStep = NoviceStep.INIT
        private set

    /**
     * Trigger of the running step. Automatic shift, practice and finish install none, so the
     * previous step's trigger stays here, and pauseAction and stopGuide act on it.
     */
    private var currentAction: BaseCountdown?=null
    /**
     * Built once, from the activity as reachable at construction time; it is not rebuilt later.
     */
    private val voicePlayer=VoicePlayer(activityRef.get())

    init {
        // Reports currentStep as read when the event fires, with true at start and false at end.
        // Every step method sets currentStep before playAnimation, so the start event carries the
        // new step.
        guideAnimationView.addAnimatorListener(object :AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                noviceTutorialListener.onStateChanged(currentStep,false)
            }

            override fun onAnimationStart(animation: Animator) {
                noviceTutorialListener.onStateChanged(currentStep,true)
            }

        })
    }






    /**
     * The same value becomes the device level and is reported to the listener as speed.
     */
    fun updateProgress(progress:Int){
        devicePresenter.setLevel(progress)
        noviceTutorialListener.onSpeedChanged(progress)
    }

    /**
     * Only the warm-up and keep-cadence steps use samples; the as? casts make a sample a no-op
     * when the current trigger is of another type.
     */
    fun onRecordUpdate(fitRecord: FitRecord) {
        val cadence = fitRecord.getCadence(0)
        when(currentStep){
            NoviceStep.START_WARMUP->{
                (currentAction as? SteadyTrigger)?.onSample(cadence)
            }
            NoviceStep.KEEP_CADENCE->{
                (currentAction as? CadenceTrigger)?.onSample(cadence)
            }
            else -> {}
        }
    }

    /**
     * Automatic shift and practice install no trigger of their own, so they move on only when the
     * caller invokes this.
     */
    fun resumeStep() {
        if (currentStep==NoviceStep.AUTOMATIC_SHIFT){
            startPowerOutput()
        }else if(currentStep==NoviceStep.PRACTISE_COURSE){
            startTouchStop()
            stopGuide()
        }
    }

    fun finishGuide() {
        showFinishCourse()

    }

    fun pauseAction() {
        currentAction?.stop()
    }


    fun restartTouchStop() {
        startTouchStop()
    }

    /** 开始教程*/
    fun startGuide() {
        updateProgress(4)
        voicePlayer.play(R2.raw.novice_prepare)
        currentStep=NoviceStep.INIT
        guideAnimationView.setMinAndMaxProgress(0f,0.05f)
        guideAnimationView.playAnimation()
        // Both outcomes of the delay lead to the warm up.
        currentAction=DelayedTrigger()
        currentAction?.setListener(object : TriggerListener {
            override fun onTriggered() {
                startWarmUp()
            }

            override fun onReset() {
                startWarmUp()
            }

        })
        currentAction?.start()
    }
    /** 停止教程*/
    fun stopGuide() {
        currentAction?.stop()
        voicePlayer.stop()
    }
    /** 开始热身*/
    fun startWarmUp(){
        currentStep=NoviceStep.START_WARMUP
        XLog.d("开始热身 音乐开始")
        // The completion callback reads currentAction when the clip ends, not when it is
        // registered, so if the step has moved on, it marks the later trigger.
        voicePlayer.playWithListener(R2.raw.novice_warm_up, MediaPlayer.OnCompletionListener {
            XLog.d("开始热身 音乐结束")
            currentAction?.setStarted(false)
        })
        guideAnimationView.setMinAndMaxProgress(0.06f,0.13f)
        guideAnimationView.playAnimation()
        // This trigger is fed cadence by onRecordUpdate while currentStep is START_WARMUP.
        currentAction=SteadyTrigger()
        currentAction?.setStarted(true)
        currentAction?.setListener(object : TriggerListener {
            override fun onTriggered() {
                startKeepCadence()
            }

            override fun onReset() {
                startKeepCadence()
            }
        })
        currentAction?.start()
    }

    /** 开始保持踏频*/
    fun startKeepCadence(){
        currentStep=NoviceStep.KEEP_CADENCE
        guideAnimationView.setMinAndMaxProgress(0.14f,0.19f)
        guideAnimationView.playAnimation()
        voicePlayer.playWithListener(R2.raw.novice_keep_cadene, MediaPlayer.OnCompletionListener {
            XLog.d("开始热身 音乐结束")
            currentAction?.setStarted(false)
        })
        currentAction=CadenceTrigger()
        currentAction?.setStarted(true)
        currentAction?.setListener(object : TriggerListener {
            override fun onTriggered() {
                startAutomaticShift()
            }

            override fun onReset() {
                startAutomaticShift()
            }
        })
        (currentAction as CadenceTrigger).setListener(object :CountListener{
            // The cast on the enclosing call reaches CadenceTrigger's CountListener overload,
            // which forwards each count to onStepCount.
            override fun onCount(count: Int) {
                noviceTutorialListener.onStepCount(count)
            }

        })
        currentAction?.start()
    }

    /**开始自动换挡*/
    fun startAutomaticShift() {
        // Installs no trigger, so the CadenceTrigger stays in currentAction and the tutorial waits
        // here for resumeStep.
        currentStep=NoviceStep.AUTOMATIC_SHIFT
        guideAnimationView.setMinAndMaxProgress(0.19f,0.27f)
        guideAnimationView.playAnimation()
        voicePlayer.play(R2.raw.novice_auto_gear)
    }

    fun startPowerOutput() {
        currentStep=NoviceStep.POWER_OUTPUT
        guideAnimationView.setMinAndMaxProgress(0.27f,0.34f)
        guideAnimationView.playAnimation()
        voicePlayer.play(R2.raw.novice_power)
        currentAction=WarmupTrigger()
        currentAction?.setListener(object : TriggerListener {
            override fun onTriggered() {
                startHeartRateMonitor()
            }

            override fun onReset() {

            }

        })
        (currentAction as WarmupTrigger).setListener(object :TickListener{
            override fun onTick(millisUntilFinished: Long) {
                // Each tick passes millisUntilFinished, truncated to Int, straight to
                // updateProgress, so the device level follows the countdown value.
                updateProgress(millisUntilFinished.toInt())
            }

        })
        currentAction?.start()
    }

    /**开始心率监测*/
    fun startHeartRateMonitor() {
        updateProgress(8)
        currentStep=NoviceStep.HEARTRATE_MONITOR
        guideAnimationView.setMinAndMaxProgress(0.34f,0.42f)
        guideAnimationView.playAnimation()
        voicePlayer.play(R2.raw.novice_heart_beat)
        // Only onReset advances; onTriggered does nothing at this step.
        currentAction=ManualTrigger()
        currentAction?.setListener(object : TriggerListener {
            override fun onTriggered() {
            }

            override fun onReset() {
                startCalorieConsumption()
            }

        })
        currentAction?.start()
    }

    /** 开始热量消耗*/
    fun startCalorieConsumption() {
        currentStep=NoviceStep.CALORIE_COMSUMPTION
        guideAnimationView.setMinAndMaxProgress(0.42f,0.49f)
        guideAnimationView.playAnimation()
        voicePlayer.play(R2.raw.novice_calorie)
        // The reverse of the heart-rate step: only onTriggered advances, to the practice step.
        currentAction=TimeoutTrigger()
        currentAction?.setListener(object : TriggerListener {
            override fun onTriggered() {
                startPracticeCourse()
            }

            override fun onReset() {

            }
        })
        currentAction?.start()
    }

    /** 开始实践练习*/
    fun startPracticeCourse() {
        // Installs no trigger; resumeStep continues from here into touch stop.
        currentStep=NoviceStep.PRACTISE_COURSE
        guideAnimationView.setMinAndMaxProgress(0.50f,0.57f)
        guideAnimationView.playAnimation()
        voicePlayer.play(R2.raw.novice_practice)

    }

    /** 结束完成本课程*/
    fun showFinishCourse() {
        // Ends the chain; its animation slice, 0.67 to 0.74, follows the touch-stop slice, 0.58 to
        // 0.67.
        updateProgress(4)
        voicePlayer.play(R2.raw.novice_complete)
        currentStep=NoviceStep.FINISH_COURSE
        guideAnimationView.setMinAndMaxProgress(0.67f,0.74f)
        guideAnimationView.playAnimation()

    }

    /** 开始手指停止*/
    fun startTouchStop() {
        updateProgress(8)
        // The trigger is assigned before its listener is set and it is started; only onReset leads
        // to the finish step.
        currentAction=ResetTrigger()
        currentStep=NoviceStep.TOUCH_STOP
        guideAnimationView.setMinAndMaxProgress(0.58f,0.67f)
        guideAnimationView.playAnimation()
        voicePlayer.play(R2.raw.novice_touch_stop)
        currentAction?.setListener(object : TriggerListener {
            override fun onTriggered() {
                XLog.d("touchStop onSuccess")
            }

            override fun onReset() {
                XLog.d("touchStop onTimeOut")
                showFinishCourse()
            }
        })
        currentAction?.start()
    }

}
