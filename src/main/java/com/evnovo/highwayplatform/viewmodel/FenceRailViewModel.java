/*
 * Issues the app's fence and warning HTTP requests through OkGo: vehicle track queries, warning
 * lists and map markers, fixed-area settings, intercept records and reports, and intercept
 * submissions. Most methods create a fresh MutableLiveData, start an asynchronous request, and
 * return that LiveData at once, before any data exists. The callback later sets either the parsed
 * response body or an RspModel built from the exception message and the code 500. getCarTrack
 * instead writes to the shared field result, while saveIntercept and editIntercept return nothing
 * and publish through the public fields saveLiveData and editLiveData, so callers must observe
 * those fields. Requests tagged with this instance are cancelled by onCleared when the ViewModel
 * is destroyed.
 */
package com.evnovo.highwayplatform.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.waring.InterceptAuditReportBean;
import com.evnovo.highwayplatform.model.bean.waring.MonitorSetBean;
import com.evnovo.highwayplatform.model.bean.waring.MyTaskMakerBean;
import com.evnovo.highwayplatform.model.bean.waring.MyTaskRecordItemBean;
import com.evnovo.highwayplatform.model.bean.waring.MyTaskRecordModel;
import com.evnovo.highwayplatform.model.bean.waring.RecordBean;
import com.evnovo.highwayplatform.model.bean.waring.RuleModel;
import com.evnovo.highwayplatform.model.bean.waring.SaveInterceptModel;
import com.evnovo.highwayplatform.model.bean.waring.fence.IllegalResponseBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.MakerBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;
import com.evnovo.highwayplatform.model.bean.waring.request.RequestInspection;
import com.evnovo.highwayplatform.model.bean.waring.request.RequestMarkType;
import com.evnovo.highwayplatform.model.bean.waring.request.RequestWaringList;
import com.evnovo.highwayplatform.model.bean.waring.trace.CarTraceResultBean;
import com.evnovo.highwayplatform.model.request.MyTaskListModel;
import com.evnovo.highwayplatform.model.request.control.CarTrackModel;
import com.evnovo.highwayplatform.ui.fence.map.MonWaringMapFragment;

import java.util.List;

/**
 * The ViewModel outlives configuration changes, so LiveData held in its fields keeps its last
 * value across a rotation, while LiveData created inside a method lives only as long as the caller
 * keeps the returned reference.
 */
public class FenceRailViewModel extends ViewModel {

    /**
     * Only getCarTrack writes this field, and it returns this same instance on every call. Every
     * observer of any earlier call therefore also receives the result of a later call, and a newly
     * attached observer immediately gets the last stored value.
     */
    MutableLiveData<RspModel<CarTraceResultBean>> result = new MutableLiveData<>();

    /**
     * Exposes the mutable holder itself, so screens that share this ViewModel can both observe the
     * selected warning item and write to it.
     */
    public MutableLiveData<WaringItemBeen> getWaringItemBeenMutableLiveData() {
        return waringItemBeenMutableLiveData;
    }

    /**
     * setValue delivers synchronously and must be called on the main thread. Use postValue on the
     * LiveData from a background thread instead.
     */
    public void setWaringItemBeenMutableLiveData(WaringItemBeen waringItemBeen) {
        this.waringItemBeenMutableLiveData.setValue(waringItemBeen);
    }

    /**
     * Holds the currently selected warning item, shared between whatever screens read and write it
     * through the two accessors above. It starts with no value until the setter is first called.
     */
    MutableLiveData<WaringItemBeen> waringItemBeenMutableLiveData = new MutableLiveData<>();

    /**
     * Receives the outcome of every saveIntercept call. Observers should attach before the call,
     * or they see only the latest stored value when they do attach.
     */
    public MutableLiveData<RspModel<String>> saveLiveData = new MutableLiveData<>();
    /**
     * Raw RspModel type, matching the raw request in editIntercept, so its payload is untyped for
     * observers.
     */
    public MutableLiveData<RspModel> editLiveData = new MutableLiveData<>();


