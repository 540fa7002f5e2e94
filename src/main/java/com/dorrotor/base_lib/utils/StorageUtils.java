/*
 * Builds and manages directories under an "Ngmm" folder on external storage. Each method first
 * checks that storage is mounted and returns null or does nothing when it is not. The two public
 * path constants are computed once, when the class is first loaded, from the storage state at that
 * moment. The Cut and Compress folders can be located, created or removed, and the delete methods
 * rebuild the same folder paths that the getters use.
 */
package com.dorrotor.base_lib.utils;

import android.os.Environment;

import com.dorrotor.base_lib.utils.nlog.NLog;

import java.io.File;

public class StorageUtils {
    public static final String SDCARD_NGMM = "Ngmm";
    public static final String CACHE_ROOT_DIR = "cache";

    /**
     * If storage is not mounted when the class loads, getSDCardPath returns null and string
     * concatenation turns it into the text "null" at the start of the path.
     */
    public static final String SDCardNgmmPath = getSDCardPath() + SDCARD_NGMM;
    public static final String SDCardCachePath = SDCardNgmmPath + File.separator + CACHE_ROOT_DIR;

    public static boolean isSDCardEnable(){
        return Environment.MEDIA_MOUNTED.equals(
                Environment.getExternalStorageState());
    }

    public static String getSDCardPath(){
        if(!isSDCardEnable()){
            return null;
        }
        // The returned path ends with a separator, so callers append folder names directly.
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }

    public static File getNgmmCutFile() {
        if(!isSDCardEnable()){
            return null;
        }
        // Tries to create the directory and logs whether it exists afterwards, but returns the
        // File even when creation fails.
        File file = new File(getSDCardPath(), SDCARD_NGMM + "/" + "Cut");
        NLog.v("创建SDCardNgmm文件目录:" + file.getPath());
        NLog.v("创建SDCardNgmm文件:" + FileUtils.createOrExistsDir(file));
        return file;
    }

    public static String getNgmmCompressPath() {
        if(!isSDCardEnable()){
            return null;
        }
        // Only builds the path string; nothing is created on disk.
        return getSDCardPath() + File.separator + SDCARD_NGMM + "/" + "Compress";
    }


    /**
     * 获取SD卡/Ngmm/目录
     * @return
     */
    public static File getSDCardNgmmFile(){
        if(!isSDCardEnable()){
            return null;
        }
        // Creates the Ngmm root if needed and returns it whether or not creation succeeded.
        File file = new File(getSDCardPath(), SDCARD_NGMM);
        NLog.d("创建SDCardNgmm文件目录:" + file.getPath());
        NLog.d("创建SDCardNgmm文件:" + FileUtils.createOrExistsDir(file));
        return file;
    }

    public static void deleteNgmmCutFile() {
        if (!isSDCardEnable()){
            return;
        }
        // Targets the same Cut folder that getNgmmCutFile creates.
        String filePath = getSDCardPath() + File.separator + SDCARD_NGMM + "/" + "Cut";
        File dir = new File(filePath);
        // Deletion is skipped when the folder does not exist.
        if (dir.exists()) {
            FileUtils.deleteDir(dir);
        }
    }

    public static void deleteNgmmCompressFile() {
        if (!isSDCardEnable()){
            return;
        }
        // Targets the Compress folder whose path getNgmmCompressPath returns.
        String filePath = getSDCardPath() + File.separator + SDCARD_NGMM + "/" + "Compress";
        File dir = new File(filePath);
        if (dir.exists()) {
            FileUtils.deleteDir(dir);
        }
    }
}
