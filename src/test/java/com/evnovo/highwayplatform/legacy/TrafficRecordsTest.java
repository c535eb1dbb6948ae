/*
 * Drives the records list in SourceWorkFragment and the record detail in OverRunDetailFragment.
 * Each test logs in as admin, opens the list on the main stack, waits for the four records and
 * narrows the list to one plate through the toolbar's SearchView before opening that row. detailOf
 * resets the toasts before each search, then waits for both the row's plate and the detail's
 * plate, so the caller starts from a settled detail. Pictures are read from the real items of the
 * banner's adapter. The detail's two submissions are invoked by name through reflection in call,
 * which also resets the toasts first.
 */
package com.evnovo.highwayplatform.legacy;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.overrun.OverRunDetailFragment;
import com.evnovo.highwayplatform.frags.overrun.SourceWorkFragment;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The old traffic records of the user's department, searched by plate, and a record's detail, pictures and edits. */
@RunWith(RobolectricTestRunner.class)
public class TrafficRecordsTest extends LegacySupport {

    @Test
    public void recordsListSearchesByPlateAndOpensTheVehiclesDetail() {
        MainActivity main = login("admin", "Admin@123");
        // nothing in the app opens SourceWorkFragment
        open(main, SourceWorkFragment.newInstance(null, "", SourceWorkFragment.TYPE_ALL));
        View screen = shown(main, SourceWorkFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Four is the department's full record count; every search below narrows from it.
        waitFor("the department's records", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 4);

        SearchView search = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // The query is typed in lower case while the row shows 浙A10002, so a match here means the
        // search ignores letter case.
        search.setQuery("浙a10002", true);
        waitFor("the searched record", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        View row = row(list, 0);
        assertEquals("浙A10002", text(row, R.id.tv_carNumber));
        row.performClick();

        View detail = shown(main, OverRunDetailFragment.class).getView();
        // The detail fills its fields after a load, so the holder is awaited first and the axle
        // and weight fields are read only after it.
        waitFor("the vehicle's holder", () -> "萧山远通物流有限公司".equals(text(detail, R.id.tv_carHolder)));
        assertEquals("5轴", text(detail, R.id.detail_edit_axles));
        // the vehicle's rated weight, 43000 kg, in tonnes
        assertEquals("43.0", text(detail, R.id.tv_stipulateDeadweight));
    }

    @Test
    public void detailListsTheRecordsPicturesFromTheServerAtItsSourcesAddress() {
        MainActivity main = login("admin", "Admin@123");
        SearchView search = openRecords(main);
        OverRunDetailFragment detail = detailOf(main, search, "浙A10002");
        // a ZJ_CH record's pictures are read through the case-image path; backslashes become slashes, a blank one is left out
        String cases = "http://203.0.113.1:10090/roadCase/lookCaseImg?url=pic/ZJ_CH0002/";
        waitFor("the pictures", () -> pictures(detail).size() == 3);
        assertEquals(Arrays.asList(cases + "plate.jpg", cases + "body1.jpg", cases + "body2.jpg"), pictures(detail));

        // pop() returns to the list, so the same SearchView and list serve the second search.
        detail.pop();
        OverRunDetailFragment other = detailOf(main, search, "浙A10001");
        waitFor("the pictures", () -> pictures(other).size() == 2);
        // This record's pictures keep their own full paths instead of going through the case-image
        // path used above.
        assertEquals(Arrays.asList("http://203.0.113.2:9017/2024/03/05/HZ0001.jpg", "http://203.0.113.2:9017/2024/03/05/HZ0001_1.jpg"), pictures(other));
    }

    @Test
    public void statusAndEditedPlateAndAxlesAreStoredAndComeBackInTheListAndDetail() {
        MainActivity main = login("admin", "Admin@123");
        SearchView search = openRecords(main);
        search.setQuery("浙z99999", true);
        // The toasts were not reset before this search, so this check is satisfied by whichever
        // toast was shown last.
        waitFor("the empty answer", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));

        OverRunDetailFragment detail = detailOf(main, search, "浙A10003");
        // The status name is blank before any status is submitted.
        assertEquals("", text(detail.getView(), R.id.tv_statusName));
        // nothing in the app calls the detail's two submissions: they are called as the code wrote them
        call(detail, "upStatusInfo", 13);
        waitFor("the status answer", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) detail.getView().findViewById(R.id.tv_carNo)).setText("浙A10013");
        ((EditText) detail.getView().findViewById(R.id.detail_edit_axles)).setText("5");
        // uptTrInfo reads the plate and axles from the two EditText fields, which is why they are
        // set before the call.
        call(detail, "uptTrInfo");
        waitFor("the edit answer", () -> "采集成功".equals(ShadowToast.getTextOfLatestToast()));

        detail.pop();
        search.setQuery("浙A10003", true);
        // The last toast before this search was 采集成功, so a 暂无数据 here comes from this search and
        // shows that the old plate no longer matches any record.
        waitFor("the old plate is gone", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        OverRunDetailFragment edited = detailOf(main, search, "浙A10013");
        // status 13 with no status name reads as closed
        assertEquals("已结案", text(edited.getView(), R.id.tv_statusName));
        assertEquals("5轴", text(edited.getView(), R.id.detail_edit_axles));
        assertEquals("42.90%", text(edited.getView(), R.id.tv_overRate));
    }

    /**
     * Opens the records list and waits for the department's four records before handing back the
     * search box that detailOf uses.
     */
    private static SearchView openRecords(MainActivity main) {
        open(main, SourceWorkFragment.newInstance(null, "", SourceWorkFragment.TYPE_ALL));
        View screen = shown(main, SourceWorkFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor("the department's records", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 4);
        return (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
    }

    /** Searches the plate in the records list and opens its one row. */
    private static OverRunDetailFragment detailOf(MainActivity main, SearchView search, String plate) {
        // The list is looked up again on each call, because after a detail is popped shown()
        // returns the resumed list screen.
        RecyclerView list = shown(main, SourceWorkFragment.class).getView().findViewById(R.id.recyclerview);
        ShadowToast.reset();
        search.setQuery(plate, true);
        // Both tests are needed: a single row alone could be left over from an earlier search, so
        // the row's plate must also equal the plate searched for.
        waitFor(plate, () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1
                && plate.equals(text(row(list, 0), R.id.tv_carNumber)));
        row(list, 0).performClick();
        OverRunDetailFragment detail = shown(main, OverRunDetailFragment.class);
        // The caller reads the detail's other fields only after tv_carNo shows the searched plate.
        waitFor("the detail of " + plate, () -> plate.equals(text(detail.getView(), R.id.tv_carNo)));
        return detail;
    }

    /** The pictures the detail's banner shows. */
    private static List<String> pictures(OverRunDetailFragment detail) {
        // The banner's adapter may be null before any data is set; the loop's null test then
        // returns an empty list, so callers keep waiting.
        BannerAdapter<?, ?> adapter = ((Banner<?, ?>) detail.getView().findViewById(R.id.banner)).getAdapter();
        List<String> shown = new ArrayList<>();
        // Items are read by index up to getRealCount and cast to String, the URL form the asserts
        // compare.
        for (int i = 0; adapter != null && i < adapter.getRealCount(); i++) shown.add((String) adapter.getData(i));
        return shown;
    }

    /**
     * Invokes the first declared method with a matching name, whatever its parameters, so args
     * must fit that method's parameters.
     */
    private static void call(OverRunDetailFragment detail, String method, Object... args) {
        try {
            for (Method m : OverRunDetailFragment.class.getDeclaredMethods()) {
                if (!m.getName().equals(method)) continue;
                m.setAccessible(true);
                // Toasts are cleared just before the invoke, so waits that follow see only what
                // this call shows.
                ShadowToast.reset();
                m.invoke(detail, args);
                return;
            }
            // Reached only when no declared method has the name; methods inherited from
            // superclasses are not searched.
            throw new AssertionError("no method " + method);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
