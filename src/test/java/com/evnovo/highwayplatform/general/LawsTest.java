/*
 * Checks the law screens against the backend's lawRule records, along three paths. The laws tile
 * opens a mini-program whose lawDetail event starts LawContentActivity, a WebView page that gets
 * its parameters through the AppJsFunction bridge. LawListActivity filters the law list and opens
 * a row in CaseDocumentActivity, which saves the PDF. LawDetailctivity downloads a law's PDF by
 * its id. seededPdf decodes the stored Base64 content so saved files can be compared byte for
 * byte, and pageParam calls the bridge the way the page's script does. Each test logs in as admin
 * first.
 */
package com.evnovo.highwayplatform.general;

import static com.evnovo.highwayplatform.general.Screens.clickRow;
import static com.evnovo.highwayplatform.general.Screens.openTile;
import static com.evnovo.highwayplatform.general.Screens.rowOf;
import static com.evnovo.highwayplatform.general.Screens.size;
import static com.evnovo.highwayplatform.general.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CaseDocumentActivity;
import com.evnovo.highwayplatform.activies.LawContentActivity;
import com.evnovo.highwayplatform.activies.LawDetailctivity;
import com.evnovo.highwayplatform.activies.LawListActivity;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.model.utils.FileHelper;
import com.google.gson.JsonElement;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import io.dcloud.feature.sdk.DCUniMPSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The law page the laws mini-program (home tile 法律法规) opens, and the native law list and law document
 * screens (no screen opens them: started directly). The blacklist tile's mini-program page is
 * platform/UniAppBridgeTest's (the mini-program pages the home tiles open).
 */
@RunWith(RobolectricTestRunner.class)
public class LawsTest extends AppTestSupport {

    /**
     * Scans the lawRule records for the id and decodes that record's content field from Base64. An
     * unknown id fails the test instead of returning null.
     */
    private static byte[] seededPdf(int id) {
        for (JsonElement law : server.records("lawRule")) {
            if (law.getAsJsonObject().get("id").getAsInt() == id) {
                return Base64.getDecoder().decode(law.getAsJsonObject().get("content").getAsString());
            }
        }
        throw new AssertionError("no law " + id);
    }

    /** What the law page's script gets from AppJsFunction.getPageParam. */
    private static JSONObject pageParam(WebView web) throws Exception {
        // The bridge is the object registered on the WebView under the name the page's script
        // calls.
        Object bridge = shadowOf(web).getJavascriptInterface("AppJsFunction");
        // The bridge's class is only known at runtime, so getPageParam is looked up by reflection,
        // made accessible, called with an empty string, and its JSON answer parsed.
        Method get = bridge.getClass().getDeclaredMethod("getPageParam", String.class);
        get.setAccessible(true);
        return new JSONObject((String) get.invoke(bridge, ""));
    }

    @Test
    public void lawsTileOpensTheLawsMiniProgramWhoseLawDetailEventOpensTheLawPage() throws Exception {
        MainActivity main = login("admin", "Admin@123");
        openTile(main, "法律法规");
        // The tile's mini-program opens at the laws index path.
        assertEquals("/pages/flfg/index", DCUniMPSDK.getInstance().getLastOpenConfiguration().path);

        Map<String, Object> law = new LinkedHashMap<>();
        law.put("id", "1");
        law.put("title", "中华人民共和国公路法");
        law.put("content", "超限");
        // The event is posted the way the mini-program would post it, carrying the law's id, title
        // and content. The app answers by starting the law page.
        DCUniMPSDK.getInstance().postEventFromUniMP("__UNI__ED275DE", "lawDetail", law, null);
        LawContentActivity page = launchNext(LawContentActivity.class);
        assertEquals("pdf预览", ((TextView) page.findViewById(R.id.vTitle)).getText().toString());
        // The WebView sits inside a FrameLayout that is itself the first child of ll_container.
        WebView web = (WebView) ((FrameLayout) ((FrameLayout) page.findViewById(R.id.ll_container)).getChildAt(0)).getChildAt(0);
        assertEquals("file:///android_asset/h5/index.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream h5 = page.getAssets().open("h5/index.html")) {
            assertTrue(new String(h5.readAllBytes(), StandardCharsets.UTF_8).contains("AppJsFunction.getPageParam"));
        }

        // onPageStarted is called by hand with the asset page. What pageParam reads next depends
        // on the page last started.
        shadowOf(web).getWebViewClient().onPageStarted(web, "file:///android_asset/h5/index.html", null);
        JSONObject param = pageParam(web);
        assertEquals("1 中华人民共和国公路法 超限", param.getString("id") + " " + param.getString("title") + " " + param.getString("content"));
        assertEquals(Account.getToken(), param.getString("token"));
        assertEquals("http://203.0.113.1:10090/", param.getString("url"));

        // After a page outside the app starts, token reads empty. optString also gives an empty
        // string for an absent key, so the check holds either way.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://elsewhere.example/", null);
        assertEquals("a page not of the app gets no token", "", pageParam(web).optString("token"));
        // The title bar's left image finishes the page.
        tap(page.findViewById(R.id.vLeftImage));
        assertTrue(page.isFinishing());
    }

