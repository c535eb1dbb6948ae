package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddNewHighwayActivity;
import com.evnovo.highwayplatform.frags.road.HighwayListFragment;
import com.evnovo.highwayplatform.model.poptab.StatusPartShadowPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 89: a road event is reported from the list's add button as a draft, found under 待提交 and edited there. */
@RunWith(RobolectricTestRunner.class)
public class RoadEventEditTest extends RoadSupport {

    @Test
    public void reportsADraftAndEditsIt() {
        MainActivity main = openOnMain(HighwayListFragment.newInstance());
        HighwayListFragment fragment = shown(main, HighwayListFragment.class);
        View screen = fragment.getView();
        rows((RecyclerView) screen.findViewById(R.id.mRecyclerView), 2);
        later();
        screen.findViewById(R.id.iv_add).performClick();
        AddNewHighwayActivity add = launchNext(AddNewHighwayActivity.class);

        // submitting with no road picked: the form says what is missing and sends nothing
        later();
        add.findViewById(R.id.btn_Submit).performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        // the normal flow (the default) starts at its second link
        waitFor("the first link", () -> text(add.getWindow().getDecorView(), R.id.tv_link).equals("大队审核"));

        type(add.getWindow().getDecorView(), R.id.edit_start_k, "30");
        type(add.getWindow().getDecorView(), R.id.edit_start_M, "100");
        type(add.getWindow().getDecorView(), R.id.edit_end_k, "31");
        type(add.getWindow().getDecorView(), R.id.edit_content, "护栏受损");
        later();
        add.findViewById(R.id.btn_tem).performClick();
        waitFor("the draft saved", add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // the drafts: the new one and the seeded one
        later();
        screen.findViewById(R.id.tv_status).performClick();
        ViewGroup content = main.findViewById(android.R.id.content);
        waitFor("the status popup", () -> content.getChildAt(content.getChildCount() - 1) instanceof StatusPartShadowPopupView);
        RecyclerView statuses = content.getChildAt(content.getChildCount() - 1).findViewById(R.id.mRecyclerView);
        rows(statuses, 4);
        row(statuses, 1).performClick();
        assertEquals("待提交", text(screen, R.id.tv_status));
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitFor("the drafts", () -> rows(list, 2) != null && text(row(list, 1), R.id.tv_number).equals("事件编号：LZ0002"));
        View draft = row(list, 0);
        assertTrue(text(draft, R.id.tv_title), text(draft, R.id.tv_title).contains("K30+100-K31"));

        later();
        draft.findViewById(R.id.btn_edit).performClick();
        AddNewHighwayActivity edit = launchNext(AddNewHighwayActivity.class);
        waitFor("the draft's detail", () -> text(edit.getWindow().getDecorView(), R.id.edit_content).equals("护栏受损"));
        type(edit.getWindow().getDecorView(), R.id.edit_start_k, "29");
        later();
        edit.findViewById(R.id.btn_tem).performClick();
        waitFor("the edit saved", edit::isFinishing);

        fragment.onRefresh();
        waitFor("the edited draft", () -> rows(list, 2) != null && text(row(list, 0), R.id.tv_title).contains("K29+100-K31"));
    }
}
