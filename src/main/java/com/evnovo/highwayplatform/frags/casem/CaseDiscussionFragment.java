/*
 * Shows and edits the collective-discussion record for one case, which is passed in as a
 * CaseInfoBean together with an edit flag. initData loads the case info and the discussion record
 * through the activity-scoped CaseViewModel. The case's node and status then decide which fields
 * are enabled and which of the save, pass and head-approval controls appear. Popups and text
 * fields write into mCaseDiscussBean, which each save sends to the view model, and a successful
 * save reloads the case info so the controls follow the new status. The fine shown in mTvMoney is
 * recomputed from the case amount, either by a derate percentage or by an added amount.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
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
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseDiscussBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.model.poptab.SelectAttendPersonPopView;
import com.evnovo.highwayplatform.model.request.CaseDiscussModel;
import com.evnovo.highwayplatform.model.request.FzrOpinionData;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 案件集体讨论
 */
public class CaseDiscussionFragment extends PresenterFragment {

    @BindView(R.id.tv_baseInfo_visible)
    TextView mTvBaseInfoVisible;
    @BindView(R.id.tv_caseNumber)
    TextView mTvCaseNumber;
    @BindView(R.id.tv_occurTime)
    TextView mTvOccurTime;
    @BindView(R.id.tv_happenSource)
    TextView mTvHappenSource;
    @BindView(R.id.tv_occurAddr)
    TextView mTvOccurAddr;
    @BindView(R.id.tv_caseName)
    TextView mTvCaseName;
    @BindView(R.id.tv_partyInfo)
    TextView mTvPartyInfo;
    @BindView(R.id.tv_phoneInfo)
    TextView mTvPhoneInfo;
    @BindView(R.id.tv_personInfo_visible)
    TextView mTvPersonInfoVisible;
    @BindView(R.id.tv_discuss_base_visible)
    TextView mTvDiscussBaseVisible;
    @BindView(R.id.tv_surveyName)
    TextView mTvSurveyName;
    @BindView(R.id.tv_personalinformation)
    TextView mTvPersonalinformation;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_punishMoney)
    TextView mTvPunishMoney;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.edit_address)
    AppCompatEditText mEditAddress;
    @BindView(R.id.edit_compere)
    AppCompatEditText mEditCompere;
    @BindView(R.id.edit_reporter)
    AppCompatEditText mEditReporter;
    @BindView(R.id.edit_keeper)
    AppCompatEditText mEditKeeper;
    @BindView(R.id.tv_discussInfo_visible)
    TextView mTvDiscussInfoVisible;
    @BindView(R.id.tv_operation)
    TextView mTvOperation;
    @BindView(R.id.tv_derate)
    TextView mTvDerate;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.btn_editPerson)
    Button mBtnEditPerson;
    @BindView(R.id.cv_check_layout)
    CardView mCvCheckLayout;
    @BindView(R.id.tv_suggest_visible)
    TextView mTvSuggestVisible;
    @BindView(R.id.edit_disinfor)
    AppCompatEditText mEditDisinfor;
    @BindView(R.id.edit_record)
    AppCompatEditText mEditRecord;
    @BindView(R.id.edit_opinion)
    AppCompatEditText mEditOpinion;
    @BindView(R.id.edit_dis_fzr_option)
    AppCompatEditText mEditDisFzrOption;
    @BindView(R.id.btn_dis_pass)
    Button mBtnDisPass;
    @BindView(R.id.btn_dis_nopass)
    Button mBtnDisNopass;
    @BindView(R.id.ll_dis_pass)
    LinearLayout llDisPass;
    @BindView(R.id.discuss_cardView)
    CardView mDiscussCardView;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.btn_nopass)
    Button mBtnNopass;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    @BindView(R.id.ll_derate)
    LinearLayout mLlDerate;
    @BindView(R.id.ll_addMoney)
    LinearLayout mLlAddMoney;
    @BindView(R.id.edit_addMoney)
    AppCompatEditText mEditAddMoney;

    /**
     * Obtained from the activity's ViewModelProvider in initWidget, so fragments of the same
     * activity share it. It stays null until initWidget runs.
     */
    private CaseViewModel mModel;
    /**
     * Case passed in through the arguments. Only its case id and its starting node and status are
     * read from it.
     */
    private CaseInfoBean mBean;
    /**
     * Working copy of the discussion record. It is replaced by the server copy in
     * showCaseDiscussion, then filled by popups and text fields before each save. Callbacks reach
     * it through this field, so they always write into whichever instance is current.
     */
    private CaseDiscussBean mCaseDiscussBean = new CaseDiscussBean();
    //委员
    private SelectAttendPersonPopView mSelectAttendPersonPopView;
    //选择减免比例
    private CommonDataPopupView mCommonDataPopupView;
    //时间选择器
    private TimePickerPopup timePopup;

    //节点ID
    private String nodeId;
    //状态
    private int status;

    //是否支持案件讨论界面操作
    private boolean isEdit;

    /**
     * The bundle keys used here must match the ones initArgs reads back.
     */
    public static CaseDiscussionFragment newInstance(Serializable serializable, boolean isEdit) {
        CaseDiscussionFragment fragment = new CaseDiscussionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EVENT_DETAIL", serializable);
        bundle.putBoolean("IS_EDIT", isEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // The cast expects the caller to have passed a CaseInfoBean. isEdit falls back to false
        // when the key is absent.
        mBean = (CaseInfoBean) bundle.getSerializable("EVENT_DETAIL");
        isEdit = bundle.getBoolean("IS_EDIT");
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used here; all loading and saving goes through CaseViewModel.
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_discuss;
    }

    @Override
    protected void initData() {
        super.initData();
        //案件信息
        getCaseData();
        // Needs the mModel that initWidget creates. This request runs alongside getCaseData, so if
        // the discussion arrives before the case info, showCaseDiscussion still sees the nodeId
        // taken from the arguments.
        mModel.getCaseDiscussion(mBean.getCaseId()).observe(this, model -> {
            if (model.success()) {
                showCaseDiscussion(model.getData());
            } else {
                Factory.decodeRspCode(model);
            }
        });
        //选择人员填充
        mSelectAttendPersonPopView = new SelectAttendPersonPopView(_mActivity, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvPersonalinformation.setText(bean.getName());
                mCaseDiscussBean.setPersonalinformation(bean.getName());
            }
        });
        //获取焦点，失去焦点时
        mEditAddMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Recalculate when the field loses focus (saveContent also calls this), and only
                // when both amounts are filled in. Otherwise the shown fine keeps its last value.
                if (b) {
                    return;
                }
                String addMoney = mEditAddMoney.getText().toString();
                String caseMoney = mCaseDiscussBean.getCaseMoney();
                if (StringUtils.isBlank(addMoney) || StringUtils.isBlank(caseMoney)) {
                    return;
                }
                // Example: case money "200" and added amount "50.5" give "250.50", which is shown
                // and stored as the fine.
                String money = String.format("%.2f", Double.parseDouble(caseMoney) + Double.parseDouble(addMoney));
                mTvMoney.setText(money);
                mCaseDiscussBean.setPunishmoney(money);
            }
        });
    }

    private void getCaseData() {
        // Each call observes a new LiveData. Every successful save calls it again to re-read the
        // node and status and reset the controls.
        mModel.getCaseInfo(mBean.getCaseId()).observe(this, model -> {
            if (model.success()) {
                CaseInfoBean data = model.getData();
                showCaseInfo(data);
                //通知其他界面获取数据进行填充
                mModel.setNodeIdLiveData(data);
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    //案件讨论信息填充
    private void showCaseDiscussion(CaseDiscussBean caseDiscussBean) {
        // Swaps in the server copy, so all later edits and saves use it instead of the empty
        // default.
        mCaseDiscussBean = caseDiscussBean;
        mTvSurveyName.setText(caseDiscussBean.getSurveyName());
        mTvStartTime.setText(caseDiscussBean.getStartTime());
        // Shows the recommended amount when there is one, otherwise the case amount.
        if (StringUtils.isNotBlank(caseDiscussBean.getRecommendedmoney())) {
            mTvPunishMoney.setText(caseDiscussBean.getRecommendedmoney());
        } else {
            mTvPunishMoney.setText(caseDiscussBean.getCaseMoney());
        }
        // Only at the NODE_G node does a blank meeting time get the current time. That time is
        // also written into the bean so a save sends it. At other nodes the stored time is shown
        // as it is, even when blank.
        if (CaseNodeType.NODE_G.getValue().equals(nodeId)) {//已【案件录入】节点
            if (StringUtils.isBlank(caseDiscussBean.getTime())) {
                //默认时间
                String time = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
                mTvTime.setText(time);
                mCaseDiscussBean.setTime(time);
            } else {
                mTvTime.setText(caseDiscussBean.getTime());
            }
        } else {
            mTvTime.setText(caseDiscussBean.getTime());
        }
        mEditAddress.setText(caseDiscussBean.getAddress());
        mEditCompere.setText(caseDiscussBean.getCompere());
        mEditReporter.setText(caseDiscussBean.getReporter());
        mEditKeeper.setText(caseDiscussBean.getKeeper());
        mTvPersonalinformation.setText(caseDiscussBean.getPersonalinformation());
        // Operation 0 shows the derate row and any other value shows the added-amount row. This
        // matches the positions set by the choice list in onViewClicked.
        if (caseDiscussBean.getOperation() == 0) {//减免
            visible(mLlDerate);
            gone(mLlAddMoney);
            mTvOperation.setText("减免");
        } else {
            mTvOperation.setText("加重");
            visible(mLlAddMoney);
            gone(mLlDerate);
        }
        if (StringUtils.isBlank(caseDiscussBean.getDerate())) {
            mTvDerate.setText("");
        } else {
            // The stored derate is a bare number and gets a percent sign here, so "20" becomes "20
            // %". The derate popup shows the option's name instead.
            mTvDerate.setText(String.format("%s %%", caseDiscussBean.getDerate()));
        }
        // When no fine is saved yet, the case amount is used and written back, so a save without
        // changes still carries a fine.
        if (StringUtils.isBlank(caseDiscussBean.getPunishmoney())) {
            mTvMoney.setText(caseDiscussBean.getCaseMoney());
            mCaseDiscussBean.setPunishmoney(caseDiscussBean.getCaseMoney());
        } else {
            mTvMoney.setText(caseDiscussBean.getPunishmoney());
        }
        mEditDisinfor.setText(caseDiscussBean.getDisinfor());
        mEditRecord.setText(caseDiscussBean.getRecord());
        mEditOpinion.setText(caseDiscussBean.getOpinion());
        mEditDisFzrOption.setText(caseDiscussBean.getFzropinion());
    }

    private void showHappenSource(String ly) {
        // Looks up the display name for the source code. If no category matches, the raw code is
        // shown.
        List<CategoryData> happenSource = DbDao.getCategoryCodeName("案件来源", ly);
        if (happenSource.size() > 0) {
            mTvHappenSource.setText(happenSource.get(0).getName());
        } else {
            mTvHappenSource.setText(ly);
        }
    }

    //案件信息填充
    private void showCaseInfo(CaseInfoBean caseInfoBean) {
        // Overwrites the values initWidget took from the arguments. The click handler checks these
        // same fields.
        nodeId = caseInfoBean.getNodeId();
        status = caseInfoBean.getStatus();

        mTvCaseNumber.setText(caseInfoBean.getCaseNumber());
        showHappenSource(caseInfoBean.getHappenSource());
        mTvOccurTime.setText(caseInfoBean.getOccurTime());
        mTvOccurAddr.setText(caseInfoBean.getOccurAddr());
        mTvCaseName.setText(caseInfoBean.getCaseName());
        mTvPartyInfo.setText(caseInfoBean.getPartyInfo());
        mTvPhoneInfo.setText(caseInfoBean.getPhoneInfo());
        //是否支持数据保存操作
        if (CaseNodeType.NODE_G.getValue().equals(nodeId)) {//【案件录入】节点
            // For STATUS_WAIT, the meeting fields become editable only when the user holds the
            // case_dataEntry permission. The discussion card stays hidden in this status.
            if (status == EventStatusType.STATUS_WAIT.getValue()) {
                if (UserBtnHelper.containsKey(MenuType.case_dataEntry.value())) {
                    isEnableView(true);
                    visible(mBtnPass, mBtnEditPerson);
                } else {
                    App.showToast("您尚未拥有案件录入权限，无法继续操作");
                    gone(mBtnPass, mBtnEditPerson);
                }
                gone(mBtnNopass, mDiscussCardView);
            } else if (status == EventStatusType.STATUS_ZC.getValue() || status == EventStatusType.STATUS_DFQ.getValue()) {
                // For STATUS_ZC or STATUS_DFQ, the meeting fields are locked and the discussion
                // card is editable. The pass and no-pass buttons, which lead to saveContent,
                // appear only with case_dataEntry.
                isEnableView(false);
                if (UserBtnHelper.containsKey(MenuType.case_dataEntry.value())) {
                    visible(mBtnPass, mBtnNopass, mDiscussCardView);
                }
                gone(mBtnEditPerson);
                isEnableCard(true);
            } else if (status == EventStatusType.STATUS_FZR.getValue()) { //当办理节点到【案件录入】，并且办理节点状态为审核时，页面只可以填写的负责人意见框
                gone(mBtnPass, mBtnNopass, mBtnEditPerson);
                visible(mDiscussCardView);
                isEnableView(false);
                isEnableCard(false);
                // The head-approval card is decided asynchronously. It shows only when the check
                // returns true and the user holds case_head, and its buttons and opinion field
                // appear only if isEdit is also set.
                mModel.authorizationCheck(2).observe(this, model -> {
                    if (model.success()) {
                        if (model.getData()) {
                            if (UserBtnHelper.containsKey(MenuType.case_head.value())) {
                                visible(mCvCheckLayout);
                                if (isEdit) {
                                    visible(llDisPass);
                                    mEditDisFzrOption.setEnabled(true);
                                }
                            } else {
                                App.showToast("抱歉，您无权继续进行操作，请等待负责人审核");
                                gone(mCvCheckLayout, llDisPass);
                            }
                        } else {
                            gone(mCvCheckLayout, llDisPass);
                        }
                    } else {
                        gone(mCvCheckLayout);
                        Factory.decodeRspCode(model);
                    }
                });
            } else {
                // Any other status at NODE_G is read-only: the discussion card is shown but the
                // approval card is hidden.
                gone(mBtnPass, mBtnNopass, mBtnEditPerson, mCvCheckLayout);
                visible(mDiscussCardView);
                isEnableView(false);
                isEnableCard(false);
            }

        } else {
            // Outside NODE_G everything is read-only, and both cards are shown for viewing only.
            gone(mBtnPass, mBtnNopass, mBtnEditPerson, llDisPass);
            visible(mDiscussCardView, mCvCheckLayout);
            isEnableView(false);
            isEnableCard(false);
        }
        // Applied last, so it overrides every branch above. The asynchronous head check also tests
        // isEdit, so it cannot re-enable what this hides.
        if (!isEdit) {//不可操作输入框和按钮
            gone(mBtnPass, mBtnNopass, mBtnEditPerson, llDisPass);
            isEnableView(false);
            isEnableCard(false);
        }
    }

    /**
     * Toggles the meeting-detail fields that saveDiscussion reads.
     */
    private void isEnableView(boolean isEnable) {
        mTvTime.setEnabled(isEnable);
        mEditAddress.setEnabled(isEnable);
        mEditCompere.setEnabled(isEnable);
        mEditReporter.setEnabled(isEnable);
        mEditKeeper.setEnabled(isEnable);
    }

    /**
     * Toggles the discussion card fields. This includes the head opinion, which the head-approval
     * branch later re-enables on its own.
     */
    private void isEnableCard(boolean isEnable) {
        mEditAddMoney.setEnabled(isEnable);
        mTvOperation.setEnabled(isEnable);
        mTvDerate.setEnabled(isEnable);
        mTvMoney.setEnabled(isEnable);
        mEditDisinfor.setEnabled(isEnable);
        mEditRecord.setEnabled(isEnable);
        mEditOpinion.setEnabled(isEnable);
        mEditDisFzrOption.setEnabled(isEnable);
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // initData and getCaseData both use mModel, so it has to be created before they run.
        mModel = new ViewModelProvider(_mActivity).get(CaseViewModel.class);

        // Starting values, so the click handler and showCaseDiscussion have a node and status
        // before the case info loads.
        nodeId = mBean.getNodeId();
        status = mBean.getStatus();

        initXpopData();
    }

    private void initXpopData() {
        // The confirmed time is formatted down to seconds and written to the bean, in the same
        // format as the default time.
        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        String time = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvTime.setText(time);
                        mCaseDiscussBean.setTime(time);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        // The option's id is the derate percentage and is stored in the bean. Its name is used
        // only for display.
        mCommonDataPopupView = new CommonDataPopupView(_mActivity, CommonDataPopupView.TYPE_DERATE, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean simpleBean) {
                mTvDerate.setText(simpleBean.getName());
                mCaseDiscussBean.setDerate(simpleBean.getId());
                //算出罚金
                double mj = Double.parseDouble(simpleBean.getId());
                String caseMoney = mCaseDiscussBean.getCaseMoney();
                if (StringUtils.isBlank(caseMoney)) {
                    return;
                }
                double ma = Double.parseDouble(caseMoney);

                String money = String.format("%.2f", ma * ((100.0 - mj) / 100.0));
                mTvMoney.setText(money);
                mCaseDiscussBean.setPunishmoney(money);
                //集体讨论意见
                mModel.genDiscussionOpinion(mBean.getCaseId(), money, mCaseDiscussBean.getDerate()).observe(CaseDiscussionFragment.this, model -> {
                    if (model.success()) {
                        CaseDiscussBean data = model.getData();
                        mEditDisinfor.setText(data.getDisinfor());
                        mEditRecord.setText(data.getRecord());
                        mEditOpinion.setText(data.getOpinion());
                    } else {
                        Factory.decodeRspCode(model);
                    }
                });
            }
        });
    }


    @OnClick({R.id.tv_baseInfo_visible, R.id.tv_discuss_base_visible, R.id.tv_time, R.id.tv_personInfo_visible,
            R.id.tv_discussInfo_visible, R.id.tv_operation, R.id.tv_derate, R.id.btn_pass,
            R.id.btn_nopass, R.id.btn_editPerson, R.id.btn_dis_nopass, R.id.btn_dis_pass})
    public void onViewClicked(View view) {
        // Each save action is gated by the current status, so a click in any other status does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_pass://保存
                // STATUS_WAIT saves the meeting details. STATUS_ZC or STATUS_DFQ saves the
                // discussion with confirm set to true.
                if (status == EventStatusType.STATUS_WAIT.getValue()) {//保存
                    saveDiscussion();
                } else if (status == EventStatusType.STATUS_ZC.getValue() || status == EventStatusType.STATUS_DFQ.getValue()) {
                    saveContent(true);
                }
                break;
            case R.id.btn_nopass://保存
                if (status == EventStatusType.STATUS_ZC.getValue() || status == EventStatusType.STATUS_DFQ.getValue()) {
                    saveContent(false);
                }
                break;
            case R.id.btn_editPerson:
                new XPopup.Builder(_mActivity).asCustom(mSelectAttendPersonPopView).show();
                break;
            case R.id.tv_time:
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            case R.id.tv_operation: //减免加重
                new XPopup.Builder(getContext()).asBottomList("请选择一项", new String[]{"减免", "加重"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                mTvOperation.setText(text);
                                // The list position becomes the operation: 0 for derate and 1 for
                                // an added amount, the same values showCaseDiscussion checks.
                                mCaseDiscussBean.setOperation(position);
                                if (position == 0) {
                                    visible(mLlDerate);
                                    gone(mLlAddMoney);
                                } else {
                                    visible(mLlAddMoney);
                                    gone(mLlDerate);
                                }
                            }
                        }).show();
                break;
            case R.id.tv_derate: //选择减免
                new XPopup.Builder(_mActivity).asCustom(mCommonDataPopupView).show();
                break;
            case R.id.btn_dis_pass://负责人通过
                // Head decisions are sent only while the case is in STATUS_FZR.
                if (status == EventStatusType.STATUS_FZR.getValue()) {
                    fzeSubmit(true);
                }
                break;
            case R.id.btn_dis_nopass://负责人不通过
                if (status == EventStatusType.STATUS_FZR.getValue()) {
                    fzeSubmit(false);
                }
                break;
        }
    }

    //负责人提交
    private void fzeSubmit(boolean isPass) {
        // A blank head opinion stops here with a toast, and nothing is sent.
        String content = mEditDisFzrOption.getText().toString();
        if (StringUtils.isBlank(content)) {
            App.showToast("请填写负责人意见");
            return;
        }
        mCaseDiscussBean.setFzropinion(content);
        // The head's name comes from the signed-in account, not from any input on screen.
        mCaseDiscussBean.setFzrname(Account.getUserName());
        FzrOpinionData fzrOpinionData = new FzrOpinionData();
        fzrOpinionData.setConfirm(isPass);
        fzrOpinionData.setCaseDiscussion(mCaseDiscussBean);
        // The dialog is dismissed inside the observer on both success and failure.
        LoadDialog.show(getContext());
        mModel.saveFzrOpinion(fzrOpinionData).observe(this, model -> {
            LoadDialog.dismiss(getContext());
            if (model.success()) {
                App.showToast("操作成功");
                getCaseData();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    @Override
    protected void onRetry() {

    }

    //录入保存
    private void saveDiscussion() {
        // Only the four meeting fields are read from the screen. The time and attendees were
        // already put into the bean by their popups.
        String address = mEditAddress.getText().toString();
        String compere = mEditCompere.getText().toString();
        String reporter = mEditReporter.getText().toString();
        String keeper = mEditKeeper.getText().toString();
        mCaseDiscussBean.setAddress(address);
        mCaseDiscussBean.setCompere(compere);
        mCaseDiscussBean.setReporter(reporter);
        mCaseDiscussBean.setKeeper(keeper);
        // The case id comes from the arguments because the bean may still be the empty default if
        // the discussion record has not loaded yet.
        mCaseDiscussBean.setCaseid(mBean.getCaseId());

        LoadDialog.show(getContext());
        mModel.saveDiscussion(mCaseDiscussBean).observe(this, model -> {
            LoadDialog.dismiss(getContext());
            if (model.success()) {
                App.showToast("操作成功");
                //保存成功刷新
                getCaseData();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    //集体讨论保存
    private void saveContent(boolean isPass) {
        CaseDiscussModel caseDiscussModel = new CaseDiscussModel();
        caseDiscussModel.setConfirm(isPass);
        // An added amount still being typed is applied to the fine before saving.
        if (mCaseDiscussBean.getOperation() != 0) {
            // Calls the listener set in initData directly, as if focus were lost, so this relies
            // on initData having run.
            mEditAddMoney.getOnFocusChangeListener().onFocusChange(mEditAddMoney, false);
        }
        // The discussion texts are read only here, so typed edits and generated opinions reach the
        // bean only through this save.
        String disinfor = mEditDisinfor.getText().toString();
        String record = mEditRecord.getText().toString();
        String opinion = mEditOpinion.getText().toString();

        mCaseDiscussBean.setDisinfor(disinfor);
        mCaseDiscussBean.setRecord(record);
        mCaseDiscussBean.setOpinion(opinion);
        caseDiscussModel.setCaseDiscussion(mCaseDiscussBean);

        LoadDialog.show(getContext());
        // The confirm flag records which button was pressed. On success the case info is reloaded
        // to refresh the status and the controls.
        mModel.saveContent(caseDiscussModel).observe(this, model -> {
            LoadDialog.dismiss(getContext());
            if (model.success()) {
                App.showToast("操作成功");
                getCaseData(); //保存成功刷新
            } else {
                Factory.decodeRspCode(model);
            }
        });

    }

}
