/*
 * Builds paths for media and download files inside a working folder under the app's external
 * Downloads files directory. A lazily created singleton captures that directory into static fields
 * once; checkApplicationDir then creates the APPLICATION_DIR subfolder and caches its path, which
 * the path generators prefix to a timestamped file name. When the external directory is
 * unavailable, checkSDCard reports false and no folder is created.
 */
package com.evnovo.highwayplatform.model.utils;

import android.os.Environment;
import android.text.format.DateFormat;

import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.common.utils.StringUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class FileHelper {
    /**
     * 应用程序存储图片的文件类型
     */
    public static final String IMAGE_FILE_TYPE = "image";
    /**
     * 应用程序存储语音备忘的文件类型
     */
    public static final String RECORD_FILE_TYPE = "record";
    /**
     * 应用程序存储视频图片的文件类型
     */
    public static final String VIDEO_FILE_TYPE = "video";
    /**
     * 应用程序的名称
     */
    private static final String APPLICATION_DIR = "evnovo";

    /**
     * 应用程序存储下载文件的类型
     */
    public static final String DOWNLOAD_DIR = "download";

    /**
     * Set only by init from the external files directory; stays null when that directory is
     * unavailable.
     */
    private static String sdCardRoot;

    private static String applicationRoot;

    private static String downloadDirRoot;

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and class
     * initialisation runs only once.
     */
    private static class ResourceHelperHolder {
        public static final FileHelper INSTANCE = new FileHelper();
    }

    private FileHelper() {
        init();
    }

    private void init() {
        File dir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir != null) {
            sdCardRoot = dir.getAbsolutePath();
        }
    }
    public static FileHelper getInstance() {
        return ResourceHelperHolder.INSTANCE;
    }

    /**
     * 创建程序运行文件夹 保证文件夹可用，根目录已经可以使用
     */
    private boolean checkApplicationDir() {
        if (!checkSDCard())
            return false;
        if (StringUtils.isBlank(applicationRoot)) {
            File dir = new File(sdCardRoot + File.separator + APPLICATION_DIR + File.separator);
            // The cached path ends with a separator, so callers append a bare file name directly.
            applicationRoot = sdCardRoot + File.separator + APPLICATION_DIR + File.separator;
            if (!dir.exists() || !dir.isDirectory()) {
                return dir.mkdir();
            } else
                return true;
        } else {
            return true;
        }
    }

    /**
     * 检查SDCard是否可用
     */
    public boolean checkSDCard() {
        // Only checks that a root path was captured at construction; it does not test whether
        // storage is currently mounted or writable.
        return !StringUtils.isBlank(sdCardRoot);
    }

    /**
     * 检查文件，低于20K视为无效文件
     */
    public boolean checkFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        } else if (file.length() > 20 * 1024) {
            return true;
        } else {
            try {
                file.delete();
            } catch (Exception e) {
            }
            return false;
        }
    }

    /**
     * 获取应用程序工作目录
     */
    public String getApplicationDir() {
        checkApplicationDir();
        return applicationRoot;
    }

    /**
     * 生成名字
     */
    public String generateFileName(String type) {
        // The stamp is eight date digits, an underscore and six time digits, 15 characters in all,
        // so two calls within the same second produce the same name.
        String timeStamp = String.valueOf(DateFormat.format("yyyyMMdd_kkmmss",
                Calendar.getInstance(Locale.CHINA)));
        // type must be non-null because equals is called on it; an unknown type gets the bare
        // stamp with no extension.
        if (type.equals(IMAGE_FILE_TYPE)) {
            return (timeStamp + ".jpg");
        } else if (type.equals(RECORD_FILE_TYPE)) {
            return (timeStamp + ".amr");
        } else if (type.equals(VIDEO_FILE_TYPE)) {
            // VIDEO_FILE_TYPE yields the fixed name video with no timestamp; VIDEO_FILENAME_TYPE
            // is the one that gives a timestamped .mp4.
            return "video";
        } else if (type.equals(VIDEO_FILENAME_TYPE)) {
            return (timeStamp + ".mp4");
        } else {
            return timeStamp;
        }
    }

    /**
     * 获取图像的路径（时间命名）
     */
    public String generateImageFilePath() {
        return getApplicationDir() + generateFileName(IMAGE_FILE_TYPE);
    }

    public String generateVoiceFilePath() {
        return getApplicationDir() + generateFileName(RECORD_FILE_TYPE);
    }

    public String generateVideoFilePath() {
        return getApplicationDir() + generateFileName(VIDEO_FILE_TYPE);
    }

    public String generateVideoNamePath() {
        return getApplicationDir() + generateFileName(VIDEO_FILENAME_TYPE);
    }

    /**
     * 下载的路径
     */
    public String getDownloadDir() {
        // The download path is computed once and cached; later calls return it without checking
        // that the folder still exists.
        if (StringUtils.isBlank(downloadDirRoot)) {
            checkApplicationDir();
            File dir = new File(applicationRoot + DOWNLOAD_DIR + File.separator);
            if (!dir.exists() || !dir.isDirectory()) {
                dir.mkdir();
            }
            downloadDirRoot = applicationRoot + DOWNLOAD_DIR + File.separator;
        }
        return downloadDirRoot;
    }

    /**
     * 生成路径
     */
    public String generatePDFFilePath(String name) {
        return getApplicationDir() + name;
    }

    /**
     * 删除文件
     */
    public void deleteFile(String path) {
        try {
            File file = new File(path);
            file.delete();
        } catch (Exception e) {
        }
    }
    public static final  String VIDEO_FILENAME_TYPE = "videoName";
}
