/*
 * Shows one case at the legal-section (fzk) and head (fzr) review stage, and sends the reviewer's
 * pass, reject or group-discussion decision. The fragment is built through newInstance, so
 * initArgs receives the case bean and an edit flag. initWidget takes the activity-scoped
 * CaseViewModel before initData loads the case details and the survey/opinion record. showCaseInfo
 * refreshes the shared nodeId and status fields from the server and decides which opinion sections
 * and buttons appear, sometimes after an asynchronous permission check. Each submission reloads
 * the case data, so the layout is rebuilt from the new node and status.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.CaseNodeType;
import com.evnovo.highwayplatform.common.EventStatusType;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseSurveyBean;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * 法制科、负责人审核模块
 * NODE_4
 */
public class CaseCheckFragment extends PresenterFragment {

    @BindView(R.id.tv_partyInfo)
    TextView mTvPartyInfo;
    @BindView(R.id.tv_caseName)
    TextView mTvCaseName;
    @BindView(R.id.tv_occurAddr)
    TextView mTvOccurAddr;
    @BindView(R.id.tv_occurTime)
    TextView mTvOccurTime;
    @BindView(R.id.tv_happenSource)
    TextView mTvHappenSource;
    @BindView(R.id.tv_caseNumber)
    TextView mTvCaseNumber;

