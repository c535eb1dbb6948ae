/*
 * Issues the HTTP calls behind the vehicle weighing-record screens and hands each reply to the UI
 * through LiveData. Every request is built with OkGo and tagged with this view model. Most replies
 * are parsed by JsonCallback into an RspModel; the two deprecated lookups instead parse a raw
 * string with Gson. Methods that take an OverRunMenuType pick an endpoint group from that value.
 * For types they do not handle, they either skip the request or return a LiveData that never gets
 * a value. Results reach observers either through a fresh MutableLiveData returned per call, or
 * through shared fields that each later call overwrites, such as ScenePageListResult,
 * sceneAuditResult, caseEntryLiveData, handOverLiveData and disposeInfoLiveData.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.callback.event.EventLiveData;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.base.ListTempModel;
import com.evnovo.highwayplatform.model.bean.common.OptionBean;
import com.evnovo.highwayplatform.model.bean.overrun.ApproveBean;
import com.evnovo.highwayplatform.model.bean.overrun.BasUnloadGoodsBean;
import com.evnovo.highwayplatform.model.bean.overrun.CarInfoBean;
import com.evnovo.highwayplatform.model.bean.overrun.CaseTransRespond;
import com.evnovo.highwayplatform.model.bean.overrun.HandOverInfoBean;
import com.evnovo.highwayplatform.model.bean.overrun.NewSceneEducationBean;
import com.evnovo.highwayplatform.model.bean.overrun.NotifyItemBean;
import com.evnovo.highwayplatform.model.bean.overrun.OffsiteEducationBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordListBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.overrun.SceneCaseInoBean;
import com.evnovo.highwayplatform.model.bean.overrun.SourceDisposeInfoBean;
import com.evnovo.highwayplatform.model.bean.overrun.UnloadRecordBean;
import com.evnovo.highwayplatform.model.request.ChangeStatusData;
import com.evnovo.highwayplatform.model.request.SaveOptionModel;
import com.evnovo.highwayplatform.model.request.link.InterceptSubmitModel;
import com.evnovo.highwayplatform.model.request.overrun.RequestCaseEntry;
import com.evnovo.highwayplatform.model.request.overrun.RequestFirstAudit;
import com.evnovo.highwayplatform.model.work.OverRunDetectionModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * As a ViewModel, one instance outlives configuration changes of its owner, so the shared LiveData
 * fields below keep their last value across recreation and a re-attached observer receives it
 * again.
 */
