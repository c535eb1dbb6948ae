package com.evnovo.dc.sandbox;

import android.provider.MediaStore;

import com.evnovo.dc.sandbox.annotion.DbField;
import com.evnovo.dc.utils.MediaFileUtil;

import java.io.File;

/**
 * A file operation's target. The @DbField fields are the MediaStore columns written for it; type
 * (Audio, Video, Pictures or Downloads) picks the shared collection from Android 10 on.
 */
public class BaseRequest {

    private File file;
    private String type;
    @DbField(MediaStore.MediaColumns.DISPLAY_NAME)
    private String displayName;
    @DbField(MediaStore.MediaColumns.MIME_TYPE)
    private String mimeType;

    public BaseRequest(File file) {
        this.file = file;
        this.displayName = file.getName();
        MediaFileUtil.MediaFileType fileType = MediaFileUtil.getFileType(file.getName());
        this.mimeType = fileType != null ? fileType.getMimeType() : "application/octet-stream";
    }

    public File getFile() {
        return file;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