    /**
     * Queries the track of one plate over the model's start and end times. The request is
     * asynchronous, so the returned LiveData is empty until onSuccess or onError sets it.
     */
    public MutableLiveData<RspModel<CarTraceResultBean>> getCarTrack(CarTrackModel model) {

        GetRequest<RspModel<CarTraceResultBean>> request = OkGo.get("http://203.0.113.10:10090/zc-biz/fence/trackQuery");
        request.tag(this);
        request.params("carNo", model.getCarNo());
        // The plate colour is sent as the fixed value 1, so the model's own colour, if it has one,
        // is never used here.
        request.params("carNoColor", 1);
        request.params("startTime", model.getStartTime());
        request.params("endTime", model.getEndTime());

        // setValue inside these callbacks relies on OkGo delivering onSuccess and onError on the
        // main thread. LiveData's setValue throws if it is called from any other thread.
        request.execute(new JsonCallback<RspModel<CarTraceResultBean>>() {

            @Override
            public void onSuccess(Response<RspModel<CarTraceResultBean>> response) {
                result.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<CarTraceResultBean>> response) {
                // The super call runs JsonCallback's own error handling before this method stores
                // a result for observers.
                super.onError(response);

                Logger.show("okgo", response.getException().getMessage());
                // A failure is turned into an RspModel holding the exception message and 500, so
                // observers handle success and failure through one type. They must check the code
                // rather than expect a null.
                result.setValue(new RspModel<CarTraceResultBean>(response.getException().getMessage(), 500));
            }
        });

        return result;
    }


