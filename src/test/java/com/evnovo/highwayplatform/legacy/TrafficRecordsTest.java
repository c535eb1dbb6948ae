package com.evnovo.highwayplatform.legacy;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.overrun.OverRunDetailFragment;
import com.evnovo.highwayplatform.frags.overrun.SourceWorkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 94: the old traffic records of the user's department, searched by plate, and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class TrafficRecordsTest extends LegacySupport {

    @Test
    public void recordsListSearchesByPlateAndOpensTheVehiclesDetail() {
        MainActivity main = login("admin", "Admin@123");
        // nothing in the app opens SourceWorkFragment
        open(main, SourceWorkFragment.newInstance(null, "", SourceWorkFragment.TYPE_ALL));
        View screen = shown(main, SourceWorkFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor("the department's records", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 4);

        SearchView search = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("浙a10002", true);
        waitFor("the searched record", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        View row = row(list, 0);
        assertEquals("浙A10002", text(row, R.id.tv_carNumber));
        row.performClick();

        View detail = shown(main, OverRunDetailFragment.class).getView();
        waitFor("the vehicle's holder", () -> "萧山远通物流有限公司".equals(text(detail, R.id.tv_carHolder)));
        assertEquals("5轴", text(detail, R.id.detail_edit_axles));
    }
}
