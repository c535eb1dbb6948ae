/*
 * Defines the presenter–view pair for a device screen that loads two separate lists for the same
 * id, monitors and equipment. Each list reaches the view through its own callback.
 */
package com.evnovo.highwayplatform.presenter.work;

import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.model.bean.source.DeviceListItemBean;
import com.evnovo.highwayplatform.model.bean.source.EquipmentBean;

import java.util.List;

public interface DeviceListContract {

    interface Presenter extends BaseContract.Presenter {
        // 获取数据
        void getMonitor(String id);

        void getEquipment(String id);
    }

    interface View extends BaseContract.View<Presenter> {
        // 加载数据
        void loadMonitorData(List<DeviceListItemBean> monitors);

        void loadEquipmentData(List<EquipmentBean> equipments);
    }
}
