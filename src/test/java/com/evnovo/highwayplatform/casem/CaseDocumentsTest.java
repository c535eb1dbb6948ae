package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CaseDocumentActivity;
import com.evnovo.highwayplatform.activies.SearchMessageInfoActivity;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.OfficeListFragment;
import com.evnovo.highwayplatform.model.bean.casev.DocBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 85: the case's documents from the detail's menu; the selected ones are opened as one file. */
@RunWith(RobolectricTestRunner.class)
public class CaseDocumentsTest extends CaseTestSupport {

    @Test
    public void documentsOfTheCaseAreListedAndTheSelectedOnesOpened() {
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
        confirm(docs);
        App app = (App) RuntimeEnvironment.getApplication();
        waitFor("the document screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CaseDocumentActivity.class.getName(), opened.getComponent().getClassName());
        DocBean doc = (DocBean) opened.getSerializableExtra(CaseDocumentActivity.EVENT_DETAIL);
        assertEquals("浙交罚〔2024〕1002号询问笔录", doc.getName());
        assertEquals(1, doc.getDownloadType());
    }
}
