/*
 * Shows the review trail of one law case. The fragment is created with a case id and requests that
 * case's audit record over HTTP when its data is initialised or when updateData is called. The
 * JSON reply is parsed with Gson into a response wrapper. On success, showContent picks which step
 * panels are visible from the case's node id and type. It then fills each step's person, time,
 * opinion text and stamp icon, choosing a pass or no-pass icon from the case status and a step
 * index derived from the node id. A failed request, a false success flag or any parsing or display
 * exception all end in the error state.
 */
package com.evnovo.highwayplatform.frags.lawcase;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.CaseVerifySugBean;
import com.evnovo.highwayplatform.model.bean.RspModel;

import java.lang.reflect.Type;

public class CaseVerifySuggestFragment extends PresenterFragment {
    /**
     * Views of the first step panel; showContent hides this panel for types 1, 7 and 8 and never
     * makes it visible.
     */
    @BindView(R.id.item_caseverify_one)
    LinearLayout itemCaseverifyOne;
    @BindView(R.id.tv_processColor_one)
    TextView tvProcessColorOne;

    /**
     * Views of the second step panel, holding the first handler's opinion and the approval below
     * it; visibility depends on node id and type.
     */
    @BindView(R.id.item_caseverify_two)
    LinearLayout itemCaseverifyTwo;
    @BindView(R.id.tv_processColor_two)
    TextView tvProcessColorTwo;
    @BindView(R.id.tvCase_cbrName)
    TextView tvCaseCbrName;
    @BindView(R.id.tvCase_CBRSUGGTIME)
    TextView tvCaseCBRSUGGTIME;
    @BindView(R.id.ivCase_HANDLEOPINION)
    ImageView ivCaseHANDLEOPINION;
    @BindView(R.id.tvCase_HANDLEOPINION)
    TextView tvCaseHANDLEOPINION;
    @BindView(R.id.tvCase_FZRNAME)
    TextView tvCaseFZRNAME;
    @BindView(R.id.tvCase_FZRSUGGTIME)
    TextView tvCaseFZRSUGGTIME;
    @BindView(R.id.ivCase_FZRSUGGESTION)
    ImageView ivCaseFZRSUGGESTION;
    @BindView(R.id.tvCase_FZRSUGGESTION)
    TextView tvCaseFZRSUGGESTION;

    /**
     * Views of the third step panel, with the penalty opinion and two ratifications; the node id
     * rules make it visible only for node id "9", and types 5 to 8 do not hide it.
     */
    @BindView(R.id.item_caseverify_three)
    LinearLayout itemCaseverifyThree;
    @BindView(R.id.tv_processColor_three)
    TextView tvProcessColorThree;
    @BindView(R.id.tvCase_SURVEYPERSONNAME)
    TextView tvCaseSURVEYPERSONNAME;
    @BindView(R.id.tvCase_PUNISHOPINIONTIME)
    TextView tvCasePUNISHOPINIONTIME;
    @BindView(R.id.ivCase_PUNISHOPINION)
    ImageView ivCasePUNISHOPINION;
    @BindView(R.id.tvCase_PUNISHOPINION)
    TextView tvCasePUNISHOPINION;
    @BindView(R.id.tvCase_FZKRATIFYPERSON)
    TextView tvCaseFZKRATIFYPERSON;
    @BindView(R.id.tvCase_FZKRATIFYTIME)
    TextView tvCaseFZKRATIFYTIME;
    @BindView(R.id.ivCase_FZKRATIFYOPINION)
    ImageView ivCaseFZKRATIFYOPINION;
    @BindView(R.id.tvCase_FZKRATIFYOPINION)
    TextView tvCaseFZKRATIFYOPINION;
    @BindView(R.id.tvCase_FZRRATIFYPERSON)
    TextView tvCaseFZRRATIFYPERSON;
    @BindView(R.id.tvCase_FZRRATIFYTIME)
    TextView tvCaseFZRRATIFYTIME;
    @BindView(R.id.ivCase_FZRRATIFYOPINION)
    ImageView ivCaseFZRRATIFYOPINION;
    @BindView(R.id.tvCase_FZRRATIFYOPINION)
    TextView tvCaseFZRRATIFYOPINION;

