package com.evnovo.dc.sandbox;

import android.net.Uri;

import java.io.File;

/**
 * The result of a file operation: the file, and its content URI when it lives in MediaStore.
 */
public class FileResponse {

    private File file;
    private Uri uri;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
