/*
 * Shows one overrun-transport enforcement case as a long form and, at the first case node, lets a
 * user with entry permission edit and save it. initWidget reads the case from the arguments and
 * builds every picker popup and the Saripaar validator. initData collects the form's text widgets,
 * then loads the case and its party, vehicle, overrun and driver details through the
 * activity-scoped CaseViewModel and fills the widgets. Picker callbacks write straight into five
 * request objects, while registerSave copies typed EditText values into the same objects just
 * before sending. The shared time and sex pickers route each result by mTimeType or mSixType,
 * which every click handler sets before it shows the popup.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.ArithmeticUtils;
import com.evnovo.dc.utils.Fire_IDCardVerfifyUtil;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.CaseNodeType;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.common.SixType;
import com.evnovo.highwayplatform.common.TimeType;
import com.evnovo.highwayplatform.common.utils.RegexUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.frags.dialog.CheckCarTypeDialog;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseOtherInfoBean;
import com.evnovo.highwayplatform.model.bean.common.OverRunComputeBean;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;
import com.evnovo.highwayplatform.model.poptab.CasePowerPopupView;
import com.evnovo.highwayplatform.model.poptab.CategoryPopupView;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.model.poptab.UsersByAccountPopView;
import com.evnovo.highwayplatform.model.request.CaseCarData;
import com.evnovo.highwayplatform.model.request.CaseDriverData;
import com.evnovo.highwayplatform.model.request.CaseInfoData;
import com.evnovo.highwayplatform.model.request.CaseOverrunData;
import com.evnovo.highwayplatform.model.request.CasePartyData;
import com.evnovo.highwayplatform.model.request.CaseRegisterData;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;
import com.evnovo.highwayplatform.viewmodel.UserViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements Validator.ValidationListener so that mValidator.validate() reports back to
 * onValidationSucceeded or onValidationFailed here; the annotated view fields below are the rules
 * that are checked.
 */
public class CaseRegisterFragment extends PresenterFragment implements Validator.ValidationListener {
    private Validator mValidator;
    /**
     * Obtained from the host activity's ViewModelProvider, so other fragments of the same activity
     * get this same instance. It supplies case loading, saving, node publishing and the overrun
     * computation LiveData.
     */
    private CaseViewModel mModel;
    /**
     * Case passed in through newInstance. Its caseId drives both loads, and after a successful
     * save the caseId from the response replaces it, so the reload in getCaseData fetches the
     * saved record.
     */
    private CaseInfoBean mBean;
    private CommonDataPopupView mCommonDataPopupView;
    private UserViewModel mUserViewModel;
    /**
     * From the IS_EDIT argument. When false, or when the case is past the first node, every
     * collected input is disabled and both save buttons are hidden in showCaseInfo.
     */
    private boolean isEdit;
    /**
     * Workflow node of the case, compared with CaseNodeType.NODE_1 to pick defaults, editability
     * and whether the copy-to-driver link shows. Seeded from the argument, then overwritten by
     * each loaded case.
     */
    private String nodeId;
    private int status;

    /**
     * Case cause picker; its callback sets the shown name plus both the power id and case name in
     * mCaseInfoData, so all three stay in step.
     */
    private CasePowerPopupView mCasePowerPopupView;
    //案件来源
    private CategoryPopupView caseSourcePopupView;
    private CategoryPopupView sexPopupView;
    /**
     * Rebuilt on every car type click because its title is built from the axis stored at that
     * moment.
     */
    private CategoryPopupView cartypePopupView;
    private CategoryPopupView axisPopupView;
    private CategoryPopupView isIntiativeTPopupView;

    private CategoryPopupView axisTypePopView;
    /**
     * Separate pickers for the handler and co-handler so each callback writes its own id, name and
     * code fields.
     */
    private UsersByAccountPopView cbrIdPopupView;
    private UsersByAccountPopView xbrIdPopupView;
    /**
     * Shared by the full date-time field and several date-only fields. Click handlers set its mode
     * before each show because the single instance keeps whichever mode was set last.
     */
    private TimePickerPopup timePopup;
    /**
     * Always date-only; handles the license and certificate dates, which are the cases its own
     * switch lists and timePopup's switch does not.
     */
    private TimePickerPopup shortTimePopup;

    //点击时间类型的type
    private TimeType mTimeType = null;
    //点击性别类型的type
    private SixType mSixType = null;


    @BindView(R.id.tv_caseInfo_visible)
    TextView mTvCaseInfoVisible;
    @BindView(R.id.tv_carInfo_visible)
    TextView mTvCarInfoVisible;
    @BindView(R.id.tv_desInfo_visible)
    TextView mTvDesInfoVisible;
    @BindView(R.id.tv_personInfo_visible)
    TextView mTvPersonInfoVisible;
    @BindView(R.id.tv_overrunInfo_visible)
    TextView mTvOverrunInfoVisible;
    @BindView(R.id.tv_driverInfo_visible)
    TextView mTvDriverInfoVisible;

    @BindView(R.id.tv_partyInfo)
    TextView mTvPartyInfo;//当事人信息

    @BindView(R.id.tv_caseNumber)
    TextView mTvCaseNumber;//案件编号
    @BindView(R.id.tv_occurTime)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(1)
    TextView mTvOccurTime;//违法时间
    /**
     * Besides the validator, registerSave checks this address again and stops when it is blank on
     * a confirmed save.
     */
    @BindView(R.id.edit_occurAddr)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(2)
    EditText mEditOccurAddr;//违法地点
    @BindView(R.id.tv_isInitiative)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(3)
    TextView mTvIsInitiative;//是否主动
    @BindView(R.id.tv_happenSource)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(4)
    TextView mTvHappenSource;//案件来源
    /**
     * At node 1 with no case name, showCaseInfo fills a default cause text and id, so this rule
     * passes without a pick.
     */
    @BindView(R.id.tv_powerId)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(5)
    TextView mTvPowerId;//案由
    /**
     * At node 1 with no handler name, getDefaultCbrName fills this from the first user returned
     * for the current account.
     */
    @BindView(R.id.tv_cbrId)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(6)
    TextView mTvCbrId;//承办人
    @BindView(R.id.tv_xbrId)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(7)
    TextView mTvXbrId;//协办人
    /**
     * Root scanned by getViewAble; only widgets somewhere below it end up in the lists that
     * setDisAble turns off.
     */
    @BindView(R.id.ll_all_content)
    LinearLayout llAllContent;//内容控件


    /**
     * Shows 个人 or 企业; the choice sets the party userType that both showCaseOtherInfo and
     * registerSave branch on.
     */
    @BindView(R.id.tv_personType)
    TextView mTvPersonType;//当事人类型
    /**
     * Exactly one of the person and company panels is visible at a time, toggled when the case
     * loads and when the party type is picked.
     */
    @BindView(R.id.ll_fill_person)
    LinearLayout mLlFillPerson;//填写个人信息
    @BindView(R.id.ll_fill_company)
    LinearLayout mLlFillCompany;//填写企业信息


