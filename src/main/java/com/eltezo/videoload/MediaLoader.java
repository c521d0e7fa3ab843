/*
 * Downloads one URL by preparing a PLMediaPlayer whose cache-dir option points at
 * AppPaths.VIDEO_CACHE_DIR, and reports its buffering percentage as download progress.
 * LoaderManager creates it and sets itself as the ProgressListener. The manager calls start when
 * the loader reaches the head of the queue and release when the task ends; finished lets it tell
 * completed loaders apart.
 */
package com.eltezo.videoload;

import android.content.Context;
import android.util.Log;

import com.pelmelix.mage.basic.ble.AppPaths;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;

/**
 * 针对每个Url对应一个下载器
 */

public class MediaLoader {

    private Context context;

    private PLMediaPlayer player ;

    private AVOptions options;

    private int lastProgress = -1;

    private int progress ;

    /**
     * Set before any work in start and never cleared, so a loader starts at most once, even if
     * setup throws or release has run.
     */
    private boolean started = false;

    public String url ;

    public String taskId;

    public boolean finished = false;

    private ProgressListener listener ;


    /******************************************* 外部接口start **********************************************/
    public MediaLoader(Context context, String taskId, String url) {
        this.context = context;
        this.taskId = taskId;
        this.url = url;
    }


    public interface ProgressListener {
        public void onProgress(String taskId, int i);
    }

    public void start(){

        if(started) {
            return; //已经开始不在下载
        }
        started = true;

        if(context == null) {
            throw new NullPointerException("Loader_start():context is null");
        }

        if(options == null) {
            initOptions();
        }
        if(player == null) {
            player = new PLMediaPlayer(context, options);
        }

        // Setup failures, including a bad data source, are only printed, and no progress is
        // reported afterwards.
        try {
            player.setOnBufferingUpdateListener(
                    (i) -> {
                        updateProgress(i);
                    }
            );
            player.setOnErrorListener(
                    (i) -> onError(i)
            );
            player.setOnInfoListener(
                    (i, i1) -> {
                        onInfo(i, i1);
                    }
            );

            player.setOnPreparedListener(
                    (i) -> {
                        onPrepared(i);
                    }
            );
            player.setDataSource(url);
            Log.i("videoload", "Loader_start():prepareAsync");
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }


    /**
     * 释放资源
     */
    public void release() {
        if (player != null){
            Log.i("videoload","Loader_release():taskId=" + taskId);
            try {
                player.release();
                player = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置下载策略
     */
    private void initOptions() {
        options = new AVOptions();
        // Passed to the PLMediaPlayer constructor in start, so changes here affect only players
        // created later; timeout is given the value 10000.
        options.setInteger("timeout", 10 * 1000);

        // 1 -> hw codec enable, 0 -> disable
        int codec = 0;
        options.setInteger("mediacodec", codec);

       boolean isLiveStreaming = false;
        options.setInteger("live-streaming", isLiveStreaming ? 1 : 0);

        String cache_dir = AppPaths.VIDEO_CACHE_DIR;
        options.setString("cache-dir", cache_dir);
     }


    /**
     * 更新Progress
     */
    private void updateProgress(int i) {
        if (lastProgress < 0){ //表示第一次会多一次回调，忽略掉
            lastProgress = 100 ;
            return ;
        }

        // For example, buffering callbacks of 0, 35, 100 and 100 reach the listener as 35 and 100:
        // the first is dropped above, and the last arrives after finished is set.
        if (finished){ //已经完成不再回调
            return ;
        }

        if (i == 100){
            finished = true ;
        }

        progress = i ;
        if (listener != null) {
            // With LoaderManager as listener, a value of 100 releases this loader's player from
            // inside this call.
            listener.onProgress(taskId, i);
        }
    }


    private static boolean onError(int errorCode) {
        return false;
    }


    private static void onInfo(int what, int extra) {
    }

    private static void onPrepared(int preparedTime) {
    }
}
