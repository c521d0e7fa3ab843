/*
 * Screen for driving the download service: a start button queues two video URLs, a stop button
 * stops the service, and a broadcast receiver moves a progress bar with the progress values
 * LoaderManager broadcasts. ARouter injection in onCreate fills in the service reference, and both
 * buttons rely on that having run.
 */
package com.eltezo.videoload;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity2 extends Activity {

    @Autowired(name = "/loadvideo/service")
    ILoadService loadService ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ARouter.getInstance().inject(this); //需要调用onCreate处理依赖注入所需要的Activity
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        findViewById(R.id.btnStart).setOnClickListener((v) -> {
            handlePlay(v);
        });

        findViewById(R.id.btnStop).setOnClickListener((v) -> {
            handleStop(v);
        });

        progressReceiver = new ProgressReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calbenor.receiver.video.load.progress");
        // Registered here and unregistered in onDestroy, so progress updates reach this activity
        // only while it exists.
        registerReceiver(progressReceiver, intentFilter);
    }

    private void handleStop(View v) {
        onClickStop(v);
    }


    private void handlePlay(View v) {
       onClickPlay(v);
  }


    public void onClickPlay(View v) {
        // The URL also serves as the task id. With one download at a time, the second URL waits
        // until the first finishes or is removed.
        loadService.addTask("http://media.example/course_GOPR1340.mp4", "http://media.example/course_GOPR1340.mp4");
        loadService.addTask("http://media.example/10min%E8%8E%B1%E7%BE%8E.mp4", "http://media.example/10min%E8%8E%B1%E7%BE%8E.mp4");
    }

    public void onClickStop(View v) {
        loadService.stop();
    }


    @Override
    protected void onDestroy() {
        if (progressReceiver != null){
            unregisterReceiver(progressReceiver);
        }
        super.onDestroy();
    }


    ProgressBar progressBar ;

    ProgressReceiver progressReceiver;

    public class ProgressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !intent.hasExtra("progress")){
                return;
            }

            int progress = intent.getIntExtra("progress", 0);
            // Updates arrive for any task id, so both queued downloads drive the same bar in turn.
            progressBar.setProgress(progress);
        }
    }

}
