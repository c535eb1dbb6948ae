/*
 * Fetches and submits scene case data over HTTP for the scene detail screen, using OkGo string
 * callbacks and Gson parsing. Each public method captures the current view once, builds a GET or
 * POST with its parameters, and then handles the reply in a callback. The callback parses the body
 * into the expected bean and hands it to the matching view method. Parse failures surface as the
 * gson_error message and transport failures as network_error. The three submit methods share one
 * pattern: a successful RspModel notifies the view, while a rejected one only shows the server
 * message as a toast.
 */
package com.evnovo.highwayplatform.presenter.scence;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.evnovo.dc.factory.presenter.BasePresenter;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.scene.AuditBean;
import com.evnovo.highwayplatform.model.bean.scene.ModelBean;
import com.evnovo.highwayplatform.model.bean.scene.NotSceneIllegalBean;
import com.evnovo.highwayplatform.model.bean.scene.OtherInfo;
import com.evnovo.highwayplatform.model.bean.scene.SceneListBean;

import java.lang.reflect.Type;

/**
 * Holds no fields of its own, so every call builds a fresh request and gets its own independent
 * callback.
 */
public class SceneDetailPresent extends BasePresenter<SceneDetailContract.View> implements SceneDetailContract.Presenter {
    public SceneDetailPresent(SceneDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void getCaseInFo(int caseId) {
        // Captured once so the callbacks use the view present when the request was made; the null
        // checks below return early when no view was available at call time.
        final SceneDetailContract.View view = getView();
        // Tagging with this presenter groups the request under this instance in OkGo's tag-based
        // request handling.
        OkGo.<String>get("http://203.0.113.1:10090/sitesuper/getSiteSuperDetail")
                .tag(this)
                .params("id", caseId)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // This is the only request here that shows a loading indicator before
                        // sending; the other methods go straight to their result callbacks.
                        super.onStart(request);
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (view == null) return;
                        try {
                            Type type = new TypeToken<SceneListBean>() {
                            }.getType();
                            // A single bean is expected at the top level; if the body is empty,
                            // Gson yields null, which is passed to the view as is rather than
                            // treated as an error.
                            SceneListBean bean = Factory.getGson().fromJson(response.body(), type);
                            view.loadInFoData(bean);
                        } catch (Exception e) {
                            // Any exception thrown while parsing or inside loadInFoData lands
                            // here, so a failure in the view's own handler is also reported as a
                            // parse error.
                            view.showError(R.string.gson_error);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's onError runs first, then the view gets one generic
                        // network message whatever the cause of the failure.
                        super.onError(response);
                        if (view == null) return;
                        view.showError(R.string.network_error);
                    }
                });
    }

    @Override
    public void getSceneInFo(String carNumber) {
        final SceneDetailContract.View view = getView();
        GetRequest<String> request = OkGo.<String>get("http://203.0.113.1:10090/sitesuper/getOffSiteListPage")
                .tag(this);
        // A blank or null car number sends the request with no carNumber filter at all.
        if (StringUtils.isNotBlank(carNumber)) {
            request.params("carNumber", carNumber);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (view == null) return;
                try {
                    Type type = new TypeToken<ModelBean<SceneListBean>>() {
                    }.getType();
                    // The response wraps the list in a ModelBean and only its rows reach the view;
                    // if the body parses to null, calling getRows throws and the failure is
                    // reported as gson_error.
                    ModelBean<SceneListBean> bean = Factory.getGson().fromJson(response.body(), type);
                    view.loadSceneData(bean.getRows());
                } catch (Exception e) {
                    view.showError(R.string.gson_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (view == null) return;
                view.showError(R.string.network_error);
            }
        });
    }

    @Override
    public void getNotSceneInFo(String carNumber) {
        final SceneDetailContract.View view = getView();
        GetRequest<String> request = OkGo.<String>get("http://203.0.113.1:10090/roadCase/getOffSite")
                .tag(this);
        if (StringUtils.isNotBlank(carNumber)) {
            request.params("carNumber", carNumber);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (view == null) return;
                try {
                    Type type = new TypeToken<ModelBean<NotSceneIllegalBean>>() {
                    }.getType();
                    // Same flow as getSceneInFo, but the rows are parsed as NotSceneIllegalBean
                    // because the element type comes from this TypeToken.
                    ModelBean<NotSceneIllegalBean> bean = Factory.getGson().fromJson(response.body(), type);
                    view.loadNoSceneData(bean.getRows());
                } catch (Exception e) {
                    view.showError(R.string.gson_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (view == null) return;
                view.showError(R.string.network_error);
            }
        });
    }

    @Override
    public void commitOtherInfo(OtherInfo otherInfo) {
        final SceneDetailContract.View view = getView();
        PostRequest<String> request = OkGo.<String>post("http://203.0.113.1:10090/sitesuper/editAudited")
                .tag(this);
        // These five fields are always sent, and otherInfo must be non-null or this line throws
        // before any request starts. The userId is taken from the logged-in Account, not from
        // otherInfo.
        request.params("id", otherInfo.getCaseId());
        request.params("parkId", otherInfo.getParkId());
        request.params("processState", otherInfo.getProcessState());
        request.params("carNumber", otherInfo.getCarNumber());
        request.params("userId", Account.getUserId());
        // Each proof field is sent only when it is non-blank, under the parameter name as written.
        // For example, with only the first and third proofs filled, just those two parameters go
        // out.
        if (StringUtils.isNotBlank(otherInfo.getPunishmentProve())) {
            request.params("punishmenProve", otherInfo.getPunishmentProve());
        }
        if (StringUtils.isNotBlank(otherInfo.getPunishmentProve1())) {
            request.params("punishmenProve1", otherInfo.getPunishmentProve1());
        }
        if (StringUtils.isNotBlank(otherInfo.getPunishmentProve2())) {
            request.params("punishmenProve2", otherInfo.getPunishmentProve2());
        }
        if (StringUtils.isNotBlank(otherInfo.getPunishmentProve3())) {
            request.params("punishmenProve3", otherInfo.getPunishmentProve3());
        }

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (view == null) return;
                try {
                    Type type = new TypeToken<RspModel>() {
                    }.getType();
                    RspModel bean = Factory.getGson().fromJson(response.body(), type);
                    // A server-side rejection never calls the view; the message is shown as a
                    // toast and the screen is left as it was.
                    if (bean.isSuccess()) {
                        view.loadCommitOtherSuccess();
                    } else {
                        App.showToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    view.showError(R.string.gson_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (view == null) return;
                view.showError(R.string.network_error);
            }
        });
    }

    @Override
    public void getNoScenePower(String carNumber) {
        final SceneDetailContract.View view = getView();
        GetRequest<String> request = OkGo.<String>get("http://203.0.113.1:10090/roadCase/isDispose")
                .tag(this);
        if (StringUtils.isNotBlank(carNumber)) {
            request.params("carNumber", carNumber);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (view == null) return;
                try {
                    // The raw ModelBean type is enough here because only its result field is read.
                    Type type = new TypeToken<ModelBean>() {
                    }.getType();
                    ModelBean bean = Factory.getGson().fromJson(response.body(), type);
                    // Only a result of exactly 1 maps to true; every other value maps to false.
                    if (bean.getResult() == 1) {
                        view.loadNoScenePower(true);
                    }else {
                        view.loadNoScenePower(false);
                    }
                } catch (Exception e) {
                    view.showError(R.string.gson_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (view == null) return;
                view.showError(R.string.network_error);
            }
        });
    }

    @Override
    public void getCaseOtherInFo(int caseId) {
        final SceneDetailContract.View view = getView();
        GetRequest<String> request = OkGo.<String>get("http://203.0.113.1:10090/sitesuper/getOtherInfo")
                .tag(this);
        // Unlike the car-number queries, the id is always sent, even when it is zero.
        request.params("id", caseId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (view == null) return;
                try {
                    Type type = new TypeToken<OtherInfo>() {
                    }.getType();

                    // The body maps directly onto OtherInfo; a null result is passed to
                    // loadOtherInFoData unchanged.
                    OtherInfo otherInfo = Factory.getGson().fromJson(response.body(), type);
                    view.loadOtherInFoData(otherInfo);
                } catch (Exception e) {
                    view.showError(R.string.gson_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (view == null) return;
                view.showError(R.string.network_error);
            }
        });
    }

    @Override
    public void commitExamine(AuditBean bean) {
        final SceneDetailContract.View view = getView();


        PostRequest<String> request = OkGo.<String>post("http://203.0.113.1:10090/sitesuper/editExamine").tag(this);
        // The case id, park id and current user id are sent for every audit, whichever branch
        // follows.
        request.params("id", bean.getCaseId());
        request.params("parkId", bean.getParkId());
        request.params("userId", Account.getUserId());

        // process state "4" uses the branch audit fields
        if ("4".equals(bean.getProcessState())) {
            request.params("branchAuditOpinion", bean.getAuditOpinion());
            request.params("branchAuditResult", bean.getAuditResult());
            request.params("branchAuditTime", bean.getAuditTime());
            // The outgoing state is overridden only when the result is "2". With state "4" and
            // result "2", the request carries processState "2" plus the branch fields. With state
            // "4" and result "1", it carries the incoming "4" unchanged.
            if ("2".equals(bean.getAuditResult())) {
                request.params("processState", "2");
            } else {
                request.params("processState", bean.getProcessState());
            }
        } else {
            request.params("auditOpinion", bean.getAuditOpinion());
            request.params("auditResult", bean.getAuditResult());
            request.params("auditTime", bean.getAuditTime());
            // Outside state "4", a result of "2" sends processState "3" instead. For example,
            // state "1" with result "2" goes out as "3" alongside the plain audit fields.
            if ("2".equals(bean.getAuditResult())) {
                request.params("processState", "3");

            } else {
                request.params("processState", bean.getProcessState());
            }
        }

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (view == null) return;
                try {
                    Type type = new TypeToken<RspModel>() {
                    }.getType();
                    RspModel model = Factory.getGson().fromJson(response.body(), type);
                    // Uses the same success handling as commitOtherInfo: only a successful
                    // RspModel reaches the view, and anything else becomes a toast.
                    if (model.isSuccess()) {
                        view.loadCommitExamineSuccess();
                    } else {
                        App.showToast(model.getMessage());
                    }
                } catch (Exception e) {
                    view.showError(R.string.gson_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (view == null) return;
                view.showError(R.string.network_error);
            }
        });
    }

    @Override
    public void commitComeEnd(AuditBean bean) {
        final SceneDetailContract.View view = getView();
        PostRequest<String> request = OkGo.<String>post("http://203.0.113.1:10090/sitesuper/editComeEnd").tag(this);

        // The state is sent unchanged from the bean, with no audit fields and no user id; the
        // person is identified by the account's user name instead.
        request.params("processState", bean.getProcessState());
        request.params("id", bean.getCaseId());
        request.params("parkId", bean.getParkId());
        request.params("releasePerson", Account.getUserName());//处理人员
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (view == null) return;
                try {
                    Type type = new TypeToken<RspModel>() {
                    }.getType();
                    RspModel model = Factory.getGson().fromJson(response.body(), type);
                    if (model.isSuccess()) {
                        view.loadCommitComeEndSuccess();
                    } else {
                        App.showToast(model.getMessage());
                    }
                } catch (Exception e) {
                    view.showError(R.string.gson_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (view == null) return;
                view.showError(R.string.network_error);
            }
        });
    }
}
