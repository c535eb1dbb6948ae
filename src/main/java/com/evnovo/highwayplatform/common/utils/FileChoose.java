/*
 * Accepts a chosen file only when its path ends in lowercase ".pdf"; a null path is rejected.
 */
package com.evnovo.highwayplatform.common.utils;

/**
 * 选择文件的类型校验
 */
public class FileChoose {

    /**
     * 只支持pdf
     */
    public static boolean checkFileType(String filePath) {
        return filePath != null && filePath.endsWith(".pdf");
    }
}
