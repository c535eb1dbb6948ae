package com.evnovo.highwayplatform.control;

import android.content.Intent;

import com.evnovo.highwayplatform.activies.InspectionControlActivity;
import com.evnovo.highwayplatform.model.bean.JsonParamsBean;
import com.evnovo.highwayplatform.ui.fence.map.VehicleMonitorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTargetTest extends ControlTestSupport {

    @Test
    public void pushOpensVehicleMonitor() {
        ShadowLog.stream = System.out;
        login("admin", "Admin@123");
        JsonParamsBean push = new JsonParamsBean();
        push.setType(1);
        push.setWarningId("1");
        push.setCarNo("湘A12345");
        push.setCarNoColor(1);
        push.setCarType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionControlActivity.class).putExtra("pushData", push);
        InspectionControlActivity act = Robolectric.buildActivity(InspectionControlActivity.class, intent).setup().get();
        VehicleMonitorFragment f = shown(act, VehicleMonitorFragment.class);
        System.out.println("shown " + f);
    }
}
