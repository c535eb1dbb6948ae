/*
 * Shows one case's filing record and drives its two-step review: first the case handler's opinion
 * and filing time, then the approve or reject decision of the person in charge. The case passed in
 * through newInstance supplies the case id. initData fetches the case info and the filing record
 * from the shared CaseViewModel, and showCaseInfo picks which opinion fields and buttons appear
 * from the node id and status. Clicks on the pass and reject buttons send the matching opinion,
 * and each successful submit reloads the case info so the screen redraws for the new status.
 * nodeId and status are kept as fields because the click handler branches on them.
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
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseRecordBean;
import com.evnovo.highwayplatform.model.poptab.DelCaseNumberPopView;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;

import java.io.Serializable;
import java.util.Date;

public class CaseRecordFragment extends PresenterFragment {


    @BindView(R.id.tv_partyInfo)
    TextView mTvPartyInfo;
    @BindView(R.id.tv_cacetime)
    TextView mTvCacetime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_expand_content)
    TextView mTvExpandContent;
    @BindView(R.id.tv_basis)
    TextView mTvBasis;
    @BindView(R.id.tv_expand_basis)
    TextView mTvExpandBasis;
    @BindView(R.id.tv_overrunRate)
    TextView mTvOverrunRate;
    @BindView(R.id.tv_caseNumber)
    TextView mTvCaseNumber;
    @BindView(R.id.tv_cbrId)
    TextView mTvCbrId;
    @BindView(R.id.tv_enforceNumber1)
    TextView mTvEnforceNumber1;
    @BindView(R.id.tv_cbrNameSpan)
    TextView mTvCbrNameSpan;
    @BindView(R.id.tv_xbrId)
    TextView mTvXbrId;
    @BindView(R.id.tv_enforcEnumber2)
    TextView mTvEnforcEnumber2;
    @BindView(R.id.tv_fzrNameSpan)
    TextView mTvFzrNameSpan;
    @BindView(R.id.tv_baseInfo_visible)
    TextView mTvBaseInfoVisible;
    @BindView(R.id.tv_personInfo_visible)
    TextView mTvPersonInfoVisible;
    @BindView(R.id.edit_cbrName_option)
    AppCompatEditText mEditCbrNameOption;
    @BindView(R.id.tv_cbrName_status)
    TextView mTvCbrNameStatus;
    @BindView(R.id.fl_cbrName_status)
    FrameLayout mFlCbrNameStatus;
    @BindView(R.id.edit_fzr_option)
    AppCompatEditText mEditFzrOption;
    @BindView(R.id.tv_fzr_status)
    TextView mTvFzrStatus;
    @BindView(R.id.fl_fzr_status)
    FrameLayout mFlFzrStatus;
    @BindView(R.id.btn_nopass)
    Button mBtnNopass;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;


    /**
     * Taken from the activity's ViewModelProvider in initWidget, so other fragments of the same
     * activity share it. initData uses it, so initWidget must have created it first.
     */
    private CaseViewModel mModel;
    /**
     * Case passed in as an argument. Only its case id, node id and status are read here, and its
     * node id and status count only until the first load replaces them.
     */
    private CaseInfoBean mBean;


    private TimePickerPopup timePopup;
    private DelCaseNumberPopView mDelCaseNumberPopView;
    /**
     * Node and status of the case as last loaded. initData sets them from the argument, and each
     * showCaseInfo call overwrites them so the click handler follows the latest server state.
     */
    private String nodeId;
    private int status;
    /**
     * When false, both opinion fields are disabled and both buttons hidden after the node and
     * status layout is applied. It also keeps the reviewer buttons hidden in the head-review
     * status.
     */
    private boolean isEdit;

    /**
     * Stores the case under EVENT_DETAIL, and initArgs casts it back to CaseInfoBean. Callers must
     * therefore pass a CaseInfoBean, or the cast throws ClassCastException.
     */
    public static CaseRecordFragment newInstance(Serializable detail, boolean isEdit) {
        CaseRecordFragment fragment = new CaseRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EVENT_DETAIL", detail);
        bundle.putBoolean("IS_EDIT", isEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (CaseInfoBean) bundle.getSerializable("EVENT_DETAIL");
        // IS_EDIT defaults to false, so a bundle without it opens the page read-only.
        isEdit = bundle.getBoolean("IS_EDIT", false);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mModel = new ViewModelProvider(_mActivity).get(CaseViewModel.class);

        // Date and time picker in year-to-second mode. A confirmed choice is written to the
        // filing-time text, which submitCbrOpinion later reads back as the time to send, so the
        // display pattern is also the sent pattern.
        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        String time = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvCacetime.setText(time);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });

        // Popup shown when the person in charge approves. The name of the SimpleBean it sends back
        // becomes the case number of an approving submit.
        mDelCaseNumberPopView = new DelCaseNumberPopView(_mActivity, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                submitFzrOpinion(true, bean.getName());
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

        // Copied from the argument before any load, so a click that comes before the case info
        // arrives still branches on a status.
        nodeId = mBean.getNodeId();
        status = mBean.getStatus();

        // Case info and filing record are requested separately and may arrive in either order. In
        // the waiting status both write the handler's opinion field, so whichever result arrives
        // last decides its text.
        getCaseData();

        // The filing record is loaded only here. Submits reload just the case info, so the filing
        // fields keep what was shown or edited.
        mModel.getCaseregister(mBean.getCaseId()).observe(this, model -> {
            if (model.success()) {
                showCaseRegister(model.getData());
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Loads the case info, redraws the controls for its node and status, and publishes the bean
     * through the view model's node-id live data. It runs on first load and again after each
     * successful submit.
     */
    private void getCaseData() {
        mModel.getCaseInfo(mBean.getCaseId()).observe(this, model -> {
            if (model.success()) {
                CaseInfoBean bean = model.getData();
                showCaseInfo(bean);
                mModel.setNodeIdLiveData(bean);
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    private void showCaseInfo(CaseInfoBean bean) {
        mTvPartyInfo.setText(bean.getPartyInfo());
        mTvCaseNumber.setText(bean.getCaseNumber());
        // A percent sign is appended to the rate string, so a rate of 12.5 shows as 12.5%.
        mTvOverrunRate.setText(bean.getRateStr() + "%");

        nodeId = bean.getNodeId();
        status = bean.getStatus();

        // Only node 2 gets working controls. On any other node both opinions show read-only as
        // approved and both buttons are hidden. A node 2 status other than the three handled here
        // changes no controls.
        if (CaseNodeType.NODE_2.getValue().equals(nodeId)) {
            // Waiting status: the handler writes the opinion, prefilled with a default suggestion,
            // and only the submit button shows.
            if (status == EventStatusType.STATUS_WAIT.getValue()) {
                mEditCbrNameOption.setEnabled(true);
                mEditCbrNameOption.setText("建议立案查处。");
                gone(mFlFzrStatus, mEditFzrOption, mBtnNopass);
                visible(mBtnPass);
                mTvCbrNameStatus.setText("");
                mBtnPass.setText("提交");
            } else if (status == EventStatusType.STATUS_FZR.getValue()) {
                mEditCbrNameOption.setEnabled(false);
                mTvCbrNameStatus.setText("审核通过");
                mTvCbrNameStatus.setSelected(true);
                // The buttons appear only if the server check succeeds, returns true, the page is
                // editable and the user also holds the case_head menu key. Any other outcome hides
                // all reviewer controls.
                mModel.authorizationCheck(2).observe(this, model -> {
                    if (model.success()) {
                        if (model.getData() && isEdit) {
                            if (UserBtnHelper.containsKey(MenuType.case_head.value())) {
                                visible(mFlFzrStatus, mEditFzrOption, mBtnNopass, mBtnPass);
                                mEditFzrOption.setEnabled(true);
                                mEditFzrOption.setText("同意立案");
                                mTvFzrStatus.setText("");
                                mBtnPass.setText("同意");
                            } else {
                                App.showToast("抱歉，您无权继续进行操作，请等待负责人审核");
                                gone(mFlFzrStatus, mEditFzrOption, mBtnNopass, mBtnPass);
                            }
                        } else {
                            gone(mFlFzrStatus, mEditFzrOption, mBtnNopass, mBtnPass);
                        }
                    } else {
                        gone(mFlFzrStatus, mEditFzrOption, mBtnNopass, mBtnPass);
                        Factory.decodeRspCode(model);
                    }
                });
            } else if (status == EventStatusType.STATUS_FZRHT.getValue()) {
                mEditCbrNameOption.setEnabled(false);
                mTvCbrNameStatus.setText("审核通过");
                mTvCbrNameStatus.setSelected(true);
                visible(mFlFzrStatus, mEditFzrOption, mBtnPass);
                gone(mBtnNopass);
                mBtnPass.setText("重新提交意见");
                mEditFzrOption.setEnabled(false);
                mTvFzrStatus.setText("审核不通过");
                mTvFzrStatus.setSelected(false);
            }
        } else {
            visible(mFlFzrStatus, mEditFzrOption);
            gone(mBtnNopass, mBtnPass);
            mEditCbrNameOption.setEnabled(false);
            mEditFzrOption.setEnabled(false);
            mTvCbrNameStatus.setText("审核通过");
            mTvCbrNameStatus.setSelected(true);
            mTvFzrStatus.setText("审核通过");
            mTvFzrStatus.setSelected(true);
        }


        //如果是非待处理，不可编辑
        if (!isEdit){
            mEditFzrOption.setEnabled(false);
            gone(mBtnNopass,mBtnPass);
            mEditCbrNameOption.setEnabled(false);
            mEditFzrOption.setEnabled(false);
        }
    }

    /**
     * A blank filing time falls back to the current time in the same pattern the picker writes, so
     * a record with no saved time still submits one.
     */
    private void showCaseRegister(CaseRecordBean bean) {
        if (StringUtils.isBlank(bean.getCacetime())) {
            mTvCacetime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
        } else {
            mTvCacetime.setText(bean.getCacetime());
        }
        mTvContent.setText(bean.getContent());
        // The legal basis is fixed text, not taken from the record, so every case shows the same
        // basis.
        mTvBasis.setText("《公路法》第七十六条：“有下列违法行为的，由交通主管部门责令停止违法行为，可以处以三万元以下的罚款：（五）违反本法第五十条规定，车辆超限使用汽车渡船或者在公路上擅自超限行驶的；”、《路政管理规定》第二十三条 有下列违法行为之一的，依照《公路法》第七十六条的规定，责令停止违法行为，可处三万元以下的罚款：(三)违反《公路法》第四十七条规定，未经批准从事危及公路安全作业的；(四)违反《公路法》第四十八条规定，铁轮车、履带车和其他可能损害路面的机具擅自在公路上超限行驶的；(五)违反《公路法》第五十条规定，车辆超限使用汽车渡船或者在公路上擅自超限行驶的。《浙江省公路路政管理条例》第四十九条  违反本条例规定，法律、行政法规已有规定的，依照法律、行政法规的规定处罚。其中《中华人民共和国公路法》规定由交通行政主管部门行使的行政处罚权和行政措施，由公路管理机构行使。《超限运输车辆行驶公路管理规定》第四十三条 车辆违法超限运输的，由公路管理机构根据违法行为的性质、情节和危害程度，按下列规定给予处罚:" +
                "        　　（一）车货总高度从地面算起未超过4.2米、总宽度未超过3米且总长度未超过20米的，可以处200元以下罚款；车货总高度从地面算起未超过4.5米、总宽度未超过3.75米且总长度未超过28米的，处200元以上1000元以下罚款；车货总高度从地面算起超过4.5米、总宽度超过3.75米或者总长度超过28米的，处1000元以上3000元以下的罚款；" +
                "        　　（二）车货总质量超过本规定第三条第一款第四项至第八项规定的限定标准，但未超过1000千克的，予以警告；超过1000千克的，每超1000千克罚款500元，最高不得超过30000元。");
        mTvCbrId.setText(bean.getCbrName());
        mTvEnforceNumber1.setText(bean.getEnforceNumber1());
        mTvXbrId.setText(bean.getXbrName());
        mTvEnforcEnumber2.setText(bean.getEnforcEnumber2());

        // A blank saved opinion falls back to a default suggestion; otherwise the saved opinion
        // replaces whatever showCaseInfo prefilled.
        if (StringUtils.isBlank(bean.getHandleopinion())) {
            mEditCbrNameOption.setText("建议立案查处");
        } else {
            mEditCbrNameOption.setText(bean.getHandleopinion());
        }
        mEditFzrOption.setText(bean.getFzrsuggestion());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_record;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; every request goes through the view model.
        return null;
    }

    @Override
    protected void onRetry() {

    }

    /**
     * Each expand toggle flips its text between gone and visible, marks itself selected while
     * expanded, and switches its label between expand and collapse.
     */
    @OnClick({R.id.btn_nopass, R.id.btn_pass, R.id.tv_cacetime, R.id.tv_expand_content, R.id.tv_expand_basis})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_expand_content:
                if (mTvContent.getVisibility() == View.VISIBLE) {
                    gone(mTvContent);
                    mTvExpandContent.setText("展开");
                    mTvExpandContent.setSelected(false);
                } else {
                    mTvExpandContent.setText("收起");
                    mTvExpandContent.setSelected(true);
                    visible(mTvContent);
                }
                break;

            case R.id.tv_expand_basis:
                if (mTvBasis.getVisibility() == View.VISIBLE) {
                    gone(mTvBasis);
                    mTvExpandBasis.setText("展开");
                    mTvExpandBasis.setSelected(false);
                } else {
                    mTvExpandBasis.setText("收起");
                    mTvExpandBasis.setSelected(true);
                    visible(mTvBasis);
                }
                break;

            case R.id.tv_cacetime:
                // The filing time can be picked only in the node 2 waiting status, the same case
                // in which the handler's opinion is enabled.
                if (CaseNodeType.NODE_2.getValue().equals(nodeId)) {
                    if (status == EventStatusType.STATUS_WAIT.getValue()) {
                        new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                    }
                }
                break;
            case R.id.btn_pass:
                // In the waiting and rejected statuses the pass button submits the handler's
                // opinion. In the head-review status it opens the case-number popup instead, and
                // that popup's callback performs the approving submit.
                if (status == EventStatusType.STATUS_WAIT.getValue() || status == EventStatusType.STATUS_FZRHT.getValue()) {
                    submitCbrOpinion();
                } else if (status == EventStatusType.STATUS_FZR.getValue()) {
                    // The popup is given the current case id before it is shown.
                    mDelCaseNumberPopView.setOldCaseId(mBean.getCaseId());
                    new XPopup.Builder(_mActivity).asCustom(mDelCaseNumberPopView).show();
                }
                break;
            case R.id.btn_nopass:
                // A rejection sends an empty case number, since no number is chosen.
                submitFzrOpinion(false, "");
                break;
        }
    }

    /**
     * Sends the filing time text and handler opinion exactly as displayed. A loading dialog covers
     * the request and is dismissed on either outcome, before a success reloads the case.
     */
    private void submitCbrOpinion() {
        String cacetime = mTvCacetime.getText().toString();
        String opinion = mEditCbrNameOption.getText().toString();

        LoadDialog.show(getContext());
        mModel.submitCbrOpinion(mBean.getCaseId(), cacetime, opinion).observe(this, model -> {
            LoadDialog.dismiss(getContext());
            if (model.success()) {
                getCaseData();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Sends the head's opinion, the approve flag, the logged-in user name and the case number,
     * which is empty on rejection. A success reloads the case so the controls redraw for the
     * resulting status.
     */
    private void submitFzrOpinion(boolean isPass, String caseNumber) {
        String opinion = mEditFzrOption.getText().toString();
        LoadDialog.show(getContext());
        mModel.submitFzrOpinion(mBean.getCaseId(), opinion, isPass, Account.getUserName(), caseNumber).observe(this, model -> {
            LoadDialog.dismiss(getContext());
            if (model.success()) {
                getCaseData();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }
}
