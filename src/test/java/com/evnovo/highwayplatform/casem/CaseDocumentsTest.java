/*
 * Opens case C1002's documents from the detail toolbar's book action and checks that the list
 * holds only that case's two documents. It then opens the first document in the reader, after a
 * refused look with nothing selected. The reader's file is read back from the app's external
 * downloads folder and checked as a PDF made for the case. Finally the documents screen is
 * recreated to check that a turn does not add a second list fragment.
 */
package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CaseDocumentActivity;
import com.evnovo.highwayplatform.activies.SearchMessageInfoActivity;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.OfficeListFragment;
import com.evnovo.highwayplatform.model.bean.casev.DocBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The case's documents from the detail's menu; the selected ones are made into one file by the server and downloaded for the reader. */
@RunWith(RobolectricTestRunner.class)
public class CaseDocumentsTest extends CaseTestSupport {

    @Test
    public void documentsOfTheCaseAreListedAndTheSelectedOnesOpened() throws Exception {
        ShowCaseDetailActivity detail = openCase("浙B60002");
        tabsUpTo(detail, "告知");
        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_book, 0);
        SearchMessageInfoActivity docs = launchNext(SearchMessageInfoActivity.class);
        View list = shown(docs, OfficeListFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        rows(rows, 2);                                                     // this case's two, not the other case's
        assertEquals("询问笔录", rowText(rows, 0, R.id.tv_name));
        assertEquals("立案审批 | 2024-05-03 11:00:00", rowText(rows, 1, R.id.tv_phone));

        click(list, R.id.btn_look);                                        // nothing selected
        assertEquals("请选中要查看的文书", ShadowToast.getTextOfLatestToast());
        row(rows, 0).performClick();
        click(list, R.id.btn_look);
        // Looking at a selection first asks for confirmation, and only then does the reader start.
        confirm(docs);
        CaseDocumentActivity reader = launchNext(CaseDocumentActivity.class);
        // The reader receives its document as a serialized DocBean under EVENT_DETAIL, and the
        // test pins the document's name and download type.
        DocBean doc = (DocBean) reader.getIntent().getSerializableExtra(CaseDocumentActivity.EVENT_DETAIL);
        assertEquals("浙交罚〔2024〕1002号询问笔录", doc.getName());
        assertEquals(1, doc.getDownloadType());
        // the server made the document's file for the case and keeps it; the screen downloads it and hands it to the reader
        String name = ((Toolbar) reader.findViewById(R.id.toolbar)).getTitle().toString();
        assertEquals("浙交罚〔2024〕1002号询问笔录.pdf", name);
        // The local file is named after the toolbar title, so the title and the saved file name
        // must agree.
        File local = new File(reader.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        // The download counts as done only when the file has bytes and the progress bar has gone.
        // A length check alone could catch a file still being written.
        waitFor("the download", () -> local.length() > 0 && reader.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        String pdf = new String(Files.readAllBytes(local.toPath()), StandardCharsets.US_ASCII);
        // ASCII decoding is enough for the three checks: the PDF header, the case's marker text
        // and the trailer.
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("(Case C1002: W2)") && pdf.endsWith("%%EOF\n"));
        assertFalse("the reader is open until it reports it closed", reader.isFinishing());

        // recreate() acts like a configuration change. The fragment manager restores the list
        // itself, so a screen that always adds OfficeListFragment again would count two.
        SearchMessageInfoActivity turned = org.robolectric.Robolectric.buildActivity(SearchMessageInfoActivity.class, docs.getIntent())
                .setup().recreate().get();                                 // the documents screen turned: one list, not two
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OfficeListFragment).count());
    }
}
