package com.eltezo.videoload;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @Des:负责管理下载任务的启动
 */

public interface ILoadService extends IProvider {
    /**
     * download a single load task
     */
    public void addTask(String taskId, String url);

    /**
     * cancel a download task
     */
    public void removeTask(String taskId) ;


    /**
     * stop service
     */
    public void stop() ;


    /**
     * clear cache files
     */
    public boolean clearCache() ;


    /**
     * whether the task download finished
     */
    public boolean isFinished(String url) ;

}
