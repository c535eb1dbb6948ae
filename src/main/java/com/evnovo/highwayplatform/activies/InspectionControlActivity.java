/*
 * Hosts fragments for an inspection record and picks the root fragment from the type extra or,
 * when a push payload is present, from that payload. initArgs reads the type, the inspection bean
 * and an optional push payload. initWidget then creates the shared FenceRailViewModel, styles the
 * status bar and calls handClickMessage before loading the fragment chosen by type. When a new
 * intent reaches the running activity, onNewIntent re-reads the push and passes it to
 * handClickMessage, which updates the view model and starts a new vehicle monitor fragment instead
 * of loading a root.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.jaeger.library.StatusBarUtil;
import com.evnovo.dc.common.app.BaseActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.control.InspectionCarMapFragment;
import com.evnovo.highwayplatform.frags.control.InspectionDetailReportFragment;
import com.evnovo.highwayplatform.model.bean.JsonParamsBean;
import com.evnovo.highwayplatform.model.bean.PushDataBean;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;
import com.evnovo.highwayplatform.ui.fence.map.VehicleMonitorFragment;
import com.evnovo.highwayplatform.viewmodel.FenceRailViewModel;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class InspectionControlActivity extends BaseActivity {


    /**
     * initArgs casts the data extra back to InspectionItemBean, so a Serializable of any other
     * type fails that cast.
     */
    public static void show(Context context, int type, Serializable bean) {
        Intent intent = new Intent(context, InspectionControlActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    private int type;

    public static final int TYPE_CONTROL = 0x00;
    public static final int TYPE_CONTROL_MAP = 0x01;
    public static final int TYPE_CONTROL_RECORD = 0x02;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing type defaults to TYPE_CONTROL, which matches neither branch in initWidget, so
        // no type-based root fragment is loaded.
        type = bundle.getInt("type", TYPE_CONTROL);
        bean = (InspectionItemBean) bundle.getSerializable("data");
        // show never sets pushData, so this extra is only present when another launcher supplies
        // it.
        pushData = (JsonParamsBean) bundle.getSerializable("pushData");
        return true;
    }

    private InspectionItemBean bean;
    private JsonParamsBean pushData;

    private int messageType;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getIntent().putExtras(intent);
        // The new intent becomes the current one and pushData is read from it again; a new intent
        // without pushData sets it to null, and handClickMessage then returns early.
        pushData = (JsonParamsBean) getIntent().getExtras().getSerializable("pushData");
        // Passing false because the activity is already showing, so the monitor fragment is
        // started on top rather than loaded as root.
        handClickMessage(false);
    }

    private void handMessage(int messageType) {
        switch (messageType) {
            case 1:
                EventBus.getDefault().post("消息");
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspection_control;
    }

    private FenceRailViewModel mViewModel;

    @Override
    protected void initWidget() {
        super.initWidget();
        mViewModel = new ViewModelProvider(this).get(FenceRailViewModel.class);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // mViewModel is created first because the onNewIntent path of this method writes to it;
        // with true, only the root-load branch runs.
        handClickMessage(true);
        if (type == TYPE_CONTROL_MAP) {
            loadRootFragment(R.id.fl_container, InspectionCarMapFragment.newInstance(bean));
        } else if (type == TYPE_CONTROL_RECORD) {
            // RECORD needs a non-null bean, since the intercept car id is read from it directly.
            loadRootFragment(R.id.fl_container, InspectionDetailReportFragment.newInstance(bean.getInterceptCarId(), true));
        }
    }

    private void handClickMessage(boolean isRootLoad) {
        if (pushData == null) {
            return;
        }
        // This local type is the push category and hides the type field chosen at launch.
        int type = pushData.getType();
        // Only VEHICLE_MAP pushes are handled; any other push type is ignored here.
        if (type != PushDataBean.VEHICLE_MAP) {
            return;
        }
        // Copies the id, plate number, plate colour and vehicle type from the push into a warning
        // item for the monitor fragment.
        WaringItemBeen inspectionItemBean = new WaringItemBeen();
        inspectionItemBean.setId(pushData.getWarningId());
        inspectionItemBean.setCarNo(pushData.getCarNo());
        inspectionItemBean.setCarNoColor(pushData.getCarNoColor());
        inspectionItemBean.setCarType(pushData.getCarType());
        if (isRootLoad) {
            // Loading is skipped when a VehicleMonitorFragment is already present, so a second
            // root is not added.
            if (findFragment(VehicleMonitorFragment.class) == null) {
                loadRootFragment(R.id.fl_container, VehicleMonitorFragment.newInstance(inspectionItemBean, 2));
            }
        } else {
            // The view model update is posted first; startWithPopTo then pops back to an existing
            // VehicleMonitorFragment, keeping that fragment because the flag is false, and starts
            // the new one.
            mViewModel.setWaringItemBeenMutableLiveData(inspectionItemBean);
            startWithPopTo(VehicleMonitorFragment.newInstance(inspectionItemBean, 2), VehicleMonitorFragment.class, false);
        }

    }

}
