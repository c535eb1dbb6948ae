package com.evnovo.highwayplatform.control;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.control.InspectionControlFragment;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ControlTaskListTest extends ControlTestSupport {

    @Test
    public void listsControlTasks() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity main = login("admin", "Admin@123");
        openTile(main, "布控任务");
        InspectionControlFragment list = shown(main, InspectionControlFragment.class);
        RecyclerView rv = list.getView().findViewById(R.id.mRecyclerView);
        List<InspectionItemBean> rows = rows(rv, 5);
        List<String> plates = new ArrayList<>();
        for (InspectionItemBean b : rows) plates.add(b.getCarNo());
        System.out.println(plates);
        for (int i = 0; i < 5; i++) System.out.println(text(row(rv, i), R.id.btn_del) + " / " + text(row(rv, i), R.id.tv_nodeName));
    }
}
