package com.eltezo.videoload.model;

/**
 * A video to preload: its task id (the key of LoaderManager's progress broadcasts and of
 * ILoadService.removeTask/isFinished) and its URL.
 */
public class DownloadTask {
    public String taskId;
    public String url;
}
