/*
 * Checks the two permit queries as admin. The overrun permit screen is searched by plate through
 * searchPlate. It refuses a short plate, answers a plate without permits with a toast, and lists a
 * plate's permits with status badges before one is opened in PermissionInfoFragment. The
 * large-load screen shows its rows on opening, fills its filter drawer once the dictionary has
 * loaded, and opens a row's details.
 */
package com.evnovo.highwayplatform.overrun;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.search.LargePermitQueryFragment;
import com.evnovo.highwayplatform.frags.search.LicenseDetailsFragment;
import com.evnovo.highwayplatform.model.bean.overrunpermission.OverrunPermissionItemBean;
import com.evnovo.highwayplatform.model.bean.search.LargePermitQueryBean;
import com.evnovo.highwayplatform.model.poptab.KeyboardPopupView;
import com.evnovo.highwayplatform.model.poptab.LargePermitQueryPopView;
import com.evnovo.highwayplatform.ui.overrunpermissionquery.OverrunPermissionQueryFragment;
import com.evnovo.highwayplatform.ui.overrunpermissionquery.PermissionInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The overrun permit query (tile 45) and the large-load permit query (tile 33). */
@RunWith(RobolectricTestRunner.class)
public class OverrunPermitTest extends OverrunTestSupport {

    /** Types a plate on the plate keyboard's field and presses 完成. */
    private static void searchPlate(MainActivity main, View screen, String plate) {
        // The click comes first, and idle() then runs pending work, so the plate keyboard popup is
        // up before popup() looks for its 完成 key; the text is set on the field directly and not
        // typed on that keyboard.
        EditText box = screen.findViewById(R.id.my_task_map_edit);
        box.performClick();
        idle();
        box.setText(plate);
        tapText(popup(main, KeyboardPopupView.class), "完成");
    }

    @Test
    public void theOverrunPermitsOfAPlateAreListedAndShown() {
        MainActivity main = login("admin", "Admin@123");
        OverrunPermissionQueryFragment query = openTile(main, 45, OverrunPermissionQueryFragment.class);
        searchPlate(main, query.getView(), "湘A1234");
        // A seven-character plate is refused at once with a toast.
        assertEquals("请输入完整车牌号", toast());
        searchPlate(main, query.getView(), "湘AD12345");   // a new-energy plate has eight characters
        // The empty answer arrives later, so the test waits for its toast and does not read it at
        // once.
        waitFor("the new-energy plate's answer", () -> toast().equals("暂无数据"));
        searchPlate(main, query.getView(), "湘A12345");
        RecyclerView permits = query.getView().findViewById(R.id.mRecyclerView);
        // Two permits are listed by certificate number, XK2024000102 first.
        assertRows(List.of("XK2024000102", "XK2024000101"), permits, OverrunPermissionItemBean::getCert_NO);
        View row = permits.getLayoutManager().findViewByPosition(0);
        assertEquals("逾期", text(row, R.id.tv_status));
        assertEquals("通行时间：2024-01-01至2024-02-28", text(row, R.id.tv_pass_time));
        assertEquals("正常", text(permits.getLayoutManager().findViewByPosition(1), R.id.tv_status));
        // The badge colour is read as the default colour of the GradientDrawable background's
        // colour list; the message says what is expected.
        assertEquals("each badge keeps its colour", Color.parseColor("#FFEDED"),
                ((GradientDrawable) row.findViewById(R.id.tv_status).getBackground()).getColor().getDefaultColor());

        // Tapping the second row, the 正常 permit, opens its details, where the size reads 17*3*4.
        tapRow(permits, 1);
        View info = shown(main, PermissionInfoFragment.class).getView();
        assertEquals("XK2024000101", text(info, R.id.tv_business_license));
        assertEquals("G107 示例段", text(info, R.id.tv_pass_line));
        assertEquals("17*3*4", text(info, R.id.tv_size));
        assertEquals("正常", text(info, R.id.tv_status));

        // a plate without permits
        shown(main, PermissionInfoFragment.class).pop();
        // Popping the info screen returns to the query screen, whose field is then searched again.
        searchPlate(main, query.getView(), "湘C34567");
        waitFor("no permits", () -> toast().equals("暂无数据"));
    }

    @Test
    public void theLargeLoadPermitQueryShowsItsRowsAndTheirDetails() {
        MainActivity main = login("admin", "Admin@123");
        LargePermitQueryFragment query = openTile(main, 33, LargePermitQueryFragment.class);
        assertEquals("大件许可查询", text(query.getView(), R.id.tv_status));
        RecyclerView rows = query.getView().findViewById(R.id.recyclerview);
        // The two rows have the same plate and differ only in carState.
        assertEquals(List.of("123445 true", "123445 false"), rows(rows, 2, (LargePermitQueryBean b) -> b.getCarLicensePlate() + " " + b.isCarState()));
        // the filter: its periods and the first axle counts of the dictionary
        dictionaryLoaded(main);
        click(query.getView(), R.id.iv_high_search);
        LargePermitQueryPopView filter = popup(main, LargePermitQueryPopView.class);
        for (String option : List.of("近7天", "近15天", "近一个月", "全部", "2轴", "3轴")) {
            // The options may show up only after the drawer opens, so the test waits for each text
            // in turn.
            waitFor(option + " shown", () -> findText(filter, option) != null);
        }
        tapRow(rows, 0);
        // Tapping the first row opens LicenseDetailsFragment, titled 许可查询.
        assertEquals("许可查询", text(shown(main, LicenseDetailsFragment.class).getView(), R.id.txt_title));
    }
}
