/*
 * Tests the duty clock-in screen opened from the 值班打卡 tile and the ranking tab beside it. The
 * first test waits for the duty place name, then sets the device location near it and then far
 * from it. Only the near punch is recorded. It then switches the BottomBar to the ranking and
 * picks months, including a future one that is refused. The second test punches before any
 * location fix and expects a wait toast with the scope line still empty.
 */
package com.evnovo.highwayplatform.supervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.ui.clockduty.ClockDutyFragment;
import com.evnovo.highwayplatform.ui.clockduty.ClockRankFragment;
import com.evnovo.highwayplatform.ui.clockduty.ClockTabFragment;
import com.evnovo.highwayplatform.widget.bottom.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** Duty clock-in (tile 48): a punch inside the duty place's scope is kept, one outside is refused; the monthly ranking. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest extends AppTestSupport {

    @Test
    public void clocksInWithinTheScopeAndRanksTheMonth() throws Exception {
        MainActivity main = Screens.openTile("admin", "Admin@123", "值班打卡");
        View duty = Screens.shown(main, ClockDutyFragment.class).getView();
        String today = TimeUtils.StringFormat(new Date(), "yyyy-MM-dd");
        assertEquals(today, text(duty, R.id.tv_time));
        waitFor("duty place", () -> "示例超限检测站".equals(text(duty, R.id.tv_address)));
        RecyclerView punches = duty.findViewById(R.id.recyclerview);
        // Passing no row texts asserts that the punch list starts empty.
        Screens.assertRows(punches, R.id.punchTime);

        // Latitude is given first here, but the location field shows longitude first, as in
        // "114.001,30.001".
        Screens.locate(30.001, 114.001);
        // The distance is matched with \d+, so only the in-scope wording is pinned, not the
        // metres.
        waitFor("in scope", () -> text(duty, R.id.tv_scope).matches("已进入打卡范围（距离\\d+米）"));
        assertEquals("114.001,30.001", text(duty, R.id.tv_location));
        Screens.click(duty, R.id.btn_clock);
        Screens.waitForToast("打卡成功");
        Screens.assertRows(punches, R.id.punchPlace, "打卡地点：114.001,30.001");
        String punched = text(Screens.row(punches, 0), R.id.punchTime);
        // Only the date and the following space are checked, since the time of day depends on when
        // the test runs.
        assertTrue(punched, punched.startsWith("打卡时间：" + today + " "));

        Screens.click(duty, R.id.iv_location);
        // The new fix is 0.049 degrees further in both latitude and longitude, far enough for the
        // out-of-scope wording.
        Screens.locate(30.05, 114.05);
        waitFor("out of scope", () -> text(duty, R.id.tv_scope).matches("不在打卡范围内（距离\\d+米）"));
        String refused = text(duty, R.id.tv_scope);
        Screens.click(duty, R.id.btn_clock);
        // The refusal toast repeats the scope line, so the line is read first and then expected
        // verbatim. The punch list must still hold its single row.
        Screens.waitForToast(refused);
        Screens.assertRows(punches, R.id.punchPlace, "打卡地点：114.001,30.001");

        BottomBar tabs = Screens.shown(main, ClockTabFragment.class).getView().findViewById(R.id.bar_bottomBar);
        tabs.getChildAt(1).performClick();
        View rank = Screens.shown(main, ClockRankFragment.class).getView();
        RecyclerView rows = rank.findViewById(R.id.recyclerview);
        // The ranking opens on the current month, for example "2024-06-15".substring(0, 7) gives
        // "2024-06".
        assertEquals(today.substring(0, 7), text(rank, R.id.tv_startTime));
        Screens.assertRows(rows, R.id.tv_name, "管理员");
        // This month's only punch is the one just made, so a single row with a count of 1 is
        // expected.
        Screens.assertRows(rows, R.id.tv_clockTimes, "次数：1");

        Screens.click(rank, R.id.tv_startTime);
        Screens.pickTime(main, "2024-05");
        // For 2024-05 the backend holds 3 punches for 执法员 and 2 for 管理员, ranked in that order.
        Screens.assertRows(rows, R.id.tv_rank, "1", "2");
        Screens.assertRows(rows, R.id.tv_name, "执法员", "管理员");
        Screens.assertRows(rows, R.id.tv_clockTimes, "次数：3", "次数：2");
        Screens.click(rank, R.id.tv_startTime);
        Screens.pickTime(main, "2099-01");
        // A month after the current one is refused, and the field keeps 2024-05 from the previous
        // pick.
        Screens.waitForToast("选择日期不能大于当前时间");
        assertEquals("2024-05", text(rank, R.id.tv_startTime));
    }

    @Test
    public void aPunchWaitsForTheFirstFix() {
        MainActivity main = Screens.openTile("admin", "Admin@123", "值班打卡");
        View duty = Screens.shown(main, ClockDutyFragment.class).getView();
        waitFor("duty place", () -> "示例超限检测站".equals(text(duty, R.id.tv_address)));
        Screens.click(duty, R.id.btn_clock);
        // Without a fix, the punch is held back with a locating toast and no scope text is shown.
        Screens.waitForToast("正在定位，请稍后");
        assertEquals("", text(duty, R.id.tv_scope));
    }
}
