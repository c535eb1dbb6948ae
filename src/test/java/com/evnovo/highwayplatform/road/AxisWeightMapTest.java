package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AxisWeightMapActivity;
import com.evnovo.highwayplatform.frags.axis.AxisWeightDetailMapFragment;
import com.evnovo.highwayplatform.frags.axis.AxisWeightMapFragment;
import com.evnovo.highwayplatform.model.bean.axis.AxisWeightCarInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 91: the axle-weight map (HomeModel.axis_weight names it, but no tile or switch case opens it: started directly
 * after login) shows the cars with their real-time weight; a car's window opens its track detail.
 */
@RunWith(RobolectricTestRunner.class)
public class AxisWeightMapTest extends RoadSupport {

    @Test
    public void showsCarsAndOpensATrack() {
        MainActivity main = login("admin", "Admin@123");
        AxisWeightMapActivity.show(main);
        AxisWeightMapActivity activity = launchNext(AxisWeightMapActivity.class);
        View screen = shown(activity, AxisWeightMapFragment.class).getView();
        AMap map = ((MapView) screen.findViewById(R.id.map)).getMap();
        View decor = activity.getWindow().getDecorView();
        waitFor("two cars", () -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return map.getMapScreenMarkers().size() == 2;
        });

        Marker car = null;
        for (Marker m : map.getMapScreenMarkers()) {
            if (m.getObject() != null && ((AxisWeightCarInfo) m.getObject()).getCarNo().equals("浙A10001")) car = m;
        }
        map.performMarkerClick(car);
        ViewGroup mapView = screen.findViewById(R.id.map);
        View window = mapView.getChildAt(mapView.getChildCount() - 1);
        assertEquals("浙A10001", text(window, R.id.tv_carNumber));
        assertEquals("在线", text(window, R.id.tv_status));
        assertEquals("车辆总重：61.50吨", text(window, R.id.tv_content));
        assertEquals("超限：12.50吨", text(window, R.id.tv_overrun));

        window.performClick();
        View detail = shown(activity, AxisWeightDetailMapFragment.class).getView();
        assertEquals("浙A10001", text(detail, R.id.tv_carNumber));
    }
}