public class OverRunViewModel extends ViewModel {
    /**
     * Written only by selectStatus and read only through getSelectStatus, which exposes it as
     * plain LiveData so callers cannot set it themselves.
     */
    private MutableLiveData<List<CategoryData>> categoryLiveData = new MutableLiveData<>();
    /**
     * Created lazily by getRecordsBeanLiveData. getDetail writes straight into this field from its
     * callbacks, so that getter must have run before a detail reply arrives.
     */
    private MutableLiveData<RspModel<RecordsBean>> recordsBeanLiveData;
    /**
     * Shared sink for getScenePageList: every page request, success or failure, replaces the
     * previous value, so one observer set up once serves all later page loads.
     */
    public EventLiveData<RspModel<ListTempModel<RecordsBean>>> ScenePageListResult = new EventLiveData<>();
    /**
     * Receives every reply of sceneAudit; a call with an unsupported menu type leaves the last
     * value in place.
     */
    public EventLiveData<RspModel<?>> sceneAuditResult = new EventLiveData<>();
    /**
     * Final and public so observers can subscribe before any submission; saveCaseEntry posts here
     * for both the highway and offSite branches.
     */
    public final MutableLiveData<RspModel<CaseTransRespond>> caseEntryLiveData = new MutableLiveData<>();
    /**
     * Filled only by getOffsiteEducation, which returns nothing, so screens must observe this
     * field to see the result.
     */
    public MutableLiveData<RspModel<List<OffsiteEducationBean>>> offSiteEducationList = new MutableLiveData<>();
    /**
     * Handed back by getHandover on every call, so each caller receives this same instance rather
     * than a new one.
     */
    private final MutableLiveData<RspModel<HandOverInfoBean>> handOverLiveData = new MutableLiveData<>();
    /**
     * Returned by getSourceDisposeInfo on every call; all observers of it see every later reply.
     */
    private final MutableLiveData<RspModel<SourceDisposeInfoBean>> disposeInfoLiveData = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        // Every request in this class uses this object as its OkGo tag, so this one call cancels
        // all requests still in flight. Without it, callbacks could still write into LiveData of a
        // cleared view model.
        OkGo.getInstance().cancelTag(this);
    }

    public void selectStatus(List<CategoryData> data) {
        // setValue must run on the main thread, so callers must invoke this from the UI thread,
        // not from a background worker.
        categoryLiveData.setValue(data);

    }

    public LiveData<List<CategoryData>> getSelectStatus() {
        return categoryLiveData;
    }

    public MutableLiveData<RspModel<RecordsBean>> getRecordsBeanLiveData() {
        // Built on first access only; repeated calls return the same instance, so observers
        // attached at different times share one stream of detail replies.
        if (recordsBeanLiveData == null) {
            recordsBeanLiveData = new MutableLiveData<>();
        }
        return recordsBeanLiveData;
    }

    //查询黑名单or白名单车辆查询(弃用)
    @Deprecated
    public MutableLiveData<RspModel<Boolean>> selectByBasDisonest41(String carColor, String carNumber) {
        // A new LiveData per call means two overlapping lookups never overwrite each other's
        // result.
        MutableLiveData<RspModel<Boolean>> result = new MutableLiveData<>();
        // Uses a plain StringCallback and parses the body below instead of using JsonCallback, so
        // a body that cannot be parsed is handled in the local catch block.
        OkGo.<String>get("http://203.0.113.10:10090/zc-biz/basDishonestList41/selectByBasDisonest41").tag(this)
                .params("carNumber", carNumber)
                .params("carColor", carColor)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The anonymous TypeToken subclass keeps the Boolean type argument at
                            // runtime. Gson needs it to build RspModel<Boolean>; with the raw
                            // class, the data field would not be read as a Boolean.
                            Type type = new TypeToken<RspModel<Boolean>>() {
                            }.getType();
                            RspModel<Boolean> baseRespond = Factory.getGson().fromJson(response.body(), type);
                            result.setValue(baseRespond);
                        } catch (Exception e) {
                            // A parse failure does two things: it shows a toast, and it still
                            // publishes an RspModel carrying the exception message and code 500,
                            // so an observer waiting on result is not left without a value.
                            BaseApplication.showToast("解析异常");
                            result.setValue(new RspModel<Boolean>(e.getMessage(), 500));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures reuse code 500 with the exception's message, the same
                        // shape as a parse failure, so observers cannot tell the two apart by code
                        // alone.
                        result.setValue(new RspModel<Boolean>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //查询车辆是否在信用白名单
    @Deprecated
    public MutableLiveData<RspModel<Boolean>> queryNumberAndColorByBasCredit(String carNo) {
        MutableLiveData<RspModel<Boolean>> result = new MutableLiveData<>();
        // Same string-then-Gson path and failure handling as selectByBasDisonest41, but only the
        // plate number is sent, under the parameter name carNumber.
        OkGo.<String>get("http://203.0.113.10:10090/zc-biz/creditWhitelist/queryNumberAndColorByBasCredit").tag(this)
                .params("carNumber", carNo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Type type = new TypeToken<RspModel<Boolean>>() {
                            }.getType();
                            RspModel<Boolean> baseRespond = Factory.getGson().fromJson(response.body(), type);
                            result.setValue(baseRespond);
                        } catch (Exception e) {
                            BaseApplication.showToast("解析异常");
                            result.setValue(new RspModel<Boolean>(e.getMessage(), 500));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        result.setValue(new RspModel<Boolean>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //进站检测-提交
    public MutableLiveData<RspModel> interceptSubmit(InterceptSubmitModel dataCollection) {
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        // The whole submit model is serialized with the shared Gson from Factory and sent as the
        // JSON request body, so its field names become the JSON keys the server reads.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/basOverData/kqSubmit")
                .tag(this)
                .upJson(Factory.getGson().toJson(dataCollection))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        // The server's RspModel is passed through unchanged. Because the type is
                        // raw, observers must cast any payload themselves.
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        // Wraps the failure message with code 500 so the caller's observer always
                        // receives something on a reported error.
                        result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //修改数据状态属性
    public MutableLiveData<RspModel> changeSelectedStatus(ChangeStatusData dataCollection) {
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        // Posts the ChangeStatusData as a JSON object body; the reply is handled exactly like
        // interceptSubmit.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/basOverDataCollection/changeSelectedStatus")
                .tag(this)
                .upJson(Factory.getGson().toJson(dataCollection))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    public MutableLiveData<RspModel> changeStatus(RecordsBean data) {
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        // The endpoint body is a JSON array, so the single record is wrapped in a one-element
        // list. Passing a record r produces [ {…r…} ] rather than a bare object.
        List<RecordsBean> records = new ArrayList<>();
        records.add(data);
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/basOverData/changeStatus")
                .tag(this)
                .upJson(Factory.getGson().toJson(records))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //获取超限检测详情
    public void getDetail(String id, int status, OverRunMenuType overRunMenuType) {
        // The detail endpoint is chosen by menu type: highway, offSite, high_speed_enter and
        // source each map to their own group.
        GetRequest detailApi = null;
        if (overRunMenuType == OverRunMenuType.highway) {
            detailApi = OkGo.<RspModel<RecordsBean>>get("http://203.0.113.10:10090/zc-biz/scense/detail").tag(this);
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            detailApi = OkGo.<RspModel<RecordsBean>>get("http://203.0.113.10:10090/zc-biz/offsite/detail").tag(this);
        } else if (overRunMenuType == OverRunMenuType.high_speed_enter) {
            detailApi = OkGo.<RspModel<RecordsBean>>get("http://203.0.113.10:10090/zc-biz/highspeed/detail").tag(this);
        } else if (overRunMenuType == OverRunMenuType.source) {
            detailApi = OkGo.<RspModel<RecordsBean>>get("http://203.0.113.10:10090/zc-biz/source/detail").tag(this);
        }
        // Any other menu type leaves detailApi null, so the method returns without sending
        // anything and recordsBeanLiveData keeps its old value.
        if (detailApi == null) return;
        // Both id and status go out as query parameters; OkGo converts the int status to its
        // decimal text.
        detailApi.params("id", id)
                .params("status", status)
                .execute(new JsonCallback<RspModel<RecordsBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<RecordsBean>> response) {
                        // Writes to the field rather than to a returned object, so whoever
                        // observes getRecordsBeanLiveData receives the reply.
                        recordsBeanLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<RecordsBean>> response) {
                        super.onError(response);
                        // The exception text is only logged here. Observers get an RspModel built
                        // from RspModel.ERROR_NOT_HANDLED instead of the message and code used by
                        // the other methods.
                        Logger.show("okgo", response.getException().getMessage());
                        recordsBeanLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_HANDLED));
                    }
                });
    }

    //查询车辆信息
    public MutableLiveData<RspModel<CarInfoBean>> queryCarInfo(String carNumber, String carColor, OverRunMenuType overRunMenuType) {
        // A new LiveData per call, returned to the caller, unlike getDetail which writes a shared
        // field.
        MutableLiveData<RspModel<CarInfoBean>> stringMutableLiveData = new MutableLiveData<>();
        GetRequest carDetail = null;
        // Picks one of four car-detail endpoints by menu type; the branches differ only in the
        // endpoint path.
        if (overRunMenuType == OverRunMenuType.highway) {
            carDetail = OkGo.<RspModel<CarInfoBean>>get("http://203.0.113.10:10090/zc-biz/scense/getCarDetail").tag(this);
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            carDetail = OkGo.<RspModel<CarInfoBean>>get("http://203.0.113.10:10090/zc-biz/offsite/getCarDetail").tag(this);
        } else if (overRunMenuType == OverRunMenuType.high_speed_enter) {
            carDetail = OkGo.<RspModel<CarInfoBean>>get("http://203.0.113.10:10090/zc-biz/highspeed/getCarDetail").tag(this);
        } else if (overRunMenuType == OverRunMenuType.source) {
            carDetail = OkGo.<RspModel<CarInfoBean>>get("http://203.0.113.10:10090/zc-biz/source/getCarDetail").tag(this);
        } else {
            // Unsupported menu types return the empty LiveData at once. It never receives a value,
            // so its observer is never called.
            return stringMutableLiveData;
        }
        // The plate and its colour are sent as carNo and carNoColor, the server's names, not the
        // Java parameter names.
        carDetail.params("carNo", carNumber)
                .params("carNoColor", carColor)
                .execute(new JsonCallback<RspModel<CarInfoBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CarInfoBean>> response) {
                        stringMutableLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CarInfoBean>> response) {
                        super.onError(response);
                        stringMutableLiveData.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return stringMutableLiveData;
    }

    //超限检测分页
    public void getScenePageList(int page, OverRunDetectionModel detectionModel) {
        GetRequest getRequest = null;
        // Endpoint chosen from the menu type stored on the filter model; other types make
        // getRequest stay null and the call returns without a request.
        if (detectionModel.getOverRunMenuType() == OverRunMenuType.highway) {
            getRequest = OkGo.<RspModel<ListTempModel<RecordsBean>>>get("http://203.0.113.10:10090/zc-biz/scense/scensePage").tag(this);
        } else if (detectionModel.getOverRunMenuType() == OverRunMenuType.offSite) {
            getRequest = OkGo.<RspModel<ListTempModel<RecordsBean>>>get("http://203.0.113.10:10090/zc-biz/offsite/offsitePage").tag(this);
        } else if (detectionModel.getOverRunMenuType() == OverRunMenuType.high_speed_enter) {
            getRequest = OkGo.<RspModel<ListTempModel<RecordsBean>>>get("http://203.0.113.10:10090/zc-biz/highspeed/highspeedPage").tag(this);
        } else if (detectionModel.getOverRunMenuType() == OverRunMenuType.source) {
            getRequest = OkGo.<RspModel<ListTempModel<RecordsBean>>>get("http://203.0.113.10:10090/zc-biz/source/sourcePage").tag(this);
        }
        if (getRequest == null) return;
        getRequest.params("page", page);
        // The page size is fixed at 10 rows. Only the page number comes from the caller, so
        // callers step through results by changing page alone.
        getRequest.params("rows", 10);
        getRequest.params("name", detectionModel.getName());
        // The filter fields are renamed to the server's names as they are added: outStation
        // becomes stationCodes, startTime and endTime become weighStartTime and weighEndTime,
        // minWeight and maxWeight become minTotalWeight and maxTotalWeight, and minRate and
        // maxRate become minOverrunRate and maxOverrunRate.
        getRequest.params("stationCodes", detectionModel.getOutStation());
        getRequest.params("status", detectionModel.getStatus());
        getRequest.params("carNo", detectionModel.getCarNo());
        getRequest.params("weighStartTime", detectionModel.getStartTime());
        getRequest.params("weighEndTime", detectionModel.getEndTime());
        getRequest.params("minTotalWeight", detectionModel.getMinWeight());
        getRequest.params("maxTotalWeight", detectionModel.getMaxWeight());
        getRequest.params("minAxis", detectionModel.getMinAxis());
        getRequest.params("maxAxis", detectionModel.getMaxAxis());
        getRequest.params("minOverrunRate", detectionModel.getMinRate());
        getRequest.params("maxOverrunRate", detectionModel.getMaxRate());
        getRequest.params("unloadStatus", detectionModel.getUnloadStatus());
        getRequest.params("carNoColor", detectionModel.getCarNoColor());
        //省市
        getRequest.params("carThroughProvince", detectionModel.getCarThroughProvince());
        getRequest.params("carThroughCity", detectionModel.getCarThroughCity());
        // dataType is the last filter added; all of them are query parameters of one GET, so their
        // order has no effect on the request.
        getRequest.params("dataType", detectionModel.getDataType());
        getRequest.execute(new JsonCallback<RspModel<ListTempModel<RecordsBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<ListTempModel<RecordsBean>>> response) {
                // Each page reply overwrites ScenePageListResult; an observer appending pages must
                // track which page it asked for itself.
                ScenePageListResult.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<ListTempModel<RecordsBean>>> response) {
                super.onError(response);
                // Failures here use code 1000, as do sceneAudit, saveUnloadInfo and saveCaseEntry,
                // while most other methods use 500.
                ScenePageListResult.setValue(new RspModel<>(response.getException().getMessage(), 1000));
            }
        });
    }

    //一审
    public MutableLiveData<RspModel> firstAudit(RequestFirstAudit requestFirstAudit, OverRunMenuType overRunMenuType) {
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        PostRequest<RspModel> postRequest = null;
        // First-level audit exists only for highway and offSite. Any other type returns an empty
        // LiveData that never receives a value.
        if (overRunMenuType == OverRunMenuType.highway) {
            postRequest = OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/scense/firstAudit").tag(this);
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            postRequest = OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/offsite/firstAudit").tag(this);
        } else {
            return result;
        }
        // The audit request is serialized to a JSON body with the shared Gson, so the same
        // RequestFirstAudit shape serves both endpoints.
        postRequest.upJson(Factory.getGson().toJson(requestFirstAudit))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //审核，结果发到sceneAuditResult
    public void sceneAudit(RequestFirstAudit requestFirstAudit, OverRunMenuType overRunMenuType) {
        PostRequest<RspModel<?>> postRequest = null;
        // The highway type posts to its audit endpoint, while offSite posts to a review endpoint,
        // both with the same request body.
        if (overRunMenuType == OverRunMenuType.highway) {
            postRequest = OkGo.<RspModel<?>>post("http://203.0.113.10:10090/zc-biz/scense/audit").tag(this);
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            postRequest = OkGo.<RspModel<?>>post("http://203.0.113.10:10090/zc-biz/offsite/review").tag(this);
        } else {
            // Other menu types return silently; nothing is sent and sceneAuditResult keeps its
            // previous value.
            return;
        }
        postRequest.upJson(Factory.getGson().toJson(requestFirstAudit))
                .execute(new JsonCallback<RspModel<?>>() {
                    @Override
                    public void onSuccess(Response<RspModel<?>> response) {
                        // Published to the shared field, so the caller learns the outcome only by
                        // observing sceneAuditResult.
                        sceneAuditResult.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<?>> response) {
                        super.onError(response);
                        sceneAuditResult.setValue(new RspModel<>(response.getException().getMessage(), 1000));
                    }
                });
    }

    //获取审批记录
    public MutableLiveData<RspModel<List<ApproveBean>>> getListApprovalRecords(String recordCode, OverRunMenuType overRunMenuType) {
        MutableLiveData<RspModel<List<ApproveBean>>> result = new MutableLiveData<>();
        GetRequest getRequest = null;
        // Approval history is fetched only for highway and offSite; other types get an empty
        // LiveData back.
        if (overRunMenuType == OverRunMenuType.highway) {
            getRequest = OkGo.<RspModel<List<ApproveBean>>>get("http://203.0.113.10:10090/zc-biz/scense/listApprovalRecords").tag(this);
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            getRequest = OkGo.<RspModel<List<ApproveBean>>>get("http://203.0.113.10:10090/zc-biz/offsite/listApprovalRecords").tag(this);
        } else {
            return result;
        }
        // The record is identified only by its recordCode query parameter.
        getRequest.params("recordCode", recordCode)
                .execute(new JsonCallback<RspModel<List<ApproveBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<ApproveBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<ApproveBean>>> response) {
                        // On failure, the exception message is published with code 500, so
                        // observers of the returned LiveData still get one value.
                        result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //保存场内教育
    public MutableLiveData<RspModel> saveSceneEducation(NewSceneEducationBean newSceneEducationBean) {
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        // Always posts to the highway scene endpoint; this method takes no menu type.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/scense/sceneEducation")
                .tag(this)
                .upJson(Factory.getGson().toJson(newSceneEducationBean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //获取卸货记录
    public MutableLiveData<RspModel<UnloadRecordBean>> getUnloadRecord(RecordsBean datas) {
        MutableLiveData<RspModel<UnloadRecordBean>> result = new MutableLiveData<>();
        // Looks up unload data by five fields of the given record: plate, plate colour, exit time,
        // record code and total weight. datas must not be null, since its getters run while the
        // request is built.
        OkGo.<RspModel<UnloadRecordBean>>get("http://203.0.113.10:10090/zc-biz/scense/getUnloadRecord").tag(this)
                .params("carNo", datas.getCarNo())
                .params("carNoColor", datas.getCarNoColor())
                .params("outStationTime", datas.getOutStationTime())
                .params("recordCode", datas.getRecordCode())
                .params("totalWeight", datas.getTotalWeight())
                .execute(new JsonCallback<RspModel<UnloadRecordBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<UnloadRecordBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<UnloadRecordBean>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<UnloadRecordBean>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //保存卸货信息
    public MutableLiveData<RspModel> saveUnloadInfo(BasUnloadGoodsBean unloadGoodsBean) {
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        // Posts the unload form as JSON to the highway scene endpoint, with no menu-type dispatch.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/scense/unload")
                .tag(this)
                .upJson(Factory.getGson().toJson(unloadGoodsBean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        // Failure code 1000 here, where the neighbouring saveSceneEducation uses
                        // 500.
                        result.setValue(new RspModel<>(response.getException().getMessage(), 1000));
                    }
                });
        return result;
    }

    //案件录入，场外以列表提交
    public void saveCaseEntry(RequestCaseEntry subData, OverRunMenuType overRunMenuType) {
        PostRequest<RspModel<CaseTransRespond>> postRequest = null;
        // The body is attached inside each branch because the two endpoints expect different
        // shapes.
        if (overRunMenuType == OverRunMenuType.highway) {
            postRequest = OkGo.<RspModel<CaseTransRespond>>post("http://203.0.113.10:10090/zc-biz/scense/caseEntry").tag(this);
            // The highway branch sends the entry as a single JSON object.
            postRequest.upJson(Factory.getGson().toJson(subData));
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            postRequest = OkGo.<RspModel<CaseTransRespond>>post("http://203.0.113.10:10090/zc-biz/offsite/caseEntry").tag(this);
            // The offSite branch wraps the one entry in a list, so the body becomes a JSON array
            // holding one object. Sending the bare object here would change the shape the endpoint
            // receives.
            List<RequestCaseEntry> data = new ArrayList<>();
            data.add(subData);
            postRequest.upJson(Factory.getGson().toJson(data));
        } else {
            // Any other menu type returns without a request, so caseEntryLiveData does not change.
            return;
        }
        postRequest.execute(new JsonCallback<RspModel<CaseTransRespond>>() {
            @Override
            public void onSuccess(Response<RspModel<CaseTransRespond>> response) {
                // Both branches report to the shared caseEntryLiveData, so one observer covers
                // highway and offSite submissions alike.
                caseEntryLiveData.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<CaseTransRespond>> response) {
                super.onError(response);
                caseEntryLiveData.setValue(new RspModel<>(response.getException().getMessage(), 1000));
            }
        });
    }

    //案件信息回显
    public MutableLiveData<RspModel<SceneCaseInoBean>> getSceneCaseInfo(String recordCode, OverRunMenuType overRunMenuType) {
        MutableLiveData<RspModel<SceneCaseInoBean>> result = new MutableLiveData<>();
        GetRequest getRequest = null;
        // Case info is available for highway, offSite and high_speed_enter; source and any other
        // type return an empty LiveData.
        if (overRunMenuType == OverRunMenuType.highway) {
            getRequest = OkGo.<RspModel<SceneCaseInoBean>>get("http://203.0.113.10:10090/zc-biz/scense/getCase").tag(this);
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            getRequest = OkGo.<RspModel<SceneCaseInoBean>>get("http://203.0.113.10:10090/zc-biz/offsite/getCase").tag(this);
        } else if (overRunMenuType == OverRunMenuType.high_speed_enter) {
            getRequest = OkGo.<RspModel<SceneCaseInoBean>>get("http://203.0.113.10:10090/zc-biz/highspeed/getCase").tag(this);
        } else {
            return result;
        }
        // The record is selected by recordCode alone, sent as a query parameter.
        getRequest.params("recordCode", recordCode)
                .execute(new JsonCallback<RspModel<SceneCaseInoBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<SceneCaseInoBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<SceneCaseInoBean>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //场外 获取场外教育详细
    public void getOffsiteEducation(String recordCode) {
        // Always queries the offSite group. The result goes only to offSiteEducationList, which
        // this method overwrites on every reply.
        OkGo.<RspModel<List<OffsiteEducationBean>>>get("http://203.0.113.10:10090/zc-biz/offsite/educationRecordQuery").tag(this)
                .params("recordCode", recordCode)
                .execute(new JsonCallback<RspModel<List<OffsiteEducationBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<OffsiteEducationBean>>> response) {
                        offSiteEducationList.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<OffsiteEducationBean>>> response) {
                        super.onError(response);
                        offSiteEducationList.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
    }

    //场内 获取场内教育记录
    public MutableLiveData<RspModel<NewSceneEducationBean>> getSceneEducation(String recordCode) {
        MutableLiveData<RspModel<NewSceneEducationBean>> result = new MutableLiveData<>();
        // Reads the scene education record by recordCode from the highway scene group; each call
        // returns its own LiveData.
        OkGo.<RspModel<NewSceneEducationBean>>get("http://203.0.113.10:10090/zc-biz/scense/getSceneEducation").tag(this)
                .params("recordCode", recordCode)
                .execute(new JsonCallback<RspModel<NewSceneEducationBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<NewSceneEducationBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<NewSceneEducationBean>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //意见列表
    public MutableLiveData<RspModel<List<OptionBean>>> getOffsiteListOpinion(int opinionType, OverRunMenuType overRunMenuType) {
        MutableLiveData<RspModel<List<OptionBean>>> result = new MutableLiveData<>();
        String request = null;
        if (overRunMenuType == OverRunMenuType.highway) {
            // The type is appended to the query string by hand instead of through params. For
            // opinionType 2 the path ends in listOpinion?type=2, and the POST carries no body.
            request = String.format("%s?type=%s", "http://203.0.113.10:10090/zc-biz/scense/listOpinion", opinionType);
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            request = String.format("%s?type=%s", "http://203.0.113.10:10090/zc-biz/offsite/listOpinion", opinionType);
        } else {
            // Opinion lists exist only for highway and offSite; other types get an empty LiveData
            // that never emits.
            return result;
        }
        OkGo.<RspModel<List<OptionBean>>>post(request).tag(this)
                .execute(new JsonCallback<RspModel<List<OptionBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<OptionBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<OptionBean>>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<List<OptionBean>>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //删除意见
    public MutableLiveData<RspModel> removeOption(String id, OverRunMenuType overRunMenuType) {
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        // The two groups differ in HTTP verb: highway deletes through a POST, offSite through a
        // DELETE, each passing the opinion id as a parameter.
        if (overRunMenuType == OverRunMenuType.highway) {
            OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/scense/deleteOpinion").tag(this)
                    .params("id", id)
                    .execute(new JsonCallback<RspModel>() {
                        @Override
                        public void onSuccess(Response<RspModel> response) {
                            result.setValue(response.body());
                        }

                        @Override
                        public void onError(Response<RspModel> response) {
                            super.onError(response);
                            result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                        }
                    });
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            OkGo.<RspModel>delete("http://203.0.113.10:10090/zc-biz/offsite/deleteOpinion").tag(this)
                    .params("id", id)
                    .execute(new JsonCallback<RspModel>() {
                        @Override
                        public void onSuccess(Response<RspModel> response) {
                            result.setValue(response.body());
                        }

                        @Override
                        public void onError(Response<RspModel> response) {
                            super.onError(response);
                            result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                        }
                    });
        }
        // For any other menu type no request is made and the returned LiveData never receives a
        // value.
        return result;
    }

    //保存意见
    public MutableLiveData<RspModel> saveOption(SaveOptionModel saveOptionModel, OverRunMenuType overRunMenuType) {
        MutableLiveData<RspModel> result = new MutableLiveData<>();
        PostRequest<RspModel> postRequest = null;
        // Saving an opinion is dispatched like firstAudit: highway and offSite only, with the
        // model sent as a JSON body.
        if (overRunMenuType == OverRunMenuType.highway) {
            postRequest = OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/scense/saveOpinion").tag(this);
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            postRequest = OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/offsite/saveOpinion").tag(this);
        } else {
            return result;
        }
        postRequest.upJson(Factory.getGson().toJson(saveOptionModel))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //查询该车在给定时间前后12小时内的场外记录
    public MutableLiveData<RspModel<RecordListBean>> queryOverByCar(int page, String carNumber, String carColor, String time, OverRunMenuType overRunMenuType) {
        MutableLiveData<RspModel<RecordListBean>> result = new MutableLiveData<>();
        // time must follow the yyyy-MM-dd HH:mm:ss pattern used to parse it. The window bounds
        // come from TimeUtils.getTimerStartOfHour with offsets of -12 and +12 hours around that
        // moment.
        Date date = TimeUtils.dateFormat(time, "yyyy-MM-dd HH:mm:ss");
        String startTime = TimeUtils.getTimerStartOfHour(date, -12);
        String endTime = TimeUtils.getTimerStartOfHour(date, 12);
        // Always queries the offSite group, paged 10 rows at a time, with the plate, its colour
        // and the computed window.
        OkGo.<RspModel<RecordListBean>>get("http://203.0.113.10:10090/zc-biz/offsite/firstIllegalFilter").tag(this)
                .params("page", page)
                .params("rows", 10)
                .params("carNo", carNumber)
                .params("carNoColor", carColor)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .execute(new JsonCallback<RspModel<RecordListBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<RecordListBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<RecordListBean>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    public MutableLiveData<RspModel<RecordListBean>> queryIllegalRecordQuery(int page, String carNumber, int status, String carNoColor) {
        //这里方法获取当前时间
        Date curdate = new Date();
        MutableLiveData<RspModel<RecordListBean>> result = new MutableLiveData<>();
        // Queries the highway scene group with a fixed page size of 10. endTime is the current
        // moment formatted as yyyy-MM-dd HH:mm:ss, and startTime comes from
        // TimeUtils.getLastYearsDay on that same moment.
        OkGo.<RspModel<RecordListBean>>get("http://203.0.113.10:10090/zc-biz/scense/illegalRecordQuery").tag(this)
                .params("page", page)
                .params("rows", 10)
                .params("carNo", carNumber)
                .params("status", status)
                .params("carNoColor", carNoColor)
                .params("endTime", TimeUtils.getDateForTime(curdate, "yyyy-MM-dd HH:mm:ss"))
                .params("startTime", TimeUtils.getLastYearsDay(curdate, "yyyy-MM-dd HH:mm:ss"))
                .execute(new JsonCallback<RspModel<RecordListBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<RecordListBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<RecordListBean>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //场外 获取通知单
    public MutableLiveData<RspModel<List<NotifyItemBean>>> basInformRecordPage(String recordCode) {
        MutableLiveData<RspModel<List<NotifyItemBean>>> result = new MutableLiveData<>();
        // Sends only recordCode, with no page or rows parameters, and expects a plain list of
        // notices back.
        OkGo.<RspModel<List<NotifyItemBean>>>get("http://203.0.113.10:10090/zc-biz/offsite/listInformRecords").tag(this)
                .params("recordCode", recordCode)
                .execute(new JsonCallback<RspModel<List<NotifyItemBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<NotifyItemBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<NotifyItemBean>>> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return result;
    }

    //获取交接信息
    public MutableLiveData<RspModel<HandOverInfoBean>> getHandover(String recordCode) {
        // Queries the high_speed_enter group's handover endpoint. The reply lands in the shared
        // handOverLiveData, which is also returned, so an observer attached on the first call
        // already sees replies to later calls.
        OkGo.<RspModel<HandOverInfoBean>>get("http://203.0.113.10:10090/zc-biz/highspeed/getHandover").tag(this)
                .params("recordCode", recordCode)
                .execute(new JsonCallback<RspModel<HandOverInfoBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<HandOverInfoBean>> response) {
                        handOverLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<HandOverInfoBean>> response) {
                        super.onError(response);
                        handOverLiveData.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return handOverLiveData;
    }

    //获取源头超限处置信息
    public MutableLiveData<RspModel<SourceDisposeInfoBean>> getSourceDisposeInfo(String recordCode) {
        // Queries the source group and publishes to the shared disposeInfoLiveData, which is
        // returned as well. Each call returns the same instance and replaces its value when the
        // reply arrives.
        OkGo.<RspModel<SourceDisposeInfoBean>>get("http://203.0.113.10:10090/zc-biz/source/listDisposeInfo").tag(this)
                .params("recordCode", recordCode)
                .execute(new JsonCallback<RspModel<SourceDisposeInfoBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<SourceDisposeInfoBean>> response) {
                        disposeInfoLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<SourceDisposeInfoBean>> response) {
                        super.onError(response);
                        disposeInfoLiveData.setValue(new RspModel<>(response.getException().getMessage(), 500));
                    }
                });
        return disposeInfoLiveData;
    }


}
