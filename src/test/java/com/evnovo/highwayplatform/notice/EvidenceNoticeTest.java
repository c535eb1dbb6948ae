package com.evnovo.highwayplatform.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddEvidenceActivity;
import com.evnovo.highwayplatform.frags.letters.EvidenceListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 77: the evidence-registration notice, from its home tile: the list, a new notice filled in and submitted, its detail. */
@RunWith(RobolectricTestRunner.class)
public class EvidenceNoticeTest extends NoticeTestSupport {

    @Test
    public void aNoticeFilledInFromTheTileComesBackInTheListAndItsDetail() {
        MainActivity main = openTile("admin", "Admin@123", 15);
        View list = shown(main, EvidenceListFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        rows(rows, 2);
        assertEquals("证据登记", text(list, R.id.tv_status));
        assertEquals("20240002", rowText(rows, 0, R.id.tv_title));
        assertEquals("当事人/单位：李四", rowText(rows, 0, R.id.tv_name));
        assertEquals("联系电话：13900000002", rowText(rows, 0, R.id.tv_road));

        list.findViewById(R.id.iv_add).performClick();
        AddEvidenceActivity add = launchNext(AddEvidenceActivity.class);
        type(add, R.id.tv_name, "赵六");
        type(add, R.id.tv_partyAddress, "示例市北街1号");
        type(add, R.id.edit_partyPhone, "13912345678");
        pick(add, R.id.iv_addBehavior, "擅自改装车辆");
        pick(add, R.id.iv_addNewAddress, "示例市北超限检测站");
        assertEquals("示例市北超限检测站", text(add, R.id.tv_adress));
        assertEquals("示例市治超站", text(add, R.id.tv_unit2));

        RecyclerView evidence = add.findViewById(R.id.recyclerView);
        View first = row(evidence, 0);
        assertEquals("证据1", text(first, R.id.tv_remove_item));
        ((android.widget.EditText) first.findViewById(R.id.edit_name)).setText("砂石");
        later();
        first.findViewById(R.id.tv_site).performClick();
        clickText(popup(add), "示例停车场一");
        add.findViewById(R.id.tv_add_new_record).performClick();
        View second = row(evidence, 1);
        ((android.widget.EditText) second.findViewById(R.id.edit_name)).setText("挂车");
        later();
        second.findViewById(R.id.tv_site).performClick();
        clickText(popup(add), "其他");
        second = row(evidence, 1);
        ((android.widget.EditText) second.findViewById(R.id.edit_selfAddress)).setText("示例市东站院内");

        sign(add, R.id.tv_signature);
        waitFor("the signature", () -> add.findViewById(R.id.iv_sign).getVisibility() == View.VISIBLE);
        pick(add, R.id.tv_enforce1, "管理员");
        pick(add, R.id.tv_enforce2, "执法员");
        assertEquals("ZF0002", text(add, R.id.tv_enforceNumber2));
        click(add, R.id.btn_Submit);
        waitFor("the notice to be stored", add::isFinishing);
        assertEquals("操作成功", toast());

        search(list, "挂车");
        rows(rows, 1);
        assertEquals("当事人/单位：赵六", rowText(rows, 0, R.id.tv_name));
        assertEquals("违法行为：擅自改装车辆", rowText(rows, 0, R.id.tv_illegalBehavior));
        later();
        row(rows, 0).performClick();
        AddEvidenceActivity detail = launchNext(AddEvidenceActivity.class);
        waitFor("the detail", () -> "赵六".equals(text(detail, R.id.tv_name)));
        assertFalse(detail.findViewById(R.id.tv_name).isEnabled());
        RecyclerView saved = detail.findViewById(R.id.recyclerView);
        rows(saved, 2);
        assertEquals("示例停车场一", rowText(saved, 0, R.id.tv_site));
        assertEquals("示例市东站院内", text(row(saved, 1), R.id.edit_selfAddress));
        assertEquals("管理员", text(detail, R.id.tv_enforce1));
        assertTrue(text(detail, R.id.tv_timeSection).startsWith("（自"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_Submit).getVisibility());
    }
}