    @BindView(R.id.tv_surveyName)
    TextView mTvSurveyName;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_surveyNameSpan)
    TextView mTvSurveyNameSpan;
    @BindView(R.id.edit_surveyPinion)
    AppCompatEditText mEditSurveyPinion;
    @BindView(R.id.tv_fzkName)
    TextView mTvFzkName;
    @BindView(R.id.edit_fzkOpinion)
    AppCompatEditText mEditFzkOpinion;
    @BindView(R.id.tv_fzrName)
    TextView mTvFzrName;
    @BindView(R.id.edit_fzrOpinion)
    AppCompatEditText mEditFzrOpinion;
    @BindView(R.id.fl_fzk_status)
    FrameLayout mFlFzkStatus;
    @BindView(R.id.fl_fzr_status)
    FrameLayout mFlFzrStatus;
    @BindView(R.id.fl_survey_status)
    FrameLayout mFlSurveyStatus;
    @BindView(R.id.tv_punishMoney)
    TextView mTvPunishMoney;
    @BindView(R.id.tv_baseInfo_visible)
    TextView mTvBaseInfoVisible;
    @BindView(R.id.ll_case_check_base_info)
    LinearLayout llCaseCheckBaseInfo;
    @BindView(R.id.btn_nopass)
    Button mBtnNopass;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.btn_discuss)
    Button mBtnDiscuss;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    @BindView(R.id.tv_surveyPinion_status)
    TextView mTvSurveyPinionStatus;
    @BindView(R.id.tv_fzr_status)
    TextView mTvFzrStatus;
    @BindView(R.id.tv_fzk_status)
    TextView mTvFzkStatus;
    @BindView(R.id.tv_personInfo_visible)
    TextView mTvPersonInfoVisible;
    @BindView(R.id.tv_phoneInfo)
    TextView mTvPhoneInfo;

    /**
     * Case passed in the arguments; only its case id is used for requests, and its node and status
     * seed the fields below until the server copy arrives.
     */
    private CaseInfoBean mBean;
    /**
     * When false, every path ends with the buttons hidden and the opinion fields disabled.
     */
    private boolean isEdit;
    private String nodeId;
    /**
     * Review status compared against EventStatusType values; onViewClicked uses it to route button
     * clicks to the fzk or fzr request.
     */
    private int status;
    private CaseViewModel mModel;

    /**
     * The keys written here must match the ones initArgs reads back.
     */
    public static CaseCheckFragment newInstance(Serializable data,boolean isEdit) {
        CaseCheckFragment fragment = new CaseCheckFragment();
        Bundle args = new Bundle();
        args.putSerializable("EVENT_DETAIL", data);
        args.putBoolean("IS_EDIT", isEdit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (CaseInfoBean) bundle.getSerializable("EVENT_DETAIL");
        isEdit = bundle.getBoolean("IS_EDIT");
    }

    @Override
    protected void initData() {
        super.initData();
        // The header starts selected while the base-info block starts hidden; changSelectExpansion
        // toggles the block from this state.
        mTvBaseInfoVisible.setSelected(true);
        gone(llCaseCheckBaseInfo);
        getCaseData();
        // This request and the one in getCaseData run independently, and either response may
        // arrive first.
        mModel.getCaseRatify(mBean.getCaseId()).observe(this, model -> {
            if (model.success()){
                showSurveyBean(model.getData());
            }else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * 获取案件基本信息
     */
    private void getCaseData() {
        mModel.getCaseInfo(mBean.getCaseId()).observe(this, model -> {
            if (model.success()){
                // The server copy replaces the argument bean's node and status, so the layout
                // follows the current review stage.
                CaseInfoBean data = model.getData();
                showCaseInfo(data);
                // Publishes the fresh case to the shared ViewModel, where other observers of the
                // activity-scoped model can read its node.
                mModel.setNodeIdLiveData(data);
            }else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Fills the investigator block and both review blocks from the survey record.
     */
    private void showSurveyBean(CaseSurveyBean bean) {
        mTvSurveyName.setText(bean.getSurveyName());
        mTvStartTime.setText(bean.getStartTime());
        mTvPunishMoney.setText(bean.getPunishMoney());
        mTvSurveyNameSpan.setText(String.format("调查人:%s",bean.getSurveyName()));
        mEditSurveyPinion.setText(bean.getSurveyPinion());
        mTvFzkName.setText(String.format("法制科:%s",bean.getFzkPerson()));
        // A blank fzk or fzr opinion leaves the field's current text in place, so an empty server
        // value does not clear text already shown.
        if (StringUtils.isNotBlank(bean.getFzkOpinion())){
            mEditFzkOpinion.setText(bean.getFzkOpinion());
        }
        mTvFzrName.setText(String.format("负责人:%s",bean.getFzrPerson()));
        if (StringUtils.isNotBlank(bean.getFzrOpinion())){
            mEditFzrOpinion.setText(bean.getFzrOpinion());
        }
    }

    /**
     * Chooses the layout. A case at NODE_4 in the fzk or fzr status waits on a permission check.
     * Any other node gets the read-only view with all opinions shown. At NODE_4 with any other
     * status, the views keep their layout defaults.
     */
    private void showCaseInfo(CaseInfoBean bean) {
        nodeId = bean.getNodeId();
        status = bean.getStatus();

        mTvCaseNumber.setText(bean.getCaseNumber());
        showHappenSource(bean.getHappenSource());
        mTvOccurTime.setText(bean.getOccurTime());
        mTvOccurAddr.setText(bean.getOccurAddr());
        mTvCaseName.setText(bean.getCaseName());
        mTvPartyInfo.setText(bean.getPartyInfo());
        if (CaseNodeType.NODE_4.getValue().equals(nodeId)){
            if (status == EventStatusType.STATUS_FZK.getValue()){
                getPermissionFzkBtn();
            }else if(status == EventStatusType.STATUS_FZR.getValue()){
                getPermissionFzrBtn();
            }
        }else{
            visible(mFlFzkStatus, mEditFzkOpinion, mFlFzrStatus, mEditFzrOpinion);
            gone(mBtnNopass, mBtnPass, mBtnDiscuss);
            mEditSurveyPinion.setEnabled(false);
            mEditFzkOpinion.setEnabled(false);
            mEditFzrOpinion.setEnabled(false);
        }
        // This runs before any permission callback fires, so each callback checks isEdit again
        // after it re-shows the buttons.
        if (!isEdit){
            gone(mBtnNopass, mBtnPass, mBtnDiscuss);
            mEditSurveyPinion.setEnabled(false);
            mEditFzkOpinion.setEnabled(false);
            mEditFzrOpinion.setEnabled(false);
        }
    }

    /**
     * Asks the server about permission level 2 for the head review. The editable view is shown
     * only when the call succeeds, it returns true, and the user's button set contains the
     * case_head key. Failed or denied checks show the fzk opinion read-only and hide the head
     * section and all buttons. The user without the key also gets a toast.
     */
    private void getPermissionFzrBtn(){
        mModel.authorizationCheck(2).observe(this, model -> {
            if (model.success()){
                if (model.getData()){
                    if (UserBtnHelper.containsKey(MenuType.case_head.value())){
                        visible(mFlFzkStatus, mEditFzkOpinion, mFlFzrStatus, mEditFzrOpinion,mBtnNopass, mBtnPass, mBtnDiscuss);
                        mEditFzkOpinion.setEnabled(false);
                        mEditFzrOpinion.setEnabled(true);
                        // Prefills a default agreement, replacing whatever the field held,
                        // including an opinion loaded by showSurveyBean.
                        mEditFzrOpinion.setText("同意调查人员的处理意见。");
                        if (!isEdit){
                            gone(mBtnNopass, mBtnPass, mBtnDiscuss);
                            mEditFzrOpinion.setEnabled(false);
                        }
                    }else {
                        App.showToast("抱歉，您无权继续进行操作，请等待负责人审核");
                        visible(mFlFzkStatus, mEditFzkOpinion);
                        mEditFzkOpinion.setEnabled(false);
                        gone(mFlFzrStatus, mEditFzrOpinion,mBtnNopass, mBtnPass, mBtnDiscuss);
                    }
                }else{
                    visible(mFlFzkStatus, mEditFzkOpinion);
                    mEditFzkOpinion.setEnabled(false);
                    gone(mFlFzrStatus, mEditFzrOpinion,mBtnNopass, mBtnPass, mBtnDiscuss);
                }
            }else{
                visible(mFlFzkStatus, mEditFzkOpinion);
                mEditFzkOpinion.setEnabled(false);
                gone(mFlFzrStatus, mEditFzrOpinion,mBtnNopass, mBtnPass, mBtnDiscuss);
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Works like getPermissionFzrBtn with level 1 and the case_Audit key. The discuss button stays
     * hidden because group discussion is only offered at the head stage. Without permission, both
     * review sections are hidden, not shown read-only.
     */
    private void getPermissionFzkBtn(){
        mModel.authorizationCheck(1).observe(this, model -> {
            if (model.success()){
                if (model.getData()){
                    if (UserBtnHelper.containsKey(MenuType.case_Audit.value())){
                        visible(mFlFzkStatus, mEditFzkOpinion,mBtnNopass, mBtnPass);
                        gone(mFlFzrStatus, mEditFzrOpinion,mBtnDiscuss);
                        mEditFzkOpinion.setEnabled(true);
                        // Default approval text overwrites the field, so the reviewer edits it
                        // rather than starting from an empty box.
                        mEditFzkOpinion.setText("违法事实清楚，证据确实，充分，行政处罚适当，办案程序合法，同意调查人员的处理意见。");
                        if (!isEdit){
                            gone(mBtnNopass, mBtnPass, mBtnDiscuss);
                            mEditFzkOpinion.setEnabled(false);
                        }
                    }else {
                        App.showToast("抱歉，您无权继续进行操作，请等待法制科审核");
                        gone(mFlFzkStatus, mEditFzkOpinion,mBtnNopass, mBtnPass, mBtnDiscuss, mFlFzrStatus, mEditFzrOpinion);
                    }
                }else{
                    gone(mFlFzkStatus, mEditFzkOpinion,mBtnNopass, mBtnPass, mBtnDiscuss, mFlFzrStatus, mEditFzrOpinion);
                }
            }else{
                gone(mFlFzkStatus, mEditFzkOpinion,mBtnNopass, mBtnPass, mBtnDiscuss, mFlFzrStatus, mEditFzrOpinion);
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Turns the stored source code into a display name through the local category table. The first
     * match wins. With no match, for example an unknown code, the raw code is shown.
     */
    private void showHappenSource(String happenSource) {
        List<CategoryData> categoryCodeName = DbDao.getCategoryCodeName("案件来源",happenSource);
        if (categoryCodeName.size()>0) {
            mTvHappenSource.setText(categoryCodeName.get(0).getName());
        }else{
            mTvHappenSource.setText(happenSource);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_check;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Scoped to the hosting activity, so the same CaseViewModel instance is shared with
        // anything else that obtains it from that activity.
        mModel = new ViewModelProvider(_mActivity).get(CaseViewModel.class);
        // Seeded from the arguments so the fields hold the passed case's values before the server
        // response in getCaseData overwrites them.
        nodeId = mBean.getNodeId();
        status = mBean.getStatus();
    }

    @OnClick({R.id.tv_baseInfo_visible, R.id.btn_discuss, R.id.btn_nopass, R.id.btn_pass,R.id.tv_personInfo_visible})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_baseInfo_visible:
                changSelectExpansion(llCaseCheckBaseInfo,mTvBaseInfoVisible);
                break;
            // Discussion is only sent from the head status and only after confirmation. At any
            // other status the click does nothing.
            case R.id.btn_discuss:
              if (status == EventStatusType.STATUS_FZR.getValue()){
                  new XPopup.Builder(getContext())
                          .asConfirm("提示", "请确定是否符合减免或加重的条件，并进入集体讨论环节?",
                                  new OnConfirmListener() {
                                      @Override
                                      public void onConfirm() {
                                          startDiscussion();
                                      }
                                  })
                          .show();
              }
                break;
            // Reject is sent at once with no confirmation dialog, to whichever review the current
            // status selects.
            case R.id.btn_nopass:
                if (status == EventStatusType.STATUS_FZK.getValue()){
                    //法制科
                    submitFzkOpinion(false);

                }else if (status == EventStatusType.STATUS_FZR.getValue()){
                    //负责人
                    submitFzrAuditOpinion(false);
                }
                break;
            // The fzk pass is sent directly. The head pass first asks for confirmation that the
            // case skips group discussion.
            case R.id.btn_pass:
                if (status == EventStatusType.STATUS_FZK.getValue()){
                    //法制科
                    submitFzkOpinion(true);

                }else if (status == EventStatusType.STATUS_FZR.getValue()){
                    //负责人
                    new XPopup.Builder(getContext())
                            .asConfirm("提示", "确认不进入集体讨论环节?",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            submitFzrAuditOpinion(true);
                                        }
                                    })
                            .show();

                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the legal-section opinion text with the pass flag and current user name, keeping the
     * loading dialog up until the response. On success, getCaseData reloads the case so the new
     * status redraws the layout.
     */
    private void submitFzkOpinion(boolean isPassed){
        String opinion = mEditFzkOpinion.getText().toString();
        LoadDialog.show(getContext());
        mModel.submitFzkOpinion(mBean.getCaseId(), opinion, isPassed, Account.getUserName()).observe(this, model -> {
            LoadDialog.dismiss(getContext());
            if(model.success()){
                getCaseData();
            }else{
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Same flow as submitFzkOpinion, but it sends the head's opinion field to the head-audit
     * request.
     */
    private void submitFzrAuditOpinion(boolean isPassed){
        String opinion = mEditFzrOpinion.getText().toString();
        LoadDialog.show(getContext());
        mModel.submitFzrAuditOpinion(mBean.getCaseId(), opinion, isPassed, Account.getUserName()).observe(this, model -> {
            LoadDialog.dismiss(getContext());
            if(model.success()){
                getCaseData();
            }else{
                Factory.decodeRspCode(model);
            }
        });
    }

    /*
    * 请确定是否符合减免或加重的条件，并进入集体讨论环节?
    * */
    private void startDiscussion() {
        // The head's opinion text goes along with the discussion request, with no pass flag. A
        // successful response reloads the case like the other submissions.
        String opinion = mEditFzrOpinion.getText().toString();
        LoadDialog.show(getContext());
        mModel.startDiscussion(mBean.getCaseId(), opinion, Account.getUserName()).observe(this, model -> {
            LoadDialog.dismiss(getContext());
            if(model.success()){
                getCaseData();
            }else{
                Factory.decodeRspCode(model);
            }
        });
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // The screen talks to CaseViewModel directly, so no presenter is supplied.
        return null;
    }
    @Override
    protected void onRetry() {
    }


}
