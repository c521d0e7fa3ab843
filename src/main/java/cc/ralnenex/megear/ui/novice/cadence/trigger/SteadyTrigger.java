/*
 * Fires once samples keep arriving for over 3000 ms after cadence first reaches 60. start clears
 * reachedTime. onSample stamps the first sample at or above 60, and a later sample more than 3000
 * ms after that stamp pauses, notifies the listener and stops, but only while neither paused nor
 * started. For example, reaching 60 at time t means a sample at t+3001 ms fires.
 */
package cc.ralnenex.megear.ui.novice.cadence.trigger;

import cc.ralnenex.countdown.TimedCountdown;

/**
 * 转速达到 60 后超过 3 秒触发
 *
 */
public final class SteadyTrigger extends TimedCountdown {

    private final int targetCount=60;
    private long startTime;
    private long reachedTime;
    private final long holdMillis=3000;

    public void onSample(int cadence) {

        long now = System.currentTimeMillis();
        // Zero means not yet reached. Later samples are not checked against 60 again, so dropping
        // below it does not reset the hold.
        if(reachedTime==0){
            if(cadence>=targetCount){
                //刚到达稳定速度
                reachedTime=now;
            }
        }else{

            if(now - reachedTime>holdMillis) {
                //持续稳定转速
                if(!isPaused() && !isStarted()){
                    com.elvishew.xlog.XLog.d("达到需求 完成任务 " + isStarted());
                    setPaused(true);
                    TriggerListener listener = getListener();
                    if(listener!=null) listener.onTriggered();
                    stop();
                }
            }

        }


    }

    @Override
    public void start() {
        super.start();
        reachedTime=0;
        startTime = System.currentTimeMillis();

    }


}
