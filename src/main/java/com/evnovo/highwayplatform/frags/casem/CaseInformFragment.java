/*
 * Shows a case's notification step: read-only case and survey details, plus notice fields the user
 * can edit and then approve or reject. The arguments carry a CaseInfoBean and an edit flag.
 * initWidget collects the form views and sets up the popups and the validator. initData then loads
 * case info and notice data through the activity-scoped CaseViewModel, which fill the views and
 * mNotifyData. The popups write to both the views and mNotifyData. saveCaseNotify copies the edit
 * texts into mNotifyData before posting, and a successful save reloads case info, which decides
 * again whether the form stays editable.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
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
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseSurveyBean;
import com.evnovo.highwayplatform.model.poptab.CategoryPopupView;
import com.evnovo.highwayplatform.model.request.CaseNotifyData;
import com.evnovo.highwayplatform.model.request.CaseNotifyModel;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 案件通知
 */
public class CaseInformFragment extends PresenterFragment implements Validator.ValidationListener {

    @BindView(R.id.tv_caseName)
    TextView mTvCaseName;
    @BindView(R.id.tv_caseNumber)
    TextView mTvCaseNumber;
    @BindView(R.id.tv_happenSource)
    TextView mTvHappenSource;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_surveyName)
    TextView mTvSurveyName;
    @BindView(R.id.tv_punishMoney)
    TextView mTvPunishMoney;
    @BindView(R.id.tv_cbrName)
    TextView mTvCbrName;
    @BindView(R.id.tv_enforceNumber1)
    TextView mTvEnforceNumber1;
    @BindView(R.id.tv_enforcEnumber2)
    TextView mTvEnforcEnumber2;
    @BindView(R.id.tv_assistName)
    TextView mTvAssistName;
    @BindView(R.id.edit_serviceAddress)
    AppCompatEditText mEditServiceAddress;
    @BindView(R.id.edit_serviceUnit)
    AppCompatEditText mEditServiceUnit;
    @BindView(R.id.edit_dsr)
    AppCompatEditText mEditDsr;
    @BindView(R.id.edit_unitAddress)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(5)
    AppCompatEditText mEditUnitAddress;
    @BindView(R.id.edit_enforcement)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(4)
    AppCompatEditText mEditEnforcement;
    @BindView(R.id.edit_linkman)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(6)
    AppCompatEditText mEditLinkman;
    @BindView(R.id.edit_linkmanPhone)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(7)
    AppCompatEditText mEditLinkmanPhone;
    @BindView(R.id.edit_directorDetail)
    AppCompatEditText mEditDirectorDetail;
    @BindView(R.id.btn_nopass)
    Button mBtnNopass;
    @BindView(R.id.tv_informInfo_visible)
    TextView mTvInformInfoVisible;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.tv_personInfo_visible)
    TextView mTvPersonInfoVisible;
    @BindView(R.id.tv_baseInfo_visible)
    TextView mTvBaseInfoVisible;
    @BindView(R.id.tv_sdfs)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(3)
    TextView mTvSdfs;
    @BindView(R.id.tv_notifyTime)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(2)
    TextView mTvNotifyTime;

    @BindView(R.id.edit_notifyName)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(1)
    AppCompatEditText mEditNotifyName;

    @BindView(R.id.tv_occurTime)
    TextView mTvOccurTime;
    @BindView(R.id.tv_occurAddr)
    TextView mTvOccurAddr;
    @BindView(R.id.tv_partyInfo)
    TextView mTvPartyInfo;
    @BindView(R.id.tv_phoneInfo)
    TextView mTvPhoneInfo;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    @BindView(R.id.ll_all_content)
    LinearLayout llAllContent;
    @BindView(R.id.ll_case_check_base_info)
    LinearLayout llCaseCheckBaseInfo;
    @BindView(R.id.ll_expressInfo)
    LinearLayout llExpressInfo;
    @BindView(R.id.edit_expressCompany)
    AppCompatEditText editExpressCompany;
    @BindView(R.id.edit_expressNumber)
    AppCompatEditText editExpressNumber;
    @BindView(R.id.tv_expressTime)
    TextView tvExpressTime;

    /**
     * Set from the IS_EDIT argument; editing is allowed only when this is true and the node and
     * permission checks in showCaseInfo also pass.
     */
    private boolean isEdit;
    /**
     * Starts from the argument bean and is overwritten by each case-info response, so it always
     * reflects the last loaded node.
     */
    private String nodeId;
    private int status;
    private CaseViewModel mModel;
    private Validator mValidator;
    private TimePickerPopup timePopup;
    private CategoryPopupView sdfsPopupView;
    private CaseInfoBean mBean;
    /**
     * Tells the shared time picker which field its confirmed date belongs to; onViewClicked sets
     * it just before showing the picker.
     */
    private TimeType mTimeType = null;
    /**
     * Filled once by getViewAble and read by setDisAble; EditTexts go here, and every other
     * TextView (including Buttons) goes into listTextView.
     */
    private ArrayList<EditText> listText = new ArrayList<>();
    private ArrayList<TextView> listTextView = new ArrayList<>();
    /**
     * The object sent on save; showCaseSurve replaces it with one built from the loaded survey, so
     * later popup and save values are written into that replacement.
     */
    private CaseNotifyData mNotifyData = new CaseNotifyData();

    /**
     * Both keys must match the ones read in initArgs; the data must be a CaseInfoBean, because
     * initArgs casts it without a check.
     */
    public static CaseInformFragment newInstance(Serializable data, boolean isEdit) {
        CaseInformFragment fragment = new CaseInformFragment();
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
        isEdit = bundle.getBoolean("IS_EDIT");
    }

    /**
     * mBean comes from initArgs and is dereferenced here, so the EVENT_DETAIL argument is
     * required.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Scoped to the host activity, so other fragments of the same activity share this
        // CaseViewModel and see the node data it publishes.
        mModel = new ViewModelProvider(_mActivity).get(CaseViewModel.class);
        nodeId = mBean.getNodeId();
        status = mBean.getStatus();
        initXpopData();
        mTvBaseInfoVisible.setSelected(true);
        gone(llCaseCheckBaseInfo);
        // The form views must be collected here, before any response arrives, because setDisAble
        // only disables views that are already in the two lists.
        getViewAble(llAllContent);
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    private void initXpopData() {
        // Delivery-method picker; each choice updates both the label and mNotifyData, so the view
        // and the saved value stay in step.
        sdfsPopupView = new CategoryPopupView(_mActivity, "送达方式", false, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                String s = bean.getName().trim();
                mTvSdfs.setText(s);
                mNotifyData.setSdfs(s);
                // Only the two postal and express delivery names show the express company, number
                // and time block; every other choice hides it.
                if ("邮寄送达".equals(s) || "快递送达".equals(s)) {
                    visible(llExpressInfo);
                } else {
                    gone(llExpressInfo);
                }
            }
        });
        // One picker serves both the notify time and the express time; the target is chosen by
        // mTimeType when a date is confirmed.
        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        // Example: a confirmed date of 5 March 2024, 14:30:00 becomes "2024-03-05
                        // 14:30:00", which is shown and stored unchanged.
                        String t = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        switch (mTimeType) {
                            case StartTime:
                                mTvNotifyTime.setText(t);
                                mNotifyData.setNotifyTime(t);
                                break;
                            case OccurTime:
                                mNotifyData.setYjdate(t);
                                tvExpressTime.setText(t);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
    }

    /**
     * Both requests are issued together; each fills its own views when its response arrives.
     */
    @Override
    protected void initData() {
        super.initData();
        getCaseData();
        getPunishTell();
    }

    private void getPunishTell() {
        mModel.getPunishTell(mBean.getCaseId()).observe(this, new Observer<RspModel<CaseSurveyBean>>() {
            @Override
            public void onChanged(RspModel<CaseSurveyBean> model) {
                // On failure the response code goes to Factory.decodeRspCode and the notice views
                // keep their current text.
                if (model.success()) {
                    showCaseSurve(model.getData());
                } else {
                    Factory.decodeRspCode(model);
                }
            }
        });
    }

    private void getCaseData() {
        mModel.getCaseInfo(mBean.getCaseId()).observe(this, new Observer<RspModel<CaseInfoBean>>() {
            @Override
            public void onChanged(RspModel<CaseInfoBean> model) {
                if (model.success()) {
                    CaseInfoBean data = model.getData();
                    showCaseInfo(data);
                    // Publishes the fresh case info through the shared view model, so observers
                    // outside this fragment can follow the node.
                    mModel.setNodeIdLiveData(data);
                } else {
                    Factory.decodeRspCode(model);
                }
            }
        });
    }

    private void showCaseSurve(CaseSurveyBean bean) {
        // Replaces the whole notice object with the server's values; the fields below mirror it
        // into the views, so saving without edits sends back what was loaded.
        mNotifyData = bean.buildNotify();
        mTvSurveyName.setText(bean.getSurveyName());
        mTvStartTime.setText(bean.getStartTime());
        mTvPunishMoney.setText(bean.getCaseMoney());
        mTvCbrName.setText(bean.getCbrName());
        mTvEnforceNumber1.setText(bean.getEnforceNumber1());
        mTvAssistName.setText(bean.getAssistName());
        mTvEnforcEnumber2.setText(bean.getEnforcEnumber2());

        mEditNotifyName.setText(bean.getNotifyName());
        mTvNotifyTime.setText(bean.getNotifyTime());
        String sdfs = bean.getSdfs();
        mTvSdfs.setText(sdfs);
        // Same rule as the delivery picker, so a loaded postal or express notice opens with its
        // express block visible.
        if ("邮寄送达".equals(sdfs) || "快递送达".equals(sdfs)) {
            visible(llExpressInfo);
        } else {
            gone(llExpressInfo);
        }
        tvExpressTime.setText(bean.getYjdate());
        editExpressNumber.setText(bean.getGhxhm());
        editExpressCompany.setText(bean.getExpress());
        mEditServiceUnit.setText(bean.getServiceUnit());
        mEditServiceAddress.setText(bean.getServiceAddress());
        mEditDsr.setText(bean.getDsr());
        mEditEnforcement.setText(bean.getEnforcement());
        mEditUnitAddress.setText(bean.getUnitAddress());
        mEditLinkman.setText(bean.getLinkman());
        mEditLinkmanPhone.setText(bean.getLinkmanPhone());
        mEditDirectorDetail.setText(bean.getDirectorDetail());
    }

    /**
     * Converts a case-source code into its display name through the local category table, using
     * the first match; if nothing matches, the raw code is shown instead.
     */
    private void showHappenSource(String s) {
        List<CategoryData> list = DbDao.getCategoryCodeName("案件来源", s);
        if (list.size() > 0) {
            CategoryData data = list.get(0);
            mTvHappenSource.setText(data.getName());
        } else {
            mTvHappenSource.setText(s);
        }
    }

    /**
     * Also runs again after every successful save, so the button visibility and editability below
     * are recomputed from the newest node.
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
        mTvPhoneInfo.setText(bean.getPhoneInfo());
        // The pass/no-pass buttons appear only when three things hold: edit mode is on, the node
        // equals NODE_5, and the user holds the case_dataEntry permission. For example, edit mode
        // on NODE_5 without that permission shows a toast and locks the form. Every other
        // combination silently hides the buttons and disables the fields.
        if (isEdit) {
            if (CaseNodeType.NODE_5.getValue().equals(nodeId)) {
                if (UserBtnHelper.containsKey(MenuType.case_dataEntry.value())) {
                    visible(mBtnNopass, mBtnPass);
                } else {
                    App.showToast("您尚未拥有案件录入权限，无法继续操作");
                    gone(mBtnNopass, mBtnPass);
                    setDisAble();
                }
            } else {
                gone(mBtnNopass, mBtnPass);
                setDisAble();
            }
        } else {
            gone(mBtnNopass, mBtnPass);
            setDisAble();
        }
    }

    /**
     * Disables every collected field, including buttons and labels, so the popup triggers stop
     * responding as well.
     */
    public void setDisAble() {
        for (EditText editText : listText) {
            editText.setEnabled(false);
        }
        for (TextView textView : listTextView) {
            textView.setEnabled(false);
        }
        // Re-enabled afterwards so the base-info toggle keeps working on a locked form, even if it
        // was among the collected views.
        mTvBaseInfoVisible.setEnabled(true);
    }

    private void getViewAble(ViewGroup contentParent) {
        if (contentParent == null)
            return;
        int childCount = contentParent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = contentParent.getChildAt(i);
            // EditText is tested first because it is itself a TextView; swapping the branches
            // would put editable fields into listTextView.
            if (v instanceof EditText) {
                EditText editText = (EditText) v;
                listText.add(editText);
            } else if (v instanceof TextView) {
                TextView textView = (TextView) v;
                listTextView.add(textView);
            } else if (v instanceof ViewGroup) {
                // collect text views of nested groups as well
                getViewAble((ViewGroup) v);
            }
        }
    }

    @OnClick({R.id.tv_baseInfo_visible, R.id.btn_nopass, R.id.tv_notifyTime, R.id.btn_pass,
            R.id.tv_sdfs, R.id.tv_expressTime, R.id.tv_informInfo_visible, R.id.tv_personInfo_visible
    })
    public void onViewClicked(View view) {
        // tv_informInfo_visible and tv_personInfo_visible are bound here but fall through to
        // default.
        switch (view.getId()) {
            case R.id.tv_baseInfo_visible:
                changSelectExpansion(llCaseCheckBaseInfo, mTvBaseInfoVisible);
                break;
            // Rejecting skips validation and saves with confirm set to false.
            case R.id.btn_nopass:
                saveCaseNotify(false);
                break;
        // Approving runs the annotated field checks first; only onValidationSucceeded saves, with
        // confirm set to true.
        case R.id.btn_pass:
                mValidator.validate();
                break;
            // The express time reuses the shared picker under OccurTime, so onTimeConfirm writes
            // to yjdate.
            case R.id.tv_expressTime:
                mTimeType = TimeType.OccurTime;
                XPopup.Builder b = new XPopup.Builder(_mActivity);
                b.asCustom(timePopup).show();
                break;
            case R.id.tv_notifyTime:
                mTimeType = TimeType.StartTime;
                new XPopup.Builder(_mActivity).asCustom(timePopup)
                        .show();
                break;
            case R.id.tv_sdfs:
                new XPopup.Builder(_mActivity)
                        .asCustom(sdfsPopupView)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * The argument becomes the confirm flag. The delivery method and both times are not read here:
     * they already live in mNotifyData, set either by the popups or by buildNotify.
     */
    private void saveCaseNotify(boolean b) {
        CaseNotifyModel model = new CaseNotifyModel();
        model.setConfirm(b);

        // Each edit text is copied into mNotifyData field by field; a field left blank is sent as
        // an empty string.
        String notifyName = mEditNotifyName.getText().toString();
        String serviceUnit = mEditServiceUnit.getText().toString();
        mNotifyData.setNotifyName(notifyName);
        mNotifyData.setServiceUnit(serviceUnit);
        String serviceAddress = mEditServiceAddress.getText().toString();
        mNotifyData.setServiceAddress(serviceAddress);

        String dsr = mEditDsr.getText().toString();
        mNotifyData.setDsr(dsr);
        String enforcement = mEditEnforcement.getText().toString();
        mNotifyData.setEnforcement(enforcement);
        String unitAddress = mEditUnitAddress.getText().toString();
        mNotifyData.setUnitAddress(unitAddress);
        String linkman = mEditLinkman.getText().toString();
        mNotifyData.setLinkman(linkman);
        String linkmanPhone = mEditLinkmanPhone.getText().toString();
        mNotifyData.setLinkmanPhone(linkmanPhone);
        String directorDetail = mEditDirectorDetail.getText().toString();
        mNotifyData.setDirectorDetail(directorDetail);
        String ghxhm = editExpressNumber.getText().toString();
        mNotifyData.setGhxhm(ghxhm);
        String express = editExpressCompany.getText().toString();
        mNotifyData.setExpress(express);

        // The loading dialog stays up until the response arrives and is dismissed on both success
        // and failure.
        model.setCaseNotify(mNotifyData);
        LoadDialog.show(getContext());
        mModel.savePunishTell(model).observe(this, rspModel -> {
            LoadDialog.dismiss(getContext());
            if (rspModel.success()) {
                App.showToast("操作成功");
                // Reloading case info picks up the node after the save and, through showCaseInfo,
                // may lock the form.
                getCaseData();
            } else {
                Factory.decodeRspCode(rspModel);
            }
        });

    }


    /**
     * Left empty, so a retry request has no effect here.
     */
    @Override
    protected void onRetry() {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_inform;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reached only from the pass button, once all seven required fields are non-empty.
     */
    @Override
    public void onValidationSucceeded() {
        saveCaseNotify(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError e : errors) {
            View view = e.getView();
            String msg = e.getCollatedErrorMessage(_mActivity);
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.setError(msg);
                // Focus is requested for each failing EditText in turn, so it ends on the last
                // one; failing TextViews such as the time or delivery labels get a toast instead.
                editText.requestFocus();
            } else {
                App.showToast(msg);
            }
        }
    }

    /**
     * No presenter is used; all data goes through CaseViewModel.
     */
    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
}
