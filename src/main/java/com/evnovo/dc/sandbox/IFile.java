/*
 * Common contract for file operations (create, delete, rename, query and copy). Each takes a
 * Context and a BaseRequest and returns a FileResponse, and copyFile may throw IOException.
 */
package com.evnovo.dc.sandbox;

import android.content.Context;

import java.io.IOException;

public interface IFile {


    <T extends BaseRequest> FileResponse newCreateFile(Context context, T request);

    <T extends BaseRequest> FileResponse delete(Context context, T request);

    <T extends BaseRequest> FileResponse renameTo(Context context, T request, T reName);

    <T extends BaseRequest> FileResponse query(Context context, T request);

    <T extends BaseRequest> FileResponse copyFile(Context context, T request) throws IOException;

}
