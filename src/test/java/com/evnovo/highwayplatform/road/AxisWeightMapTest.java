/*
 * Runs the axle-weight map end to end: the map activity opened from the tile, its car markers, a
 * car's info window, and the track detail with its weighing list and line chart. cars() lays out
 * the window and reads car numbers from markers whose object is an AxisWeightCarInfo, so the tests
 * wait on that list rather than on requests. page() reaches a tab of the detail through its child
 * fragment manager once the page's view exists. Time pickers set the detail's range, and each
 * change is seen through the chart's entry count.
 */
package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AxisWeightMapActivity;
import com.evnovo.highwayplatform.frags.axis.AxisWeightChartFragment;
import com.evnovo.highwayplatform.frags.axis.AxisWeightDetailMapFragment;
import com.evnovo.highwayplatform.frags.axis.AxisWeightMapFragment;
import com.evnovo.highwayplatform.frags.axis.AxisWeightTraceFragment;
import com.evnovo.highwayplatform.listener.HomeModel;
import com.evnovo.highwayplatform.model.bean.axis.AxisWeightCarInfo;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The axle-weight tile (home code 6) opens the map of the cars with their real-time weight; a car's window opens
 * its track detail, whose weighing tab charts the car's track records and marks the point a finger picks.
 */
@RunWith(RobolectricTestRunner.class)
public class AxisWeightMapTest extends RoadSupport {

    @Test
    public void showsCarsOpensATrackAndChartsItsWeights() {
        openTile("admin", "Admin@123", HomeModel.axis_weight);
        // The tile starts a separate activity, taken with launchNext(), and the map fragment is
        // shown inside it.
        AxisWeightMapActivity activity = launchNext(AxisWeightMapActivity.class);
        View screen = shown(activity, AxisWeightMapFragment.class).getView();
        AMap map = ((MapView) screen.findViewById(R.id.map)).getMap();
        waitFor("two cars", () -> cars(activity, map).size() == 2);

        Marker car = null;
        for (Marker m : map.getMapScreenMarkers()) {
            // Markers without an object are skipped, and the loop keeps the last marker whose car
            // number matches.
            if (m.getObject() != null && ((AxisWeightCarInfo) m.getObject()).getCarNo().equals("浙A10001")) car = m;
        }
        map.performMarkerClick(car);
        ViewGroup mapView = screen.findViewById(R.id.map);
        // After the click, the info window is read as the map view's last child.
        View window = mapView.getChildAt(mapView.getChildCount() - 1);
        assertEquals("浙A10001", text(window, R.id.tv_carNumber));
        assertEquals("在线", text(window, R.id.tv_status));
        assertEquals("车辆总重：61.50吨", text(window, R.id.tv_content));
        // The window prints weights to two decimals, 61.50 t in total with 12.50 t over, while the
        // weighing row below prints 61.5.
        assertEquals("超限：12.50吨", text(window, R.id.tv_overrun));

        window.performClick();
        AxisWeightDetailMapFragment detail = shown(activity, AxisWeightDetailMapFragment.class);
        assertEquals("浙A10001", text(detail.getView(), R.id.tv_carNumber));
        pickTime(activity, detail.getView().findViewById(R.id.ll_StartTime), "2024-05-01 08:00");   // it opens on the current hour
        // The range 08:00 to 09:00 takes in the 08:10 record that the chart shows later.
        pickTime(activity, detail.getView().findViewById(R.id.ll_EndTime), "2024-05-01 09:00");
        TabLayout tabs = detail.getView().findViewById(R.id.tab_gank);

        // the weighings on its way (listTrackWeigh): this car's site only
        tabs.getTabAt(1).select();
        RecyclerView weighings = page(detail, AxisWeightTraceFragment.class).findViewById(R.id.mRecyclerView);
        // Only one weighing comes back, the one at this car's site.
        rows(weighings, 1);
        assertEquals("萧山超限检测站", text(row(weighings, 0), R.id.tv_displayName));
        assertEquals("车货总重：61.5吨", text(row(weighings, 0), R.id.tv_weight));

        // the chart of its track records (listTrackRecord): the device's two points, the later one marked when picked
        tabs.getTabAt(2).select();
        LineChart chart = page(detail, AxisWeightChartFragment.class).findViewById(R.id.lineChart);
        waitFor("the picked range's two points",     // each pick's answer in, not only an earlier one
                () -> answered("/listTrackRecord") && chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 2);
        LineDataSet points = chart.getData().getDataSetByIndex(0);
        Entry later = points.getEntryForIndex(1);
        assertEquals(61.5f, later.getY(), 0f);
        // The x value is formatted back to month, day and time to the second, so each entry's x
        // holds its record time.
        assertEquals("05-01 08:10:00", chart.getXAxis().getValueFormatter().getFormattedValue(later.getX()));   // its time to the second
        // The second argument also fires the chart's value-selected listener, as a finger pick
        // would, before the marker view's fields are read.
        chart.highlightValue(new Highlight(later.getX(), 0), true);
        assertEquals("时间：2024-05-01 08:10:00", text(chart.getMarker(), R.id.tv_time));
        assertEquals("重量：61.5", text(chart.getMarker(), R.id.tv_weight));
        pickTime(activity, detail.getView().findViewById(R.id.ll_StartTime), "2024-05-01 08:05");   // the 08:00 point drops out
        // Moving the start to 08:05 leaves only the 08:10 point, so the count drops from 2 to 1.
        waitFor("one point", () -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 1);
    }

