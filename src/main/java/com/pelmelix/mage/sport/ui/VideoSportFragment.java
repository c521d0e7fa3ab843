/*
 * Before playback, swaps the course media URL for a local file in the Velora/Video folder on
 * external storage. The file is named after the last path segment of the URL, decoded, and is used
 * only if it exists. The fragment also keeps its own view cache, cleared when the view is
 * destroyed, and serves the device presenter as its BLE service.
 */
package com.pelmelix.mage.sport.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.calbenor.myblelibrary.service.DevicePresenter;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

/**
 * 带有视频的运动页面。
 */
public class VideoSportFragment extends MediaPlayerSportFragment {

    private HashMap<Integer, View> viewCache;

    //若本地已存在同名视频文件，则改用本地文件路径播放。
    private void resolveLocalVideo() {
        String mediaUrl=getCourseInfo()==null?null:getCourseInfo().getMediaUrl();
        if(mediaUrl==null){
            return;
        }
        Uri uri=Uri.parse(mediaUrl);
        List<String> segments=uri.getPathSegments();
        // Fallback file name when the URL has no path segments; if UTF-8 decoding throws, it stays
        // in place.
        String segment="a";
        if(segments!=null&&segments.size()>0){
            Log.i("tlw", "segment="+segments.get(segments.size() - 1));
            try {
                // Decodes percent escapes, e.g. a last segment My%20Ride.mp4 becomes My Ride.mp4.
                segment=URLDecoder.decode(segments.get(segments.size() - 1),"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String path= Environment.getExternalStorageDirectory().getAbsolutePath();
        File file=new File(path+"/Velora/Video/"+segment);
        Log.i("tlw", "fileName="+Environment.getExternalStorageDirectory().getAbsolutePath()+"/Velora/Video/"+segment);
        if(file!=null&&file.exists()){
            Log.i("tlw", "file exists1");
            if(getCourseInfo()!=null) {
                // Later playback uses this path; a repeat call parses the local path and finds the
                // same file name, so the result holds.
                getCourseInfo().setMediaUrl(file.getAbsolutePath());
            }
        }
        Log.i("tlw", "vedio path="+(getCourseInfo()==null?null:getCourseInfo().getMediaUrl()));
        Log.i("tlw", "videoBikeSpeed="+(getCourseInfo()==null?null:getCourseInfo().getVideoBikeSpeed()));
    }
    @Override
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            // A null result is stored too, but reads as a miss, so the lookup runs again next
            // time.
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, after the superclass has set up the view.
        resolveLocalVideo();
    }

    @Override
    public DevicePresenter getBleService() {
        // Serves the injected mDevicePresenter as the BLE service.
        return getMDevicePresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
