/*
 * Helpers for the video cache directory, where a download is recognised as an .mp4 file and a .pdl
 * progress file whose names contain a file name derived from its URL. checkFinish finds the .pdl
 * with findPdlFileName, reads it through readFileContent and parses it in isDownloadFinished.
 * deleteCacheFiles removes both kinds of file for one name, and deleteRecursively removes a whole
 * tree. Matching uses a substring of the name plus an extension compared in any case.
 */
package com.eltezo.videoload;

import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 文件处理
 */

public class FileUtils {

    /**
     * Deletes each entry in fileDir whose name contains fileName and ends in .mp4 or .pdl in any
     * case; for fileName "clip.mp4", both "clip.mp4" and "clip.mp4.PDL" go. Nothing happens when
     * fileDir is missing or is not a directory, and the results of delete are not checked.
     */
    public static void deleteCacheFiles(String fileDir, String fileName){
        File file = new File(fileDir) ;
        if (file.exists() && file.isDirectory()) {
            String contentList[] ;
            contentList=file.list() ;

            String mp4CacheFileName;
            String pdlCacheFileName;
            String cacheFileSystemName = "";

            for(int i=0 ; i< contentList.length ; i++){
                mp4CacheFileName = contentList[i];
                pdlCacheFileName = contentList[i];

                if (mp4CacheFileName.contains(fileName) && mp4CacheFileName.toLowerCase().endsWith(".mp4")){
                    cacheFileSystemName = mp4CacheFileName;
                    File cacheFile = new File(fileDir,cacheFileSystemName);
                    if (cacheFile.exists()){
                        Log.i("videoload","FileUtils_deleteCacheFile(): delete mp4CacheFileName=" + contentList[i]);
                        cacheFile.delete();
                    }
                }

                if (pdlCacheFileName.contains(fileName) && pdlCacheFileName.toLowerCase().endsWith(".pdl")){
                    cacheFileSystemName = pdlCacheFileName;
                    File cacheFile = new File(fileDir,cacheFileSystemName);
                    if (cacheFile.exists()){
                        Log.i("videoload","FileUtils_deleteCacheFile(): delete pdlCacheFileName=" + contentList[i]);
                        cacheFile.delete();
                    }
                }
            }
        }
    }


    /**
     * Deletes depth-first, children before their directory, because File.delete fails on a
     * non-empty directory. The first failed delete stops the walk and returns false; anything
     * already removed stays gone.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }


    /**
     * 解析pdl文件是否下载完成
     */
    public static boolean isDownloadFinished(String fileName){
        Log.i("videoload","FileUtils_getFinishInfoFromPdlFile(): fileName="  + fileName);

        String pdlContent = readFileContent(fileName);
        Log.i("videoload","FileUtils_getFinishInfoFromPdlFile(): PdlContent="  + pdlContent);

        boolean isFinished = false;

        if (pdlContent  != null ){
            // Splitting on the newline regex drops trailing empty strings, so a final newline adds
            // no extra line.
            String contentLines[] = pdlContent.split("\\n") ;
            for (int i=0 ;i < contentLines.length; i++){
                //找到FileSize=，并取最后两行
                if (contentLines[i].contains("FileSize=") ){
                    // The FileSize= line must be the second-to-last line, and the last line must
                    // split on '-' into exactly two parts; the second part is compared as text
                    // with what follows FileSize=. For example, "FileSize=5000" followed by
                    // "0-5000" gives true, and "0-4000" gives false. Any line after "0-5000" also
                    // gives false.
                    if ( (contentLines.length - 1 - i )  == 1 ){
                        String loadSizesLine = contentLines[i + 1];
                        String[] loadSizeTemps = loadSizesLine.split("-");
                        if (loadSizeTemps.length ==2) {
                            String totalLoadSize = contentLines[i].replace("FileSize=","");
                            Log.i("videoload", "FileUtils_getFinishInfoFromPdlFile(): totalSize=" + totalLoadSize);
                            Log.i("videoload", "FileUtils_getFinishInfoFromPdlFile(): loadSize=" + loadSizeTemps[1]);
                            isFinished = loadSizeTemps[1].equals(totalLoadSize);
                        }
                    }
                    // Only the first line containing FileSize= is looked at, whatever its
                    // position.
                    break;
                }
            }
        }

        return isFinished ;

    }


    /**
     * 读取文本文件中的内容
     */
    public static String readFileContent(String strFilePath)
    {

        File file = new File(strFilePath);
        // The buffer is sized to the file length. For a missing file the length is 0 and the
        // FileNotFoundException is only printed, so the result is an empty string, not null.
        byte[] content = new byte[Long.valueOf(file.length()).intValue()];
        String result = null;
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                in.read(content);
            } finally {
                in.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            result = new String(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }




    /**
     * 检查下载任务是否完成
     */
    public static boolean checkFinish(String fileDir, String fileName){
        boolean hasFinish = false;
        // A null result means there is no .pdl, or a .pdl without a matching .mp4, and counts as
        // not finished.
        String pdlFileName = findPdlFileName(fileDir, fileName);
        if (pdlFileName != null){
             hasFinish = isDownloadFinished(fileDir + File.separator + pdlFileName) ;
        }
        Log.i("videoload","FileUtils_checkFinish():hasFinish=" + hasFinish);
        return hasFinish;
    }

    /**
     * 从url中获取文件名
     */
    public static String getFileNameFromUrl(String url){
        String fileName = "";
        Uri uri = Uri.parse(url);
        if(uri != null){
            fileName = uri.getLastPathSegment();
        }

        fileName = fileName == null? "" : fileName ;

        try {
            fileName = URLEncoder.encode(fileName,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Log.i("videoload", "FileUtils_getFileNameFromUrl():fileName=" + fileName);
        return fileName;
    }


    public static String findPdlFileName(String fileDir, String fileName){
        File file = new File(fileDir) ;
        if (file.exists() && file.isDirectory()) {
            String contentList[] ;
            contentList=file.list() ;

            String mp4CacheFileName;
            String pdlCacheFileName;
            String retSystemCurrentFilePdlName = null;
            String retSystemCurrentFileMp4Name = null ;

            // Keeps the last matching .mp4 and .pdl names seen and stops once both are found, so
            // with several matches the result depends on the order File.list returns.
            for(int i=0 ; i< contentList.length ; i++){
                mp4CacheFileName = contentList[i];
                pdlCacheFileName = contentList[i];

                if (mp4CacheFileName.contains(fileName) && mp4CacheFileName.toLowerCase().endsWith(".mp4")){
                    retSystemCurrentFileMp4Name = contentList[i] ;
                }

                if (pdlCacheFileName.contains(fileName) && pdlCacheFileName.toLowerCase().endsWith(".pdl")){
                    retSystemCurrentFilePdlName = contentList[i] ;
                }

                if (retSystemCurrentFileMp4Name != null && retSystemCurrentFilePdlName != null){
                    break;
                }
            }

            // a pdl file only counts when its mp4 file is there too
            if (retSystemCurrentFilePdlName != null && retSystemCurrentFileMp4Name == null) {
                return null;
            }
            return retSystemCurrentFilePdlName;
        }

        return null;

    }

}
