/*
 * Runs file operations directly on java.io.File and is used below Android Q. Query and the
 * existence check wrap the request's File in a FileResponse. Delete and rename hand the work to
 * FileUtil and return null, so callers get no result object from them.
 */
package com.evnovo.dc.sandbox.impl;

import android.content.Context;

import com.evnovo.dc.sandbox.BaseRequest;
import com.evnovo.dc.sandbox.FileResponse;
import com.evnovo.dc.sandbox.IFile;
import com.evnovo.dc.utils.FileUtil;

import java.io.File;
import java.io.IOException;

public class FileStoreImpl implements IFile {
    @Override
    public <T extends BaseRequest> FileResponse newCreateFile(Context context, T request) {
        File file = request.getFile();
        // Nothing is created here, and a missing file yields null instead of a response.
        if (file.exists()) {
            FileResponse response = new FileResponse();
            response.setFile(file);
            return response;
        } else {
            return null;
        }
    }

    @Override
    public <T extends BaseRequest> FileResponse delete(Context context, T request) {
        FileUtil.delete(request.getFile());
        return null;
    }

    @Override
    public <T extends BaseRequest> FileResponse renameTo(Context context, T request, T reName) {
        FileUtil.renameFileInSameDir(request.getFile(), reName.getFile());
        return null;
    }

    @Override
    public <T extends BaseRequest> FileResponse query(Context context, T request) {
        File file = request.getFile();
        // The response is built even when the file does not exist.
        FileResponse response = new FileResponse();
        response.setFile(file);
        return response;
    }

    @Override
    public <T extends BaseRequest> FileResponse copyFile(Context context, T request) throws IOException {
        return null;
    }
}