    @Test
    public void lawListSearchesAndOpensALawsDocument() throws Exception {
        login("admin", "Admin@123");
        LawListActivity laws = Robolectric.buildActivity(LawListActivity.class).setup().get();
        RecyclerView list = laws.findViewById(R.id.recyclerView);
        // Three laws are seeded, and setting the search text filters the list with no submit step.
        waitFor("the laws", () -> size(list) == 3);
        assertTrue(rowOf(list, "《中华人民共和国公路法》") >= 0);
        ((EditText) laws.findViewById(R.id.edit_search)).setText("超限运输车辆行驶公路管理规定");
        waitFor("the law searched for", () -> size(list) == 1);

        // Clicking a row starts CaseDocumentActivity, and the intent it sent is reused to build
        // that activity.
        clickRow(list, 0);
        Intent open = shadowOf(laws).getNextStartedActivity();
        assertEquals(CaseDocumentActivity.class.getName(), open.getComponent().getClassName());
        CaseDocumentActivity reader = Robolectric.buildActivity(CaseDocumentActivity.class, open).setup().get();
        // The reader saves into the app's external Downloads directory under the law name plus
        // .pdf. The file is read once it has bytes and the progress bar is gone.
        File saved = new File(reader.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "超限运输车辆行驶公路管理规定.pdf");
        waitFor("the document", () -> saved.length() > 0 && reader.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // The saved file must equal law 2's seeded content exactly.
        assertArrayEquals(seededPdf(2), Files.readAllBytes(saved.toPath()));
        assertEquals("超限运输车辆行驶公路管理规定.pdf", ((Toolbar) reader.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void aSearchFindingNothingShowsTheEmptyViewAndClearingItShowsAllAgain() {
        login("admin", "Admin@123");
        LawListActivity laws = Robolectric.buildActivity(LawListActivity.class).setup().get();
        RecyclerView list = laws.findViewById(R.id.recyclerView);
        waitFor("the laws", () -> size(list) == 3);
        ((EditText) laws.findViewById(R.id.edit_search)).setText("没有这部法");
        // A search with no match hides swipeLayout, leaving the empty view.
        waitFor("the empty view", () -> laws.findViewById(R.id.swipeLayout).getVisibility() == View.GONE);
        ((EditText) laws.findViewById(R.id.edit_search)).setText("公路");
        // 公路 matches two of the three names. The traffic safety law's name lacks those words, so
        // it drops out.
        waitFor("the laws whose name holds the words", () -> size(list) == 2 && laws.findViewById(R.id.swipeLayout).getVisibility() == View.VISIBLE);
        assertTrue(rowOf(list, "《中华人民共和国道路交通安全法》") < 0);
    }

    @Test
    public void lawDocumentScreenDownloadsTheRulesPdfByIdAndNeedsAnId() throws Exception {
        login("admin", "Admin@123");
        // URL_ADDRESS carries the law id 1, not a URL. URL_TITLE becomes both the toolbar title
        // and the file name.
        Intent intent = new Intent().putExtra(LawDetailctivity.URL_ADDRESS, "1").putExtra(LawDetailctivity.URL_TITLE, "中华人民共和国公路法");
        ActivityController<LawDetailctivity> detail = Robolectric.buildActivity(LawDetailctivity.class, intent).setup();
        assertEquals("中华人民共和国公路法", ((Toolbar) detail.get().findViewById(R.id.toolbar)).getTitle().toString());
        // FileHelper builds the path from the title plus .pdf.
        File saved = new File(FileHelper.getInstance().generatePDFFilePath("中华人民共和国公路法.pdf"));
        waitFor("the document", () -> saved.length() == seededPdf(1).length);   // all of it, not its first bytes
        assertArrayEquals(seededPdf(1), Files.readAllBytes(saved.toPath()));

        // Without URL_ADDRESS the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(LawDetailctivity.class, new Intent().putExtra(LawDetailctivity.URL_TITLE, "无编号"))
                .setup().get().isFinishing());
    }
}
