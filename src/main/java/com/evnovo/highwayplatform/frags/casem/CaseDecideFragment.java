/*
 * Shows a case's penalty decision and, when allowed, lets the user edit and submit it. Arguments
 * give the case bean and an edit flag. initWidget gets the activity-scoped CaseViewModel and
 * builds a time picker, and initData then fetches the case info and the decision through LiveData
 * observers. showCaseInfo decides whether the form is editable and the pass/no-pass buttons are
 * shown. showCaseDecide fills the form and replaces mCaseDecideBean, which both the time picker
 * and saveCaseDecide write into. Saving copies the edit fields into that bean, posts it with a
 * confirm flag, and refetches the case info when the save succeeds.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.evnovo.dc.utils.AppDateMgr;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.CaseNodeType;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.model.bean.casev.CaseDecideBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.request.CaseDecideModel;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;

import java.io.Serializable;
import java.util.Date;

public class CaseDecideFragment extends PresenterFragment {

    @BindView(R.id.tv_baseInfo_visible)
    TextView mTvBaseInfoVisible;
    @BindView(R.id.tv_notifyName)
    TextView mTvNotifyName;
    @BindView(R.id.tv_caseMoney)
    TextView mTvCaseMoney;
    @BindView(R.id.edit_unit1)
    AppCompatEditText mEditUnit1;
    @BindView(R.id.edit_unit2)
    AppCompatEditText mEditUnit2;
    @BindView(R.id.edit_court)
    AppCompatEditText mEditCourt;
    @BindView(R.id.edit_bankName)
    AppCompatEditText mEditBankName;
    @BindView(R.id.edit_account)
    AppCompatEditText mEditAccount;
    @BindView(R.id.edit_address)
    AppCompatEditText mEditAddress;
    @BindView(R.id.edit_uploadWeight)
    AppCompatEditText mEditUploadWeight;
    @BindView(R.id.tv_expand_accord)
    TextView mTvExpandAccord;
    @BindView(R.id.tv_accord)
    TextView mTvAccord;
    @BindView(R.id.tv_expand_content)
    TextView mTvExpandContent;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_decideTime)
    TextView mTvDecideTime;
    @BindView(R.id.btn_nopass)
    Button mBtnNopass;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;

    /**
     * Taken from the host activity's ViewModelProvider, so every fragment of that activity that
     * asks for CaseViewModel gets this same instance.
     */
    private CaseViewModel mModel;
    private boolean isEdit;
    /**
     * Read from the arguments in initArgs; its caseId drives every request here, while its nodeId
     * and status are replaced by the fetched ones.
     */
    private CaseInfoBean mBean;
    private String nodeId;
    private int status;

    /**
     * The keys written here are the ones initArgs reads back; eventDetail has to be a
     * CaseInfoBean, or the cast in initArgs fails when the fragment starts.
     */
    public static CaseDecideFragment newInstance(Serializable eventDetail, boolean isEdit) {
        CaseDecideFragment fragment = new CaseDecideFragment();
        Bundle args = new Bundle();
        args.putSerializable("EVENT_DETAIL", eventDetail);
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

    /**
     * Returns no presenter because all loading and saving here goes through mModel.
     */
    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_decide;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mModel = new ViewModelProvider(_mActivity).get(CaseViewModel.class);

        // Seeds nodeId and status from the argument bean; showCaseInfo overwrites both once the
        // server copy arrives.
        nodeId = mBean.getNodeId();
        status = mBean.getStatus();

        // The picker is built once and reused each time tv_decideTime is clicked.
        initXpopData();
    }

    @Override
    protected void initData() {
        super.initData();
        // The two fetches run independently, and their observers may fire in either order.
        getCaseData();
        getCaseDecide();
    }

    private TimePickerPopup timePopup;

    private void initXpopData() {
        // The picker mode includes seconds, and the chosen date is formatted with the same
        // yyyy-MM-dd HH:mm:ss pattern that compareTime parses.
        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        String dateTime = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        // A negative comparison result rejects the choice and shows a toast
                        // quoting the notify time; otherwise both the label and mCaseDecideBean
                        // take the new time, which is the value saveCaseDecide checks.
                        int i = AppDateMgr.compareTime("yyyy-MM-dd HH:mm:ss", dateTime, mCaseDecideBean.getNotifyTime());
                        if (i < 0) {
                            App.showToast("处罚决定时间不能早于处罚告知时间：" + mCaseDecideBean.getNotifyTime());
                        } else {
                            mTvDecideTime.setText(dateTime);
                            mCaseDecideBean.setDecideTime(dateTime);
                        }
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
    }

    private void getCaseData() {
        mModel.getCaseInfo(mBean.getCaseId()).observe(this, responseData -> {
            if (responseData.success()) {
                final CaseInfoBean result = responseData.getData();
                showCaseInfo(result);
                // Publishes the fetched case to the shared view model so other observers of the
                // same activity see its node.
                mModel.setNodeIdLiveData(result);
            } else Factory.decodeRspCode(responseData);
        });
    }

    /**
     * Each branch either shows the buttons and enables the form, or hides them and disables it;
     * for example, isEdit true at node 6 without the case_dataEntry key leads to a toast, hidden
     * buttons and disabled fields.
     */
    private void showCaseInfo(CaseInfoBean bean) {
        nodeId = bean.getNodeId();
        status = bean.getStatus();

        // editable only in edit mode, at node 6, with case entry permission
        if (isEdit) {
            if (CaseNodeType.NODE_6.getValue().equals(nodeId)) {
                if (UserBtnHelper.containsKey(MenuType.case_dataEntry.value())) {
                    visible(mBtnNopass, mBtnPass);
                    isEnableView(true);
                } else {
                    App.showToast("您尚未拥有案件录入权限，无法继续操作");
                    gone(mBtnNopass, mBtnPass);
                    isEnableView(false);
                }
            } else {
                gone(mBtnNopass, mBtnPass);
                isEnableView(false);
            }
        } else {
            gone(mBtnNopass, mBtnPass);
            isEnableView(false);
        }
    }

    /**
     * Disabling mTvDecideTime also stops its clicks from opening the picker, since a disabled view
     * performs no click; the expand toggles are left out here and stay usable.
     */
    private void isEnableView(boolean enable) {
        mTvDecideTime.setEnabled(enable);
        mEditUnit1.setEnabled(enable);
        mEditUnit2.setEnabled(enable);
        mEditCourt.setEnabled(enable);
        mEditBankName.setEnabled(enable);
        mEditAccount.setEnabled(enable);
        mEditAddress.setEnabled(enable);
        mEditUploadWeight.setEnabled(enable);
    }


    private void getCaseDecide() {
        mModel.getCaseDecide(mBean.getCaseId()).observe(this, responseData -> {
            if (responseData.success()) {
                final CaseDecideBean result = responseData.getData();
                showCaseDecide(result);
            } else Factory.decodeRspCode(responseData);
        });
    }

    /**
     * Starts as an empty bean so the picker and saveCaseDecide have an object before getCaseDecide
     * returns; showCaseDecide then replaces it with the fetched one.
     */
    private CaseDecideBean mCaseDecideBean = new CaseDecideBean();

    private void showCaseDecide(CaseDecideBean bean) {
        // The fetched bean itself becomes the one that is edited and posted, so fields the form
        // does not show are sent back as loaded.
        mCaseDecideBean = bean;

        mTvNotifyName.setText(bean.getNotifyName());
        mTvCaseMoney.setText(bean.getCaseMoney());
        mTvDecideTime.setText(bean.getDecideTime());
        mTvContent.setText(bean.getContent());
        mEditUnit1.setText(bean.getUnit1());
        mEditUnit2.setText(bean.getUnit2());
        mEditCourt.setText(bean.getCourt());
        mEditBankName.setText(bean.getBankName());
        mEditAccount.setText(bean.getAccount());
        mEditAddress.setText(bean.getAddress());
        mEditUploadWeight.setText(bean.getUploadWeight());
    }


    @OnClick({R.id.tv_baseInfo_visible, R.id.tv_decideTime, R.id.btn_nopass, R.id.btn_pass, R.id.tv_expand_accord, R.id.tv_expand_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_decideTime: {
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            }
            // Pass and no-pass differ only in the confirm flag they hand to saveCaseDecide; both
            // go through the same validation.
            case R.id.btn_pass: {
                saveCaseDecide(true);
            }
            break;
            case R.id.btn_nopass: {
                saveCaseDecide(false);
            }
            break;
            case R.id.tv_expand_accord: {
                // Each toggle flips visibility and, with it, the label text and selected state, so
                // a second tap undoes the first.
                if (mTvAccord.getVisibility() == View.VISIBLE) {
                    gone(mTvAccord);
                    mTvExpandAccord.setText("展开");
                    mTvExpandAccord.setSelected(false);
                } else {
                    mTvExpandAccord.setText("收起");
                    mTvExpandAccord.setSelected(true);
                    visible(mTvAccord);
                }
            }
            break;
            case R.id.tv_expand_content: {
                if (mTvContent.getVisibility() == View.VISIBLE) {
                    gone(mTvContent);
                    mTvExpandContent.setText("展开");
                    mTvExpandContent.setSelected(false);
                } else {
                    mTvExpandContent.setText("收起");
                    mTvExpandContent.setSelected(true);
                    visible(mTvContent);
                }
            }
            break;
            default:
                break;
        }
    }

    private void saveCaseDecide(boolean confirm) {
        // The decide time is set only by a confirmed picker choice or by the loaded decision, so
        // an unpicked, empty time stops the save before any request.
        if (StringUtils.isBlank(mCaseDecideBean.getDecideTime())) {
            App.showToast("处罚时间不能为空");
            return;
        }

        CaseDecideModel model = new CaseDecideModel();
        model.setConfirm(confirm);

        // Edit field text is copied into mCaseDecideBean whatever the enabled state, and that bean
        // keeps the copied values even if the request later fails.
        String unit1 = mEditUnit1.getText().toString();
        String unit2 = mEditUnit2.getText().toString();
        mCaseDecideBean.setUnit1(unit1);
        mCaseDecideBean.setUnit2(unit2);

        String uploadWeight = mEditUploadWeight.getText().toString();
        mCaseDecideBean.setUploadWeight(uploadWeight);

        String court = mEditCourt.getText().toString();
        String bankName = mEditBankName.getText().toString();
        mCaseDecideBean.setCourt(court);
        mCaseDecideBean.setBankName(bankName);

        String account = mEditAccount.getText().toString();
        String address = mEditAddress.getText().toString();
        mCaseDecideBean.setAccount(account);
        mCaseDecideBean.setAddress(address);

        // caseId comes from the argument bean so the decision is saved against the case this
        // fragment was opened for.
        mCaseDecideBean.setCaseId(mBean.getCaseId());

        model.setCaseDecide(mCaseDecideBean);

        LoadDialog.show(getContext());
        mModel.saveCaseDecide(model).observe(this, responseData -> {
            // The dialog is dismissed before the result is checked, so it closes on both success
            // and failure.
            LoadDialog.dismiss(getContext());
            if (responseData.success()) {
                App.showToast("操作成功");
                // Refetching runs showCaseInfo again, so the buttons and editability are
                // recomputed from the case's node after the save.
                getCaseData();
            } else Factory.decodeRspCode(responseData);
        });
    }

    @Override
    protected void onRetry() {

    }
}
