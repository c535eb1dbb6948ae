/*
 * Shrinks picked images for PictureSelector on one background thread and reports one result per
 * source image on the main thread. Each image is first measured without decoding its pixels. It is
 * then subsampled by the largest power of two that keeps the longer side at or above 1280, scaled
 * exactly to 1280 and written to the cache's compress folder.
 */
package com.evnovo.highwayplatform.common.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector compress engine: images longer than 1280 px on a side are scaled down to 1280 px
 * and saved as JPEG (quality 80) in the cache; smaller or unreadable images answer null (the
 * original is kept).
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    private static final int MAX_SIDE = 1280;

    public static ImageFileCompressEngine createEngine() {
        return new ImageFileCompressEngine();
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        final Context appContext = context.getApplicationContext();
        // One new thread handles the images in order, and each result is posted to the main
        // looper, so the listener always runs on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (Uri uri : source) {
                // PictureSelector keys each image by its path: the content URI, or the plain file path
                final String key = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
                final String result = compress(appContext, uri);
                handler.post(() -> {
                    // A null listener is allowed; the work still runs and the results are
                    // discarded.
                    if (call != null) call.onCallback(key, result);
                });
            }
        }).start();
    }

    private static String compress(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass reads only the image's dimensions and allocates no pixel memory.
            options.inJustDecodeBounds = true;
            try (InputStream in = open(context, uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // outWidth stays non-positive when the stream cannot be decoded; that case and an
            // image already within 1280 px both return null.
            if (options.outWidth <= 0 || Math.max(options.outWidth, options.outHeight) <= MAX_SIDE) return null;
            int sample = 1;
            // Doubles the sample while halving again still leaves the long side at or above 1280.
            // Example: for a 5000 px side, 5000/2 = 2500 continues but 5000/4 = 1250 stops, so the
            // sample is 2 and the image decodes at 2500.
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = open(context, uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, decode);
            }
            if (bitmap == null) return null;
            // Continuing the example, a 5000×3000 source decodes at 2500×1500, and a scale of
            // 1280/2500 = 0.512 gives 1280×768.
            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
                // The unscaled bitmap is recycled immediately, so two full-size bitmaps are not
                // held while the JPEG is written.
                bitmap.recycle();
                bitmap = scaled;
            }
            File dir = new File(context.getCacheDir(), "compress");
            if (!dir.exists() && !dir.mkdirs()) return null;
            // The time plus the URI hash makes name collisions unlikely when several images finish
            // in the same millisecond.
            File out = new File(dir, "IMG_CMP_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            // Any failure while opening, decoding or writing gives null for this image only, and
            // the loop continues with the rest of the batch.
            e.printStackTrace();
            return null;
        }
    }

    private static InputStream open(Context context, Uri uri) throws Exception {
        String scheme = uri.getScheme();
        // A URI with no scheme is treated like file: and read from its path directly; any other
        // scheme is opened through the content resolver.
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
