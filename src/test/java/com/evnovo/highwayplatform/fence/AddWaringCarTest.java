/*
 * Drives the add-car form reached from the warning map's add button. Saving with only a plate is
 * refused, then a rule and a plate colour are picked from popups, and a second save must add
 * exactly one record to the backend's fenceRuleCar collection. The count is taken before the form
 * is touched so the check measures this save alone, and the new record is read at index 0 because
 * stored() lists newest first. popupList, also used by MyTaskTest, reads the list of the newest
 * view laid over the activity's content.
 */
package com.evnovo.highwayplatform.fence;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.waring.RuleBean;
import com.evnovo.highwayplatform.ui.fence.map.MonWaringMapFragment;
import com.evnovo.highwayplatform.ui.fence.record.AddWaringCarFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A car put under a warning rule (from the warning map's add button). */
@RunWith(RobolectricTestRunner.class)
public class AddWaringCarTest extends FenceSteps {

    @Test
    public void aCarIsPutUnderTheChosenRuleOnceTheFormIsComplete() {
        MainActivity main = openTile("admin", "Admin@123", 41);
        tap(shown(main, MonWaringMapFragment.class).getView().findViewById(R.id.btn_add_car));
        View form = shown(main, AddWaringCarFragment.class).getView();
        int before = stored("fenceRuleCar").size();

        type(form, R.id.edit_carNo, "湘K55555");
        tap(form.findViewById(R.id.btn_save));
        // A plate alone is incomplete, so the form stays open and nothing is stored yet.
        waitForToast("请填写完整信息");

        tap(form.findViewById(R.id.ll_rule));
        RecyclerView rules = popupList(main);
        // Waits for at least two rules, then scans by name. key is a list position, so the loop
        // throws IndexOutOfBoundsException if the rule is absent.
        List<RuleBean> offered = rows(rules, 2);
        int key = 0;
        while (!offered.get(key).getName().equals("重点车辆布控")) key++;
        tap(row(rules, key));
        assertEquals("重点车辆布控", text(form, R.id.tv_rule));

        tap(form.findViewById(R.id.ll_car_color));
        // Row 1 of the colour popup shows as 黄色 and is later stored as carNoColor 1.
        tap(row(popupList(main), 1));
        assertEquals("黄色", text(form, R.id.tv_car_color));

        tap(form.findViewById(R.id.btn_save));
        waitForToast("保存成功");
        // A null lookup by the fragment's class-name tag means the form has been popped.
        waitFor("form closed", () -> main.getSupportFragmentManager().findFragmentByTag(AddWaringCarFragment.class.getName()) == null);
        List<JsonObject> saved = stored("fenceRuleCar");
        assertEquals(before + 1, saved.size());
        assertEquals("湘K55555", saved.get(0).get("carNo").getAsString());
        assertEquals(1, saved.get(0).get("carNoColor").getAsInt());
        // ruleIds holds the chosen rule's id as a string, not its row position in the popup.
        assertEquals("2", saved.get(0).get("ruleIds").getAsString());
    }

    /** The list of the popup shown last over the activity. */
    static RecyclerView popupList(MainActivity main) {
        ViewGroup content = main.findViewById(android.R.id.content);
        // The last child of the content frame is taken to be the popup, so call this right after
        // the tap that opens it.
        View popup = content.getChildAt(content.getChildCount() - 1);
        RecyclerView list = popup.findViewById(R.id.recyclerview);
        // Laying out makes the RecyclerView bind its rows before any row is looked up.
        layout(list);
        return list;
    }
}
