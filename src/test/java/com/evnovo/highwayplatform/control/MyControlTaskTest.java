package com.evnovo.highwayplatform.control;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.InspectionControlActivity;
import com.evnovo.highwayplatform.frags.control.InspectionCarMapFragment;
import com.evnovo.highwayplatform.frags.control.MyControlTaskListFragment;
import com.evnovo.highwayplatform.model.bean.control.InspectionCarInFo;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyControlTaskTest extends ControlTestSupport {

    @Test
    public void listsMyTasksAndShowsThemOnTheMap() {
        ShadowLog.stream = System.out;
        MainActivity main = login("admin", "Admin@123");
        openTile(main, "我的布控任务");
        MyControlTaskListFragment mine = shown(main, MyControlTaskListFragment.class);
        View root = mine.getView();
        RecyclerView rv = root.findViewById(R.id.mRecyclerView);
        List<InspectionItemBean> rows = rows(rv, 3);
        for (InspectionItemBean b : rows) System.out.println(b.getCarNo());
        tap(root, R.id.tv_tmp);
        clickText(main, "拦截成功");
        rows = rows(rv, 1);
        System.out.println(rows.get(0).getCarNo() + " " + text(root, R.id.tv_tmp));
        tap(root, R.id.switchBtn);
        AMap aMap = ((TextureMapView) root.findViewById(R.id.map)).getMap();
        List<Marker> cars = InterceptTest.onScreen(root, aMap, InspectionCarInFo.class, 2);
        for (Marker m : cars) System.out.println(((InspectionCarInFo) m.getObject()).getCarNo() + " " + aMap.isInfoWindowShown(m));
        System.out.println(text(root, R.id.switchBtn));
    }
}
