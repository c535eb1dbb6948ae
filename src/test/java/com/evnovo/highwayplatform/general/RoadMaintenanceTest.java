package com.evnovo.highwayplatform.general;

import static com.evnovo.highwayplatform.general.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.poptab.CitySelectPopView;
import com.evnovo.highwayplatform.ui.roadMaintanance.RoadMaintenanceFragment;
import com.evnovo.highwayplatform.ui.roadMaintanance.SelectRoadMaintainListPopView;
import com.google.gson.JsonObject;
import com.evnovo.highwayplatform.ui.base.GridNetImageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoadMaintenanceTest extends AppTestSupport {

    @Test
    public void reportsRoadMaintenance() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = login("admin", "Admin@123");
        openTile(main, "公路养护");
        waitFor("form", () -> main.findFragment(RoadMaintenanceFragment.class) != null && main.findFragment(RoadMaintenanceFragment.class).getView() != null);
        View form = main.findFragment(RoadMaintenanceFragment.class).getView();

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.12);
        here.setLongitude(114.21);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        waitFor("location", () -> ((TextView) form.findViewById(R.id.tv_lat)).getText().toString().contains("114.21"));

        form.findViewById(R.id.tv_address_city).performClick();
        clickRow(popup(main, CitySelectPopView.class).findViewById(R.id.mRecyclerView), "示例市");
        form.findViewById(R.id.tv_address_country).performClick();
        clickRow(popup(main, CitySelectPopView.class).findViewById(R.id.mRecyclerView), "示例区");
        form.findViewById(R.id.ll_road).performClick();
        SelectRoadMaintainListPopView roads = popup(main, SelectRoadMaintainListPopView.class);
        RecyclerView roadList = roads.findViewById(R.id.recyclerview);
        clickRow(roadList, "G107 京港线");
        clickRow(roadList, "S201 示例线");
        roads.findViewById(R.id.tv_commit).performClick();
        assertEquals("S201 示例线,G107 京港线", ((TextView) form.findViewById(R.id.tv_road)).getText().toString());

        type(form, R.id.edit_content, "修补坑槽");
        type(form, R.id.edit_money, "1200.5");
        type(form, R.id.edit_remark, "夜间施工");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());

        RecyclerView photos = form.findViewById(R.id.img_recycler);
        clickRow(photos, 0).findViewById(R.id.fiv).performClick();
        pickPicture("road.jpg");
        waitFor("photo", () -> ((GridNetImageAdapter) photos.getAdapter()).getData().size() == 1);
        form.findViewById(R.id.btn_save).performClick();
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        waitFor("saved", () -> server.records("roadMaintain").size() == 1);
        JsonObject saved = server.records("roadMaintain").get(0).getAsJsonObject();
        System.out.println(saved);
    }
}
