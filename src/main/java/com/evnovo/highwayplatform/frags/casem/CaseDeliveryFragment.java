/*
 * Shows a case's header details together with its delivery-receipt record and, when allowed, lets
 * the user edit and submit that record. newInstance supplies the case bean and an edit flag,
 * initWidget obtains the activity-scoped CaseViewModel and builds the popups and validator, and
 * initData then starts two independent LiveData requests. The case-info request decides whether
 * the form is editable, and the receipt request fills the form. Popup callbacks and the save step
 * both write into the shared mCaseSdhzBean, which saveCasesdhz completes from the inputs and
 * posts. The pass path first validates and asks for confirmation, the no-pass path saves directly,
 * and a successful save reloads the case info.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.CaseNodeType;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.common.TimeType;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseSdhzBean;
import com.evnovo.highwayplatform.model.poptab.CategoryPopupView;
import com.evnovo.highwayplatform.model.request.CaseSdhzModel;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 案件送达回证
 */
public class CaseDeliveryFragment extends PresenterFragment implements Validator.ValidationListener {

    @BindView(R.id.tv_baseInfo_visible)
    TextView mTvBaseInfoVisible;
    @BindView(R.id.ll_case_check_base_info)
    LinearLayout llCaseCheckBaseInfo;
    @BindView(R.id.tv_informInfo_visible)
    TextView mTvInformInfoVisible;
    @BindView(R.id.edit_sdName)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(1)
    AppCompatEditText mEditSdName;
    @BindView(R.id.tv_surveyName)
    TextView mTvSurveyName;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_sdfs)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(2)
    TextView mTvSdfs;
    @BindView(R.id.edit_sendUnit)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(3)
    AppCompatEditText mEditSendUnit;
    @BindView(R.id.edit_sdAddress)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(4)
    AppCompatEditText mEditSdAddress;
    @BindView(R.id.tv_sendTime)
    TextView mTvSendTime;
    @BindView(R.id.edit_ghxhm)
    AppCompatEditText mEditGhxhm;
    /**
     * Shown only for the two delivery-method names checked in the sdfs popup callback and in
     * showgetCasesdhz; hidden otherwise.
     */
    @BindView(R.id.ll_express)
    LinearLayout mLlExpress;
    @BindView(R.id.edit_express)
    AppCompatEditText mEditExpress;
    @BindView(R.id.edit_sdDsr)
    AppCompatEditText mEditSdDsr;
    @BindView(R.id.tv_arriveTime)
    TextView mTvArriveTime;
    @BindView(R.id.edit_rejeReason)
    AppCompatEditText mEditRejeReason;
    @BindView(R.id.edit_remark)
    AppCompatEditText mEditRemark;
    @BindView(R.id.btn_nopass)
    Button mBtnNopass;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    @BindView(R.id.ll_all_content)
    LinearLayout mLlAllContent;
    @BindView(R.id.tv_caseNumber)
    TextView mTvCaseNumber;
    @BindView(R.id.tv_happenSource)
    TextView mTvHappenSource;
    @BindView(R.id.tv_occurTime)
    TextView mTvOccurTime;
    @BindView(R.id.tv_occurAddr)
    TextView mTvOccurAddr;
    @BindView(R.id.tv_caseName)
    TextView mTvCaseName;
    @BindView(R.id.tv_partyInfo)
    TextView mTvPartyInfo;
    @BindView(R.id.tv_phoneInfo)
    TextView mTvPhoneInfo;
    @BindView(R.id.tv_punishMoney)
    TextView mTvPunishMoney;

    /**
     * Shared with the host activity because it comes from ViewModelProvider(_mActivity), so other
     * screens on the same activity see the node data published here.
     */
    private CaseViewModel mModel;
    /**
     * nodeId and status start from the argument bean and are overwritten by showCaseInfo with the
     * server's values.
     */
    private String nodeId;
    private int status;
    private CaseInfoBean mBean;
    private boolean isEdit;
    /**
     * Tells the single shared time picker which field to fill; it is set just before the picker
     * opens.
     */
    private TimeType mTimeType = null;
    /**
     * Starts empty so popup choices have somewhere to go before the server record arrives;
     * showgetCasesdhz replaces the whole object, so choices made before that response are dropped.
     */
    private CaseSdhzBean mCaseSdhzBean = new CaseSdhzBean();

    private TimePickerPopup timePopup;
    private CategoryPopupView sdfsPopupView;
    private Validator mValidator;
    /**
     * The keys "EVENT_DETAIL" and "IS_EDIT" must match those read in initArgs.
     */
    public static CaseDeliveryFragment newInstance(Serializable detail, boolean isEdit) {
        CaseDeliveryFragment fragment = new CaseDeliveryFragment();
        Bundle args = new Bundle();
        args.putSerializable("EVENT_DETAIL", detail);
        args.putBoolean("IS_EDIT", isEdit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_delivery;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // mBean must be non-null here, since initWidget immediately calls mBean.getNodeId().
        mBean = (CaseInfoBean) bundle.getSerializable("EVENT_DETAIL");
        isEdit = bundle.getBoolean("IS_EDIT");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // mModel has to be set here before initData's requests run, because both requests use it.
        mModel = new ViewModelProvider(_mActivity).get(CaseViewModel.class);
        nodeId = mBean.getNodeId();
        status = mBean.getStatus();
        // The base-info header starts marked as selected while its section starts hidden; the
        // header click toggles them through changSelectExpansion.
        mTvBaseInfoVisible.setSelected(true);
        gone(llCaseCheckBaseInfo);
        initXpopData();
        // The Validator reads the annotated fields of this fragment, and the results come back
        // through onValidationSucceeded or onValidationFailed.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    private void initXpopData() {
        // A chosen method updates both the label and the bean, then applies the same express-block
        // rule as showgetCasesdhz so both paths stay consistent.
        sdfsPopupView = new CategoryPopupView(_mActivity, "送达方式", false, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean data) {
                mTvSdfs.setText(data.getName());
                mCaseSdhzBean.setSdfs(data.getName());
                if ("邮寄送达".equals(data.getName()) || "快递送达".equals(data.getName())){
                    visible(mLlExpress);
                }else{
                    gone(mLlExpress);
                }
            }
        });

        // One picker serves both time fields. A confirmed date is formatted as "yyyy-MM-dd
        // HH:mm:ss", for example a date on 5 March at 14:07:09 becomes "…-03-05 14:07:09".
        timePopup = new TimePickerPopup(_mActivity).setMode(TimePickerPopup.Mode.YMDHMS).setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeConfirm(Date date, View v) {
                String time = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                // StartTime writes the send time and validStartTime writes the arrive time; any
                // other value updates nothing.
                switch (mTimeType){
                    case StartTime:
                        mTvSendTime.setText(time);
                        mCaseSdhzBean.setSendTime(time);
                        break;
                    case validStartTime:
                        mTvArriveTime.setText(time);
                        mCaseSdhzBean.setArriveTime(time);
                        break;
                }
            }
            @Override
            public void onTimeChanged(Date date) {
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The two requests are independent, and their observers run in whatever order the
        // responses arrive.
        getCaseData();
        getCasesdhz();
    }

    private void getCaseData() {
        // The observer is bound to this fragment's lifecycle. On success it fills the view and
        // publishes the data on the shared model's node LiveData; on failure the response goes to
        // Factory.decodeRspCode.
        mModel.getCaseInfo(mBean.getCaseId()).observe(this, response -> {
            if (response.success()) {
                CaseInfoBean data = response.getData();
                showCaseInfo(data);
                mModel.setNodeIdLiveData(data);
            } else {
                Factory.decodeRspCode(response);
            }
        });
    }
    /**
     * Maps the source code through the local category table for the "案件来源" type and shows the
     * first match's name. If there is no match, for example an unknown code, the raw code is shown
     * instead.
     */
    private void showHappenSource(String happenSource){
        List<CategoryData> list = DbDao.getCategoryCodeName("案件来源", happenSource);
        if (list.size() > 0){
            mTvHappenSource.setText(list.get(0).getName());
        }else {
            mTvHappenSource.setText(happenSource);
        }
    }
    /**
     * Besides filling the labels, it refreshes nodeId and status and decides whether the form may
     * be edited.
     */
    private void showCaseInfo(CaseInfoBean data) {
        nodeId = data.getNodeId();
        status = data.getStatus();
        //案件号
        mTvCaseNumber.setText(data.getCaseNumber());
        //案件来源
        showHappenSource(data.getHappenSource());
        //发生时间
        mTvOccurTime.setText(data.getOccurTime());
        //发生地点
        mTvOccurAddr.setText(data.getOccurAddr());
        mTvCaseName.setText(data.getCaseName());
        mTvPartyInfo.setText(data.getPartyInfo());
        mTvPhoneInfo.setText(data.getPhoneInfo());
        //是否可编辑
        if (!isEdit){
            //不可编辑状态
            gone(mBtnNopass, mBtnPass);
            isEnableView(false);
            return;
        }
        // The form is editable only at NODE_7 and only with the case_dataEntry permission; without
        // that permission the user also gets a toast.
        if (CaseNodeType.NODE_7.getValue().equals(nodeId)){
            if (UserBtnHelper.containsKey(MenuType.case_dataEntry.value())){
                //拥有权限
                visible(mBtnNopass, mBtnPass);
                isEnableView(true);
            }else {
                //未拥有权限
                App.showToast("您尚未拥有案件录入权限，无法继续操作");
                gone(mBtnNopass, mBtnPass);
                isEnableView(false);
            }
        }else {
            //其他节点不可编辑
            gone(mBtnNopass, mBtnPass);
            isEnableView(false);
        }
    }

    private void getCasesdhz() {
        mModel.getCasesdhz(mBean.getCaseId()).observe(this, rspModel -> {
            if (rspModel.success()){
                showgetCasesdhz(rspModel.getData());
            }else {
                Factory.decodeRspCode(rspModel);
            }
        });
    }

    /**
     * The server record replaces the local bean, so a later save sends back its other fields, such
     * as surveyName and startTime, along with the edits.
     */
    private void showgetCasesdhz(CaseSdhzBean data) {
        mCaseSdhzBean = data;
        mTvSurveyName.setText(data.getSurveyName());
        mTvStartTime.setText(data.getStartTime());
        mTvPunishMoney.setText(data.getCaseMoney());
        mEditSdName.setText(data.getSdName());
        mTvSdfs.setText(data.getSdfs());
        //送达方式
        String sdfs = data.getSdfs();
        if ("邮寄送达".equals(sdfs) || "快递送达".equals(sdfs)){
            visible(mLlExpress);
        }else {
            gone(mLlExpress);
        }
        mEditSendUnit.setText(data.getSendUnit());
        mEditSdAddress.setText(data.getSdAddress());
        mTvSendTime.setText(data.getSendTime());
        mEditGhxhm.setText(data.getGhxhm());
        mEditExpress.setText(data.getExpress());
        mEditSdDsr.setText(data.getSdDsr());
        mTvArriveTime.setText(data.getArriveTime());
        mEditRejeReason.setText(data.getRejeReason());
        mEditRemark.setText(data.getRemark());
    }

    /**
     * Disabling mTvSdfs, mTvSendTime and mTvArriveTime also stops their clicks from reaching
     * onViewClicked, so the popups cannot open in read-only mode.
     */
    private void isEnableView(boolean hasPower){
        mEditSdName.setEnabled(hasPower);
        mTvSdfs.setEnabled(hasPower);
        mEditSendUnit.setEnabled(hasPower);
        mEditSdAddress.setEnabled(hasPower);
        mTvSendTime.setEnabled(hasPower);
        mEditGhxhm.setEnabled(hasPower);
        mEditExpress.setEnabled(hasPower);
        mEditSdDsr.setEnabled(hasPower);
        mTvArriveTime.setEnabled(hasPower);
        mEditRejeReason.setEnabled(hasPower);
        mEditRemark.setEnabled(hasPower);
    }
    /**
     * btn_nopass saves with confirm false and without validation. btn_pass only validates here,
     * and the save with true happens later in onValidationSucceeded.
     */
    @OnClick({R.id.tv_baseInfo_visible, R.id.btn_nopass, R.id.tv_sdfs, R.id.tv_sendTime, R.id.tv_arriveTime, R.id.btn_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_nopass:
                saveCasesdhz(false);
                break;
            case R.id.btn_pass:
                mValidator.validate();
                break;
            case R.id.tv_baseInfo_visible:
                changSelectExpansion(llCaseCheckBaseInfo, mTvBaseInfoVisible);
                break;
            case R.id.tv_sdfs:
                new XPopup.Builder(_mActivity).asCustom(sdfsPopupView).show();
                break;
            case R.id.tv_sendTime:
                // The type is set before showing the picker so that onTimeConfirm knows which
                // field to fill.
                mTimeType = TimeType.StartTime;
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            case R.id.tv_arriveTime:
                mTimeType = TimeType.validStartTime;
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
        }
    }

    /**
     * 保存送达回证
     */
    private void saveCasesdhz(boolean isX){
        // isX is true on the confirmed pass path and false on the no-pass path.
        CaseSdhzModel model = new CaseSdhzModel();
        model.setConfirm(isX);

        // Only the edit-text values are copied here; sdfs, sendTime and arriveTime are already in
        // the bean from the popups or the server load.
        String sdName = mEditSdName.getText().toString();
        String sendUnit = mEditSendUnit.getText().toString();
        mCaseSdhzBean.setSdName(sdName);
        mCaseSdhzBean.setSendUnit(sendUnit);

        String sdAddress = mEditSdAddress.getText().toString();
        mCaseSdhzBean.setSdAddress(sdAddress);

        String ghxhm = mEditGhxhm.getText().toString();
        String express = mEditExpress.getText().toString();
        mCaseSdhzBean.setGhxhm(ghxhm);
        mCaseSdhzBean.setExpress(express);

        String sdDsr = mEditSdDsr.getText().toString();
        String rejeReason = mEditRejeReason.getText().toString();
        mCaseSdhzBean.setSdDsr(sdDsr);
        mCaseSdhzBean.setRejeReason(rejeReason);

        String remark = mEditRemark.getText().toString();
        mCaseSdhzBean.setRemark(remark);

        // The case id comes from the argument bean rather than the server record, so the save
        // always targets the case this fragment was opened for.
        mCaseSdhzBean.setCaseId(mBean.getCaseId());

        model.setCaseSdhz(mCaseSdhzBean);
        // The loading dialog is dismissed in the observer on both success and failure.
        LoadDialog.show(getContext());
        mModel.saveCasesdhz(model).observe(this, rspModel -> {
            LoadDialog.dismiss(getContext());
            if (rspModel.success()){
                App.showToast("操作成功");
                // Reloading the case info re-runs showCaseInfo, so a node change after saving
                // updates the buttons and whether the form is editable.
                getCaseData();
            }else {
                Factory.decodeRspCode(rspModel);
            }
        });
    }


    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onValidationSucceeded() {
        // Only onConfirm triggers the save; dismissing the dialog leaves the record unsaved.
        new XPopup.Builder(_mActivity).asConfirm("提示", "确认要提交该记录?",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        saveCasesdhz(true);
                    }
                }).show();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // EditText errors are shown inline and take focus, so with several failures the focus ends
        // on the last one. Other views, such as the mTvSdfs TextView, report their error through a
        // toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(_mActivity);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                App.showToast(message);
            }
        }
    }
}