    /**
     * Views of the fourth step panel, the discussion step, which is shown only for type 3 and
     * hidden otherwise.
     */
    @BindView(R.id.item_caseverify_four)
    LinearLayout itemCaseverifyFour;
    @BindView(R.id.tv_processColor_four)
    TextView tvProcessColorFour;
    @BindView(R.id.tvCase_DFZRNAME)
    TextView tvCaseDFZRNAME;
    @BindView(R.id.ivCase_FZROPINION)
    ImageView ivCaseFZROPINION;
    @BindView(R.id.tvCase_FZROPINION)
    TextView tvCaseFZROPINION;
    @BindView(R.id.tvCase_FZROPINIONTIME)
    TextView tvCaseFZROPINIONTIME;


    /**
     * Views of the last step: the handler's reason and the check above it. No code here changes
     * this block's visibility.
     */
    @BindView(R.id.tvCase_personName)
    TextView tvCasePersonName;
    @BindView(R.id.tvCase_handleTime)
    TextView tvCaseHandleTime;
    @BindView(R.id.ivCase_REPEALREASON)
    ImageView ivCaseREPEALREASON;
    @BindView(R.id.tvCase_REPEALREASON)
    TextView tvCaseREPEALREASON;
    @BindView(R.id.tvCase_fzrPersonName)
    TextView tvCaseFzrPersonName;
    @BindView(R.id.tvCase_fzrReasonTime)
    TextView tvCaseFzrReasonTime;
    @BindView(R.id.ivCase_fzrReason)
    ImageView ivCaseFzrReason;
    @BindView(R.id.tvCase_fzrReason)
    TextView tvCaseFzrReason;

    /**
     * Id of the case to show, read from the arguments under the same key that newInstance writes;
     * used in both the request path and its query.
     */
    private String caseId;

    /**
     * The intended way to build this fragment, so that initArgs finds the case id under "CASE_ID".
     */
    public static CaseVerifySuggestFragment newInstance(String caseId) {
        Bundle args = new Bundle();
        args.putString("CASE_ID", caseId);
        CaseVerifySuggestFragment fragment = new CaseVerifySuggestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // If the arguments were not made by newInstance, this is null and the request is built
        // with "null" as the id.
        caseId = args.getString("CASE_ID");
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load happens here; updateData repeats the same request later.
        loadDetail();
    }

    /**
     * Public hook for the host to reload the audit record, for example after the case changes; it
     * re-runs the same request and redraws every step.
     */
    public void updateData() {
        loadDetail();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_verify;
    }

    @Override
    protected void onRetry() {
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter: this fragment does its own loading in loadDetail.
        return null;
    }

    private void loadDetail() {
        String url = "http://203.0.113.10:10090/audit/getAudit/" + caseId;
        // The request is tagged with this fragment so OkGo can cancel it by tag; the case id goes
        // both in the path and as a query parameter.
        OkGo.<String>get(url)
                .tag(this)
                .params("caseId", caseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.show("案件审核返回", response.body());
                        try {
                            // A TypeToken keeps the generic type, so Gson can build RspModel with
                            // its data as CaseVerifySugBean rather than a plain map.
                            Type type = new TypeToken<RspModel<CaseVerifySugBean>>() {
                            }.getType();
                            RspModel<CaseVerifySugBean> rspModel = Factory.getGson().fromJson(response.body(), type);
                            if (rspModel.success()) {
                                CaseVerifySugBean caseVerifySugBean = rspModel.getData();
                                // showContent runs inside the try, so a null list or an empty list
                                // read with get(0) lands in the catch below and shows the error
                                // state instead of crashing.
                                CaseVerifySuggestFragment.this.showContent(caseVerifySugBean);
                                // Called only after showContent returns normally, so a partly
                                // drawn screen that then throws ends in the error state.
                                CaseVerifySuggestFragment.this.showSuccess();
                            } else {
                                // The reply parsed but reports failure; its code is handed to
                                // Factory before the error state is shown.
                                Factory.decodeRspCode(rspModel);
                                CaseVerifySuggestFragment.this.showError(R.string.network_error);
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or drawing ends here with a toast and the
                            // error state.
                            BaseApplication.showToast("解析异常");
                            CaseVerifySuggestFragment.this.showError(R.string.network_error);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport or HTTP failure: logged and shown as the error state, with no
                        // retry, since onRetry is empty.
                        super.onError(response);
                        Logger.show("案件审核返回", response.toString());
                        CaseVerifySuggestFragment.this.showError(R.string.network_error);
                    }
                });

    }