    @Test
    public void findsCarsByNumberAndByOnlineState() {
        openTile("admin", "Admin@123", HomeModel.axis_weight);
        AxisWeightMapActivity activity = launchNext(AxisWeightMapActivity.class);
        View screen = shown(activity, AxisWeightMapFragment.class).getView();
        AMap map = ((MapView) screen.findViewById(R.id.map)).getMap();
        waitFor("two cars", () -> cars(activity, map).size() == 2);

        android.widget.EditText search = screen.findViewById(R.id.edit_search);
        search.setText("浙B");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Searching by part of a number narrows the map to the one car that matches.
        waitFor("the one car found", () -> cars(activity, map).equals(java.util.List.of("浙B20002")));

        // the number cleared, only the offline cars; its window says so
        search.setText("");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("both cars again", () -> cars(activity, map).size() == 2);
        // The status view opens a chooser whose entry is tapped by its text anywhere in the
        // window; the status view then shows the choice.
        tap(screen, R.id.tv_status);
        tapText(activity.getWindow().getDecorView(), "离线");
        assertEquals("离线", text(screen, R.id.tv_status));
        waitFor("the offline car", () -> cars(activity, map).equals(java.util.List.of("浙B20002")));
        // The offline car is the only one listed, so the first screen marker is clicked as that
        // car.
        map.performMarkerClick(map.getMapScreenMarkers().get(0));
        ViewGroup mapView = screen.findViewById(R.id.map);
        View window = mapView.getChildAt(mapView.getChildCount() - 1);
        assertEquals("离线", text(window, R.id.tv_status));
        // The offline car's window shows its state and its total of 30.00 t.
        assertEquals("车辆总重：30.00吨", text(window, R.id.tv_content));
    }

    /** The car numbers of the markers the map shows, once laid out. */
    private static java.util.List<String> cars(AxisWeightMapActivity activity, AMap map) {
        View decor = activity.getWindow().getDecorView();
        // Markers are read as the map lays them out on screen, so the decor is measured and laid
        // out at 1080 by 1920 first.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        java.util.List<String> numbers = new java.util.ArrayList<>();
        for (Marker m : map.getMapScreenMarkers()) {
            if (m.getObject() instanceof AxisWeightCarInfo) numbers.add(((AxisWeightCarInfo) m.getObject()).getCarNo());
        }
        return numbers;
    }

    /** The view of the detail's pager page of this class, once it is up. */
    private static View page(Fragment detail, Class<? extends Fragment> type) {
        // Pages are child fragments of the detail; the wait needs both the right class and a
        // created view, since a page can exist before its view.
        waitFor(type.getSimpleName(), () -> detail.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        // Repeats the wait's search, which is now known to find the page.
        return detail.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }
}