    /**
     * Accepts either a 15-digit number or an 18-digit number whose last character may also be X or
     * x. In both forms the first digit is 1-9, the month digits are limited to 00-12 and the day
     * digits to 00-31.
     */
    @BindView(R.id.edit_idcard)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(8)
    @Pattern(regex = "^(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$)|(^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])((\\d{4})|\\d{3}[Xx])$)$", messageResId = R.string.idcard_hint)
    AppCompatEditText mEditIdcard;
    @BindView(R.id.edit_userName)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(9)
    AppCompatEditText mEditUserName;
    /**
     * Filled by the sex picker or derived from the ID card on focus loss; registerSave reads the
     * text from here rather than from the party data.
     */
    @BindView(R.id.tv_userSex)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(10)
    TextView mTvUserSex;
    /**
     * Accepts 11 digits starting with 1, where the second digit is 3, 5, 7 or 8 and the third
     * digit is limited per that second digit. The driver phone below uses the same pattern.
     */
    @BindView(R.id.edit_userPhone)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(11)
    @Pattern(regex = "^1{1}(3{1}\\d{1}|5{1}[012356789]{1}|8{1}[0123456789]{1}|7{1}[0123678]{1})\\d{8}$", messageResId = R.string.phone_hint)
    AppCompatEditText mEditUserPhone;
    /**
     * Set by the date picker in yyyy-MM-dd form or derived from the ID card; registerSave reads
     * the text from here.
     */
    @BindView(R.id.tv_birthday)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(12)
    TextView mTvBirthday;
    @BindView(R.id.edit_userAddress)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(13)
    AppCompatEditText mEditUserAddress;
    @BindView(R.id.edit_carNumber)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(14)
    AppCompatEditText mEditCarNumber;
    /**
     * Choosing an axis count clears car type and axle type, because both lists depend on the axis
     * count.
     */
    @BindView(R.id.tv_axis)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(15)
    TextView mTvAxis;
    @BindView(R.id.tv_carType)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(16)
    TextView mTvCarType;
    /**
     * Can only be picked after both axis and car type are set; the click handler enforces that
     * order.
     */
    @BindView(R.id.tv_axleType)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(17)
    TextView mTvAxleType;
    @BindView(R.id.edit_carHolder)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(18)
    AppCompatEditText mEditCarHolder;
    @BindView(R.id.edit_startAddr)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(19)
    AppCompatEditText mEditStartAddr;
    @BindView(R.id.edit_endAddr)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(20)
    AppCompatEditText mEditEndAddr;
    @BindView(R.id.edit_goods)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(21)
    AppCompatEditText mEditGoods;
    @BindView(R.id.edit_loadAddress)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(22)
    AppCompatEditText mEditLoadAddress;
    /**
     * Together with the limit weight this feeds the overrun computation; each text change posts
     * both weights to the view model.
     */
    @BindView(R.id.edit_tWeight)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(23)
    AppCompatEditText mEditTWeight;
    @BindView(R.id.tv_oWeight)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(24)
    TextView mTvOWeight;
    @BindView(R.id.edit_limitWeight)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(25)
    AppCompatEditText mEditLimitWeight;
    /**
     * Not validated; it displays the loaded rate text only.
     */
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    /**
     * Filled from the address-type CommonDataPopupView; the callback stores the picked name, not
     * an id.
     */
    @BindView(R.id.tv_detectionAddr)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(26)
    TextView mTvDetectionAddr;
    @BindView(R.id.tv_driverIdcardType)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(27)
    TextView mTvDriverIdcardType;
    @BindView(R.id.edit_driverIdcard)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(28)
    AppCompatEditText mEditDriverIdcard;
    @BindView(R.id.edit_driverName)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(29)
    AppCompatEditText mEditDriverName;
    @BindView(R.id.tv_driverSex)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(30)
    TextView mTvDriverSex;
    @BindView(R.id.edit_driverPhone)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(31)
    @Pattern(regex = "^1{1}(3{1}\\d{1}|5{1}[012356789]{1}|8{1}[0123456789]{1}|7{1}[0123678]{1})\\d{8}$", messageResId = R.string.phone_hint)
    AppCompatEditText mEditDriverPhone;
    @BindView(R.id.edit_driverAddress)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(32)
    AppCompatEditText mEditDriverAddress;


    /**
     * Company party fields carry no validation rules and are read into the party data only when
     * userType is 2.
     */
    @BindView(R.id.edit_userName1)
    AppCompatEditText mEditUserName1;
    @BindView(R.id.edit_userAddress1)
    AppCompatEditText mEditUserAddress1;
    @BindView(R.id.tv_cardType)
    TextView mTvCardType;
    @BindView(R.id.edit_idcard1)
    AppCompatEditText mEditIdcard1;
    @BindView(R.id.edit_dutyPeople1)
    AppCompatEditText mEditDutyPeople1;
    @BindView(R.id.edit_legalIdcard1)
    AppCompatEditText mEditLegalIdcard1;
    @BindView(R.id.edit_linkman1)
    AppCompatEditText mEditLinkman1;
    @BindView(R.id.edit_userPhone1)
    AppCompatEditText mEditUserPhone1;
    @BindView(R.id.edit_deliveryLocation)
    AppCompatEditText mEditDeliveryLocation;
    @BindView(R.id.edit_receiptLocation)
    AppCompatEditText mEditReceiptLocation;

    @BindView(R.id.edit_commissionName1)
    AppCompatEditText mEditCommissionName1;
    @BindView(R.id.edit_commissionCard1)
    AppCompatEditText mEditCommissionCard1;
    @BindView(R.id.edit_commissionTel1)
    AppCompatEditText mEditCommissionTel1;
    @BindView(R.id.edit_commissionAddress1)
    AppCompatEditText mEditCommissionAddress1;

    /**
     * Temporary-save and submit buttons; hidden together whenever the form is read-only.
     */
    @BindView(R.id.btn_nopass)
    Button mBtnNopass;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    @BindView(R.id.btn_pass)
    Button mBtnPass;


    /**
     * Optional person fields with no validation; all are copied into the party data on save.
     */
    @BindView(R.id.edit_unation)
    AppCompatEditText mEditUnation;//民族
    @BindView(R.id.edit_postCode)
    AppCompatEditText mEditPostCode;//邮政编码
    @BindView(R.id.edit_commissionName)
    AppCompatEditText mEditCommissionName;//受托人
    @BindView(R.id.edit_commissionCard)
    AppCompatEditText mEditCommissionCard;//受托人身份证
    @BindView(R.id.edit_commissionTel)
    AppCompatEditText mEditCommissionTel;//受托人电话
    @BindView(R.id.edit_commissionAddress)
    AppCompatEditText mEditCommissionAddress;//受托人地址
    @BindView(R.id.edit_trailerNumber)
    AppCompatEditText mEditTrailerNumber;//挂车号牌
    @BindView(R.id.edit_totalMass)
    AppCompatEditText mEditTotalMass;//整备质量
    @BindView(R.id.edit_trailerWeight)
    AppCompatEditText mEditTrailerWeight;//挂车质量
    @BindView(R.id.edit_stipulateDeadweight)
    AppCompatEditText mEditStipulateDeadweight;//核定载质量
    @BindView(R.id.edit_holderAddress)
    AppCompatEditText mEditHolderAddress;//车主地址
    @BindView(R.id.edit_runNumber)
    AppCompatEditText mEditRunNumber;//道路运输经营许可证号
    @BindView(R.id.edit_trailerRunNumber)
    AppCompatEditText mEditTrailerRunNumber;//挂车经营许可证号
    @BindView(R.id.edit_roadTransportCertificate)
    AppCompatEditText mEditRoadTransportCertificate;//道路运输证号
    @BindView(R.id.edit_roadTransportOrgan)
    AppCompatEditText mEditRoadTransportOrgan;//道路运输证发证机关
    @BindView(R.id.tv_roadTransportCertificateDate)
    TextView mTvRoadTransportCertificateDate;
    @BindView(R.id.edit_businessLicense)
    AppCompatEditText mEditBusinessLicense;
    @BindView(R.id.edit_businessLicenseOrgan)
    AppCompatEditText mEditBusinessLicenseOrgan;
    @BindView(R.id.tv_businessLicenseDate)
    TextView mTvBusinessLicenseDate;
    @BindView(R.id.tv_validStartTime)
    TextView mTvValidStartTime;
    @BindView(R.id.tv_validEndTime)
    TextView mTvValidEndTime;
    @BindView(R.id.tv_trailerStartTime)
    TextView mTvTrailerStartTime;
    @BindView(R.id.tv_trailerEndTime)
    TextView mTvTrailerEndTime;
    @BindView(R.id.edit_driverNation)
    AppCompatEditText mEditDriverNation;
    @BindView(R.id.edit_driverNativePlace)
    AppCompatEditText mEditDriverNativePlace;
    @BindView(R.id.edit_driverCertificateOrgan)
    AppCompatEditText mEditDriverCertificateOrgan;
    @BindView(R.id.tv_driverCertificateDate)
    TextView mTvDriverCertificateDate;
    @BindView(R.id.edit_certificateNo)
    AppCompatEditText mEditCertificateNo;
    @BindView(R.id.edit_certificateOrgan)
    AppCompatEditText mEditCertificateOrgan;
    @BindView(R.id.tv_certificateDate)
    TextView mTvCertificateDate;
    @BindView(R.id.tv_driverBirthday)
    TextView mTvDriverBirthday;
    @BindView(R.id.tv_add_party)
    TextView mTvAddParty;
    /**
     * Enforcement certificate numbers; filled from the picked user's code and read back into
     * mCaseInfoData on save.
     */
    @BindView(R.id.edit_enforceNumber1)
    AppCompatEditText mEditEnforceNumber1;//承办人证件号
    @BindView(R.id.edit_enforcEnumber2)
    AppCompatEditText mEditEnforcEnumber2;//协办人证件号

