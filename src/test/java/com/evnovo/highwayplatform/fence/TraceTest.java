package com.evnovo.highwayplatform.fence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.amap.api.maps.model.Marker;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.ui.fence.trace.CarTraceSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A car's track between two times at most 72 hours apart, drawn on the map with its passes. */
@RunWith(RobolectricTestRunner.class)
public class TraceTest extends FenceSteps {

    @Test
    public void aTrackOfAtMostThreeDaysIsDrawnWithThePassesOnIt() {
        MainActivity main = openTile("admin", "Admin@123", 51);
        CarTraceSearchFragment screen = shown(main, CarTraceSearchFragment.class);
        View root = screen.getView();
        AMap map = map(screen);
        // the screen's own first query (no plate yet) answered before the next is asked: whichever answers last is shown
        waitFor("the first (empty) answer", TraceTest::noQueryOut);
        assertEquals("轨迹查询", text(root, R.id.tv_title));
        assertTrue(root.findViewById(R.id.edit_search).isEnabled());

        // a plate photo goes to the recognition service, which can't be reached here
        tap(root.findViewById(R.id.iv_camera));
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        waitForToast("no OCR service on this host: license plate not recognized");
        assertEquals("", text(root, R.id.edit_search));

        search(root, R.id.edit_search, " ");
        waitForToast("请输入车牌");
        search(root, R.id.edit_search, "湘A12345");
        // today holds nothing of this car
        waitFor("today's empty answer", () -> root.findViewById(R.id.nestedScrollView).getVisibility() == View.GONE
                && noQueryOut());

        tap(root.findViewById(R.id.ll_StartTime));
        pickTime(main, "2024-05-03 00:00");
        assertEquals("2024-05-03 00:00:00", text(root, R.id.tv_StartTime));
        // today's end is days away from that start, so the end is cleared
        assertEquals("", text(root, R.id.tv_EndTime));
        tap(root.findViewById(R.id.ll_EndTime));
        pickTime(main, "2024-05-06 08:00");
        waitForToast("请输入不大于72小时的查询时间");
        assertEquals("", text(root, R.id.tv_EndTime));

        tap(root.findViewById(R.id.ll_EndTime));
        pickTime(main, "2024-05-03 23:59");
        RecyclerView passes = root.findViewById(R.id.recyclerView);
        List<Object> passed = rows(passes, 1);
        assertEquals(1, passed.size());
        assertEquals(View.VISIBLE, root.findViewById(R.id.nestedScrollView).getVisibility());
        assertTrue(texts(row(passes, 0)).contains("G107示例北"));
        // the car's last position, turned the way it last drove, and the station it passed
        List<Marker> shown = map.getMapScreenMarkers();
        assertEquals(2, shown.size());
        float turned = 0;
        for (Marker m : shown) turned += m.getRotateAngle();
        assertEquals(60f, turned, 0.01);
    }

    /** No track query of this test is still waiting for its answer (the app shows each answer as it comes). */
    static boolean noQueryOut() {
        return answered("/fence/trackQuery");
    }

    /** Types the time into the picker the app opened and confirms it. */
    static void pickTime(MainActivity main, String time) {
        ViewGroup content = main.findViewById(android.R.id.content);
        View picker = content.getChildAt(content.getChildCount() - 1);
        List<View> edits = new ArrayList<>();
        Button confirm = null;
        for (View v : all(picker)) {
            if (v instanceof EditText) edits.add(v);
            if (v instanceof Button && ((Button) v).getText().toString().equals("确定")) confirm = (Button) v;
        }
        ((EditText) edits.get(0)).setText(time);
        tap(confirm);
    }

    static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