    /**
     * Draws the whole trail from the first element of each list in the bean, so every list read
     * here must be non-empty. The fdsCase and node lists are always read, and the discussion list
     * only for type 3.
     */
    private void showContent(CaseVerifySugBean caseVerifySugBean) {
        CaseVerifySugBean.FdsCaseBean fdsCaseBean = caseVerifySugBean.getFdsCase().get(0);
        int endType = fdsCaseBean.getEndType();
        int type = fdsCaseBean.getType();
        String nodeid = fdsCaseBean.getNodeid();
        int status = fdsCaseBean.getStatus();
        // 所在流程Index
        int processNum = 0;
        if ("1".equals(nodeid) || "2".equals(nodeid)) {
            gone(itemCaseverifyTwo, itemCaseverifyThree);
            processNum = 1;
        } else if ("3".equals(nodeid) || "4".equals(nodeid)) {
            visible(itemCaseverifyTwo);
            gone(itemCaseverifyThree);
            processNum = 2;
        } else if ("G".equals(nodeid) || "5".equals(nodeid) || "6".equals(nodeid) ||
                "7".equals(nodeid) || "8".equals(nodeid)) {
            visible(itemCaseverifyTwo);
            gone(itemCaseverifyThree);
            processNum = 3;
        } else if ("9".equals(nodeid)) {
            // 显示流程2, 流程3
            visible(itemCaseverifyTwo, itemCaseverifyThree);
            processNum = 4;
        }

        // 不显示流程CBR
        if (type == 1 || type == 7 || type == 8) {
            gone(itemCaseverifyTwo, itemCaseverifyOne);
        } else if (type == 5 || type == 6) {
            gone(itemCaseverifyTwo);
        }

        // 案件流程
        // CBR改变案卡信息
        CaseVerifySugBean.FdsNodeCaseBean fdsNodeCaseBean = caseVerifySugBean.getFdsNodeCase().get(0);
        String cbrName = "";
        // Each person name is wrapped in brackets when present, so "abc" shows as "(abc)". A null
        // or empty name shows as an empty string.
        if (!TextUtils.isEmpty(fdsNodeCaseBean.getCbrName())) {
            cbrName = "(" + fdsNodeCaseBean.getCbrName() + ")";
        }
        tvCaseCbrName.setText(cbrName);
        tvCaseCBRSUGGTIME.setText(TimeUtils.StringFormat(fdsNodeCaseBean.getCBRSUGGTIME(), "yyyy-MM-dd HH:mm:ss"));
        // The adopted stamp appears only when an opinion is present; with no opinion, this image
        // view is left as it was.
        if (fdsNodeCaseBean.getHANDLEOPINION() != null) {
            Glide.with(_mActivity).load(R.drawable.chapter_adopt).into(ivCaseHANDLEOPINION);
        }
        tvCaseHANDLEOPINION.setText(fdsNodeCaseBean.getHANDLEOPINION());
        //本科FZR审批
        String FZNAME = "";
        if (!TextUtils.isEmpty(fdsNodeCaseBean.getFZRNAME())) {
            FZNAME = "(" + fdsNodeCaseBean.getFZRNAME() + ")";
        }
        tvCaseFZRNAME.setText(FZNAME);
        tvCaseFZRSUGGTIME.setText(TimeUtils.StringFormat(fdsNodeCaseBean.getFZRSUGGTIME(), "yyyy-MM-dd HH:mm:ss"));
        if (fdsNodeCaseBean.getFZRSUGGESTION() != null) {
            // The no-pass stamp is used only at step 1 with status 5. For example, node id "2"
            // with status 5 shows no-pass, while the same status at node id "3" shows adopted.
            if (processNum == 1 && status == 5) {
                Glide.with(_mActivity).load(R.drawable.ic_bule_nopass).into(ivCaseFZRSUGGESTION);
            } else {
                Glide.with(_mActivity).load(R.drawable.chapter_adopt).into(ivCaseFZRSUGGESTION);
            }
        }
        tvCaseFZRSUGGESTION.setText(fdsNodeCaseBean.getFZRSUGGESTION());

        // 流程3
        CaseVerifySugBean.FdsNodeCaseratifyinfoBean fdsNodeCaseratifyinfoBean = caseVerifySugBean.getFdsNodeCaseratifyinfo().get(0);
        String SURVEYPERSONNAME = "";
        if (!TextUtils.isEmpty(fdsNodeCaseratifyinfoBean.getSURVEYPERSONNAME())) {
            SURVEYPERSONNAME = "(" + fdsNodeCaseratifyinfoBean.getSURVEYPERSONNAME() + ")";
        }
        tvCaseSURVEYPERSONNAME.setText(SURVEYPERSONNAME);
        tvCasePUNISHOPINIONTIME.setText(TimeUtils.StringFormat(fdsNodeCaseratifyinfoBean.getPUNISHOPINIONTIME(), "yyyy-MM-dd HH:mm:ss"));
        if (fdsNodeCaseratifyinfoBean.getPUNISHOPINION() != null) {
            Glide.with(_mActivity).load(R.drawable.chapter_adopt).into(ivCasePUNISHOPINION);
        }
        tvCasePUNISHOPINION.setText(fdsNodeCaseratifyinfoBean.getPUNISHOPINION());

        String FZK = "";
        if (!TextUtils.isEmpty(fdsNodeCaseratifyinfoBean.getFZKRATIFYPERSON())) {
            FZK = "(" + fdsNodeCaseratifyinfoBean.getFZKRATIFYPERSON() + ")";
        }
        tvCaseFZKRATIFYPERSON.setText(FZK);
        tvCaseFZKRATIFYTIME.setText(TimeUtils.StringFormat(fdsNodeCaseratifyinfoBean.getFZKRATIFYTIME(), "yyyy-MM-dd HH:mm:ss"));
        // The icon for this ratification depends on the step. At step 2, status 4 gives no-pass,
        // and 3 or 5 gives adopted. At steps 3 and 4 it is always adopted. At step 0 or 1, or at
        // step 2 with another status, no icon is set.
        if (processNum == 2) {
            if (status == 4) {
                Glide.with(_mActivity).load(R.drawable.ic_bule_nopass).into(ivCaseFZKRATIFYOPINION);
            } else if (status == 3 || status == 5) {
                Glide.with(_mActivity).load(R.drawable.chapter_adopt).into(ivCaseFZKRATIFYOPINION);
            }
        } else if (processNum > 2) {
            Glide.with(_mActivity).load(R.drawable.chapter_adopt).into(ivCaseFZKRATIFYOPINION);
        }
        tvCaseFZKRATIFYOPINION.setText(fdsNodeCaseratifyinfoBean.getFZKRATIFYOPINION());

        String FZR = "";
        if (!TextUtils.isEmpty(fdsNodeCaseratifyinfoBean.getFZRRATIFYPERSON())) {
            FZR = "(" + fdsNodeCaseratifyinfoBean.getFZRRATIFYPERSON() + ")";
        }
        tvCaseFZRRATIFYPERSON.setText(FZR);
        tvCaseFZRRATIFYTIME.setText(TimeUtils.StringFormat(fdsNodeCaseratifyinfoBean.getFZRRATIFYTIME(), "yyyy-MM-dd HH:mm:ss"));
        // The same scheme with different statuses: at step 2, status 5 gives no-pass, and 1 or 6
        // gives adopted. Any later step gives adopted.
        if (processNum == 2) {
            if (status == 5) {
                Glide.with(_mActivity).load(R.drawable.ic_bule_nopass).into(ivCaseFZRRATIFYOPINION);
            } else if (status == 1 || status == 6) {
                Glide.with(_mActivity).load(R.drawable.chapter_adopt).into(ivCaseFZRRATIFYOPINION);
            }
        }
        if (processNum > 2) {
            Glide.with(_mActivity).load(R.drawable.chapter_adopt).into(ivCaseFZRRATIFYOPINION);
        }
        tvCaseFZRRATIFYOPINION.setText(fdsNodeCaseratifyinfoBean.getFZRRATIFYOPINION());

        //流程4
        if (type == 3) {
            visible(itemCaseverifyFour);
            // Read only for type 3, so only that type needs a discussion entry in the reply.
            CaseVerifySugBean.FdsNodeDiscussionBean fdsNodeDiscussionBean = caseVerifySugBean.getFdsNodeDiscussion().get(0);
            String DFZR = "";
            if (!TextUtils.isEmpty(fdsNodeDiscussionBean.getDFZRNAME())) {
                DFZR = "(" + fdsNodeDiscussionBean.getDFZRNAME() + ")";
            }
            tvCaseDFZRNAME.setText(DFZR);
            // At step 3, status 5 gives no-pass, and 0, 1 or 6 gives adopted. Step 4 gives
            // adopted, and earlier steps set no icon.
            if (processNum == 3) {
                if (status == 5) {
                    Glide.with(_mActivity).load(R.drawable.ic_bule_nopass).into(ivCaseFZROPINION);
                } else if (status == 0 || status == 1 || status == 6) {
                    Glide.with(_mActivity).load(R.drawable.chapter_adopt).into(ivCaseFZROPINION);
                }
            } else if (processNum > 3) {
                Glide.with(_mActivity).load(R.drawable.chapter_adopt).into(ivCaseFZROPINION);
            }
            tvCaseFZROPINION.setText(fdsNodeDiscussionBean.getFZROPINION());
            tvCaseFZROPINIONTIME.setText(TimeUtils.StringFormat(fdsNodeDiscussionBean.getFZROPINIONTIME(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            gone(itemCaseverifyFour);
        }

        //流程5
        CaseVerifySugBean.FdsNodeYscaseBean fdsNodeYscaseBean = caseVerifySugBean.getFdsNodeYscase().get(0);
        // 处置人
        String PERSONNAME = "";
        if (!TextUtils.isEmpty(fdsNodeYscaseBean.getPersonName())) {
            PERSONNAME = "(" + fdsNodeYscaseBean.getPersonName() + ")";
        }
        tvCasePersonName.setText(PERSONNAME);
        tvCaseHandleTime.setText(TimeUtils.StringFormat(fdsNodeYscaseBean.getHandleTime(), "yyyy-MM-dd HH:mm:ss"));
        // This stamp is set to adopted on every call, whatever the step or status.
        Glide.with(_mActivity).load(R.drawable.chapter_adopt).into(ivCaseREPEALREASON);
        tvCaseREPEALREASON.setText(fdsNodeYscaseBean.getREPEALREASON());

        String FZR_CHECK = "";
        if (!TextUtils.isEmpty(fdsNodeYscaseBean.getFzrPersonName())) {
            FZR_CHECK = "(" + fdsNodeYscaseBean.getFzrPersonName() + ")";
        }
        tvCaseFzrPersonName.setText(FZR_CHECK);
        // This time is shown as returned, without the date formatting used for the other times.
        tvCaseFzrReasonTime.setText(fdsNodeYscaseBean.getFzrReasonTime());
        // Only at step 4 does this icon change: status 5 gives no-pass, and 6 gives adopted.
        if (processNum == 4) {
            if (status == 5) {
                Glide.with(_mActivity).load(R.drawable.ic_bule_nopass).into(ivCaseFzrReason);
            } else if (status == 6) {
                Glide.with(_mActivity).load(R.drawable.chapter_adopt).into(ivCaseFzrReason);
            }
        }
        tvCaseFzrReason.setText(fdsNodeYscaseBean.getFzrReason());

    }
}
