/*
 * Callback that receives a progress amount together with its maximum, both as long values.
 */
package cc.ralnenex.megear.ui.course;

public interface OnProgressListener {
    void onProgress(long progress, long max);
}
