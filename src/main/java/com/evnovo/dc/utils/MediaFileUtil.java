/*
 * Keeps one static table from upper-case extension to a numeric type code and MIME type, filled
 * once when the class loads. getFileType looks a path's extension up in it. The two range checks
 * then classify a path by whether its code lies between a group's first and last code.
 */
package com.evnovo.dc.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * File type by extension. Codes: images 31-35 (jpg/jpeg, gif, png, bmp, webp), documents 51-58
 * (doc, docx, xls, xlsx, ppt, pptx, txt, pdf).
 */
public class MediaFileUtil {

    private static final int FIRST_IMAGE_FILE_TYPE = 31;
    private static final int LAST_IMAGE_FILE_TYPE = 35;
    private static final int FIRST_DOC_FILE_TYPE = 51;
    private static final int LAST_DOC_FILE_TYPE = 58;

    /**
     * Keys are stored upper-case, and lookups upper-case the extension to match.
     */
    private static final Map<String, MediaFileType> TYPES = new HashMap<>();

    static {
        // JPG and JPEG share code 31 and one MIME type, so both count as images.
        add("JPG", 31, "image/jpeg");
        add("JPEG", 31, "image/jpeg");
        add("GIF", 32, "image/gif");
        add("PNG", 33, "image/png");
        add("BMP", 34, "image/x-ms-bmp");
        add("WEBP", 35, "image/webp");
        add("DOC", 51, "application/msword");
        add("DOCX", 52, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        add("XLS", 53, "application/vnd.ms-excel");
        add("XLSX", 54, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        add("PPT", 55, "application/vnd.ms-powerpoint");
        add("PPTX", 56, "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        add("TXT", 57, "text/plain");
        add("PDF", 58, "application/pdf");
    }

    private static void add(String extension, int fileType, String mimeType) {
        TYPES.put(extension, new MediaFileType(fileType, mimeType));
    }

    /**
     * The type of path by its extension (case-insensitive), or null when it has none or is unknown.
     */
    public static MediaFileType getFileType(String path) {
        if (path == null) return null;
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name, so "dir.v2/readme" has no
        // extension. "a.tar.gz" looks up "GZ" and "file." looks up "", both unknown, so both give
        // null.
        if (dot < 0 || dot < path.lastIndexOf('/')) return null;
        return TYPES.get(path.substring(dot + 1).toUpperCase(Locale.ROOT));
    }

    public static boolean isImageFileType(String path) {
        MediaFileType type = getFileType(path);
        // The bounds are inclusive, so both 31 and 35 count as images.
        return type != null && type.fileType >= FIRST_IMAGE_FILE_TYPE && type.fileType <= LAST_IMAGE_FILE_TYPE;
    }

    public static boolean isDocFileType(String path) {
        MediaFileType type = getFileType(path);
        return type != null && type.fileType >= FIRST_DOC_FILE_TYPE && type.fileType <= LAST_DOC_FILE_TYPE;
    }

    public static class MediaFileType {
        private final int fileType;
        private final String mimeType;

        /**
         * Package-private, so only this class's table creates instances; both fields are final.
         */
        MediaFileType(int fileType, String mimeType) {
            this.fileType = fileType;
            this.mimeType = mimeType;
        }

        public int getFileType() {
            return fileType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }
}
