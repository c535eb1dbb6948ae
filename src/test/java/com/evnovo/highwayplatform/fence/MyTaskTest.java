/*
 * Opens tile 41's map screen in task mode through tile 43. It checks that only the one warning
 * given to the user is drawn, with its two stations but no officers and no layer chooser. It then
 * switches to the list, checks its single row, and works the type filter. pick taps the filter
 * label and then the popup entry whose texts include the name; TaskRecordTest reuses it.
 */
package com.evnovo.highwayplatform.fence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.waring.LawPeopleListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.CarListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.OffsiteSiteListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;
import com.evnovo.highwayplatform.ui.fence.map.MonWaringMapFragment;
import com.evnovo.highwayplatform.ui.fence.record.MyTaskFragment;
import com.evnovo.highwayplatform.ui.fence.record.MyTaskListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My tasks, the warnings given to the user, on the map and in the list. */
@RunWith(RobolectricTestRunner.class)
public class MyTaskTest extends FenceSteps {

    @Test
    public void myTasksShowOnlyTheWarningsGivenToMe() {
        MainActivity main = openTile("admin", "Admin@123", 43);
        MonWaringMapFragment screen = shown(main, MonWaringMapFragment.class);
        AMap map = map(screen);
        // Waits for exactly one car marker, so any extra warning drawn in task mode fails the
        // test.
        waitFor("my task on the map", () -> marked(map, CarListBean.class).size() == 1);
        assertEquals("鄂C11111", marked(map, CarListBean.class).get(0).getCarNo());
        assertEquals("我的任务", text(screen.getView(), R.id.txt_title));
        // no layer chooser and no officers in task mode
        assertEquals(View.GONE, screen.getView().findViewById(R.id.float_view).getVisibility());
        assertEquals(2, marked(map, OffsiteSiteListBean.class).size());
        assertTrue(marked(map, LawPeopleListBean.class).isEmpty());

        MyTaskFragment host = shown(main, MyTaskFragment.class);
        // Tapping the card switches to the list, and the switch label then reads 切换 and 地图 on two
        // lines.
        tap(host.getView().findViewById(R.id.cardView));
        assertEquals("切换\n地图", text(host.getView(), R.id.switchBtn));
        View list = shown(main, MyTaskListFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        List<WaringItemBeen> mine = rows(rows, 1);
        assertEquals(1, mine.size());
        List<String> shown = texts(row(rows, 0));
        assertTrue(shown.toString(), shown.contains("接收人员：管理员") && shown.contains("实时车辆") && shown.contains("超限率：105.1%"));

        // the type filter: 布控车辆 (1) keeps it, 预警车辆 (2) finds none
        pick(main, list, "布控车辆");
        // The reference check proves the adapter received a new list after filtering, not merely
        // that it still holds one row.
        waitFor("filtered", () -> rows.getAdapter().getItemCount() == 1 && FenceSteps.<WaringItemBeen>rows(rows, 1) != mine);
        pick(main, list, "预警车辆");
        // An empty result shows the no-data toast, and the label keeps the chosen type.
        waitForToast("暂无数据");
        assertEquals("预警车辆", text(list, R.id.tv_tmp));
    }

    /** Taps the filter label and the popup's entry of this name. */
    static void pick(MainActivity main, View list, String name) {
        tap(list.findViewById(R.id.tv_tmp));
        RecyclerView entries = AddWaringCarTest.popupList(main);
        for (int i = 0; i < entries.getAdapter().getItemCount(); i++) {
            // row() scrolls to and lays out each entry in turn, and the name must equal one whole
            // text of that row.
            if (texts(row(entries, i)).contains(name)) {
                tap(row(entries, i));
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }
}
