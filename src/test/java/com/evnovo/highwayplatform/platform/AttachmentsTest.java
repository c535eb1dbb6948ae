/*
 * Runs the attachment flows against the test server: picking a photo through the library's picture
 * selector, uploading through MainMenuViewModel, showing uploaded images in ShowImageActivity, and
 * opening documents in CaseDocumentActivity. The selector reads a fake media store,
 * MediaStoreProvider, which serves the files held in the static PHOTOS list. Registered input
 * streams give each content URI the bytes of the matching file, so PHOTOS must be filled before
 * the selector queries. Each upload returns an AttachFileBean whose path is then downloaded or
 * handed to a screen, and settle() advances the main looper for work posted with delays.
 */
package com.evnovo.highwayplatform.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CaseDocumentActivity;
import com.evnovo.highwayplatform.activies.ShowImageActivity;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.casev.DocBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * A photo picked in the picture selector (the app's Glide and compress engines) is uploaded and comes back from
 * the server; the image viewer shows uploaded images; the document screen downloads a document and hands it to the
 * X5 reader.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentsTest extends PlatformSupport {
    /**
     * Shared with MediaStoreProvider, which the platform instantiates and which cannot take
     * constructor arguments. A test clears and refills this list before building the provider.
     */
    static final List<File> PHOTOS = new ArrayList<>();

    /** The device's media store: the photos in PHOTOS, one page of them. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // The selector pages with a SQL limit passed in the query bundle. Only a request whose
            // limit ends in " offset 0" gets rows; any later page gets an empty cursor, so paging
            // stops after one page.
            String limit = args == null ? null : args.getString("android:query-arg-sql-limit");
            MatrixCursor c = new MatrixCursor(projection);
            if (limit != null && !limit.endsWith(" offset 0")) return c;
            for (int n = 0; n < PHOTOS.size(); n++) {
                File photo = PHOTOS.get(n);
                Object[] row = new Object[projection.length];
                // Each requested column is filled by name. Ids start at 1 so they match the
                // content URIs registered in the test, where photo n has URI id n + 1.
                for (int i = 0; i < projection.length; i++) row[i] = column(projection[i], n + 1, photo);
                c.addRow(row);
            }
            return c;
        }

        private static Object column(String name, long id, File photo) {
            switch (name) {
                case "_id": return id;
                case "_data": return photo.getAbsolutePath();
                case "mime_type": return "image/jpeg";
                // Zero sizes and durations leave the selector to read the real dimensions itself.
                case "width": case "height": case "duration": case "orientation": return 0;
                case "_size": return photo.length();
                case "bucket_display_name": return "Camera";
                case "_display_name": return photo.getName();
                case "bucket_id": return 1L;
                // The date shrinks as the id grows, so the first photo has the latest date and, in
                // a newest-first grid, sits right after the camera cell.
                case "date_added": return 1700000000L - id;
                default: return null;
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The legacy query signature has no bundle, so it falls back to the unpaged result
            // with every photo.
            return query(uri, projection, (Bundle) null, null);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static File photo(File dir, String name, int w, int h) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // Each pixel gets a colour that varies with its position, masked to 24 bits for an RGB
        // image, so the JPEG has real content to compress.
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, (x * 31 + y * 17) & 0xFFFFFF);
        File f = new File(dir, name);
        ImageIO.write(img, "jpg", f);
        return f;
    }

    private static InputStream newInputStream(File f) {
        try {
            return new java.io.FileInputStream(f);
        } catch (FileNotFoundException e) {
            // A missing file is a broken fixture, so it fails the test here instead of being
            // passed back to the content resolver.
            throw new AssertionError(e);
        }
    }

    /**
     * Advances the main looper by 2.5 seconds in five steps, calling waitFor in between with a
     * condition that holds at once. This lets delayed posts such as click guards and animations
     * run out.
     */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            waitFor("a moment", () -> true);
        }
    }

    /** Uploads a file as the screens do (MainMenuViewModel.saveUploadFile) and returns what the server answered. */
    private static AttachFileBean upload(MainActivity main, File file) {
        MainMenuViewModel model = new ViewModelProvider(main).get(MainMenuViewModel.class);
        List<RspModel<AttachFileBean>> answers = new ArrayList<>();
        // LiveData hands a new observer its last value, so any answer left over from an earlier
        // upload arrives at once. Clearing the list afterwards ensures answers.get(0) is this
        // upload's reply.
        model.attachFileLiveData.observe(main, answers::add);
        answers.clear();
        model.saveUploadFile(main, file.getAbsolutePath());
        // The upload is asynchronous, so the test waits for the first answer and requires it to
        // report success.
        waitFor("the upload", () -> !answers.isEmpty());
        assertTrue(answers.get(0).success());
        return answers.get(0).getData();
    }

    private static byte[] download(String url) throws Exception {
        // Fetches the file the server stored, closing the stream even if reading fails, so its
        // bytes can be compared with the original.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aPickedPhotoIsUploadedAndComesBackFromTheServer() throws Exception {
        MainActivity main = home("officer", "Officer@123");
        PHOTOS.clear();
        PHOTOS.add(photo(main.getCacheDir(), "IMG_0001.jpg", 2000, 1500));
        PHOTOS.add(photo(main.getCacheDir(), "IMG_0002.jpg", 800, 600));
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        for (int n = 0; n < PHOTOS.size(); n++) {
            File photo = PHOTOS.get(n);   // what reading a media item's content gives
            shadowOf(main.getContentResolver()).registerInputStreamSupplier(
                    Uri.parse("content://media/external/images/media/" + (n + 1)), () -> newInputStream(photo));
        }
        // The selector checks these permissions before it lists media.
        shadowOf(main.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");

        List<String> picked = new ArrayList<>();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // past the selector's double-tap guard
        PictureSelectorUtils.INSTANCE.getSelectPic(main, picked::add, true);
        // The selector is a library activity started by intent. It is built from that intent's
        // class name and fully set up here, because Robolectric does not launch it on its own.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity selector = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The selector's views belong to the library's resources, so their ids are looked up by
        // name at runtime.
        android.view.ViewGroup grid = selector.findViewById(selector.getResources().getIdentifier("recycler", "id", selector.getPackageName()));
        // Three cells: the camera cell plus the two photos served by the provider.
        waitFor("the camera cell and the two photos", () -> grid.getChildCount() == 3);
        int check = selector.getResources().getIdentifier("btnCheck", "id", selector.getPackageName());
        View first = grid.getChildAt(1);   // after the camera cell
        first.findViewById(check).performClick();
        settle();
        selector.findViewById(selector.getResources().getIdentifier("ps_complete_select", "id", selector.getPackageName())).performClick();
        waitFor("the picked photo", () -> !picked.isEmpty());
        assertEquals(PHOTOS.get(0).getAbsolutePath(), picked.get(0));
        assertTrue(selector.isFinishing());
        File[] compressed = new File(main.getCacheDir(), "compress").listFiles();
        // Only the picked photo is compressed. Its 2000×1500 source is scaled so the longer side
        // is 1280.
        assertEquals("the compress engine made a smaller copy", 1, compressed.length);
        assertEquals(1280, Math.max(ImageIO.read(compressed[0]).getWidth(), ImageIO.read(compressed[0]).getHeight()));

        AttachFileBean uploaded = upload(main, new File(picked.get(0)));
        assertEquals("IMG_0001.jpg", uploaded.getName());
        // The path passed to upload is the picked original rather than the compressed copy, so the
        // server's file must match the original byte for byte.
        assertArrayEquals(Files.readAllBytes(PHOTOS.get(0).toPath()), download(uploaded.getPath()));
    }

    @Test
    public void theViewerShowsUploadedImages() throws Exception {
        MainActivity main = home("officer", "Officer@123");
        List<String> urls = new ArrayList<>();
        urls.add(upload(main, photo(main.getCacheDir(), "a.jpg", 64, 48)).getPath());
        urls.add(upload(main, photo(main.getCacheDir(), "b.jpg", 48, 64)).getPath());
        // Index 1 is the second of two URLs, so the counter reads "2 / 2".
        ShowImageActivity.show(main, ShowImageActivity.LISTS, 1, urls);
        ShowImageActivity viewer = launchNext(ShowImageActivity.class);
        assertEquals("2 / 2", ((TextView) viewer.findViewById(R.id.tv_image_index)).getText().toString());
        View page = viewer.findViewById(R.id.viewPager);
        // The page's loading spinner disappears once the image has loaded from the server.
        waitFor("the image from the server", () -> {
            View spinner = page.findViewById(R.id.loading);
            return spinner != null && spinner.getVisibility() == View.GONE;
        });

        ShowImageActivity.show(main, ShowImageActivity.LISTS, 0, new ArrayList<>());
        // With an empty list there is nothing to show, and the viewer finishes at once.
        assertTrue("no images: nothing to show", launchNext(ShowImageActivity.class).isFinishing());
    }

    @Test
    public void aDocumentIsDownloadedAndOpenedInTheReader() throws Exception {
        MainActivity main = home("admin", "Admin@123");
        File pdf = new File(main.getCacheDir(), "notice.pdf");
        // Only a PDF header and some text, which is enough for the download and hand-off to work
        // on.
        Files.write(pdf.toPath(), "%PDF-1.4 责令停止违法行为通知书".getBytes("UTF-8"));
        String url = upload(main, pdf).getPath();

        CaseDocumentActivity.show(main, new DocBean("责令通知书", url, 1));
        CaseDocumentActivity reader = launchNext(CaseDocumentActivity.class);
        File local = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "责令通知书.pdf");
        // The wait needs both conditions: the local copy at full length, and the progress bar
        // hidden once the reader has been given the file.
        waitFor("the download", () -> local.length() == pdf.length()
                && reader.findViewById(R.id.progressBar).getVisibility() == View.GONE);   // and its answer handed to the reader
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(local.toPath()));
        assertEquals("责令通知书.pdf", ((Toolbar) reader.findViewById(R.id.toolbar)).getTitle().toString());
        // The reader screen stays open until the reader itself reports that it closed.
        assertFalse("the reader is open until it reports it closed", reader.isFinishing());

        // the X5 reader (no X5 core here) offers the apps that open the file; closing that closes the screen
        Dialog chooser = ShadowDialog.getLatestDialog();
        // Without a core, the reader offers a chooser dialog from the com.tencent.smtt package,
        // and the screen waits on that dialog.
        assertTrue(chooser.getClass().getName().startsWith("com.tencent.smtt") && chooser.isShowing());
        chooser.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the chooser and letting the looper run finishes the document screen.
        assertTrue(reader.isFinishing());
    }

    @Test
    public void aPdfAlreadyDownloadedOpensFromTheDeviceOtherDocumentsAreFetchedAgain() throws Exception {
        MainActivity main = home("admin", "Admin@123");
        File downloads = main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // These local files are planted in advance: a PDF under the name the screen would save it
        // as, and a .doc.
        Files.write(new File(downloads, "处罚决定书.pdf").toPath(), "%PDF-1.4 local".getBytes("UTF-8"));
        Files.write(new File(downloads, "询问笔录.doc").toPath(), "local".getBytes("UTF-8"));
        // This URL is not expected to serve a file, so any fetch from it fails.
        String gone = server.baseUrl() + "/files/999";

        CaseDocumentActivity.show(main, new DocBean("处罚决定书", gone, 1));
        launchNext(CaseDocumentActivity.class);
        settle();
        // With type 1, the planted PDF is read from the device, so no fetch happens and no failure
        // toast appears.
        assertEquals("the local copy is read, nothing is fetched", null, latestToast());

        CaseDocumentActivity.show(main, new DocBean("询问笔录.doc", gone, 0));
        launchNext(CaseDocumentActivity.class);
        // The .doc with type 0 is fetched again despite its local copy, and the failed fetch ends
        // in the network-error toast.
        waitFor("the failed download", () -> latestToast() != null);
        assertEquals("网络异常,未获得数据", latestToast());

        CaseDocumentActivity.show(main, new DocBean("空", "", 1));
        CaseDocumentActivity blank = launchNext(CaseDocumentActivity.class);
        assertEquals("没有该文件路径", latestToast());
        // An empty path is refused with a toast, and the screen finishes immediately.
        assertTrue(blank.isFinishing());
    }
}
