/*
 * Picks the file backend by Android version. On Q (API 29) and later it tags the request with a
 * media category and returns the MediaStore-based implementation. Below Q it returns a new
 * FileStoreImpl and leaves the type unset.
 */
package com.evnovo.dc.sandbox;

import android.os.Build;

import com.evnovo.dc.sandbox.impl.FileStoreImpl;
import com.evnovo.dc.sandbox.impl.MediaStoreAccessImp;

public class FileAccessFactory {


    public static IFile getIFile(BaseRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setFileType(request);
            return MediaStoreAccessImp.getInstance();
        }
        return new FileStoreImpl();
    }

    private static void setFileType(BaseRequest request) {
        // Checks run in this order and are case-sensitive: "Pictures/clip.mp4" becomes Video
        // because the .mp4 test comes before the Pictures prefix test, and "song.MP3" falls
        // through to Downloads.
        if (request.getFile().getPath().startsWith("Audio") || request.getFile().getAbsolutePath().endsWith(".mp3") || request.getFile().getAbsolutePath().endsWith(".wav")) {
            request.setType("Audio");
        } else if (request.getFile().getPath().startsWith("Video") || request.getFile().getAbsolutePath().endsWith(".mp4") || request.getFile().getAbsolutePath().endsWith(".rmvb") || request.getFile().getAbsolutePath().endsWith(".avi")) {
            request.setType("Video");
        } else if (request.getFile().getPath().startsWith("Pictures") || request.getFile().getAbsolutePath().endsWith(".jpg") || request.getFile().getAbsolutePath().endsWith(".png")) {
            request.setType("Pictures");
        } else {
            request.setType("Downloads");
        }
    }
}