    /**
     * Loads the warning vehicle list for a plate near the given coordinates. A new LiveData is
     * made per call, so separate calls never overwrite each other's results.
     */
    public MutableLiveData<RspModel<List<WaringItemBeen>>> monWaringMakerListShow(RequestWaringList wariny) {

        MutableLiveData<RspModel<List<WaringItemBeen>>> result = new MutableLiveData<>();
        OkGo.<RspModel<List<WaringItemBeen>>>get("http://203.0.113.10:10090/zc-biz/fence/warningCarList")
                .tag(this)
                .params("carNo", wariny.getCarNo())
                .params("latitude", wariny.getLatitude())
                .params("longitude", wariny.getLongitude())
                .execute(new JsonCallback<RspModel<List<WaringItemBeen>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<WaringItemBeen>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<WaringItemBeen>>> response) {
                        super.onError(response);
                        Logger.show("PictureSelector", "onError: " + response.getException());
                        // On error the list payload is absent, and only the message and 500 are
                        // set, so observers should check the code before they read the list.
                        result.setValue(new RspModel<List<WaringItemBeen>>(response.getException().getMessage(), 500));

                    }
                });

        return result;
    }


    /**
     * selectedType picks one of two endpoints. MAP_TYPE_WARN loads warning markers, and any other
     * value loads the user's task markers. Both results are parsed as MakerBean.
     */
    public MutableLiveData<RspModel<MakerBean>> monWaringMakerMapShow(RequestMarkType wariny, int selectedType) {

        MutableLiveData<RspModel<MakerBean>> result = new MutableLiveData<>();

        GetRequest<RspModel<MakerBean>> request;
        // Only the warning branch sends queryType. For example, selectedType equal to
        // MAP_TYPE_WARN sends latitude, longitude, queryCondition and queryType, while any other
        // value sends only the first three.
        if (selectedType == MonWaringMapFragment.MAP_TYPE_WARN) {
            request = OkGo.get("http://203.0.113.10:10090/zc-biz/fence/warningCarMap");
            request.params("latitude", wariny.getLatitude());
            request.params("longitude", wariny.getLongitude());
            request.params("queryCondition", wariny.getQueryCondition());
            request.params("queryType", wariny.getQueryType());
        } else {
            request = OkGo.get("http://203.0.113.10:10090/zc-biz/fence/myTaskMap");
            request.params("latitude", wariny.getLatitude());
            request.params("longitude", wariny.getLongitude());
            request.params("queryCondition", wariny.getQueryCondition());
        }
        // The tag is set after the branch so both request variants carry it and are cancelled in
        // onCleared.
        request.tag(this);

        request.execute(new JsonCallback<RspModel<MakerBean>>() {
            @Override
            public void onSuccess(Response<RspModel<MakerBean>> response) {
                result.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<MakerBean>> response) {
                super.onError(response);

                Logger.show("PictureSelector", "onError: " + response.getException());
                result.setValue(new RspModel<MakerBean>(response.getException().getMessage(), 500));
            }
        });

        return result;
    }

    /**
     * Fetches the waiting-to-handle records of one vehicle, identified by plate number and plate
     * colour together.
     */
    public MutableLiveData<RspModel<IllegalResponseBean>> dealOverList(String carnum, int carColor) {
//在途记录列表
        MutableLiveData<RspModel<IllegalResponseBean>> result = new MutableLiveData<>();

        OkGo.<RspModel<IllegalResponseBean>>get("http://203.0.113.10:10090/zc-biz/fence/showWaitDealRecord")
                .tag(this)
                .params("carNo", carnum)
                .params("carNoColor", carColor)
                .execute(new JsonCallback<RspModel<IllegalResponseBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<IllegalResponseBean>> response) {

                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<IllegalResponseBean>> response) {
                        super.onError(response);

                        result.setValue(new RspModel<IllegalResponseBean>(response.getException().getMessage(), 500));

                    }
                });
        return result;
    }


    /**
     * Saves the fixed-area monitor settings. The whole bean is serialised to a JSON request body
     * with the shared Gson from Factory, so every field of MonitorSetBean is sent as Gson names
     * it.
     */
    public MutableLiveData<RspModel<MonitorSetBean>> saveFixedFence(MonitorSetBean info) {
//保存固定区域
        MutableLiveData<RspModel<MonitorSetBean>> result = new MutableLiveData<>();

        // Despite its name, this variable is the outgoing POST request. The received data arrives
        // only in the callback's response parameter.
        PostRequest<RspModel<MonitorSetBean>> response = OkGo.post("http://203.0.113.10:10090/zc-biz/fence/saveFixedFence");

        response.upJson(Factory.getGson().toJson(info))
                .tag(this)
                .execute(new JsonCallback<RspModel<MonitorSetBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<MonitorSetBean>> response) {

                        result.setValue(response.body());

                    }

                    @Override
                    public void onError(Response<RspModel<MonitorSetBean>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<MonitorSetBean>(response.getException().getMessage(), 500));

                    }
                });
        return result;
    }


    /**
     * Takes no parameters, so the server decides whose fixed-area settings are returned.
     */
    public MutableLiveData<RspModel<MonitorSetBean>> getFixedFence() {
        //查询固定区域

        MutableLiveData<RspModel<MonitorSetBean>> result = new MutableLiveData<>();

        GetRequest<RspModel<MonitorSetBean>> request = OkGo.get("http://203.0.113.10:10090/zc-biz/fence/getFixedFence");

        request.tag(this)

                .execute(new JsonCallback<RspModel<MonitorSetBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<MonitorSetBean>> response) {

                        result.setValue(response.body());

                    }

                    @Override
                    public void onError(Response<RspModel<MonitorSetBean>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<MonitorSetBean>(response.getException().getMessage(), 500));

                    }
                });
        return result;
    }

    /**
     * The parameter is fully qualified because the imported CarTrackModel names a different class
     * in the request.control package, which getCarTrack uses. Swapping the two would change the
     * JSON body sent.
     */
    public MutableLiveData<RspModel<RecordBean>> getTrack(com.evnovo.highwayplatform.model.bean.waring.CarTrackModel model) {

        //轨迹回放

        MutableLiveData<RspModel<RecordBean>> result = new MutableLiveData<>();

        PostRequest<RspModel<RecordBean>> request = OkGo.post("http://203.0.113.10:10090/zc-biz/fence/alarm/getVehicleTrajectory");


        // The model is posted as JSON rather than as query parameters, unlike getCarTrack's GET
        // request.
        request.upJson(Factory.getGson().toJson(model))
                .tag(this)

                .execute(new JsonCallback<RspModel<RecordBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<RecordBean>> response) {

                        result.setValue(response.body());

                    }

                    @Override
                    public void onError(Response<RspModel<RecordBean>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<RecordBean>(response.getException().getMessage(), 500));

                    }
                });
        return result;
    }

    /**
     * Posts the rule model as JSON to import vehicles, and the server's answer is parsed back into
     * a RuleModel.
     */
    public MutableLiveData<RspModel<RuleModel>> upWaringCar(RuleModel model) {

        //车辆上传
        MutableLiveData<RspModel<RuleModel>> result = new MutableLiveData<>();

        PostRequest<RspModel<RuleModel>> request = OkGo.post("http://203.0.113.10:10090/zc-biz/fence/accurateCarImport");
        request.tag(this)
                .upJson(Factory.getGson().toJson(model))
                .execute(new JsonCallback<RspModel<RuleModel>>() {
                    @Override
                    public void onSuccess(Response<RspModel<RuleModel>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<RuleModel>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<RuleModel>(response.getException().getMessage(), 500));

                    }
                });

        return result;
    }

    /**
     * Loads the task list. The type value from the model is forwarded unchanged to select which
     * tasks the server returns.
     */
    public MutableLiveData<RspModel<List<WaringItemBeen>>> newMyTaskListShow(MyTaskListModel been) {
        //我的任务列表加载
        MutableLiveData<RspModel<List<WaringItemBeen>>> result = new MutableLiveData<>();
        OkGo.<RspModel<List<WaringItemBeen>>>get("http://203.0.113.10:10090/zc-biz/fence/myTaskList")
                .tag(this)
                .params("latitude", been.getLatitude())
                .params("longitude", been.getLongitude())
                .params("carNo", been.getCarNo())
                .params("type", been.getType())
                .execute(new JsonCallback<RspModel<List<WaringItemBeen>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<WaringItemBeen>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<WaringItemBeen>>> response) {
                        super.onError(response);
                        Logger.show("PictureSelector", "onError: " + response.getException());
                        result.setValue(new RspModel<List<WaringItemBeen>>(response.getException().getMessage(), 500));

                    }
                });

        return result;
    }

    /**
     * Calls the same warning-map path as the warning branch of monWaringMakerMapShow, but with
     * different parameter names. The query type goes as requestType and the condition as
     * requestParam, with no coordinates, and the result is parsed as MyTaskMakerBean.DataBean.
     */
    public MutableLiveData<RspModel<MyTaskMakerBean.DataBean>> myTaskMakerMapShow(RequestMarkType wariny) {
//我的任务地图 标注车位置
        MutableLiveData<RspModel<MyTaskMakerBean.DataBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<MyTaskMakerBean.DataBean>>get("http://203.0.113.10:10090/zc-biz/fence/warningCarMap")
                .tag(this)
                .params("requestType", wariny.getQueryType())
                .params("requestParam", wariny.getQueryCondition())

                .execute(new JsonCallback<RspModel<MyTaskMakerBean.DataBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<MyTaskMakerBean.DataBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<MyTaskMakerBean.DataBean>> response) {
                        super.onError(response);

                        Logger.show("PictureSelector", "onError: " + response.getException().getMessage());
                        result.setValue(new RspModel<MyTaskMakerBean.DataBean>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    /**
     * Lists intercept records for a plate, filtered by the model's status value.
     */
    public MutableLiveData<RspModel<List<MyTaskRecordItemBean>>> getInterceptRecordList(MyTaskRecordModel model) {
        //拦截记录
        MutableLiveData<RspModel<List<MyTaskRecordItemBean>>> result = new MutableLiveData<>();

        OkGo.<RspModel<List<MyTaskRecordItemBean>>>get("http://203.0.113.10:10090/zc-biz/fence/taskRecordList")
                .tag(this)
                .params("carNo", model.getCarNo())
                .params("status", model.getStatus())
                .execute(new JsonCallback<RspModel<List<MyTaskRecordItemBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<MyTaskRecordItemBean>>> response) {

                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<MyTaskRecordItemBean>>> response) {
                        super.onError(response);

                        // The list is typed by the generic argument of this JsonCallback, so
                        // changing the record bean means changing this type and the return type
                        // together.
                        result.setValue(new RspModel<List<MyTaskRecordItemBean>>(response.getException().getMessage(), 500));

                    }
                });
        return result;
    }

    /**
     * Fetches the report data of a single intercept record by its id.
     */
    public MutableLiveData<RspModel<InterceptAuditReportBean>> getInterceptAuditReport(String id) {
//拦截报告数据
        MutableLiveData<RspModel<InterceptAuditReportBean>> result = new MutableLiveData<>();

        GetRequest<RspModel<InterceptAuditReportBean>> request = OkGo.get("http://203.0.113.10:10090/zc-biz/fence/alarm/getInterceptReportData");
        request.tag(this)
                .params("id", id)
                .execute(new JsonCallback<RspModel<InterceptAuditReportBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<InterceptAuditReportBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<InterceptAuditReportBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<InterceptAuditReportBean>(response.getException().getMessage(), 500));

                    }
                });

        return result;
    }

    /**
     * Returns nothing. The result appears only in saveLiveData, so a screen must observe that
     * field to learn whether the upload worked.
     */
    public void saveIntercept(SaveInterceptModel model) {

        //上传任务记录
        PostRequest<RspModel<String>> request = OkGo.post("http://203.0.113.10:10090/zc-biz/fence/interceptSuccess");

        // Tagged with this, so if the ViewModel is cleared before the response arrives, onCleared
        // cancels the upload and saveLiveData is never set for it.
        request.tag(this)
                .upJson(Factory.getGson().toJson(model))
                .execute(new JsonCallback<RspModel<String>>() {
                    @Override
                    public void onSuccess(Response<RspModel<String>> response) {
                        saveLiveData.setValue(response.body());

                    }

                    @Override
                    public void onError(Response<RspModel<String>> response) {
                        super.onError(response);

                        Logger.show("PictureSelector", "onError: " + response.getException());
                        // The diamond operator infers RspModel<String> from saveLiveData's type,
                        // giving the same message-and-500 failure shape as the other methods.
                        saveLiveData.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });

    }

    /**
     * Works like saveIntercept but posts to the update endpoint and publishes through
     * editLiveData. Both take a SaveInterceptModel, so one model class serves create and update.
     */
    public void editIntercept(SaveInterceptModel model) {

        //更新我的拦截任务
        PostRequest<RspModel> request = OkGo.post("http://203.0.113.10:10090/zc-biz/fence/taskRecordUpdate");

        request.tag(this)
                .upJson(Factory.getGson().toJson(model))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        editLiveData.setValue(response.body());

                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);

                        Logger.show("PictureSelector", "onError: " + response.getException());
                        editLiveData.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });

    }


    /**
     * userJob decides the action. The value 2 posts to the direct intercept path, and any other
     * value, for example 1, posts to the control path with the same JSON body.
     */
    public MutableLiveData<RspModel> interceptButton(RequestInspection inspection, int userJob) {

        MutableLiveData<RspModel> result = new MutableLiveData<RspModel>();

        PostRequest<RspModel> request;
        if (userJob == 2)//直接拦截
            request = OkGo.post("http://203.0.113.10:10090/zc-biz/fence/intercept");
        else
            request = OkGo.post("http://203.0.113.10:10090/zc-biz/fence/control");
        // The body is the Gson JSON of the inspection request. The response is read as a raw
        // RspModel, so callers get an untyped payload.
        request.upJson(Factory.getGson().toJson(inspection)).execute(new JsonCallback<RspModel>() {
            @Override
            public void onSuccess(Response<RspModel> response) {
                result.setValue(response.body());

            }

            @Override
            public void onError(Response<RspModel> response) {
                super.onError(response);

                Log.d("PictureSelector", "onError: " + response.getException());
                result.setValue(new RspModel(response.getException().getMessage(), 500));
            }
        });

        return result;
    }

    /**
     * Lists the checkpoints used for enforcement on a vehicle's route, tied to one warning through
     * warningId. The result is parsed into the same MakerBean type used for the map markers.
     */
    public MutableLiveData<RspModel<MakerBean>> getListScopeLawEnforcement(String carNo, int carColor, String warningId) {
        //执法卡口列表

        MutableLiveData<RspModel<MakerBean>> result = new MutableLiveData<RspModel<MakerBean>>();
        OkGo.<RspModel<MakerBean>>get("http://203.0.113.10:10090/zc-biz/fence/listScopeLawEnforcement")
                .tag(this)
                .params("carNo", carNo)
                .params("carNoColor", carColor)
                .params("warningId", warningId)
                .execute(new JsonCallback<RspModel<MakerBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<MakerBean>> response) {
                        result.setValue(response.body());

                    }

                    @Override
                    public void onError(Response<RspModel<MakerBean>> response) {
                        super.onError(response);

                        Log.d("PictureSelector", "onError: " + response.getException());
                        result.setValue(new RspModel(response.getException().getMessage(), 500));
                    }
                });

        return result;
    }

    /**
     * Sends all inspection requests in one POST. Gson turns the list into a JSON array, so an
     * empty list sends an empty array.
     */
    public MutableLiveData<RspModel> applyInterceptSource(List<RequestInspection> riskDto) {

        MutableLiveData<RspModel> result = new MutableLiveData<RspModel>();

        PostRequest<RspModel> request = OkGo.post("http://203.0.113.10:10090/zc-biz/fence/batchIssue");
        request.tag(this).upJson(Factory.getGson().toJson(riskDto)).execute(new JsonCallback<RspModel>() {
            @Override
            public void onSuccess(Response<RspModel> response) {
                result.setValue(response.body());

            }

            @Override
            public void onError(Response<RspModel> response) {
                super.onError(response);

                Logger.show("PictureSelector", "onError: " + response.getException());
                result.setValue(new RspModel(response.getException().getMessage(), 500));
            }
        });

        return result;
    }

    /**
     * Runs when the owning screen is finished for good, not on rotation.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every pending request tagged with this instance, so its callbacks never call
        // setValue on LiveData whose observers are gone.
        OkGo.getInstance().cancelTag(this);
    }
}
