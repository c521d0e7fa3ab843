/*
 * Keeps a queue of MediaLoader downloads in which only the head runs, since concurrency is 1.
 * addTask appends a loader unless its URL is already queued, and starts it only when it is the
 * sole entry. onFinish and removeTask drop an entry and start the new head, whose start returns at
 * once if it was already running. Progress from loaders is rebroadcast, a value of 100 finishes
 * the task, and stopServiceIfIdle stops LoadService when no loader is unfinished. Access to the
 * list is guarded by the lock object.
 */
package com.eltezo.videoload;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelmelix.mage.basic.ble.AppPaths;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载器的管理者
 */

public class LoaderManager implements MediaLoader.ProgressListener  {

    private final int concurrency = 1;

    private List<MediaLoader> loaders = new ArrayList<MediaLoader>();

    /**
     * A distinct String object used only as a monitor for the loaders list.
     */
    private final String lock = new String();

    private Context context;

    public LoaderManager(Context context) {
        this.context = context;
    }

    /**
     * 移除所有Task
     */
    public void removeAllTasks() {
        synchronized (lock) {
            Log.i("videoload","LoaderManager_removeAllTask()");
            while (!loaders.isEmpty()) {
                // Each loader's player is released and its .mp4 and .pdl cache files are deleted,
                // unlike onFinish, which keeps a finished download's files.
                loaders.get(0).release();
                clearCacheFiles( loaders.get(0).url);
                loaders.remove(0);
            }
        }

    }


    public void removeTask(String taskId) {
        synchronized (lock) {
            for (int i = 0; i < loaders.size(); i++) {
                if (loaders.get(i).taskId.equals(taskId)) {
                    Log.i("videoload","LoaderManager_removeTask(): taskId=" + taskId);
                    loaders.get(i).release();
                    clearCacheFiles( loaders.get(i).url);
                    loaders.remove(i);
                    // For example, with the queue [A running, B, C], removing A leaves [B, C] and
                    // starts B. Removing B instead leaves [A, C], and A.start() returns at once
                    // because A already started.
                    if (loaders.size() >= concurrency) {
                        Log.i("videoload","LoaderManager_onFinish():start taskId=" + loaders.get(0).taskId );
                        loaders.get(0).start();
                    }
                    break;
                }
            }
        }
    }


    public void clearCacheFiles(String url){
        String fileName =  FileUtils.getFileNameFromUrl(url);
        FileUtils.deleteCacheFiles(AppPaths.VIDEO_CACHE_DIR, fileName);
    }


    public void stopServiceIfIdle() {

        synchronized (lock) {
            // An empty list also counts as idle, so the service stops when nothing is queued.
            boolean allFinished = true;
            for (int i = 0; i < loaders.size(); i++) {
                if (!loaders.get(i).finished){
                    allFinished = false;
                    break;
                }
            }

            if (allFinished) {
                Intent intent=new Intent(context, LoadService.class);
                context. stopService(intent);
            }
        }
    }

    /**
     * 下载进度回调
     */
    @Override
    public void onProgress(String taskId, int i) {
        Log.i("videoload","LoaderManager_onProgress():" + "taskId=" + taskId + "; i=" + i);
        Intent intent = new Intent("com.calbenor.receiver.video.load.progress") ;
        intent.putExtra("progress", i);
        intent.putExtra("taskId", taskId);
        context.sendBroadcast(intent);
        // onFinish removes the finished loader and starts the next queued one, so the idle check
        // below sees that loader as unfinished and keeps the service running while tasks remain.
        if (i == 100) {
            onFinish(taskId);
        }
        stopServiceIfIdle();
    }

    /**
     * 增加一个下载任务
     */
    public void addTask(String taskId, String url) {
        synchronized (lock) {
            if (!hasTask(url) ) {
                Log.i("videoload","LoaderManager_addTask():add new task: " + url);
                clearCacheFiles(url);
                MediaLoader loader = new MediaLoader(context, taskId, url);
                loader.setListener(this);
                loaders.add(loader);
                // Only a loader added to an empty queue starts here; later ones wait for onFinish
                // or removeTask.
                if (loaders.size() <= concurrency) {
                    loader.start();
                }
            }else {
                Log.i("videoload","LoaderManager_addTask():has exist this task");
            }
        }
    }

    /**
     * 当前任务下载完成回调
     */
    public void onFinish(String taskId) {
        synchronized (lock) {
            for (int i = 0; i < loaders.size(); i++) {
                if (taskId.equals(loaders.get(i).taskId)) {
                    Log.i("videoload","LoaderManager_onFinish():remove taskId=" + taskId );
                    loaders.get(i).release();
                    loaders.remove(i);
                    if (loaders.size() >= concurrency) {
                        Log.i("videoload","LoaderManager_onFinish():start taskId=" + loaders.get(0).taskId );
                        loaders.get(0).start();
                    }
                    break;
                }
            }
        }

    }

    /**
     * 保证任务不重复添加
     */
    public boolean hasTask(String url) {
        boolean has = false;
        for (int i = 0; i < loaders.size(); i++) {
            if (url.equals(loaders.get(i).url)) {
                has = true;
                break;
            }
        }
        return has;
    }
}
