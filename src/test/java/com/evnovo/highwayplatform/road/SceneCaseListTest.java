/*
 * Drives the on-site case list as a logged-in admin against the test server, with the search
 * field, the row's ⋯ action list, the confirm popup and the high-search drawer. One test runs in
 * order, and each step depends on the one before. It reads the seeded cases, narrows them by
 * plate, deletes the one match, then searches again to prove the server dropped it. After that it
 * checks that a closed case's action list lacks 编辑 and filters by capture time in the drawer.
 */
package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.scene.SearchCarTheSceneFragment;
import com.evnovo.highwayplatform.model.bean.scene.SceneListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The on-site case list (nothing in the app opens it: started on the main stack) searches and deletes a case. */
@RunWith(RobolectricTestRunner.class)
public class SceneCaseListTest extends RoadSupport {

    @Test
    public void searchesByPlateAndDeletesACaseAwaitingUnloading() {
        MainActivity main = openOnMain(SearchCarTheSceneFragment.newInstance());
        View screen = shown(main, SearchCarTheSceneFragment.class).getView();
        assertEquals("admin holds scene_add", View.VISIBLE, screen.findViewById(R.id.iv_add).getVisibility());
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The seeded list holds three cases, and the rows below are read from that first load.
        rows(list, 3);
        View first = row(list, 0);
        assertEquals("浙A55555", text(first, R.id.tv_carNumber));
        assertEquals("5轴", text(first, R.id.tv_axis));
        assertEquals("入场单号：RC20240503001", text(first, R.id.tv_form));

        search(screen, "浙B");
        // Both the count and the plate are checked, so the wait doesn't end on a stale list; only
        // the 浙B67890 case matches 浙B.
        waitFor("the search", () -> rows(list, 1) != null
                && ((SceneListBean) rows(list, 1).getData().get(0)).getLicensePlate().equals("浙B67890"));
        later();
        // The action list, popup and toast are not inside the fragment's view, so they are looked
        // up from the window's decor view.
        row(list, 0).findViewById(R.id.tv_more).performClick();
        View root = main.getWindow().getDecorView();
        waitFor("the action list", () -> findText(root, "删除") != null);
        assertNotNull("a case awaiting unloading may be edited", findText(root, "编辑"));
        // 删除 is a label inside an action row, so clickRow climbs to the row that takes the click.
        clickRow(findText(root, "删除"));
        waitFor("the confirm popup", () -> findText(root, "是否删除该项") != null);
        findText(root, "确定").performClick();
        waitFor("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The one matching case is gone, so the same 浙B search now shows no rows.
        rows(list, 0);

        // the server no longer has it
        search(screen, "浙");
        // Of the three seeded cases, two remain once 浙B67890 is deleted.
        waitFor("the other cases", () -> rows(list, 2) != null);

        // a closed case offers no edit
        later();
        row(list, 1).findViewById(R.id.tv_more).performClick();
        waitFor("the action list", () -> findText(root, "删除") != null);
        // This is the opposite of the earlier row, whose action list did offer 编辑.
        assertNull(findText(root, "编辑"));

        tap(screen, R.id.iv_high_search);                                         // the drawer's capture times
        View drawer = shownOnTop(main, com.evnovo.highwayplatform.model.poptab.SearchSceneCarPopupView.class);
        pickTime(main, drawer.findViewById(R.id.ll_StartTime), "2024-05-02 00:00:00");   // 浙A12345 came in on 05-01
        tap(drawer, R.id.btn_search);
        // With a start time of 05-02 the earlier case drops out, so one of the two remaining cases
        // is left.
        waitFor("浙A55555 alone", () -> rows(list, 1) != null
                && ((SceneListBean) rows(list, 1).getData().get(0)).getLicensePlate().equals("浙A55555"));
    }

    /**
     * Types the plate and fires the keyboard's search action, which the field's editor-action
     * listener answers with a query.
     */
    private static void search(View screen, String plate) {
        EditText edit = screen.findViewById(R.id.edit_search);
        edit.setText(plate);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Clicks the list row holding this text. */
    private static void clickRow(View text) {
        View v = text;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }
}
