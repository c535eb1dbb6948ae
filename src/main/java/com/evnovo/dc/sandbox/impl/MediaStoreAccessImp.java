/*
 * Maps a request to a shared MediaStore entry and acts on it. Every public operation except
 * copyFile first calls find, which looks the entry up by file name and folder. Each then returns a
 * FileResponse that pairs the request's file with the entry's content URI, or null when nothing
 * matched or the resolver changed no rows. collection and folder both switch on the request's
 * type, so an entry is inserted into the same collection it is later searched in. The class keeps
 * no state beyond its one instance.
 */
package com.evnovo.dc.sandbox.impl;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import com.evnovo.dc.sandbox.BaseRequest;
import com.evnovo.dc.sandbox.FileResponse;
import com.evnovo.dc.sandbox.IFile;
import com.evnovo.dc.sandbox.annotion.DbField;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

/**
 * Shared-storage access through MediaStore (Android 10 and later). The request's type picks the
 * collection and folder; its file name identifies the entry.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreAccessImp implements IFile {

    /**
     * One shared instance; the private constructor leaves getInstance as the only way to reach it.
     */
    private static final MediaStoreAccessImp INSTANCE = new MediaStoreAccessImp();

    public static MediaStoreAccessImp getInstance() {
        return INSTANCE;
    }

    private MediaStoreAccessImp() {
    }

    /**
     * An entry that already matches is returned as it is, so a repeat call gives the same URI and
     * not a second row. Otherwise a new, empty row is inserted from values. Null when insert
     * yields no URI.
     */
    @Override
    public <T extends BaseRequest> FileResponse newCreateFile(Context context, T request) {
        Uri uri = find(context, request);
        if (uri == null) {
            uri = context.getContentResolver().insert(collection(request), values(request));
        }
        return uri == null ? null : response(request, uri);
    }

    /**
     * Null when no entry matches or the resolver reports zero rows deleted; otherwise the response
     * still carries the removed entry's URI.
     */
    @Override
    public <T extends BaseRequest> FileResponse delete(Context context, T request) {
        Uri uri = find(context, request);
        if (uri == null || context.getContentResolver().delete(uri, null, null) == 0) return null;
        return response(request, uri);
    }

    /**
     * The entry is found by request's name, but only DISPLAY_NAME is rewritten to reName's file
     * name, so it stays in its folder and collection; the response carries reName's file.
     */
    @Override
    public <T extends BaseRequest> FileResponse renameTo(Context context, T request, T reName) {
        Uri uri = find(context, request);
        if (uri == null) return null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, reName.getFile().getName());
        if (context.getContentResolver().update(uri, values, null, null) == 0) return null;
        return response(reName, uri);
    }

    @Override
    public <T extends BaseRequest> FileResponse query(Context context, T request) {
        Uri uri = find(context, request);
        return uri == null ? null : response(request, uri);
    }

    /**
     * Copies the request's local file into a new shared entry of the same name.
     */
    @Override
    public <T extends BaseRequest> FileResponse copyFile(Context context, T request) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        // This inserts without calling find, so an existing entry of the same name is not reused.
        Uri uri = resolver.insert(collection(request), values(request));
        if (uri == null) return null;
        try (InputStream in = new FileInputStream(request.getFile()); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) throw new IOException("cannot write " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A failed read or write removes the half-written row before the exception is passed
            // on, so no empty entry is left behind.
            resolver.delete(uri, null, null);
            throw e;
        }
        return response(request, uri);
    }

    private FileResponse response(BaseRequest request, Uri uri) {
        FileResponse response = new FileResponse();
        response.setFile(request.getFile());
        response.setUri(uri);
        return response;
    }

    /**
     * Matches both DISPLAY_NAME and RELATIVE_PATH. Stored relative paths end with a slash, so the
     * folder gets one here: a Pictures request named a.jpg looks for Pictures/. Only the first row
     * is used.
     */
    private Uri find(Context context, BaseRequest request) {
        Uri collection = collection(request);
        String selection = MediaStore.MediaColumns.DISPLAY_NAME + "=? AND " + MediaStore.MediaColumns.RELATIVE_PATH + "=?";
        String[] args = {request.getFile().getName(), folder(request) + "/"};
        try (Cursor cursor = context.getContentResolver().query(collection,
                new String[]{MediaStore.MediaColumns._ID}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(collection, cursor.getLong(0));
            }
        }
        return null;
    }

    /**
     * The request's @DbField columns, plus the folder it belongs in.
     */
    private ContentValues values(BaseRequest request) {
        ContentValues values = new ContentValues();
        // Only BaseRequest's own declared fields are read, so @DbField fields added in a subclass
        // are not written. Null fields are skipped, and every value is stored as its string.
        for (Field field : BaseRequest.class.getDeclaredFields()) {
            DbField column = field.getAnnotation(DbField.class);
            if (column == null) continue;
            field.setAccessible(true);
            try {
                Object value = field.get(request);
                if (value != null) values.put(column.value(), value.toString());
            } catch (IllegalAccessException ignored) {
            }
        }
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder(request));
        return values;
    }

    private Uri collection(BaseRequest request) {
        // String.valueOf turns a null type into "null", which falls to the default, so a request
        // with no type goes to Downloads here and in folder.
        switch (String.valueOf(request.getType())) {
            case "Audio":
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            case "Video":
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            case "Pictures":
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            default:
                return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        }
    }

    private String folder(BaseRequest request) {
        switch (String.valueOf(request.getType())) {
            case "Audio":
                return Environment.DIRECTORY_MUSIC;
            case "Video":
                return Environment.DIRECTORY_MOVIES;
            case "Pictures":
                return Environment.DIRECTORY_PICTURES;
            default:
                return Environment.DIRECTORY_DOWNLOADS;
        }
    }
}
