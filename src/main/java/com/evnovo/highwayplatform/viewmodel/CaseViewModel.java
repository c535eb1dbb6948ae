/*
 * Gives the UI LiveData access to the case workflow's server calls. Each request method builds an
 * OkGo GET or POST to a fixed endpoint, sending either query or form parameters or a bean
 * serialized to a JSON body. It returns a new MutableLiveData that is filled once the reply
 * arrives: with the parsed RspModel body on success, or with an RspModel built from
 * RspModel.ERROR_NOT_EXIST on failure. Every request is tagged with the ViewModel, so onCleared
 * can cancel the ones still pending. Two long-lived LiveData fields also let screens share an
 * over-run result and a CaseInfoBean through the same ViewModel instance.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.casev.CaseCloseBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseDecideBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseDiscussBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseOtherInfoBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseRecordBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseRegisterBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseResultNodeBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseSdhzBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseSurveyBean;
import com.evnovo.highwayplatform.model.bean.casev.QuestionBean;
import com.evnovo.highwayplatform.model.bean.common.AddressBean;
import com.evnovo.highwayplatform.model.bean.common.OverRunComputeBean;
import com.evnovo.highwayplatform.model.bean.common.StandardDetailBean;
import com.evnovo.highwayplatform.model.request.CaseCloseModel;
import com.evnovo.highwayplatform.model.request.CaseDecideModel;
import com.evnovo.highwayplatform.model.request.CaseDiscussModel;
import com.evnovo.highwayplatform.model.request.CaseNotifyModel;
import com.evnovo.highwayplatform.model.request.CaseRegisterData;
import com.evnovo.highwayplatform.model.request.CaseResultModel;
import com.evnovo.highwayplatform.model.request.CaseSdhzModel;
import com.evnovo.highwayplatform.model.request.CaseSurveyModel;
import com.evnovo.highwayplatform.model.request.FzrOpinionData;

import java.util.List;

public class CaseViewModel extends ViewModel {
    /**
     * Holds the last OverRunComputeBean passed to setOverRun for the life of this ViewModel. An
     * observer that subscribes later still receives the latest stored value first, as LiveData
     * replays its current value to new observers.
     */
    private MutableLiveData<OverRunComputeBean> overLiveData = new MutableLiveData<>();
    /**
     * Holds the CaseInfoBean passed to setNodeIdLiveData. Outside code sees it only through the
     * read-only getter, so only that setter can change it.
     */
    private MutableLiveData<CaseInfoBean> nodeIdLiveData = new MutableLiveData<>();

    public void setOverRun(OverRunComputeBean overrunBean) {
        // setValue is synchronous and, under LiveData's rules, must run on the main thread;
        // calling this setter from a worker thread throws. Each call replaces any earlier value
        // rather than queuing it.
        overLiveData.setValue(overrunBean);
    }

    /**
     * Exposed as LiveData rather than MutableLiveData, so observers can read and observe the value
     * but cannot write it; writes go through setOverRun.
     */
    public LiveData<OverRunComputeBean> getOverRun() {
        return overLiveData;
    }

    public void setNodeIdLiveData(CaseInfoBean caseInfoBean) {
        // Stores the whole bean passed in, replacing any earlier one. Like setOverRun, it must be
        // called on the main thread.
        nodeIdLiveData.setValue(caseInfoBean);
    }

    public LiveData<CaseInfoBean> getNodeIdLiveData() {
        // Read-only view of nodeIdLiveData. Before any set call it holds null, and observers
        // receive nothing until the first value arrives.
        return nodeIdLiveData;
    }

    /**
     * 获取案件基本信息
     *
     * @param caseId
     */
    public MutableLiveData<RspModel<CaseInfoBean>> getCaseInfo(String caseId) {
        // A fresh LiveData is made per call, so callers must observe this returned instance.
        // Calling again for the same caseId starts a second request and returns a second object;
        // it never refreshes the first.
        final MutableLiveData<RspModel<CaseInfoBean>> result = new MutableLiveData<>();
        // A GET with caseId as a query parameter. The tag links the request to this ViewModel so
        // that onCleared can cancel it by tag.
        OkGo.<RspModel<CaseInfoBean>>get("http://203.0.113.10:10090/zc-biz/case/getCaseInfo")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<CaseInfoBean>>() {

                    @Override
                    public void onSuccess(Response<RspModel<CaseInfoBean>> response) {
                        // The parsed body is published as it is, without looking at any status it
                        // carries, so observers must check the RspModel themselves. setValue
                        // rather than postValue is used because OkGo runs these callbacks on the
                        // main thread, which LiveData requires for setValue.
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseInfoBean>> response) {
                        // Lets the base JsonCallback run its own error handling before this method
                        // publishes its fallback value.
                        super.onError(response);
                        // Logs the failure's exception message under the okgo tag; nothing else
                        // about the failure reaches the observer.
                        Logger.show("okgo", response.getException().getMessage());
                        // Every failure is reduced to the one RspModel.ERROR_NOT_EXIST code.
                        // Observers therefore cannot tell a network failure from a bad reply by
                        // this value alone.
                        result.setValue(new RspModel<CaseInfoBean>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        // Returned before the request completes, so getValue() on it yields null until one of the
        // callbacks above fires.
        return result;
    }

    /**
     * 提交负责人意见
     *
     * @param caseId
     */
    public MutableLiveData<RspModel<String>> submitFzrOpinion(String caseId, String opinion, boolean isPass,
                                                              String userName, String targetCase) {
        // One LiveData per submission; it receives either the server's RspModel<String> or the
        // error fallback, never both.
        final MutableLiveData<RspModel<String>> mldata = new MutableLiveData<RspModel<String>>();
        // A POST with form fields rather than a JSON body. The boolean isPass goes under the key
        // result as its text form, so true arrives as result=true. targetCase and userName are
        // sent unchanged.
        OkGo.<RspModel<String>>post("http://203.0.113.10:10090/zc-biz/case/submitFzrOpinion")
                .tag(this)
                .params("caseId", caseId)
                .params("opinion", opinion)
                .params("result", isPass)
                .params("userName", userName)
                .params("targetCase", targetCase)
                .execute(new JsonCallback<RspModel<String>>() {
                    @Override
                    public void onSuccess(Response<RspModel<String>> response) {
                        // Publishes whatever string payload the server returns. The observer must
                        // check the RspModel's status before using that payload.
                        mldata.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<String>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        // The diamond infers RspModel<String> from the type of mldata, so the
                        // fallback has the same type as a successful reply.
                        mldata.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return mldata;
    }

    /**
     * 获取案件的其他信息
     *
     * @param caseId
     */
    public MutableLiveData<RspModel<CaseOtherInfoBean>> getCaseOtherInfo(String caseId) {
        // Separate holder from the one getCaseInfo returns; the two calls for the same caseId run
        // independently and may finish in either order.
        final MutableLiveData<RspModel<CaseOtherInfoBean>> result = new MutableLiveData<>();
        // Reads the case/get endpoint with the same caseId query, but parses the reply as a
        // CaseOtherInfoBean rather than a CaseInfoBean.
        OkGo.<RspModel<CaseOtherInfoBean>>get("http://203.0.113.10:10090/zc-biz/case/get")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<CaseOtherInfoBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseOtherInfoBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseOtherInfoBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        // Same fallback as getCaseInfo. The explicit type argument here is
                        // equivalent to the diamond form used elsewhere.
                        result.setValue(new RspModel<CaseOtherInfoBean>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Posts caseId, opinion and userName as form fields. The reply is read as a raw RspModel, so
     * callers get no typed payload, only what RspModel itself carries.
     */
    public MutableLiveData<RspModel> startDiscussion(String caseId, String opinion, String userName) {
        final MutableLiveData<RspModel> mldata = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/startDission")
                .tag(this)
                .params("caseId", caseId)
                .params("opinion", opinion)
                .params("userName", userName)
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        // With the raw type, the body is published as parsed, and observers see it
                        // as an untyped RspModel.
                        mldata.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        // The error path logs first, unlike the JSON-body save calls below, which
                        // skip logging.
                        mldata.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return mldata;
    }

    /**
     * 保存约谈相关信息
     *
     * @param bean
     */
    public MutableLiveData<RspModel> saveDiscussion(CaseDiscussBean bean) {
        // Each call makes its own holder, so two quick saves produce two independent results that
        // can arrive in either order.
        final MutableLiveData<RspModel> result = new MutableLiveData<>();
        // The bean is serialized by the shared Gson from Factory and sent as the JSON request
        // body, so its field names, as Gson writes them, become the JSON keys the server reads.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/saveDiscussion")
                .tag(this)
                .upJson(Factory.getGson().toJson(bean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        // No log line comes before this fallback, so a failed save leaves no trace
                        // except the ERROR_NOT_EXIST model that observers receive.
                        result.setValue(new RspModel(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Loads the case's evidence into a CaseSurveyBean, the same bean type that getCaseRatify and
     * getPunishTell parse their replies into.
     */
    public MutableLiveData<RspModel<CaseSurveyBean>> getCaseevidence(String caseId) {
        final MutableLiveData<RspModel<CaseSurveyBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<CaseSurveyBean>>get("http://203.0.113.10:10090/zc-biz/case/getCaseevidence")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<CaseSurveyBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseSurveyBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseSurveyBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        // The fallback carries no CaseSurveyBean, so an observer that reads the
                        // payload without checking the status gets no survey data.
                        result.setValue(new RspModel<CaseSurveyBean>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * 根据标准id获取对应标准信息
     *
     * @param standardId
     */
    public MutableLiveData<RspModel<StandardDetailBean>> getStandardDetail(String standardId) {
        // The only GET here keyed by standardId instead of caseId; the reply is a
        // StandardDetailBean for that standard.
        final MutableLiveData<RspModel<StandardDetailBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<StandardDetailBean>>get("http://203.0.113.10:10090/zc-biz/case/getStandardDetail")
                .tag(this)
                .params("standardId", standardId)
                .execute(new JsonCallback<RspModel<StandardDetailBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<StandardDetailBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<StandardDetailBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        // Same single error code as the case lookups, so an unknown standardId and
                        // a network failure look alike to observers unless the server's own body
                        // differs.
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * 计算案件处罚金额
     *
     * @param caseId
     */
    public MutableLiveData<RspModel<Double>> calPunlishMoney(String caseId) {
        // Only caseId is sent; the amount comes back as a Double inside the RspModel. On failure
        // no Double is present, so observers must check the status before unboxing it.
        final MutableLiveData<RspModel<Double>> result = new MutableLiveData<>();
        OkGo.<RspModel<Double>>get("http://203.0.113.10:10090/zc-biz/case/calPunlishMoney")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<Double>>() {
                    @Override
                    public void onSuccess(Response<RspModel<Double>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<Double>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * 获取案件的调查询问信息
     *
     * @param caseId
     */
    public MutableLiveData<RspModel<List<QuestionBean>>> getCaseQuestion(String caseId) {
        final MutableLiveData<RspModel<List<QuestionBean>>> result = new MutableLiveData<>();
        // Returns the case's question entries as a list. An empty list from the server is
        // published unchanged, which is distinct from the error fallback with its ERROR_NOT_EXIST
        // code.
        OkGo.<RspModel<List<QuestionBean>>>get("http://203.0.113.10:10090/zc-biz/case/getCasequestion")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<List<QuestionBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<QuestionBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<QuestionBean>>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * 生成意见
     *
     * @param caseId
     * @param punishmoney
     */
    public MutableLiveData<RspModel<String>> genOpinion(String caseId, String punishmoney) {
        // Holder for the generated opinion text. It is set once, from the reply or from the
        // fallback.
        final MutableLiveData<RspModel<String>> mLiveData = new MutableLiveData<>();
        // Sent as a GET, unlike genResult and genDiscussionOpinion, which POST. The amount travels
        // as text under the key punishMoney, so the caller must format the number before calling.
        OkGo.<RspModel<String>>get("http://203.0.113.10:10090/zc-biz/case/genOpinion")
                .tag(this)
                .params("caseId", caseId)
                .params("punishMoney", punishmoney)
                .execute(new JsonCallback<RspModel<String>>() {
                    @Override
                    public void onSuccess(Response<RspModel<String>> response) {
                        mLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<String>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        mLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return mLiveData;
    }

    /**
     * 保存案件证据信息
     */
    public MutableLiveData<RspModel> saveCaseEvidence(CaseSurveyModel bean) {
        // Serializes the CaseSurveyModel as the JSON body. The reply is read as a raw RspModel,
        // and a failure is not logged.
        final MutableLiveData<RspModel> result = new MutableLiveData<>();
        // Writes to case/saveCaseEvidence, while getCaseevidence reads from case/getCaseevidence:
        // the save sends a CaseSurveyModel and the read returns a CaseSurveyBean.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/saveCaseEvidence")
                .tag(this)
                .upJson(Factory.getGson().toJson(bean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * 保存约谈意见
     *
     * @param bean
     */
    public MutableLiveData<RspModel> saveContent(CaseDiscussModel bean) {
        // Follows saveDiscussion's JSON-body pattern, but posts a CaseDiscussModel to a different
        // endpoint than the CaseDiscussBean that saveDiscussion sends.
        final MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/saveContent")
                .tag(this)
                .upJson(Factory.getGson().toJson(bean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * 保存负责人审核信息
     *
     * @param bean
     */
    public MutableLiveData<RspModel> saveFzrOpinion(FzrOpinionData bean) {
        // Sends the whole FzrOpinionData as one JSON body. submitFzrOpinion instead posts separate
        // form fields to a different endpoint.
        final MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/saveFzrOpinion")
                .tag(this)
                .upJson(Factory.getGson().toJson(bean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Same request shape as getCaseevidence, with only the endpoint changed; the reply is again
     * parsed into a CaseSurveyBean.
     */
    public MutableLiveData<RspModel<CaseSurveyBean>> getCaseRatify(String caseId) {
        final MutableLiveData<RspModel<CaseSurveyBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<CaseSurveyBean>>get("http://203.0.113.10:10090/zc-biz/case/getCaseRatify")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<CaseSurveyBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseSurveyBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseSurveyBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Posts a CaseNotifyModel as JSON. Its read counterpart, getPunishTell, returns a
     * CaseSurveyBean, so the saved and loaded types differ.
     */
    public MutableLiveData<RspModel> savePunishTell(CaseNotifyModel bean) {
        final MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/savePunishTell")
                .tag(this)
                .upJson(Factory.getGson().toJson(bean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Posts a CaseDecideModel as JSON; getCaseDecide reads a CaseDecideBean back for a caseId.
     */
    public MutableLiveData<RspModel> saveCaseDecide(CaseDecideModel bean) {
        final MutableLiveData<RspModel> result = new MutableLiveData<>();
        // The path is fixed text. Editing it changes which server handler receives the body; the
        // path does not follow the method name.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/saveCasedecide")
                .tag(this)
                .upJson(Factory.getGson().toJson(bean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Loads a CaseSdhzBean for the case; saveCasesdhz writes the CaseSdhzModel counterpart.
     */
    public MutableLiveData<RspModel<CaseSdhzBean>> getCasesdhz(String caseId) {
        final MutableLiveData<RspModel<CaseSdhzBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<CaseSdhzBean>>get("http://203.0.113.10:10090/zc-biz/case/getCasesdhz")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<CaseSdhzBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseSdhzBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseSdhzBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * JSON-body save of a CaseSdhzModel, returning a raw RspModel with no typed payload.
     */
    public MutableLiveData<RspModel> saveCasesdhz(CaseSdhzModel bean) {
        final MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/saveCasesdhz")
                .tag(this)
                .upJson(Factory.getGson().toJson(bean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Reads a CaseResultNodeBean for the case; saveCaseResult posts the matching CaseResultModel.
     */
    public MutableLiveData<RspModel<CaseResultNodeBean>> getCaseResult(String caseId) {
        final MutableLiveData<RspModel<CaseResultNodeBean>> result = new MutableLiveData<>();
        // The read and save paths for case results share their spelling, so both must change
        // together if either does.
        OkGo.<RspModel<CaseResultNodeBean>>get("http://203.0.113.10:10090/zc-biz/case/getCaserestult")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<CaseResultNodeBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseResultNodeBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseResultNodeBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * JSON-body save of a CaseResultModel. Failures are not logged, only reported through the
     * fallback model.
     */
    public MutableLiveData<RspModel> saveCaseResult(CaseResultModel bean) {
        final MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/saveCaserestult")
                .tag(this)
                .upJson(Factory.getGson().toJson(bean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Reads the close data for the case as a CaseCloseBean.
     */
    public MutableLiveData<RspModel<CaseCloseBean>> getCaseClose(String caseId) {
        final MutableLiveData<RspModel<CaseCloseBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<CaseCloseBean>>get("http://203.0.113.10:10090/zc-biz/case/getCaseclose")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<CaseCloseBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseCloseBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseCloseBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Saves a CaseCloseModel as JSON. Like the other JSON saves, a failure publishes the fallback
     * without logging.
     */
    public MutableLiveData<RspModel> saveCaseclose(CaseCloseModel bean) {
        final MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/saveCaseclose")
                .tag(this)
                .upJson(Factory.getGson().toJson(bean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Reads the data stored by savePunishTell, parsed into a CaseSurveyBean, the bean shared with
     * the evidence and ratify reads.
     */
    public MutableLiveData<RspModel<CaseSurveyBean>> getPunishTell(String caseId) {
        final MutableLiveData<RspModel<CaseSurveyBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<CaseSurveyBean>>get("http://203.0.113.10:10090/zc-biz/case/getPunishTell")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<CaseSurveyBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseSurveyBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseSurveyBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<CaseSurveyBean>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Reads the discussion record as a CaseDiscussBean, the same type that saveDiscussion posts
     * and genDiscussionOpinion returns.
     */
    public MutableLiveData<RspModel<CaseDiscussBean>> getCaseDiscussion(String caseId) {
        final MutableLiveData<RspModel<CaseDiscussBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<CaseDiscussBean>>get("http://203.0.113.10:10090/zc-biz/case/getCaseDiscussion")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<CaseDiscussBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseDiscussBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseDiscussBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * The only JSON-body post in this class whose reply is typed: a CaseRegisterBean comes back
     * inside the RspModel.
     */
    public MutableLiveData<RspModel<CaseRegisterBean>> registerSave(CaseRegisterData data) {
        final MutableLiveData<RspModel<CaseRegisterBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<CaseRegisterBean>>post("http://203.0.113.10:10090/zc-biz/case/registerSave")
                .tag(this)
                .upJson(Factory.getGson().toJson(data))
                .execute(new JsonCallback<RspModel<CaseRegisterBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseRegisterBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseRegisterBean>> response) {
                        super.onError(response);
                        // A failure publishes no CaseRegisterBean, so an observer expecting the
                        // registered record must check the status first.
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Sends no parameters at all and receives a list of AddressBean.
     */
    public MutableLiveData<RspModel<List<AddressBean>>> getRecentAddress() {
        final MutableLiveData<RspModel<List<AddressBean>>> result = new MutableLiveData<>();
        // Without any params, repeated calls send identical requests; any difference in the result
        // comes from the server.
        OkGo.<RspModel<List<AddressBean>>>get("http://203.0.113.10:10090/zc-biz/case/getRecentAddress")
                .tag(this)
                .execute(new JsonCallback<RspModel<List<AddressBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<AddressBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<AddressBean>>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Reads the case's register data as a CaseRecordBean, a different type from the
     * CaseRegisterBean that registerSave returns.
     */
    public MutableLiveData<RspModel<CaseRecordBean>> getCaseregister(String caseId) {
        final MutableLiveData<RspModel<CaseRecordBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<CaseRecordBean>>get("http://203.0.113.10:10090/zc-biz/case/getCaseregister")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<CaseRecordBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseRecordBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseRecordBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * A form POST whose keys differ from the Java names: caseTime is sent as casetime and content
     * as opinion. Renaming either key changes which server field receives the value.
     */
    public MutableLiveData<RspModel> submitCbrOpinion(String caseId, String caseTime, String content) {
        final MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/submitCbrOpinion")
                .tag(this)
                .params("caseId", caseId)
                .params("casetime", caseTime)
                .params("opinion", content)
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Deletes by the single form field id. The reply is a raw RspModel with no typed payload.
     */
    public MutableLiveData<RspModel> deleteCaseQuestionById(String questionId) {
        final MutableLiveData<RspModel> result = new MutableLiveData<>();
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/deleteCaseQuestionById")
                .tag(this)
                .params("id", questionId)
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * 检查是否有授权
     *
     * @param nodeNum 相应的node
     */
    public MutableLiveData<RspModel<Boolean>> authorizationCheck(int nodeNum) {
        final MutableLiveData<RspModel<Boolean>> result = new MutableLiveData<>();
        // nodeNum is sent under the key type, so nodeNum 3 goes out as type=3.
        OkGo.<RspModel<Boolean>>get("http://203.0.113.10:10090/zc-biz/case/authorizationCheck")
                .tag(this)
                .params("type", nodeNum)
                .execute(new JsonCallback<RspModel<Boolean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<Boolean>> response) {
                        // The Boolean payload is the server's answer. A failure yields
                        // ERROR_NOT_EXIST instead of false, so callers must check the status
                        // before reading the Boolean.
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<Boolean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * 更新负责人信息
     *
     * @param caseid
     * @param fzrOpinion
     * @param fzrIsSettle
     * @param fzrName
     */
    public MutableLiveData<RspModel> updateFzrInfo(String caseid, String fzrOpinion, boolean fzrIsSettle,
                                                   String fzrName) {
        // A new holder per call; observing an older one after calling again sees only the older
        // request's outcome.
        final MutableLiveData<RspModel> mLiveData = new MutableLiveData<>();
        // fzrIsSettle goes under the key confirm, while submitFzkOpinion and submitFzrAuditOpinion
        // send their booleans as isAgree. The key, not the Java name, decides the server field:
        // true arrives as confirm=true.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/updateFzrInfo")
                .tag(this)
                .params("caseId", caseid)
                .params("confirm", fzrIsSettle)
                .params("fzrOpinion", fzrOpinion)
                .params("fzrName", fzrName)
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        mLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        mLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return mLiveData;
    }

    /**
     * 提交法制科审批结果
     *
     * @param caseid
     * @param fzkOpinion
     * @param fzkIsSettle
     */
    public MutableLiveData<RspModel> submitFzkOpinion(String caseid, String fzkOpinion,
                                                      boolean fzkIsSettle, String userName) {
        final MutableLiveData<RspModel> mLiveData = new MutableLiveData<>();
        // Posts caseId, opinion, isAgree and userName as form fields. The boolean fzkIsSettle is
        // sent as text under isAgree.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/submitFzkOpinion")
                .tag(this)
                .params("caseId", caseid)
                .params("opinion", fzkOpinion)
                .params("isAgree", fzkIsSettle)
                .params("userName", userName)
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        mLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        mLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return mLiveData;
    }

    /**
     * 提交负责人审核结果
     *
     * @param caseid
     * @param fzrOpinion
     * @param fzrIsSettle
     */
    public MutableLiveData<RspModel> submitFzrAuditOpinion(String caseid, String fzrOpinion,
                                                           boolean fzrIsSettle, String userName) {
        final MutableLiveData<RspModel> mLiveData = new MutableLiveData<>();
        // Uses exactly the same keys and parameter order as submitFzkOpinion; only the endpoint
        // differs, so swapping the two calls would send the same data to the other handler.
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/submitFzrAuditOpinion")
                .tag(this)
                .params("caseId", caseid)
                .params("opinion", fzrOpinion)
                .params("isAgree", fzrIsSettle)
                .params("userName", userName)
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        mLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        mLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return mLiveData;
    }

    /**
     * Posts three string fields as given, so executeTime and punishMoney must already be in the
     * format the server parses. The generated text returns as RspModel<String>.
     */
    public MutableLiveData<RspModel<String>> genResult(String caseId, String punishMoney, String executeTime) {
        final MutableLiveData<RspModel<String>> result = new MutableLiveData<>();
        OkGo.<RspModel<String>>post("http://203.0.113.10:10090/zc-biz/case/genResult")
                .tag(this)
                .params("caseId", caseId)
                .params("punishMoney", punishMoney)
                .params("executeTime", executeTime)
                .execute(new JsonCallback<RspModel<String>>() {
                    @Override
                    public void onSuccess(Response<RspModel<String>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<String>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<String>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * Reads back what saveCaseDecide stored, parsed as a CaseDecideBean rather than the
     * CaseDecideModel that was posted.
     */
    public MutableLiveData<RspModel<CaseDecideBean>> getCaseDecide(String caseId) {
        final MutableLiveData<RspModel<CaseDecideBean>> result = new MutableLiveData<>();
        OkGo.<RspModel<CaseDecideBean>>get("http://203.0.113.10:10090/zc-biz/case/getCasedecide")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<CaseDecideBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseDecideBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseDecideBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<CaseDecideBean>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    /**
     * The reply is a full CaseDiscussBean rather than a string, unlike genOpinion and genResult.
     */
    public MutableLiveData<RspModel<CaseDiscussBean>> genDiscussionOpinion(String caseId, String punishMoney, String derate) {
        final MutableLiveData<RspModel<CaseDiscussBean>> result = new MutableLiveData<>();
        // punishMoney is sent under the lowercase key punishmoney, whereas genOpinion and
        // genResult use punishMoney; derate is passed through unchanged.
        OkGo.<RspModel<CaseDiscussBean>>post("http://203.0.113.10:10090/zc-biz/case/genDiscussionOpinion")
                .tag(this)
                .params("caseId", caseId)
                .params("punishmoney", punishMoney)
                .params("derate", derate)
                .execute(new JsonCallback<RspModel<CaseDiscussBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CaseDiscussBean>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<CaseDiscussBean>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<CaseDiscussBean>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return result;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Every request in this class is tagged with this instance, so this one call cancels all
        // of them that are still pending once the ViewModel is discarded, and none keeps running
        // for a screen that is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
