/*
 * Loads two lists for one company, its monitors and its equipment, in separate requests. Each
 * request goes to its own endpoint with the id appended to the path. The two calls are
 * independent, can be made in either order and can run at once, and each reports to its own view
 * method. Any failure in either one shows the same network-error message, and each drops its
 * result if the view it captured was null.
 */
package com.evnovo.highwayplatform.presenter.work;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.factory.presenter.BasePresenter;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.source.DeviceListItemBean;
import com.evnovo.highwayplatform.model.bean.source.EquipmentBean;

import java.util.List;

/**
 * Loads a source company's monitors and its equipment, each by company id in the request path.
 */
public class DeviceListPresent extends BasePresenter<DeviceListContract.View> implements DeviceListContract.Presenter {

    public DeviceListPresent(DeviceListContract.View view) {
        super(view);
    }

    @Override
    public void getMonitor(String id) {
        final DeviceListContract.View view = getView();
        // The id is concatenated as is, so a null id becomes the literal text null in the path.
        OkGo.<RspModel<List<DeviceListItemBean>>>get("http://203.0.113.10:10090/zc-biz/companyMonitor/list/" + id)
                .tag(this)
                .execute(new JsonCallback<RspModel<List<DeviceListItemBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<DeviceListItemBean>>> response) {
                        if (view == null) {
                            return;
                        }
                        RspModel<List<DeviceListItemBean>> model = response.body();
                        // After success() passes, the data goes on unchanged, so loadMonitorData
                        // must accept a null list.
                        if (model.success()) {
                            view.loadMonitorData(model.getData());
                        } else {
                            view.showError(R.string.network_error);
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<List<DeviceListItemBean>>> response) {
                        // The parent callback's error handling runs first, before the view is
                        // told.
                        super.onError(response);
                        if (view == null) {
                            return;
                        }
                        view.showError(R.string.network_error);
                    }
                });
    }

    @Override
    public void getEquipment(String id) {
        final DeviceListContract.View view = getView();
        // Follows the same pattern as getMonitor with a different endpoint. A result here only
        // reaches loadEquipmentData and never touches the monitor list.
        OkGo.<RspModel<List<EquipmentBean>>>get("http://203.0.113.10:10090/zc-biz/companyEquipment/list/" + id)
                .tag(this)
                .execute(new JsonCallback<RspModel<List<EquipmentBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<EquipmentBean>>> response) {
                        if (view == null) {
                            return;
                        }
                        RspModel<List<EquipmentBean>> model = response.body();
                        if (model.success()) {
                            view.loadEquipmentData(model.getData());
                        } else {
                            view.showError(R.string.network_error);
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<List<EquipmentBean>>> response) {
                        super.onError(response);
                        if (view == null) {
                            return;
                        }
                        view.showError(R.string.network_error);
                    }
                });
    }
}
