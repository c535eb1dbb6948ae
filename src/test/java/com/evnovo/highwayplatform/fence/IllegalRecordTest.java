/*
 * Reaches a warned car's illegal-record screen two ways from tile 41. One path goes through a row
 * of the warning list after switching away from the map. The other goes through the card that a
 * tapped car marker brings up in the map's banner. The first checks that a car with two pending
 * records shows its count and one record's rate, weight and time. The second checks that a car
 * with none shows a zero count, a no-data toast and a hidden list.
 */
package com.evnovo.highwayplatform.fence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.waring.fence.CarListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.DealOverBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;
import com.evnovo.highwayplatform.ui.fence.map.MonWaringMapFragment;
import com.evnovo.highwayplatform.ui.fence.record.IllegalRecordFragment;
import com.evnovo.highwayplatform.ui.fence.record.MonWaringListFragment;
import com.evnovo.highwayplatform.ui.fence.record.MonitorWaringFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A warned car's records still waiting to be dealt with. */
@RunWith(RobolectricTestRunner.class)
public class IllegalRecordTest extends FenceSteps {

    @Test
    public void theListRowOpensTheCarsPendingRecords() {
        MainActivity main = openTile("admin", "Admin@123", 41);
        // switchBtn replaces the map with the warning list fragment.
        tap(shown(main, MonitorWaringFragment.class).getView().findViewById(R.id.switchBtn));
        RecyclerView rows = shown(main, MonWaringListFragment.class).getView().findViewById(R.id.mRecyclerView);
        List<WaringItemBeen> items = rows(rows, 4);
        // The row is found by plate, not by a fixed position, so the test does not depend on the
        // list's order.
        tap(row(rows, items.indexOf(WarningTest.byPlate(items, "湘B67890"))).findViewById(R.id.tv_illegal_record));

        View screen = shown(main, IllegalRecordFragment.class).getView();
        RecyclerView records = screen.findViewById(R.id.mRecyclerView);
        List<DealOverBean> pending = rows(records, 2);
        assertEquals("湘B67890的违法记录", text(screen, R.id.txt_title));
        assertEquals("2条", text(screen, R.id.tv_illegal_number));
        // The record is picked by site name for the same reason: the two pending records have no
        // order fixed by the test.
        List<String> first = texts(row(records, pending.indexOf(pending.stream().filter(r -> r.getSiteName().equals("S50示例东")).findFirst().get())));
        assertTrue(first.toString(), first.contains("超限率:12.2%") && first.contains("总重:55.0") && first.contains("时间:2024-05-02 14:50:00"));
    }

    @Test
    public void theMapCardOfACarWithoutRecordsSaysThereAreNone() {
        MainActivity main = openTile("admin", "Admin@123", 41);
        MonWaringMapFragment screen = shown(main, MonWaringMapFragment.class);
        AMap map = map(screen);
        // The car marker is tapped only once all four warning markers are drawn.
        waitFor("warning markers", () -> marked(map, CarListBean.class).size() == 4);
        tapMarker(map, CarListBean.class, car -> car.getCarNo().equals("湘D22222"));
        Banner<?, ?> banner = screen.getView().findViewById(R.id.banner);
        // the banner has scrolled to the car's card
        banner.getViewPager2().setCurrentItem(banner.getCurrentItem(), false);
        layout(banner);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, so the card is
        // found as that list's view holder.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View card = pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
        assertEquals("待处理违法记录0条", text(card, R.id.tv_illegal_record));
        tap(card.findViewById(R.id.tv_illegal_record));

        View records = shown(main, IllegalRecordFragment.class).getView();
        waitForToast("暂无数据");
        assertEquals("0条", text(records, R.id.tv_illegal_number));
        // With no records the toast is shown and the swipe layout holding the list is hidden.
        assertEquals(View.GONE, records.findViewById(R.id.swipeLayout).getVisibility());
    }
}
