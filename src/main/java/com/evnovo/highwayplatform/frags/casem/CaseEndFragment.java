/*
 * Shows and drives the case-closing step for one case. The arguments carry a case record and an
 * edit flag. initWidget takes the activity-scoped CaseViewModel, and initData fetches the close
 * record by case id. showCaseClose fills the form and uses the returned node id and status to
 * decide which fields are editable and which buttons appear, sometimes after an asynchronous
 * authorization check. Button clicks route by that same status either to saving the close data or
 * to submitting the responsible person's opinion, and each successful request reloads the record
 * so the screen reconfigures itself from the new status.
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
import com.evnovo.highwayplatform.model.bean.casev.CaseCloseBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.request.CaseCloseData;
import com.evnovo.highwayplatform.model.request.CaseCloseModel;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;

import java.io.Serializable;
import java.util.Date;

public class CaseEndFragment extends PresenterFragment {

    @BindView(R.id.tv_baseInfo_visible)
    TextView mTvBaseInfoVisible;
    @BindView(R.id.tv_caseNumber)
    TextView mTvCaseNumber;
    @BindView(R.id.tv_partyInfo)
    TextView mTvPartyInfo;
    @BindView(R.id.tv_closeTime)
    TextView mTvCloseTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.edit_closeRemark)
    AppCompatEditText mEditCloseRemark;
    @BindView(R.id.tv_personInfo_visible)
    TextView mTvPersonInfoVisible;
    @BindView(R.id.edit_handleOpinion)
    AppCompatEditText mEditHandleOpinion;

    @BindView(R.id.btn_nopass)
    Button mBtnNopass;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    @BindView(R.id.tv_fzrNameSpan)
    TextView mTvFzrNameSpan;
    @BindView(R.id.ll_fzrNameSpan)
    FrameLayout mLlFzrNameSpan;
    @BindView(R.id.edit_fzrOpinion)
    AppCompatEditText mEditFzrOpinion;

    /**
     * Obtained from the host activity's ViewModelProvider, so it is shared with other fragments of
     * that activity.
     */
    private CaseViewModel mModel;
    private CaseInfoBean mBean;
    /**
     * nodeId and status start from the argument bean and are overwritten by every server reload in
     * showCaseClose; onViewClicked branches on status, so it always acts on the latest load.
     */
    private String nodeId;
    private int status;
    private TimePickerPopup timePopup;

    /**
     * Request payload kept between load and submit: replaced by bean.build() on each load, updated
     * by the time picker, and filled from the form fields in saveCaseclose.
     */
    private CaseCloseData mCaseCloseData = new CaseCloseData();


    /**
     * Packs the case object and edit flag into the fragment arguments; initArgs reads them back
     * under the same two keys.
     */
    public static CaseEndFragment newInstance(Serializable data, boolean isEdit) {
        CaseEndFragment fragment = new CaseEndFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EVENT_DETAIL", data);
        bundle.putBoolean("IS_EDIT", isEdit);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (CaseInfoBean) bundle.getSerializable("EVENT_DETAIL");
        // When isEdit is false, the end of showCaseClose hides both action buttons and disables
        // every input.
        isEdit = bundle.getBoolean("IS_EDIT");
    }

    private boolean isEdit;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_end;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter; every request in this fragment goes through mModel.
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Relies on initArgs having run first: a missing EVENT_DETAIL argument leaves mBean null,
        // and the getNodeId call below throws.
        mModel = new ViewModelProvider(_mActivity).get(CaseViewModel.class);
        nodeId = mBean.getNodeId();
        status = mBean.getStatus();
        // The picker is built once here and reused by each click on the close-time view.
        initXpopData();
    }

    @Override
    protected void initData() {
        super.initData();
        getCaseData();
    }

    @Override
    protected void onRetry() {

    }

    private void getCaseData() {
        // On failure the response goes to Factory.decodeRspCode and the form keeps its current
        // content; on success showCaseClose redraws everything.
        mModel.getCaseClose(mBean.getCaseId()).observe(this, model -> {
            if (model.success()) {
                showCaseClose(model.getData());
            }else {
                Factory.decodeRspCode(model);
            }
        });
    }


    /**
     * Fills the form, then sets visibility and editability in three layers: the node/status
     * branch, the permission result, and finally the isEdit override, which runs last so read-only
     * mode wins over any branch that enabled views synchronously.
     */
    private void showCaseClose(CaseCloseBean bean) {
        nodeId = bean.getNodeId();
        status = bean.getStatus();
        mCaseCloseData = bean.build();
        mTvCaseNumber.setText(bean.getCaseNumber());
        mTvPartyInfo.setText(bean.getPartyInfo());
        // A blank stored close time is prefilled with the current time in the same pattern the
        // picker writes, so saving without opening the picker still sends a time.
        if (StringUtils.isBlank(bean.getCloseTime())){
            mTvCloseTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
        }else {
            mTvCloseTime.setText(bean.getCloseTime());
        }
        mTvContent.setText(bean.getContent());
        mEditCloseRemark.setText(bean.getCloseRemark());
        // A blank handling opinion gets a default suggestion text that the user can edit.
        if (StringUtils.isBlank(bean.getHandleOpinion())){
            mEditHandleOpinion.setText("建议结案。");
        }else {
            mEditHandleOpinion.setText(bean.getHandleOpinion());
        }

        mTvFzrNameSpan.setText(String.format("负责人：%s", bean.getFzrName()));
        mEditFzrOpinion.setText(bean.getFzrOpinion());

        // Only this node allows actions; any other node falls to the read-only layout in the else
        // branch, which shows the responsible person's section.
        if (CaseNodeType.NODE_9.getValue().equals(nodeId)) {
            // Entry stage: the data-entry menu permission decides whether the form is editable and
            // whether the two buttons show.
            if (status == EventStatusType.STATUS_WAIT.getValue() || status == EventStatusType.STATUS_ZC.getValue()){
                gone(mLlFzrNameSpan, mEditFzrOpinion);
                if (UserBtnHelper.containsKey(MenuType.case_dataEntry.value())){
                    isEnableView(true);
                    visible(mBtnNopass, mBtnPass);
                }else {
                    App.showToast("您尚未拥有案件录入权限，无法继续操作");
                    isEnableView(false);
                    gone(mBtnNopass, mBtnPass);
                }
            }else if (status == EventStatusType.STATUS_FZR.getValue() || status == EventStatusType.STATUS_FZRHT.getValue()){
                //判断责任人权限
                mModel.authorizationCheck(2).observe(this, model -> {
                    // This result arrives through an observer, possibly after the trailing isEdit
                    // block has run, so the isEdit check is repeated inside; every path other than
                    // full permission leaves the buttons hidden and the inputs disabled.
                    if (model.success()){
                        if (model.getData()){
                            // Both the server check and the case_head menu key must pass before
                            // the responsible person can act; the buttons are relabelled, and only
                            // the opinion field stays editable, prefilled with a default approval
                            // text.
                            if (UserBtnHelper.containsKey(MenuType.case_head.value())){
                                visible(mLlFzrNameSpan, mEditFzrOpinion, mBtnNopass, mBtnPass);
                                mBtnNopass.setText("不同意");
                                mBtnPass.setText("同意");

                                mEditHandleOpinion.setEnabled(false);
                                isEnableView(false);
                                mEditFzrOpinion.setEnabled(true);
                                mEditFzrOpinion.setText("同意结案归档。");
                                if (!isEdit){
                                    gone(mBtnNopass, mBtnPass);
                                    mEditFzrOpinion.setEnabled(false);
                                }
                            }else {
                                App.showToast("抱歉，您无权继续进行操作，请等待负责人审核");
                                gone(mLlFzrNameSpan, mEditFzrOpinion, mBtnNopass, mBtnPass);

                                mEditHandleOpinion.setEnabled(false);
                                isEnableView(false);
                            }
                        }else {
                            gone(mLlFzrNameSpan, mEditFzrOpinion, mBtnNopass, mBtnPass);
                            mEditHandleOpinion.setEnabled(false);
                            isEnableView(false);
                        }
                    }else {
                        gone(mLlFzrNameSpan, mEditFzrOpinion, mBtnNopass, mBtnPass);

                        mEditHandleOpinion.setEnabled(false);
                        isEnableView(false);
                        Factory.decodeRspCode(model);
                    }
                });
            }else if (status == EventStatusType.STATUS_JA.getValue()){
                visible(mLlFzrNameSpan, mEditFzrOpinion);
                gone(mBtnNopass, mBtnPass);

                mEditHandleOpinion.setEnabled(false);
                isEnableView(false);
                mEditFzrOpinion.setEnabled(false);
            }
        }else {
            visible(mLlFzrNameSpan, mEditFzrOpinion);
            gone(mBtnNopass, mBtnPass);

            mEditHandleOpinion.setEnabled(false);
            isEnableView(false);
            mEditFzrOpinion.setEnabled(false);

        }


        // Applied last so that read-only mode overrides the enabling done in the entry branch
        // above.
        if (!isEdit){
            gone(mBtnNopass, mBtnPass);

            mEditHandleOpinion.setEnabled(false);
            isEnableView(false);
            mEditFzrOpinion.setEnabled(false);
        }

    }

    /**
     * The parameter shadows the isEdit field; disabling mTvCloseTime also stops taps on it from
     * opening the time picker, because disabled views do not run click listeners.
     */
    private void isEnableView(boolean isEdit){
        mTvCloseTime.setEnabled(isEdit);
        mEditCloseRemark.setEnabled(isEdit);
        mEditHandleOpinion.setEnabled(isEdit);
    }


    private void initXpopData(){
        // The picker offers year through second; onTimeConfirm writes the same formatted string to
        // the view and to the payload.
        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        String dateStr = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvCloseTime.setText(dateStr);
                        mCaseCloseData.setCloseTime(dateStr);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });

    }


    @OnClick({R.id.tv_baseInfo_visible, R.id.btn_nopass, R.id.btn_pass, R.id.tv_closeTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_closeTime:
                new XPopup.Builder(_mActivity)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.btn_nopass:
                // Same status split as showCaseClose: entry statuses save the close data with the
                // button's verdict, responsible-person statuses submit an opinion, and any other
                // status only shows a toast.
                if (status == EventStatusType.STATUS_WAIT.getValue() || status == EventStatusType.STATUS_ZC.getValue()) {
                    saveCaseclose(false);
                } else if (status == EventStatusType.STATUS_FZR.getValue() || status == EventStatusType.STATUS_FZRHT.getValue()){
                    submitFzkOpinion(false);
                }else {
                    App.showToast("当前状态不正确");
                }
                break;
            case R.id.btn_pass:
                if (status == EventStatusType.STATUS_WAIT.getValue() || status == EventStatusType.STATUS_ZC.getValue()) {
                    saveCaseclose(true);
                } else if (status == EventStatusType.STATUS_FZR.getValue() || status == EventStatusType.STATUS_FZRHT.getValue()){
                    submitFzkOpinion(true);
                }else {
                    App.showToast("当前状态不正确");
                }
                break;
        }
    }

    /**
     * Copies the current text of the three form fields into mCaseCloseData, which overwrites any
     * time the picker set, and wraps it with the confirm flag; on success the reload lets the new
     * status drive the layout.
     */
    private void saveCaseclose(boolean confirm){
        CaseCloseModel closeModel = new CaseCloseModel();
        closeModel.setConfirm(confirm);
        String closeTime = mTvCloseTime.getText().toString();
        String closeRemark = mEditCloseRemark.getText().toString();
        String handleOpinion = mEditHandleOpinion.getText().toString();
        mCaseCloseData.setCloseTime(closeTime);
        mCaseCloseData.setCloseRemark(closeRemark);
        mCaseCloseData.setHandleOpinion(handleOpinion);
        closeModel.setCaseCloseData(mCaseCloseData);

        // The dialog is dismissed in the observer on both success and failure.
        LoadDialog.show(getContext());
        mModel.saveCaseclose(closeModel).observe(this, rsp -> {
            LoadDialog.dismiss(getContext());
            if (rsp.success()){
                App.showToast("操作成功");
                getCaseData();
            }else {
                Factory.decodeRspCode(rsp);
            }
        });
    }

    /**
     * Sends the opinion text, the verdict and the logged-in user name for the argument case id;
     * the reload on success reconfigures the screen from the returned status.
     */
    private void submitFzkOpinion(boolean isPassed){
        String opinion = mEditFzrOpinion.getText().toString();
        LoadDialog.show(getContext());
        mModel.updateFzrInfo(mBean.getCaseId(), opinion, isPassed,
                Account.getUserName()).observe(this, rspModel -> {
                    LoadDialog.dismiss(getContext());
                    if (rspModel.success()){
                        getCaseData();
                    }else {
                        Factory.decodeRspCode(rspModel);
                    }
        });
    }
}
