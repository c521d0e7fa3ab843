/*
 * Callback reporting progress as a current count out of a total.
 */
package cc.ralnenex.callback;

public interface ProgressListener {

    void onProgress(long current, long total);

}