    /**
     * Case description. Every time it gains focus, its text is replaced by a summary built from
     * the current form values, so manual edits last only until the next focus.
     */
    @BindView(R.id.edit_content)
    AppCompatEditText mEditContent;//填写内容


    /**
     * Request pieces assembled by registerSave. They start empty, are replaced wholesale when the
     * case (info) and its other details (the other four) load, and in between receive picker
     * results directly.
     */
    private CaseInfoData mCaseInfoData = new CaseInfoData();
    private CasePartyData mCasePartyData = new CasePartyData();
    private CaseCarData mCaseCarData = new CaseCarData();
    private CaseOverrunData mCaseOverrunData = new CaseOverrunData();
    private CaseDriverData mCaseDriverData = new CaseDriverData();

    /**
     * Filled once by getViewAble in initData and walked by setDisAble; EditTexts and other
     * TextViews are kept in separate lists only by type checks.
     */
    private ArrayList<EditText> listText = new ArrayList<>();
    private ArrayList<TextView> listTextView = new ArrayList<>();

    /**
     * The argument keys here must match those read in initArgs; the Serializable must be a
     * CaseInfoBean or the cast there fails.
     */
    public static CaseRegisterFragment newInstance(Serializable serializable, boolean isEdit) {
        CaseRegisterFragment fragment = new CaseRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EVENT_DETAIL", serializable);
        bundle.putBoolean("IS_EDIT", isEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs before initWidget, which dereferences mBean at once, so a missing EVENT_DETAIL argument
     * throws there.
     */
    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (CaseInfoBean) bundle.getSerializable("EVENT_DETAIL");
        isEdit = bundle.getBoolean("IS_EDIT");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_register;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //初始化ViewModel
        mModel = new ViewModelProvider(_mActivity).get(CaseViewModel.class);
        //初始化ViewModel
        mUserViewModel = new ViewModelProvider(_mActivity).get(UserViewModel.class);
        // Seeds nodeId and status so they exist before the network reload replaces them. The popup
        // setup after this attaches listeners to bound views, so those views must already be bound
        // when this method runs.
        nodeId = mBean.getNodeId();
        status = mBean.getStatus();
        //初始popuview根布局对象
        initXpopData();
        //初始化校验器
        mValidator = new Validator(this);
        // Without this listener, validate() would have no one to report to and the submit button
        // would do nothing visible.
        mValidator.setValidationListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before getCaseData: its callback may call setDisAble, which only affects
        // widgets already collected into the two lists.
        getViewAble(llAllContent);
        getCaseData();

        // Case details and other details load in parallel; this second response replaces the
        // party, car, overrun and driver objects and fills their widgets. A failed response goes
        // to Factory.decodeRspCode.
        mModel.getCaseOtherInfo(mBean.getCaseId()).observe(this, model -> {
            if (model.success()) {
                showCaseOtherInfo(model.getData());
            } else {
                Factory.decodeRspCode(model);
            }
        });

        // Fires for each OverRunComputeBean posted by the two weight watchers. Example: total 55
        // and limit 49 give overrun 55 - 49 = 6 and rate 6 / 49 * 100 = 12.2448..., rounded to
        // 12.24.
        mModel.getOverRun().observe(this, bean -> {
            //计算超限量百分比 (实际重量-标准重量)/标准重量*100%
            double oweight = bean.gettWeight() - bean.getLimitWeight();
            // A zero limit would divide by zero, so the rate is forced to 0 in that case; the
            // overrun weight is still total minus limit.
            double rate = bean.getLimitWeight() == 0 ? 0 : (oweight / bean.getLimitWeight()) * 100;

            // Both values are rounded with ArithmeticUtils.round at scale 2 before being shown or
            // stored, so the request carries the same numbers the form shows.
            double round = ArithmeticUtils.round(oweight, 2);
            double round1 = ArithmeticUtils.round(rate, 2);

            // Only the overrun weight view is updated here; the rate goes into the request data
            // alone.
            mTvOWeight.setText(String.format(Locale.getDefault(), "%.2f", round));
            mCaseOverrunData.setOweight(round);

            mCaseOverrunData.setRate(round1);

            // The raw weights are stored back so that the next watcher call, which supplies only
            // one changed value, can reuse the other one from mCaseOverrunData.
            mCaseOverrunData.setTweight(bean.gettWeight());
            mCaseOverrunData.setLimitWeight(bean.getLimitWeight());
        });


        // Limit weight watcher: posts the new limit paired with the stored total. setText calls in
        // showCaseOtherInfo also trigger it, so loading a case recomputes the overrun at once.
        mEditLimitWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // A blank field counts as limit 0.0, which the observer turns into rate 0 and
                // overrun equal to the total.
                if (StringUtils.isBlank(string)) {
                    mModel.setOverRun(new OverRunComputeBean(0.0, mCaseOverrunData.getTweight()));
                    return;
                }

                // Text that does not parse as a double, such as a lone ".", is ignored and the
                // last computed values stay in place.
                try {
                    double weight = Double.parseDouble(string);
                    mModel.setOverRun(new OverRunComputeBean(weight, mCaseOverrunData.getTweight()));
                } catch (Exception e) {

                }
            }
        });

        // Total weight watcher, mirroring the limit one; the first OverRunComputeBean argument is
        // always the limit and the second the total.
        mEditTWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // A blank total counts as 0.0, giving a negative overrun whenever the stored limit
                // is positive.
                if (StringUtils.isBlank(string)) {
                    mModel.setOverRun(new OverRunComputeBean(mCaseOverrunData.getLimitWeight(), 0.0));
                    return;
                }

                try {
                    double weight = Double.parseDouble(string);
                    mModel.setOverRun(new OverRunComputeBean(mCaseOverrunData.getLimitWeight(), weight));
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Loads the case header; also called after each successful save to refresh the form from the
     * server copy.
     */
    private void getCaseData() {
        mModel.getCaseInfo(mBean.getCaseId()).observe(this, model -> {
            if (model.success()) {
                CaseInfoBean data = model.getData();
                //显示案件详细信息
                showCaseInfo(data);
                // Hands the loaded case to the shared view model so other observers of its node
                // data see the current node.
                mModel.setNodeIdLiveData(data);
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Replaces mCaseInfoData with the loaded case, fills the header widgets, applies node-1
     * defaults and then decides editability from isEdit, the node and the entry permission.
     */
    private void showCaseInfo(CaseInfoBean bean) {
        // Everything picked before this response arrives is lost, because the whole info object is
        // rebuilt from the bean.
        mCaseInfoData = bean.build();
        nodeId = bean.getNodeId();
        status = bean.getStatus();
        mTvPartyInfo.setText(bean.getPartyInfo());
        mTvCaseNumber.setText(bean.getCaseNumber());
        //违法时间，地点
        mTvOccurTime.setText(bean.getOccurTime());
        mEditOccurAddr.setText(bean.getOccurAddr());
        //是否主动干预
        List<CategoryData> isInitiative = DbDao.getCategoryCodeName("是否主动", bean.getIsInitiative());
        if (isInitiative.size() > 0) {
            mTvIsInitiative.setText(isInitiative.get(0).getName());
        }
        //第一步案由，承办人默认给出
        if (CaseNodeType.NODE_1.getValue().equals(nodeId)) {
            if (StringUtils.isBlank(bean.getCaseName())) {
                mTvPowerId.setText("超限运输车辆擅自行驶公路（总重超限）");
                // The default cause id and name are stored together with the text so a save
                // without a pick still sends a consistent cause.
                mCaseInfoData.setPowerId("cfe03771-09f9-4a96-94b7-c6a060dea389");
                mCaseInfoData.setCaseName("超限运输车辆擅自行驶公路（总重超限）");
            } else {
                mTvPowerId.setText(bean.getCaseName());
            }
            if (StringUtils.isBlank(bean.getCbrName())) {
                //获取当前用户信息 并设置承办人等信息
                getDefaultCbrName();
            } else {
                mTvCbrId.setText(bean.getCbrName());
                mEditEnforceNumber1.setText(bean.getEnforceNumber1());
            }

            // The default source text and the code "5" are set as a pair; changing one means
            // changing the other.
            if (StringUtils.isBlank(bean.getHappenSource())) {
                mTvHappenSource.setText("巡查发现");
                mCaseInfoData.setHappenSource("5");
            } else {
                showHappenSource(bean.getHappenSource());
            }

        } else {
            mTvPowerId.setText(bean.getCaseName());
            mTvCbrId.setText(bean.getCbrName());
            mEditEnforceNumber1.setText(bean.getEnforceNumber1());
            showHappenSource(bean.getHappenSource());
        }
        //协办人
        mTvXbrId.setText(bean.getXbrName());
        mEditEnforcEnumber2.setText(bean.getEnforcEnumber2());

        //有编辑权限
        if (isEdit) {
            //第一步可编辑 其他节点不可编辑
            if (CaseNodeType.NODE_1.getValue().equals(nodeId)) {
                // Editing at node 1 also requires the case_dataEntry menu key; without it only a
                // toast is shown and the fields and buttons are left as they are.
                if (UserBtnHelper.containsKey(MenuType.case_dataEntry.value())) {
                    visible(mBtnNopass, mBtnPass);
                } else {
                    App.showToast("您尚未拥有案件录入权限，无法继续操作");
                }
            } else {
                // Later nodes are read-only even when isEdit is true.
                setDisAble();
                gone(mBtnNopass, mBtnPass);
            }

        } else {
            //设置editext和textview不可编辑
            setDisAble();
            //不可编辑状态 则隐藏按钮
            gone(mBtnNopass, mBtnPass);
        }
    }

    /**
     * Shows the category name for the source code, or the raw code itself when the local table has
     * no match.
     */
    private void showHappenSource(String happenSource) {
        List<CategoryData> list = DbDao.getCategoryCodeName("案件来源", happenSource);
        if (list.size() > 0) {
            mTvHappenSource.setText(list.get(0).getName());
        } else {
            mTvHappenSource.setText(happenSource);
        }
    }

    /**
     * Picks the first user returned for the current account as default handler and stores its real
     * id, name and enforcement code; an empty list or a failed response leaves the fields empty
     * without a message.
     */
    private void getDefaultCbrName() {
        mUserViewModel.getUsersByAccount().observe(this, model -> {
            if (model.success()) {
                List<UserInfo> data = model.getData();
                if (data.size() > 0) {
                    UserInfo info = data.get(0);
                    mTvCbrId.setText(info.getName());
                    mCaseInfoData.setCbrId(String.valueOf(info.getRealId()));
                    mCaseInfoData.setCbrName(info.getName());
                    mEditEnforceNumber1.setText(info.getEnforcementCode());
                }
            }
        });
    }

    /**
     * Rebuilds the party, car, overrun and driver request objects from the loaded bean and fills
     * every related widget; setting the weight texts here also triggers the overrun recomputation.
     */
    private void showCaseOtherInfo(CaseOtherInfoBean bean) {
        mCasePartyData = bean.buildParty();
        mCaseCarData = bean.buildCar();
        mCaseOverrunData = bean.buildOverrun();
        mCaseDriverData = bean.buildDriver();

        // userType 2 selects the company panel; every other value, including an unset one, falls
        // to the person panel.
        if (bean.getUserType() == 2) {
            visible(mLlFillCompany);
            gone(mLlFillPerson);
            mTvPersonType.setText("企业");

            mEditUserName1.setText(bean.getUserName());
            mEditUserAddress1.setText(bean.getUserAddress());
            mTvCardType.setText(bean.getCardType());
            mEditIdcard1.setText(bean.getIdcard());
            mEditDutyPeople1.setText(bean.getDutyPeople());
            mEditLegalIdcard1.setText(bean.getLegalIdcard());
            mEditLinkman1.setText(bean.getLinkman());
            mEditUserPhone1.setText(bean.getUserPhone());
            mEditCommissionName1.setText(bean.getCommissionName());
            mEditCommissionCard1.setText(bean.getCommissionCard());
            mEditCommissionTel1.setText(bean.getCommissionTel());
            mEditCommissionAddress1.setText(bean.getCommissionAddress());

        } else {
            visible(mLlFillPerson);
            gone(mLlFillCompany);
            mTvPersonType.setText("个人");

            mEditIdcard.setText(bean.getIdcard());
            mEditUserName.setText(bean.getUserName());
            mTvUserSex.setText(bean.getUserSex());
            mEditUnation.setText(bean.getNation());
            mEditUserPhone.setText(bean.getUserPhone());
            mTvBirthday.setText(TimeUtils.StringFormat(bean.getBirthday(), "yyyy-MM-dd"));
            mEditUserAddress.setText(bean.getUserAddress());
            mEditPostCode.setText(bean.getPostCode());
            mEditCommissionName.setText(bean.getCommissionName());
            mEditCommissionCard.setText(bean.getCommissionCard());
            mEditCommissionTel.setText(bean.getCommissionTel());
            mEditCommissionAddress.setText(bean.getCommissionAddress());

            // The copy-to-driver link appears only for a person party at node 1, since
            // copyPartyInfo reads the person panel's fields.
            if (CaseNodeType.NODE_1.getValue().equals(nodeId)) {
                visible(mTvAddParty);
            } else {
                gone(mTvAddParty);
            }
        }

        mEditCarNumber.setText(bean.getCarNumber());
        mEditTrailerNumber.setText(bean.getTrailerNumber());
        // Axis is stored as a category code and shown by its name; with no local match the axis
        // text stays empty.
        List<CategoryData> axisList = DbDao.getCategoryCodeName("车辆轴数", bean.getAxis());
        if (axisList.size() > 0) {
            mTvAxis.setText(axisList.get(0).getName());
        }
        mTvCarType.setText(bean.getCarType());
        mTvAxleType.setText(bean.getAxleType());
        mEditCarHolder.setText(bean.getCarHolder());
        mEditTotalMass.setText(bean.getTotalMass());
        mEditTrailerWeight.setText(bean.getTrailerWeight());
        mEditStipulateDeadweight.setText(bean.getStipulateDeadweight());
        mEditHolderAddress.setText(bean.getHolderAddress());
        mEditRunNumber.setText(bean.getRunNumber());
        mEditRoadTransportCertificate.setText(bean.getRoadTransportCertificate());
        mEditRoadTransportOrgan.setText(bean.getRoadTransportOrgan());
        mTvRoadTransportCertificateDate.setText(bean.getRoadTransportCertificateDate());
        mEditBusinessLicense.setText(bean.getBusinessLicense());
        mEditBusinessLicenseOrgan.setText(bean.getBusinessLicenseOrgan());
        mTvBusinessLicenseDate.setText(bean.getBusinessLicenseDate());
        // Dates are reformatted to yyyy-MM-dd for display, dropping any time part the stored
        // values carry.
        mTvValidStartTime.setText(TimeUtils.StringFormat(bean.getValidStartTime(), "yyyy-MM-dd"));
        mTvValidEndTime.setText(TimeUtils.StringFormat(bean.getValidEndTime(), "yyyy-MM-dd"));
        mEditTrailerRunNumber.setText(bean.getTrailerRunNumber());
        mTvTrailerStartTime.setText(TimeUtils.StringFormat(bean.getTrailerStartTime(), "yyyy-MM-dd"));
        mTvTrailerEndTime.setText(TimeUtils.StringFormat(bean.getTrailerEndTime(), "yyyy-MM-dd"));

        mEditStartAddr.setText(bean.getStartAddr());
        mEditEndAddr.setText(bean.getEndAddr());
        mEditGoods.setText(bean.getGoods());
        mEditLoadAddress.setText(bean.getLoadAddress());

        // Overrun data was replaced above, so the watchers fired by these setText calls read the
        // loaded limit and total, not stale ones.
        mEditTWeight.setText(String.format("%s", bean.gettWeight()));
        mTvOWeight.setText(String.format("%s", bean.getoWeight()));
        mEditLimitWeight.setText(String.format("%s", bean.getLimitWeight()));
        // The rate is shown with a literal percent sign, so a rate of 12.24 appears as "12.24 %".
        mTvRate.setText(String.format("%s %%", bean.getRate()));
        mTvDetectionAddr.setText(bean.getDetectionAddr());

        mTvDriverIdcardType.setText(bean.getDriverIdcardType());
        mEditDriverIdcard.setText(bean.getDriverIdcard());
        mEditDriverName.setText(bean.getDriverName());
        mTvDriverSex.setText(bean.getDriverSex());
        mEditDriverPhone.setText(bean.getDriverPhone());
        mTvDriverBirthday.setText(TimeUtils.StringFormat(bean.getDriverBirthday(), "yyyy-MM-dd"));
        mEditDriverAddress.setText(bean.getDriverAddress());
        mEditDriverNation.setText(bean.getDriverNation());
        mEditDriverNativePlace.setText(bean.getDriverNativePlace());
        mEditDriverCertificateOrgan.setText(bean.getDriverCertificateOrgan());
        mTvDriverCertificateDate.setText(bean.getDriverCertificateDate());
        mEditCertificateNo.setText(bean.getCertificateNo());
        mEditCertificateOrgan.setText(bean.getCertificateOrgan());
        mTvCertificateDate.setText(bean.getCertificateDate());

        mEditDeliveryLocation.setText(bean.getDeliveryLocation());
        mEditReceiptLocation.setText(bean.getReceiptLocation());

        mEditContent.setText(bean.getContent());
    }

    /**
     * Creates every popup once and wires each callback to write both the visible text and the
     * matching request field, so display and request stay in step; it also attaches the focus
     * listeners that autofill the description and the sex and birthday fields.
     */
    private void initXpopData() {
        isIntiativeTPopupView = new CategoryPopupView(_mActivity, "是否主动", true, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvIsInitiative.setText(bean.getName());
                mCaseInfoData.setIsInitiative(bean.getId());
            }
        });
        getNetCategoryData("是否主动");

        //时间年月日时分秒控件
        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {
                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // Both formats are built on every confirm; the full one is used only for
                        // the violation time, all other fields keep the date-only form.
                        String timeStr = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        String shortTimeStr = TimeUtils.StringFormat(date, "yyyy-MM-dd");
                        // mTimeType must be set by the click handler before the popup opens; a
                        // type listed only in shortTimePopup's switch reaches default here and
                        // nothing is written.
                        switch (mTimeType) {
                            case OccurTime:
                                mTvOccurTime.setText(timeStr);
                                mCaseInfoData.setOccurTime(timeStr);
                                break;
                            case PartyBirthday:
                                mTvBirthday.setText(shortTimeStr);
                                mCasePartyData.setBirthday(shortTimeStr);
                                break;
                            case validStartTime:
                                mTvValidStartTime.setText(shortTimeStr);
                                mCaseCarData.setValidStartTime(shortTimeStr);
                                break;
                            case validEndTime:
                                mTvValidEndTime.setText(shortTimeStr);
                                mCaseCarData.setValidEndTime(shortTimeStr);
                                break;
                            case trailerStartTime:
                                mTvTrailerStartTime.setText(shortTimeStr);
                                mCaseCarData.setTrailerStartTime(shortTimeStr);
                                break;
                            case trailerEndTime:
                                mTvTrailerEndTime.setText(shortTimeStr);
                                mCaseCarData.setTrailerEndTime(shortTimeStr);
                                break;
                            case DriverBirthday:
                                mTvDriverBirthday.setText(shortTimeStr);
                                mCaseDriverData.setDriverBirthday(shortTimeStr);
                                break;
                            default:
                                break;
                        }


                    }
                });
        //时间年月日控件
        shortTimePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMD)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }


                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        String shortTimeStr = TimeUtils.StringFormat(date, "yyyy-MM-dd");

                        // Handles the four license and certificate dates; any other type reaching
                        // this popup is dropped by default.
                        switch (mTimeType) {
                            case businessLicenseDate:
                                mTvBusinessLicenseDate.setText(shortTimeStr);
                                mCaseCarData.setBusinessLicenseDate(shortTimeStr);
                                break;
                            case roadTransportCertificateDate:
                                mTvRoadTransportCertificateDate.setText(shortTimeStr);
                                mCaseCarData.setRoadTransportCertificateDate(shortTimeStr);
                                break;
                            case driverCertificateDate:
                                mTvDriverCertificateDate.setText(shortTimeStr);
                                mCaseDriverData.setDriverCertificateDate(shortTimeStr);
                                break;
                            case certificateDate:
                                mTvCertificateDate.setText(shortTimeStr);
                                mCaseDriverData.setCertificateDate(shortTimeStr);
                                break;
                            default:
                                break;
                        }

                    }
                });

        //案件来源
        caseSourcePopupView = new CategoryPopupView(_mActivity, "案件来源", true, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvHappenSource.setText(bean.getName());
                mCaseInfoData.setHappenSource(bean.getId());
            }
        });
        getNetCategoryData("案件来源");

        //案由选择
        mCasePowerPopupView = new CasePowerPopupView(_mActivity, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvPowerId.setText(bean.getName());
                mCaseInfoData.setPowerId(bean.getId());
                mCaseInfoData.setCaseName(bean.getName());
            }
        });

        //承办人列表
        cbrIdPopupView = new UsersByAccountPopView(_mActivity, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvCbrId.setText(bean.getName());
                mCaseInfoData.setCbrId(bean.getId());
                mCaseInfoData.setCbrName(bean.getName());
                mEditEnforceNumber1.setText(bean.getCode());
            }
        });

        //协办人列表
        xbrIdPopupView = new UsersByAccountPopView(_mActivity, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvXbrId.setText(bean.getName());
                mCaseInfoData.setXbrId(bean.getId());
                mCaseInfoData.setXbrName(bean.getName());
                mEditEnforcEnumber2.setText(bean.getCode());
            }
        });

        //性别选择器
        sexPopupView = new CategoryPopupView(_mActivity, "性别", true, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                switch (mSixType) {
                    case Sex:
                        mTvUserSex.setText(bean.getName());
                        mCasePartyData.setUserSex(bean.getName());
                        break;
                    case DriverSex:
                        mTvDriverSex.setText(bean.getName());
                        mCaseDriverData.setDriverSex(bean.getName());
                        break;
                    default:
                }

            }
        });
        getNetCategoryData("性别");
        //轴数
        axisPopupView = new CategoryPopupView(_mActivity, "车辆轴数", true, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvAxis.setText(bean.getName());
                mCaseCarData.setAxis(bean.getId());
                //若选择轴数 则需要先清除轴型和轴类型
                mTvCarType.setText(null);
                mCaseCarData.setCarType(null);
                mTvAxleType.setText(null);
                mCaseCarData.setAxleType(null);
            }
        });
        getNetCategoryData("车辆轴数");

        //获取公共弹窗
        mCommonDataPopupView = new CommonDataPopupView(_mActivity, CommonDataPopupView.TYPE_ADDRESS, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvDetectionAddr.setText(bean.getName());
                mCaseInfoData.setDetectionAddr(bean.getName());
            }
        });
        //获取焦点 组装案件描述
        mEditContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String content = StringUtils.getContent(
                            mEditCarNumber.getText().toString(),
                            mEditTrailerNumber.getText().toString(),
                            mCaseInfoData.getOccurTime(),
                            mEditOccurAddr.getText().toString(),
                            mCaseCarData.getAxis(),
                            mCaseOverrunData.getTweight(),
                            mCaseOverrunData.getLimitWeight(),
                            mCaseOverrunData.getOweight(),
                            mEditCarHolder.getText().toString());
                    mEditContent.setText(content);
                    mCaseInfoData.setContent(content);
                }
            }
        });

        //失去焦点 根据身份证号填写当事人性别和生日
        mEditIdcard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Work is done only when focus leaves the field, so the ID card is complete before
                // it is parsed.
                if (hasFocus) return;
                String idcard = mEditIdcard.getText().toString();
                if (StringUtils.isBlank(idcard)) return;
                // A blank or invalid number changes nothing; sex and birthday come from
                // Fire_IDCardVerfifyUtil only after RegexUtils accepts it.
                if (RegexUtils.isIdCard(idcard)) {
                    String sex = Fire_IDCardVerfifyUtil.getSex(idcard);
                    mTvUserSex.setText(sex);
                    Date birthDate = Fire_IDCardVerfifyUtil.getBirthDate(idcard);
                    if (birthDate != null) {
                        String birthTime = TimeUtils.StringFormat(birthDate, "yyyy-MM-dd");
                        mTvBirthday.setText(birthTime);
                        mCasePartyData.setBirthday(birthTime);
                    }
                }
            }
        });

        //失去焦点 根据身份证号填写驾驶人性别和生日
        mEditDriverIdcard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) return;
                String idcard = mEditDriverIdcard.getText().toString();
                if (StringUtils.isBlank(idcard)) return;
                if (RegexUtils.isIdCard(idcard)) {
                    String sex = Fire_IDCardVerfifyUtil.getSex(idcard);
                    mTvDriverSex.setText(sex);
                    mCaseDriverData.setDriverSex(sex);
                    Date birthDate = Fire_IDCardVerfifyUtil.getBirthDate(idcard);
                    if (birthDate != null) {
                        String birthTime = TimeUtils.StringFormat(birthDate, "yyyy-MM-dd");
                        mTvDriverBirthday.setText(birthTime);
                        mCaseDriverData.setDriverBirthday(birthTime);
                    }
                }
            }
        });

    }

    private void getNetCategoryData(String name) {
    }

    /**
     * Builds a CaseRegisterData from the five request objects and sends it. isConfirm false is the
     * temporary save from the no-pass button; true is the submit that follows validation and
     * confirmation.
     */
    private void registerSave(boolean isConfirm) {
        CaseRegisterData data = new CaseRegisterData();
        data.setConfirm(isConfirm);
        //获取案件基本信息
        String occurAddr = mEditOccurAddr.getText().toString();
        mCaseInfoData.setOccurAddr(occurAddr);
        // The address is written into mCaseInfoData before this check, so even a blocked submit
        // leaves it updated.
        if (isConfirm && StringUtils.isBlank(occurAddr)) {
            App.showToast("");
            return;
        }
        String enforceNumber1 = mEditEnforceNumber1.getText().toString();
        String enforceNumber2 = mEditEnforcEnumber2.getText().toString();
        mCaseInfoData.setEnforceNumber1(enforceNumber1);
        mCaseInfoData.setEnforcEnumber2(enforceNumber2);

        //获取当事人信息
        if (mCasePartyData.getUserType() == 2) {
            String userName = mEditUserName1.getText().toString();
            String userAddress = mEditUserAddress1.getText().toString();
            String idcard = mEditIdcard1.getText().toString();
            mCasePartyData.setIdcard(idcard);
            mCasePartyData.setUserName(userName);
            mCasePartyData.setUserAddress(userAddress);
            String dutyPeople = mEditDutyPeople1.getText().toString();
            mCasePartyData.setDutyPeople(dutyPeople);
            String legalIdcard = mEditLegalIdcard1.getText().toString();
            mCasePartyData.setLegalIdcard(legalIdcard);
            String linkman = mEditLinkman1.getText().toString();
            mCasePartyData.setLinkman(linkman);
            String userPhone = mEditUserPhone1.getText().toString();
            mCasePartyData.setUserPhone(userPhone);
            String commissionName = mEditCommissionName1.getText().toString();
            mCasePartyData.setCommissionName(commissionName);
            String commissionCard = mEditCommissionCard1.getText().toString();
            mCasePartyData.setCommissionCard(commissionCard);
            String commissionAddress = mEditCommissionAddress1.getText().toString();
            mCasePartyData.setCommissionAddress(commissionAddress);
            String commissionTel = mEditCommissionTel1.getText().toString();
            mCasePartyData.setCommissionTel(commissionTel);
        } else {
            // Person panel: sex and birthday come from the text views, so picker and ID card
            // autofill both reach the request through them.
            String idcard = mEditIdcard.getText().toString();
            String userName = mEditUserName.getText().toString();
            String userSex = mTvUserSex.getText().toString();
            String nation = mEditUnation.getText().toString();
            String userPhone = mEditUserPhone.getText().toString();
            String birthday = mTvBirthday.getText().toString();
            String userAddress = mEditUserAddress.getText().toString();
            String postCode = mEditPostCode.getText().toString();
            String commissionName = mEditCommissionName.getText().toString();
            String commissionCard = mEditCommissionCard.getText().toString();
            String commissionTel = mEditCommissionTel.getText().toString();
            String commissionAddress = mEditCommissionAddress.getText().toString();

            mCasePartyData.setIdcard(idcard);
            mCasePartyData.setUserName(userName);
            mCasePartyData.setUserSex(userSex);
            mCasePartyData.setNation(nation);
            mCasePartyData.setUserPhone(userPhone);
            mCasePartyData.setBirthday(birthday);
            mCasePartyData.setUserAddress(userAddress);
            mCasePartyData.setPostCode(postCode);
            mCasePartyData.setCommissionName(commissionName);
            mCasePartyData.setCommissionCard(commissionCard);
            mCasePartyData.setCommissionTel(commissionTel);
            mCasePartyData.setCommissionAddress(commissionAddress);
        }
        data.setCaseParty(mCasePartyData);


        //获取车辆信息
        String carNumber = mEditCarNumber.getText().toString();
        String trailerNumber = mEditTrailerNumber.getText().toString();


        String carHolder = mEditCarHolder.getText().toString();
        String totalMass = mEditTotalMass.getText().toString();
        String trailerWeight = mEditTrailerWeight.getText().toString();
        String stipulateDeadweight = mEditStipulateDeadweight.getText().toString();
        String holderAddress = mEditHolderAddress.getText().toString();
        String runNumber = mEditRunNumber.getText().toString();
        String trailerRunNumber = mEditTrailerRunNumber.getText().toString();
        String roadTransportCertificate = mEditRoadTransportCertificate.getText().toString();
        String roadTransportOrgan = mEditRoadTransportOrgan.getText().toString();
        String businessLicense = mEditBusinessLicense.getText().toString();
        String businessLicenseOrgan = mEditBusinessLicenseOrgan.getText().toString();
        String deliveryLocation = mEditDeliveryLocation.getText().toString();
        String receiptLocation = mEditReceiptLocation.getText().toString();


        mCaseCarData.setCarNumber(carNumber);
        mCaseCarData.setTrailerNumber(trailerNumber);
        mCaseCarData.setCarHolder(carHolder);
        mCaseCarData.setTotalMass(totalMass);
        mCaseCarData.setTrailerWeight(trailerWeight);
        mCaseCarData.setStipulateDeadweight(stipulateDeadweight);
        mCaseCarData.setHolderAddress(holderAddress);
        mCaseCarData.setRunNumber(runNumber);
        mCaseCarData.setTrailerRunNumber(trailerRunNumber);
        mCaseCarData.setBusinessLicense(businessLicense);
        mCaseCarData.setBusinessLicenseOrgan(businessLicenseOrgan);
        mCaseCarData.setRoadTransportCertificate(roadTransportCertificate);
        mCaseCarData.setRoadTransportOrgan(roadTransportOrgan);
        //卸载地点，装货地点
        mCaseCarData.setDeliveryLocation(deliveryLocation);
        mCaseCarData.setReceiptLocation(receiptLocation);


        data.setCaseCar(mCaseCarData);

        //超限信息
        String startAddr = mEditStartAddr.getText().toString();
        String endAddr = mEditEndAddr.getText().toString();
        String goods = mEditGoods.getText().toString();
        String loadAddress = mEditLoadAddress.getText().toString();

        mCaseOverrunData.setStartAddr(startAddr);
        mCaseOverrunData.setEndAddr(endAddr);
        mCaseOverrunData.setGoods(goods);
        mCaseOverrunData.setLoadAddress(loadAddress);
        data.setCaseOverrun(mCaseOverrunData);

        //驾驶人信息
        String driverIdcard = mEditDriverIdcard.getText().toString();
        String driverName = mEditDriverName.getText().toString();
        String driverPhone = mEditDriverPhone.getText().toString();
        String driverAddress = mEditDriverAddress.getText().toString();

        String driverNation = mEditDriverNation.getText().toString();
        String driverNativePlace = mEditDriverNativePlace.getText().toString();
        String driverCertificateOrgan = mEditDriverCertificateOrgan.getText().toString();
        String certificateNo = mEditCertificateNo.getText().toString();
        String certificateOrgan = mEditCertificateOrgan.getText().toString();

        mCaseDriverData.setDriverIdcard(driverIdcard);
        mCaseDriverData.setDriverName(driverName);
        mCaseDriverData.setDriverPhone(driverPhone);
        mCaseDriverData.setDriverAddress(driverAddress);
        mCaseDriverData.setDriverNation(driverNation);
        mCaseDriverData.setDriverNativePlace(driverNativePlace);
        mCaseDriverData.setDriverCertificateOrgan(driverCertificateOrgan);
        mCaseDriverData.setCertificateNo(certificateNo);
        mCaseDriverData.setCertificateOrgan(certificateOrgan);
        data.setCaseDriver(mCaseDriverData);

        // Read last, so the request carries the description as it stands, whether autofilled or
        // edited.
        String content = mEditContent.getText().toString();
        mCaseInfoData.setContent(content);
        data.setCaseInfo(mCaseInfoData);

        // The loading dialog is dismissed in the response observer for both success and failure.
        LoadDialog.show(getContext());
        mModel.registerSave(data).observe(this, model -> {
            LoadDialog.dismiss(getContext());
            if (model.success()) {
                App.showToast("操作成功");
                // The returned caseId is kept so the reload and any later save refer to the saved
                // record.
                mBean.setCaseId(model.getData().getCaseId());
                getCaseData();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    @OnClick({R.id.btn_nopass, R.id.btn_pass, R.id.tv_add_party, R.id.tv_axis,
            R.id.tv_caseNumber, R.id.tv_occurTime, R.id.tv_isInitiative,
            R.id.tv_happenSource, R.id.tv_powerId, R.id.tv_cbrId, R.id.tv_xbrId,
            R.id.tv_personType, R.id.tv_cardType, R.id.tv_carType,
            R.id.tv_birthday, R.id.tv_userSex, R.id.tv_axleType,
            R.id.tv_businessLicenseDate, R.id.tv_roadTransportCertificateDate,
            R.id.tv_validStartTime, R.id.tv_validEndTime,
            R.id.tv_trailerStartTime, R.id.tv_trailerEndTime, R.id.tv_detectionAddr, R.id.tv_driverIdcardType,
            R.id.tv_driverBirthday, R.id.tv_driverCertificateDate,
            R.id.tv_certificateDate, R.id.tv_driverSex, R.id.tv_declarationTime, R.id.tv_approvalTime, R.id.tv_certificateDate2
    })
    public void onViewClicked(View view) {
        // Each picker case sets its routing field (mTimeType or mSixType) before showing the
        // shared popup; reordering those two steps would send the result to the previous target.
        switch (view.getId()) {
            case R.id.btn_nopass:
                //添加暂存记录
                registerSave(false);
                break;
            case R.id.btn_pass:
                //调用validate方法进行表单的校验
                mValidator.validate();
                break;
            case R.id.tv_add_party:
                //复制当事人信息
                copyPartyInfo();
                break;
            case R.id.tv_occurTime:
                //选择违法时间
                mTimeType = TimeType.OccurTime;
                // The shared popup may still be in date-only mode from an earlier field, so full
                // date-time mode is restored here.
                timePopup.setMode(TimePickerPopup.Mode.YMDHMS);
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            case R.id.tv_isInitiative:
                //选择是否主动
                new XPopup.Builder(_mActivity).asCustom(isIntiativeTPopupView).show();
                break;
            case R.id.tv_happenSource:
                //选择案件来源
                new XPopup.Builder(_mActivity).asCustom(caseSourcePopupView).show();
                break;
            case R.id.tv_powerId:
                //选择案由
                new XPopup.Builder(_mActivity).asCustom(mCasePowerPopupView).show();
                break;
            case R.id.tv_cbrId:
                //选择承办人
                new XPopup.Builder(_mActivity).asCustom(cbrIdPopupView).show();
                break;
            case R.id.tv_xbrId:
                //选择协办人
                new XPopup.Builder(_mActivity).asCustom(xbrIdPopupView).show();
                break;
            case R.id.tv_personType:
                //选择当事人类型
                new XPopup.Builder(getContext()).
                        asBottomList("请选择一项", new String[]{"个人", "企业"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                mCasePartyData.setUserType(position + 1);
                                mTvPersonType.setText(text);
                                if (position == 0) {
                                    visible(mLlFillPerson);
                                    gone(mLlFillCompany);
                                } else {
                                    visible(mLlFillCompany);
                                    gone(mLlFillPerson);
                                }

                            }
                        }).show();
                break;
            case R.id.tv_cardType:
                //选择证件类型
                new XPopup.Builder(getContext()).
                        asBottomList("请选择一项", new String[]{"社会信用代码", "营业执照", },
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        mTvCardType.setText(text);
                                        mCasePartyData.setCardType(text);
                                    }
                                }).show();
                break;
            case R.id.tv_carType:
                //选择车型
                cartypePopupView = new CategoryPopupView(_mActivity, mCaseCarData.getAxis() + "轴车对应车型", false, new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean bean) {
                        mTvCarType.setText(bean.getName());
                        mCaseCarData.setCarType(bean.getName());
                        mTvAxleType.setText(null);
                        mCaseCarData.setAxleType(null);
                    }
                });
                new XPopup.Builder(_mActivity).asCustom(cartypePopupView).show();
                break;


            case R.id.tv_trailerEndTime:
                //挂车经营结束时间
                mTimeType = TimeType.trailerEndTime;
                // Date-only fields on timePopup switch it to YMD mode before showing.
                timePopup.setMode(TimePickerPopup.Mode.YMD);
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            case R.id.tv_trailerStartTime:
                //挂车经营开始时间
                mTimeType = TimeType.trailerStartTime;
                timePopup.setMode(TimePickerPopup.Mode.YMD);
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            case R.id.tv_validEndTime:
                //经营有效结束时间
                mTimeType = TimeType.validEndTime;
                timePopup.setMode(TimePickerPopup.Mode.YMD);
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            case R.id.tv_validStartTime:
                //经营有效开始时间
                mTimeType = TimeType.validStartTime;
                timePopup.setMode(TimePickerPopup.Mode.YMD);
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            // Date fields served by shortTimePopup need no mode change, since that popup is always
            // date-only.
            case R.id.tv_businessLicenseDate:
                mTimeType = TimeType.businessLicenseDate;
                new XPopup.Builder(_mActivity).asCustom(shortTimePopup).show();
                break;
            case R.id.tv_driverIdcardType:
                //驾驶人证件类型
                new XPopup.Builder(getContext()).
                        asBottomList("请选择一项", new String[]{"驾驶证", "身份证", },
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        mTvDriverIdcardType.setText(text);
                                        mCaseDriverData.setDriverIdcardType(text);
                                    }
                                }).show();
                break;
            case R.id.tv_driverBirthday:
                //驾驶人生日
                mTimeType = TimeType.DriverBirthday;
                timePopup.setMode(TimePickerPopup.Mode.YMD);
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            case R.id.tv_driverCertificateDate:
                //驾驶证日期
                mTimeType = TimeType.driverCertificateDate;
                new XPopup.Builder(_mActivity).asCustom(shortTimePopup).show();
                break;
            case R.id.tv_certificateDate:
                //证书日期
                mTimeType = TimeType.certificateDate;
                new XPopup.Builder(_mActivity).asCustom(shortTimePopup).show();
                break;
            case R.id.tv_axis:
                //车轴数
                new XPopup.Builder(_mActivity).asCustom(axisPopupView).show();
                break;
            case R.id.tv_axleType:
                //轴型 需先选择轴数和车型
                if (StringUtils.isBlank(mCaseCarData.getCarType()) || StringUtils.isBlank(mCaseCarData.getAxis())) {
                    App.showToast("请选择车轴车型");
                    return;
                }
                //弹出弹窗
                CheckCarTypeDialog dialog = CheckCarTypeDialog.newInstance(mCaseCarData.getAxis(), mCaseCarData.getCarType());
                dialog.setListener(new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean bean) {
                        // The dialog result's id, not its name, is both shown and stored as the
                        // axle type.
                        mTvAxleType.setText(bean.getId());
                        mCaseCarData.setAxleType(bean.getId());
                    }
                });
                dialog.show(getChildFragmentManager(), "dialog");
                break;
            case R.id.tv_detectionAddr:
                //检测地点
                new XPopup.Builder(_mActivity).asCustom(mCommonDataPopupView).show();
                break;
            case R.id.tv_userSex:
                //性别
                mSixType = SixType.Sex;
                new XPopup.Builder(_mActivity).asCustom(sexPopupView).show();
                break;
            case R.id.tv_driverSex:
                //性别
                mSixType = SixType.DriverSex;
                new XPopup.Builder(_mActivity).asCustom(sexPopupView).show();
                break;
            case R.id.tv_birthday:
                //当事人生日
                mTimeType = TimeType.PartyBirthday;
                timePopup.setMode(TimePickerPopup.Mode.YMD);
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            case R.id.tv_roadTransportCertificateDate:
                //道路运输证日期
                mTimeType = TimeType.roadTransportCertificateDate;
                // With no break, this case falls into default, which only breaks, so the result is
                // the same as with a break.
                new XPopup.Builder(_mActivity).asCustom(shortTimePopup).show();
            default:
                break;
        }
    }

    /**
     * Copies the person party's identity into the driver fields and sets the driver id type to
     * 身份证. Sex and birthday are also written into mCaseDriverData because registerSave reads those
     * from the data, not the widgets; the rest reach it from the EditTexts at save.
     */
    private void copyPartyInfo() {

        mTvDriverIdcardType.setText("身份证");
        mCaseDriverData.setDriverIdcardType("身份证");
        mEditDriverIdcard.setText(mEditIdcard.getText().toString());
        mEditDriverName.setText(mEditUserName.getText().toString());
        mTvDriverSex.setText(mTvUserSex.getText().toString());
        mCaseDriverData.setDriverSex(mTvUserSex.getText().toString());
        mEditDriverPhone.setText(mEditUserPhone.getText().toString());
        mTvDriverBirthday.setText(mTvBirthday.getText().toString());
        mCaseDriverData.setDriverBirthday(mTvBirthday.getText().toString());
        mEditDriverAddress.setText(mEditUserAddress.getText().toString());
        mEditDriverNation.setText(mEditUnation.getText().toString());

    }

    /**
     * Disables every widget collected by getViewAble; it has effect only after initData has filled
     * the two lists.
     */
    public void setDisAble() {
        for (EditText e : listText) {
            e.setEnabled(false);
        }
        for (TextView e : listTextView) {
            e.setEnabled(false);
        }
    }

    /**
     * Recursively walks the view tree and sorts each EditText and other TextView into the two
     * lists; containers are descended into, other views are skipped.
     */
    private void getViewAble(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        //获取界面所有控件的个数
        int childCount = viewGroup.getChildCount();
        //循环遍历控件找出viewgroup的子view
        for (int i = 0; i < childCount; i++) {
            //获取当个控件
            View view = viewGroup.getChildAt(i);
            //若是editext或者是textview则添加到列表
            if (view instanceof EditText) {
                // EditText extends TextView, so it must be tested first or every EditText would
                // land in the TextView list.
                EditText editText = (EditText) view;
                //添加到列表
                listText.add(editText);
            } else if (view instanceof TextView) {
                // Button also extends TextView, so any button inside the scanned layout is
                // collected and disabled too.
                TextView textView = (TextView) view;
                //添加到列表
                listTextView.add(textView);
            } else if (view instanceof ViewGroup) {
                //若是继承于viewgroup则遍历viewgroup里面的子view
                getViewAble((ViewGroup) view);
            }
        }
    }


    @Override
    protected void onRetry() {

    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; all data goes through the two view models.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onValidationSucceeded() {
        // Saving waits for an explicit confirmation; cancelling leaves the form unsaved.
        new XPopup.Builder(_mActivity).asConfirm("提示", "确认要提交该记录?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                //执行保存操作
                registerSave(true);
            }
        }).show();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // EditTexts show the message inline and take focus in turn, so the last failing EditText
        // in the list keeps focus; failing picker TextViews show a toast for each error.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(_mActivity);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                App.showToast(message);
            }
        }
    }
}
