package com.evnovo.highwayplatform.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.InspectionControlActivity;
import com.evnovo.highwayplatform.frags.control.AddInspectionReportFragment;
import com.evnovo.highwayplatform.frags.control.InspectionCarMapFragment;
import com.evnovo.highwayplatform.frags.control.InspectionControlFragment;
import com.evnovo.highwayplatform.frags.control.InspectionDetailReportFragment;
import com.evnovo.highwayplatform.frags.control.MapUserInfoFragment;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;
import com.evnovo.highwayplatform.model.bean.control.UserGpsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class InterceptTest extends ControlTestSupport {

    @Test
    public void interceptsACarAndReportsIt() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity main = login("admin", "Admin@123");
        openTile(main, "布控任务");
        InspectionControlFragment list = shown(main, InspectionControlFragment.class);
        RecyclerView rv = list.getView().findViewById(R.id.mRecyclerView);
        List<InspectionItemBean> rows = rows(rv, 6);
        int pos = -1;
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getCarNo().equals("湘A12345")) pos = i;
        row(rv, pos).findViewById(R.id.btn_del).performClick();

        InspectionControlActivity act = launchNext(InspectionControlActivity.class);
        InspectionCarMapFragment map = shown(act, InspectionCarMapFragment.class);
        View root = map.getView();
        AMap aMap = ((MapView) root.findViewById(R.id.map)).getMap();
        Button pass = root.findViewById(R.id.btn_pass);
        onScreen(root, aMap, com.evnovo.highwayplatform.model.bean.control.InspectionCarInFo.class, 1);
        System.out.println("pass enabled " + pass.isEnabled() + " text " + pass.getText());
        pass.performClick();
        waitFor("applied", () -> "已拦截".contentEquals(pass.getText()));
        List<Marker> users = onScreen(root, aMap, UserGpsBean.class, 2);
        for (Marker m : users) System.out.println("user " + ((UserGpsBean) m.getObject()).getUserName());
        aMap.performMarkerClick(users.get(0));
        MapUserInfoFragment info = shown(act, MapUserInfoFragment.class);
        System.out.println(text(info.getView(), R.id.tv_name) + text(info.getView(), R.id.tv_phone) + text(info.getView(), R.id.tv_receive) + text(info.getView(), R.id.tv_distance));
        info.getView().findViewById(R.id.iv_back).performClick();
        shown(act, InspectionCarMapFragment.class);
        pass.performClick();
        AddInspectionReportFragment add = shown(act, AddInspectionReportFragment.class);
        View form = add.getView();
        tap(form, R.id.btn_pass);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        tap(form, R.id.iv_uploadPic);
        pickPhoto(act);
        waitLoaded();
        type(form, R.id.edit_allWeight, "58.6");
        type(form, R.id.edit_overWeight, "9.6");
        type(form, R.id.edit_address, "G107 示例段 K20");
        tap(form, R.id.btn_pass);
        InspectionDetailReportFragment report = shown(act, InspectionDetailReportFragment.class);
        View r = report.getView();
        waitFor("report", () -> text(r, R.id.tv_carNumber).equals("湘A12345"));
        System.out.println(text(r, R.id.tv_name) + "|" + text(r, R.id.edit_allWeight) + "|" + text(r, R.id.edit_overWeight) + "|" + text(r, R.id.edit_address) + "|" + text(r, R.id.tv_time) + " TOAST " + ShadowToast.getTextOfLatestToast());
        act.onBackPressed();
        System.out.println("finishing " + act.isFinishing());
    }

    @Test
    public void failedInterceptIsRecorded() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity main = login("admin", "Admin@123");
        openTile(main, "布控任务");
        InspectionControlFragment list = shown(main, InspectionControlFragment.class);
        RecyclerView rv = list.getView().findViewById(R.id.mRecyclerView);
        List<InspectionItemBean> rows = rows(rv, 6);
        int pos = -1;
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getCarNo().equals("湘E55555")) pos = i;
        row(rv, pos).findViewById(R.id.btn_del).performClick();
        InspectionControlActivity act = launchNext(InspectionControlActivity.class);
        InspectionCarMapFragment map = shown(act, InspectionCarMapFragment.class);
        View root = map.getView();
        AMap aMap = ((MapView) root.findViewById(R.id.map)).getMap();
        onScreen(root, aMap, com.evnovo.highwayplatform.model.bean.control.InspectionCarInFo.class, 1);
        tap(root, R.id.btn_no_pass);
        clickText(act, "拦截失败");
        clickText(act, "距离较远");
        com.evnovo.highwayplatform.frags.control.InterceptDetailFragment detail = shown(act, com.evnovo.highwayplatform.frags.control.InterceptDetailFragment.class);
        View d = detail.getView();
        waitFor("detail", () -> text(d, R.id.tv_carNumber).equals("湘E55555"));
        System.out.println(text(d, R.id.tv_status) + " TOAST " + ShadowToast.getTextOfLatestToast());
        InspectionDetailReportFragment rep = shown(act, InspectionDetailReportFragment.class);
        System.out.println(text(rep.getView(), R.id.tv_name) + "|" + text(rep.getView(), R.id.edit_allWeight) + "|" + text(rep.getView(), R.id.tv_time));
        tap(d, R.id.btn_map);
        InspectionCarMapFragment map2 = shown(act, InspectionCarMapFragment.class);
        System.out.println("map2 " + (map2 != map));
        act.onBackPressed();
        shown(act, com.evnovo.highwayplatform.frags.control.InterceptDetailFragment.class);
        act.onBackPressed();
        System.out.println("finishing " + act.isFinishing());
        list.onRefresh();
        waitFor("refreshed", () -> { for (InspectionItemBean b : ControlTestSupport.<InspectionItemBean>rows(rv, 6)) if (b.getCarNo().equals("湘E55555")) return b.getInterceptStatus() == 2; return false; });
    }

    /** Chooses a photo in the picker the app opened, as the gallery would hand it back. */
    static void pickPhoto(android.app.Activity activity) throws Exception {
        java.io.File photo = new java.io.File(activity.getCacheDir(), "front.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.create();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** The markers of the map holding objects of this type, zooming out (as the user would) until count of them show. */
    static List<Marker> onScreen(View root, AMap aMap, Class<?> type, int count) {
        List<Marker> found = new ArrayList<>();
        waitFor(count + " " + type.getSimpleName() + " markers", () -> {
            found.clear();
            found.addAll(objects(aMap, type));
            if (found.size() < count && root.findViewById(R.id.iv_reduce) != null) root.findViewById(R.id.iv_reduce).performClick();
            return found.size() == count;
        });
        return found;
    }

    static List<Marker> objects(AMap aMap, Class<?> type) {
        List<Marker> out = new ArrayList<>();
        for (Marker m : aMap.getMapScreenMarkers()) if (type.isInstance(m.getObject())) out.add(m);
        return out;
    }
}
