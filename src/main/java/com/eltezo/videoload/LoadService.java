/*
 * Serves both as the ILoadService provider that callers use and as the Android service that runs
 * the downloads. addTask and removeTask do no work themselves: they start this service with an
 * intent carrying service_key 101 or 102 plus the task id and URL, and onStartCommand hands these
 * to a LoaderManager. isFinished and clearCache work directly on the files in
 * AppPaths.VIDEO_CACHE_DIR through FileUtils.
 */
package com.eltezo.videoload;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.pelmelix.mage.basic.ble.AppPaths;

import java.io.File;

/**
 * 下载服务
 */

public class LoadService extends Service implements ILoadService {

    private LoaderManager loaderManager;

    /**
     * Set only by init; stop, removeTask and addTask build their intents from it, so init must run
     * before any of them.
     */
    private Context context;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loaderManager = new LoaderManager(this);
    }


    /**
     *stop download service
     */
    @Override
    public void stop() {
        // Stopping the service runs onDestroy, which releases every loader and deletes its cache
        // files.
        Intent intent=new Intent(context, LoadService.class);
        context. stopService(intent);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
    /**
     * cancel a download task
     */
    @Override
    public void removeTask(String taskId) {
        Intent intent=new Intent(context, LoadService.class);
        intent.putExtra("service_key", 102); // cancel
        intent.putExtra("load_task_id", taskId);
        context.startService(intent);

    }

    /**
     * download a single task
     */
    @Override
    public void addTask(String taskId, String url) {
        Log.i("videoload", "LoadService_load():url=" + url);
        Intent intent=new Intent(context, LoadService.class);
        intent.putExtra("service_key", 101); // load
        intent.putExtra("load_url", url);
        intent.putExtra("load_task_id", taskId);
        context.startService(intent);
    }

    /**
     * clear cache files
     */
    @Override
    public boolean clearCache( ){
        File file = new File(AppPaths.VIDEO_CACHE_DIR);
        if (file.exists() && file.isDirectory()){
          // Removes the directory itself as well as its contents, and returns false at the first
          // entry that cannot be deleted; a missing directory counts as already clear.
          return FileUtils.deleteRecursively(new File(AppPaths.VIDEO_CACHE_DIR));
        }else {
            return true;
        }
    }

    /**
     * whether the task download finished
     */
    @Override
    public boolean isFinished(String url){
        // Derives the same file name that LoaderManager.clearCacheFiles uses, then checks whether
        // its .pdl records a complete download.
        String fileName =  FileUtils.getFileNameFromUrl(url);
        boolean isFinished = FileUtils.checkFinish(AppPaths.VIDEO_CACHE_DIR, fileName);
        return isFinished;
    }


    @Override
    public void onDestroy() {
        Log.i("videoload","LoadService_onDestroy():" + this.toString());
        if (loaderManager != null){
            loaderManager.removeAllTasks();
            loaderManager = null;
        }

        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("videoload","LoadService_onStartCommand():" + this.toString());
        // Created here as well as in onCreate, because onDestroy sets the field to null.
        if (loaderManager == null){
            loaderManager = new LoaderManager(this);
        }
        if (intent != null && intent.hasExtra("service_key")){
            int serviceAction = intent.getIntExtra("service_key", 0) ;

            String url = intent.getStringExtra("load_url");

            String taskId = intent.getStringExtra("load_task_id");

            // Any other service_key value is ignored. A cancel also stops the service once no
            // remaining loader is unfinished.
            switch (serviceAction){
                case 101: // load
                    loaderManager.addTask(taskId, url);
                    break;
                case 102: // cancel
                    loaderManager.removeTask(taskId); //remove the task
                    loaderManager.stopServiceIfIdle(); //stop self service if idle
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
