/*
 * Runs one form that registers a roadside vehicle case, and it also moves an existing case through
 * its later processing states. With no case id, it starts a blank record stamped with the current
 * time. With a case id, it loads the case, fills every field, and enables or locks sections by the
 * case's deal state and the edit and look-only flags. Popups, dialogs, text watchers and uploads
 * write their picks into the shared mCaseSiteModel and mCaseSiteSiteRecordModel. Submit first runs
 * annotation validation. saveNetwork then applies per-reason and per-state checks, picks the next
 * deal state and posts the assembled bean.
 */
package com.evnovo.highwayplatform.activies;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.permissionx.guolindev.PermissionX;
import com.evnovo.dc.common.app.PresenterToolbarActivity;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.common.widget.treelist.Node;
import com.evnovo.dc.utils.ArithmeticUtils;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.dc.utils.MediaFileUtil;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.NoSceneDataAdapter;
import com.evnovo.highwayplatform.adapter.base.CaseImageAdapter;
import com.evnovo.highwayplatform.adapter.cases.OverRunCheckAdapter;
import com.evnovo.highwayplatform.adapter.cases.SceneOtherAdapter;
import com.evnovo.highwayplatform.common.ImageType;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.SceneTimeType;
import com.evnovo.highwayplatform.common.SceneType;
import com.evnovo.highwayplatform.common.utils.FileChoose;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.frags.dialog.CheckCarTypeDialog;
import com.evnovo.highwayplatform.frags.dialog.CheckReasonDialog;
import com.evnovo.highwayplatform.frags.dialog.CheckUserDialog;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SelectMultBean;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.casev.DocBean;
import com.evnovo.highwayplatform.model.bean.common.ImageBean;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.bean.scene.CaseSiteModel;
import com.evnovo.highwayplatform.model.bean.scene.CaseSiteSiteRecordModel;
import com.evnovo.highwayplatform.model.bean.scene.OtherSceneItemBean;
import com.evnovo.highwayplatform.model.bean.scene.TheSceneBean;
import com.evnovo.highwayplatform.model.poptab.AddOtherScenePopView;
import com.evnovo.highwayplatform.model.poptab.CaseSiteGoodPopView;
import com.evnovo.highwayplatform.model.poptab.CategoryPopupView;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.model.poptab.StationTreePopupView;
import com.evnovo.highwayplatform.presenter.scence.SceneDetailContract;
import com.evnovo.highwayplatform.ui.overrun.ShowOverRunActivity;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.viewmodel.TheSceneViewModel;
import com.evnovo.highwayplatform.widget.ImageLoader;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.qiujuer.genius.ui.compat.UiCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddNewTheSceneActivity extends PresenterToolbarActivity<SceneDetailContract.Presenter>
        implements Validator.ValidationListener, TextWatcher {

    /**
     * Intent extra key for the case id. The edit and look-only flags travel under their own
     * literal keys, and initArgs reads all three back.
     */
    public static final String EVENT_ID = "EVENT_ID";
    /**
     * Opens this screen. A null or blank id opens a new registration; otherwise that case is
     * loaded. isEdit reopens a set of base fields and record editing, and isLook hides the submit
     * button.
     */
    public static void show(Context context, String id, boolean isEdit, boolean isLook) {
        Intent intent = new Intent(context, AddNewTheSceneActivity.class);
        intent.putExtra(EVENT_ID, id).putExtra("isEdit",isEdit).putExtra("isLook",isLook);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_new_the_scene;
    }

    /**
     * No presenter is built here. Every server call in this screen goes through TheSceneViewModel
     * or MainMenuViewModel instead.
     */
    @Override
    protected SceneDetailContract.Presenter initPresenter() {
        return null;
    }

    /**
     * Missing extras fall back to a null id and false flags. A null id is later treated as a new
     * registration by the blank check in initData.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        caseId = bundle.getString(EVENT_ID, null);
        isEdit = bundle.getBoolean("isEdit", false);
        isLook = bundle.getBoolean("isLook", false);
        return true;
    }

    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(1)
    @BindView(R.id.tv_addTime)
    TextView mTvAddTime;
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(2)
    @BindView(R.id.tv_station)
    TextView mTvStation;
    @BindView(R.id.tv_site)
    TextView mTvSite;
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(4)
    @BindView(R.id.edit_law_person)
    TextView mTvLawPerson;
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(5)
    @BindView(R.id.edit_with_person)
    TextView mEditWithPerson;
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(6)
    @BindView(R.id.tv_axis)
    TextView mTvAxis;
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(7)
    @BindView(R.id.tv_carType)
    TextView mTvCarType;
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(8)
    @BindView(R.id.tv_axleType)
    TextView mTvAxleType;
    /**
     * Goods is optional here, and a goods id of -1 is turned into an empty string before saving.
     */
    @BindView(R.id.tv_goods)
    TextView mTvGoods;
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(10)
    @BindView(R.id.tv_park)
    TextView mTvPark;
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(11)
    @BindView(R.id.edit_carNumber)
    EditText mEditCarNumber;
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(12)
    @BindView(R.id.tv_carColor)
    TextView mTvCarColor;
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(13)
    @BindView(R.id.tv_add_reason)
    TextView mTvAddReason;
    @BindView(R.id.edit_car_totalWeight)
    EditText mEditCarTotalWeight;
    /**
     * Filled by TextChange with total weight minus rated mass, never below zero. saveNetwork
     * copies this text into the record model as the over-weight.
     */
    @BindView(R.id.tv_overWeight)
    TextView mTvOverWeight;
    @BindView(R.id.edit_car_commonWeight)
    EditText mEditCarCommonWeight;
    @BindView(R.id.btn_Submit)
    Button mBtnSubmit;
    @BindView(R.id.link_recyclerView)
    RecyclerView mLinkRecyclerView;
    @BindView(R.id.over_recyclerView)
    RecyclerView mOverRecyclerView;
    @BindView(R.id.upload_recyclerView)
    RecyclerView mUploadRecyclerView;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    /**
     * For an existing case this field also feeds the activity's own afterTextChanged, which
     * derives the unloaded tons from it.
     */
    @BindView(R.id.edit_upload_totalWeight)
    EditText mEditUploadTotalWeight;
    @BindView(R.id.edit_upload_tons)
    EditText mEditUploadTons;
    @BindView(R.id.edit_deal_money)
    EditText mEditDealMoney;
    @BindView(R.id.tv_deal_fineTime)
    TextView mTvDealFineTime;
    @BindView(R.id.tv_deal_status)
    TextView mTvDealStatus;
    @BindView(R.id.ll_baseInfo)
    LinearLayout llBaseInfo;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(R.id.ll_expansion_driver)
    LinearLayout llExpansionDriver;
    @BindView(R.id.tv_expansion_driver)
    TextView tvExpansionDriver;
    @BindView(R.id.edit_driverName)
    EditText mEditDriverName;
    @BindView(R.id.edit_drivingLicence)
    EditText mEditDrivingLicence;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_address)
    EditText mEditAddress;
    @BindView(R.id.tv_deal_leader_result)
    TextView mTvDealLeaderResult;
    @BindView(R.id.tv_deal_time)
    TextView mTvDealTime;
    @BindView(R.id.edit_deal_leader_option)
    EditText mEditDealLeaderOption;
    @BindView(R.id.tv_deal_leader_two_result)
    TextView mTvDealLeaderTwoResult;
    @BindView(R.id.tv_deal_two_time)
    TextView mTvDealTwoTime;
    @BindView(R.id.edit_deal_leader_two_option)
    EditText mEditDealLeaderTwoOption;
    @BindView(R.id.tv_allow_person)
    TextView mTvAllowPerson;
    @BindView(R.id.tv_allow_Time)
    TextView mTvAllowTime;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rg_check_over)
    RadioGroup mRgCheckOver;
    @BindView(R.id.case_yes)
    RadioButton mCaseYes;
    @BindView(R.id.case_no)
    RadioButton mCaseNo;
    @BindView(R.id.edit_site)
    EditText mEditSite;
    @BindView(R.id.rg_tab)
    RadioGroup mRgTab;
    @BindView(R.id.tab_two)
    RadioButton mTabTwo;
    @BindView(R.id.recyclerView_non)
    RecyclerView mRecyclerViewNon;
    @BindView(R.id.tab_three)
    RadioButton mTabThree;
    @BindView(R.id.other_recyclerView)
    RecyclerView otherRecyclerView;
    @BindView(R.id.ll_scene_layout)
    LinearLayout mLlSceneLayout;
    @BindView(R.id.ll_no_scene_layout)
    LinearLayout mLlNoSceneLayout;
    @BindView(R.id.ll_other_layout)
    LinearLayout mLlOtherLayout;
    @BindView(R.id.ll_leader_layout)
    LinearLayout mLlLeaderLayout;
    @BindView(R.id.ll_leader_two_layout)
    LinearLayout mLlLeaderTwoLayout;
    @BindView(R.id.ll_wait_allow_layout)
    LinearLayout mLlWaitAllowLayout;
    @BindView(R.id.ll_deal_layout)
    LinearLayout mLlDealLayout;
    @BindView(R.id.edit_describe)
    EditText mEditDescribe;
    @BindView(R.id.ll_upload_layout)
    LinearLayout mLlUploadLayout;
    @BindView(R.id.tv_add_law_Time)
    TextView mTvAddLawTime;
    @BindView(R.id.edit_law_site)
    EditText mEditLawSite;
    @BindView(R.id.edit_overRun_weight)
    EditText mEditOverRunWeight;
    @BindView(R.id.ll_other_image)
    LinearLayout llOtherImage;
    @BindView(R.id.tab_one)
    RadioButton mTabOne;
    private CaseSiteGoodPopView mCaseSiteGoodPopView;
    private CategoryPopupView cartypePopupView;
    private CategoryPopupView carColorPopupView;
    private CaseImageAdapter mUploadImageAdapter;
    private NoSceneDataAdapter mNoSceneDataAdapter;
    private SceneOtherAdapter mSceneOtherAdapter;
    private TheSceneViewModel mViewModel;
    private MainMenuViewModel mModel;
    private Validator mValidator;
    private final List<ImageBean> mUploadImageList = new ArrayList<>();
    /**
     * One picker serves every time field. mTimeType, set just before the picker opens, decides
     * which label and model field receive the confirmed time.
     */
    private TimePickerPopup timePopup;
    private SceneTimeType mTimeType;
    private StationTreePopupView mDeptPopupView;
    private StationTreePopupView mStationPopupView;
    private StationTreePopupView mPopupView;
    private VehicleKeyboardHelper helper;
    private CategoryPopupView axisPopupView;
    /**
     * One audit-result popup is shared by both audit levels. aditType decides whether a choice
     * becomes the branch or the leader result.
     */
    private CommonDataPopupView auditPopView;
    private static final int AUDIT_BRANCH = 1;
    private static final int AUDIT_LEADER = 2;
    private int aditType;
    /**
     * True when the case is linked to a road over-run record. In that mode the station comes from
     * the tree popup, the matching records list is shown, and manual weights are neither shown nor
     * required on save.
     */
    private boolean isCheckScene;
    private String caseId;
    @BindView(R.id.tv_add_new_record)
    TextView tvAddNewRecord;
    private boolean isEdit;
    /**
     * The loaded case, or null for a new registration. getSceneInfo2List, getSceneNoList and the
     * wait_deal status check in saveNetwork all read it.
     */
    private TheSceneBean mTheSceneBean;
    /**
     * Every EditText and TextView gathered by getViewAble. Entries are never removed, so each
     * setDisAble call disables everything gathered so far, not only the group passed in.
     */
    private ArrayList<EditText> listText = new ArrayList<>();
    private ArrayList<TextView> listTextView = new ArrayList<>();
    /**
     * Code of the over-run record tied to this case. It comes from the first hit preselected by
     * getSceneInfoList, a tapped record, or the loaded case. It is sent only in check mode.
     */
    private String recordCode;
    /**
     * Deal state of the loaded case as a SceneType value. It keeps its int default for a new
     * registration. It drives which sections show and which next state saveNetwork chooses.
     */
    private int status;
    /**
     * Case fields sent on save. Popups and dialogs read this field when they fire, so after
     * editContent swaps in the loaded model, their picks go into that model.
     */
    private CaseSiteModel mCaseSiteModel = new CaseSiteModel();
    /**
     * Weights, over rate and photo urls and ids of the on-site record. Photo slots reach it
     * through changePath.
     */
    private CaseSiteSiteRecordModel mCaseSiteSiteRecordModel = new CaseSiteSiteRecordModel();
    private CaseImageAdapter mImageAdapter;
    private List<ImageBean> mImageList = new ArrayList<>();
    private boolean isLook;

    private OverRunCheckAdapter mOverRunCheckAdapter;

    /**
     * With a case id, this attaches the unload watcher and loads the case. Without one, it
     * prepares a new registration titled with a fixed string.
     */
    @Override
    protected void initData() {
        super.initData();
        mToolbar.setNavigationIcon(R.drawable.ic_back);

        // Registered here and unregistered in onDestroy, so record-list refresh messages reach
        // onMessageEvent only while the screen lives.
        EventBus.getDefault().register(this);

        // Hiding submit in look-only mode means neither validation nor saveNetwork can start.
        if (isLook) gone(mBtnSubmit);

        if (StringUtils.isNotBlank(caseId)) {
            // The unload-total watcher is attached only when a case is being opened, not for a new
            // registration.
            mEditUploadTotalWeight.addTextChangedListener(this);
            queryCaseDetail(caseId);
        } else {
            mToolbar.setTitle("登记录入");
            // A new record gets the current time in the same pattern the time picker writes. The
            // time is both shown and stored as the capture time.
            String dayToS = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
            mTvAddTime.setText(dayToS);
            mCaseSiteModel.setCaptureTime(dayToS);
        }
    }

    /**
     * Any String posted on the default EventBus reloads the over-run list; the text itself is
     * ignored. In the wait state the list is queried by plate, axis and color; in every other
     * state it is queried by the case's record code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (status == SceneType.wait.getValue()) {
            getSceneInfoList();
        } else {
            getSceneInfo2List();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Validation results come back to this activity through onValidationSucceeded and
        // onValidationFailed.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);

        mModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
        mModel.attachFileLiveData.observe(this, loadInitialData -> {
            // The other-scene popup uploads through the same view model; its results are not ours.
            if (!uploading) return;
            uploading = false;
            // A failed upload leaves every slot unchanged and passes the response to
            // Factory.decodeRspCode.
            if (loadInitialData.success()) {
                AttachFileBean fileBean = loadInitialData.getData();
                String id = fileBean.getId();
                String path = fileBean.getPath();
                String name = fileBean.getName();
                // The result of this form's own pending upload goes to the target of the last
                // call to upload: a non-null imageBean means a photo slot; null means the handle
                // file of currentItemBean, with bookType choosing slot 1 or 2. Only one pending
                // upload is tracked at a time.
                if (imageBean == null) {
                    if (bookType == 1) {
                        currentItemBean.setHandleFile1Id(id);
                        currentItemBean.setHandleFile1Url(path);
                        currentItemBean.setHandleFile1Name(name);
                    } else {
                        currentItemBean.setHandleFile2Id(id);
                        currentItemBean.setHandleFile2Url(path);
                        currentItemBean.setHandleFile2Name(name);
                    }
                    // A full refresh redraws the row whose handle file name and link just changed.
                    mSceneOtherAdapter.notifyDataSetChanged();
                } else {
                    imageBean.setPath(path);
                    imageBean.setId(id);
                    // changePath copies the new path and id from the slot into the record model,
                    // so the next save carries the uploaded file.
                    changePath(imageBean);
                    // Both photo adapters are refreshed because the slot may belong to either the
                    // capture list or the unload list.
                    mImageAdapter.notifyDataSetChanged();
                    mUploadImageAdapter.notifyDataSetChanged();
                }
            } else Factory.decodeRspCode(loadInitialData);
        });

        // A new registration defaults the enforcing officer to the signed-in user. For a loaded
        // case, editContent replaces the model and may overwrite the label.
        mTvLawPerson.setText(Account.getUserName());
        mCaseSiteModel.setEnforceLawId(Account.getUserId());

        mViewModel = new ViewModelProvider(this).get(TheSceneViewModel.class);
        timePopup = new TimePickerPopup(this)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        String result = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        // Every case writes the same formatted string to the visible label and to
                        // the model, keeping the shown and saved values equal.
                        switch (mTimeType) {
                            case captureTime:
                                mTvAddTime.setText(result);
                                mCaseSiteModel.setCaptureTime(result);
                                break;
                            case punishTime:
                                mTvDealFineTime.setText(result);
                                mCaseSiteModel.setPunishTime(result);
                                break;
                            case branchAuditTime:
                                mTvDealTime.setText(result);
                                mCaseSiteModel.setBranchAuditTime(result);
                                break;
                            case leaderAuditTime:
                                mTvDealTwoTime.setText(result);
                                mCaseSiteModel.setLeaderAuditTime(result);
                                break;
                            case appearanceTime:
                                mTvAllowTime.setText(result);
                                mCaseSiteModel.setAppearanceTime(result);
                                break;
                        }
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });

        //部门
        mDeptPopupView = new StationTreePopupView(this, StationTreePopupView.DEPT,
                new SendDataBeanListener<SimpleBean>() {
                    // The tree popups return a SimpleBean. Department and park store its id, while
                    // the station stores its code and name.
                    @Override
                    public void sendBean(SimpleBean bean) {
                        mTvStation.setText(bean.getName());
                        mCaseSiteModel.setCaptureDeptId(bean.getId());
                    }
                });

        //站点
        mStationPopupView = new StationTreePopupView(this, StationTreePopupView.SCENE_STATION,
                new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean bean) {
                        mTvSite.setText(bean.getName());
                        // The station code stored here is the value saveNetwork requires to be
                        // non-blank in check mode.
                        mCaseSiteModel.setCaptureStationCode(bean.getCode());
                        mCaseSiteModel.setCaptureStationName(bean.getName());
                    }
                });

        //车牌号
        helper = new VehicleKeyboardHelper();
        // Binds the plate keyboard helper to the plate field used by the lookups and by
        // saveNetwork.
        helper.bind(mEditCarNumber);

        //车牌颜色
        carColorPopupView = new CategoryPopupView(this, "车牌颜色", false, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvCarColor.setText(bean.getName());
                mCaseSiteModel.setLicensePlateColor(bean.getId());
                // In check mode a new color reruns the over-run lookup. The lookup needs plate,
                // axis and color all set, so it may return without querying.
                if (isCheckScene) {
                    getSceneInfoList();
                }
            }
        });

        //车轴数
        axisPopupView = new CategoryPopupView(this, "车辆轴数", false, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvAxis.setText(bean.getName());
                mCaseSiteModel.setAxis(bean.getId());
                // Car type and axle configuration depend on the axis, so both labels and both
                // model fields are cleared whenever the axis changes.
                mTvCarType.setText(null);
                mCaseSiteModel.setCarType(null);
                mTvAxleType.setText(null);
                mCaseSiteModel.setCarAxle(null);

                if (isCheckScene) {
                    getSceneInfoList();
                }
            }
        });

        //商品种类
        mCaseSiteGoodPopView = new CaseSiteGoodPopView(this, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvGoods.setText(bean.getName());
                mCaseSiteModel.setGoodsId(bean.getId());
            }
        });

        mPopupView = new StationTreePopupView(this, StationTreePopupView.PARK,
                new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean bean) {
                        mTvPark.setText(bean.getName());
                        mCaseSiteModel.setParkId(bean.getId());
                    }
                });

        mLinkRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mImageAdapter = new CaseImageAdapter(this);
        // A half-dp divider converted to pixels in the home-line color. The same divider style is
        // reused for the unload photo list.
        int colorDivider = UiCompat.getColor(getResources(), R.color.colorHomeLine);
        int heightDivider = VersionUtils.dp2px(0.5f);
        mLinkRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, heightDivider, colorDivider));
        mLinkRecyclerView.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Capture photos can be replaced only while the case is in the wait state or in
                // edit mode.
                if (mCaseSiteModel.getDealState() == SceneType.wait.getValue() || isEdit) {
                    ImageBean mItem = (ImageBean) adapter.getData().get(position);
                    choosePicture(mItem);
                }
            }
        });
        mImageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageBean mItem = (ImageBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Deleting clears the slot and pushes the nulls into the record model through
                    // changePath, so the photo is dropped from the next save.
                    case R.id.iv_del:
                        mItem.setPath(null);
                        mItem.setId(null);
                        changePath(mItem);
                        mImageAdapter.notifyItemChanged(position);
                        break;
                    case R.id.iv_pic:
                        // The full-screen viewer opens only when the slot already holds a path.
                        if (StringUtils.isNotBlank(mItem.getPath())) {
                            new XPopup.Builder(AddNewTheSceneActivity.this)
                                    .asImageViewer((ImageView) view, mItem.getPath(), new ImageLoader())
                                    .show();
                        }
                        break;
                }
            }
        });
        // The three capture slots start from the empty record model; editContent rebuilds them
        // after the case is loaded.
        mImageAdapter.setDel(true);
        mImageList.clear();
        mImageList.add(new ImageBean("正面照", mCaseSiteSiteRecordModel.getCapturePhoto1Url(), ImageType.capturePhoto1Url, false));
        mImageList.add(new ImageBean("侧面照", mCaseSiteSiteRecordModel.getCapturePhoto2Url(), ImageType.capturePhoto2Url, false));
        mImageList.add(new ImageBean("车尾照", mCaseSiteSiteRecordModel.getCapturePhoto3Url(), ImageType.capturePhoto3Url, false));
        mImageAdapter.setNewInstance(mImageList);

        //卸载后抓拍
        mUploadRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mUploadImageAdapter = new CaseImageAdapter(this);
        mUploadRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, heightDivider, colorDivider));
        mUploadRecyclerView.setAdapter(mUploadImageAdapter);
        mUploadImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unload photos can be picked only while the case is at wait_unload.
                if (mCaseSiteModel.getDealState() == SceneType.wait_unload.getValue()) {
                    ImageBean mItem = (ImageBean) adapter.getData().get(position);
                    choosePicture(mItem);
                }
            }
        });
        mUploadImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ImageBean mItem = (ImageBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_del:
                    mItem.setPath(null);
                    mItem.setId(null);
                    changePath(mItem);
                    mUploadImageAdapter.notifyItemChanged(position);
                    break;
                case R.id.iv_pic:
                    if (StringUtils.isNotBlank(mItem.getPath())) {
                        new XPopup.Builder(AddNewTheSceneActivity.this)
                                .asImageViewer((ImageView) view, mItem.getPath(), new ImageLoader())
                                .show();
                    }
                    break;
            }
        });
        mUploadImageAdapter.setDel(true);
        mUploadImageList.clear();
        // Two unload slots, filled through the same upload and changePath route as the capture
        // photos.
        mUploadImageList.add(new ImageBean("卸载照片1", mCaseSiteSiteRecordModel.getUnloadPhoto1Url(), ImageType.unloadPhoto1Url, false));
        mUploadImageList.add(new ImageBean("卸载照片2", mCaseSiteSiteRecordModel.getUnloadPhoto2Url(), ImageType.unloadPhoto2Url, false));
        mUploadImageAdapter.setNewInstance(mUploadImageList);

        //是否路超
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mOverRecyclerView.setLayoutManager(linearLayoutManager);
        mOverRunCheckAdapter = new OverRunCheckAdapter();
        mOverRecyclerView.setAdapter(mOverRunCheckAdapter);
        mOverRunCheckAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored for an existing case. Otherwise selection is single: every
                // record is unchecked, the tapped one is checked, and its code is kept for saving.
                if (StringUtils.isNotBlank(caseId)) return;
                List<RecordsBean> data = mOverRunCheckAdapter.getData();
                RecordsBean recordsBean = data.get(position);
                for (RecordsBean record : data) {
                    record.setCheck(false);
                }
                recordsBean.setCheck(true);
                recordCode = recordsBean.getRecordCode();

                mOverRunCheckAdapter.notifyDataSetChanged();
            }
        });
        mOverRunCheckAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecordsBean mItem = mOverRunCheckAdapter.getData().get(position);
                // siteName is filled from the record's exit station before the record is handed to
                // the detail screen.
                mItem.setSiteName(mItem.getOutStation());
                ShowOverRunActivity.show(AddNewTheSceneActivity.this, mItem, OverRunMenuType.highway);
            }
        });


        //路外登记
        mRecyclerViewNon.setLayoutManager(new LinearLayoutManager(this));
        mNoSceneDataAdapter = new NoSceneDataAdapter();
        mRecyclerViewNon.setAdapter(mNoSceneDataAdapter);

        //其他现场
        otherRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSceneOtherAdapter = new SceneOtherAdapter();
        mSceneOtherAdapter.setDel(true);
        // The adapter starts in the wait state; editContent later sets the loaded state and the
        // look-only flag on it.
        mSceneOtherAdapter.dealStatus = SceneType.wait.getValue();
        otherRecyclerView.setAdapter(mSceneOtherAdapter);
        mSceneOtherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only edit mode reopens a record. The popup's result replaces the item at the same
            // position and refreshes only that row.
            if (!isEdit) return;
            OtherSceneItemBean mItem = mSceneOtherAdapter.getData().get(position);
            AddOtherScenePopView otherScenePopView = new AddOtherScenePopView(this, mItem);
            otherScenePopView.setListener(new SendDataBeanListener<OtherSceneItemBean>() {
                @Override
                public void sendBean(OtherSceneItemBean bean) {
                    mSceneOtherAdapter.getData().set(position, bean);
                    mSceneOtherAdapter.notifyItemChanged(position);
                }
            });
            new XPopup.Builder(this)
                    .autoFocusEditText(false)
                    .asCustom(otherScenePopView)
                    .show();
        });
        mSceneOtherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // currentItemBean is set on every child tap, before the switch, because a handle-file
            // upload started from this row later writes its result into this item.
            currentItemBean = mSceneOtherAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_pic_one:
                    if (StringUtils.isNotBlank(currentItemBean.getEvidencePhoto1Url())) {
                        new XPopup.Builder(AddNewTheSceneActivity.this)
                                .asImageViewer((ImageView) view, currentItemBean.getEvidencePhoto1Url(), new ImageLoader())
                                .show();
                    }
                    break;
                case R.id.iv_pic_two:
                    if (StringUtils.isNotBlank(currentItemBean.getEvidencePhoto2Url())) {
                        new XPopup.Builder(AddNewTheSceneActivity.this)
                                .asImageViewer((ImageView) view, currentItemBean.getEvidencePhoto2Url(), new ImageLoader())
                                .show();
                    }
                    break;
                case R.id.iv_remove:
                    mSceneOtherAdapter.removeAt(position);
                    break;
                case R.id.iv_del_file1:
                    // Handle files can be removed only at wait_deal. In any other state the tap
                    // returns without change.
                    if (mCaseSiteModel.getDealState() != SceneType.wait_deal.getValue()) return;
                    currentItemBean.setHandleFile1Name("");
                    currentItemBean.setHandleFile1Url("");
                    currentItemBean.setHandleFile1Id("");
                    mSceneOtherAdapter.notifyItemChanged(position);

                    break;
                case R.id.iv_del_file2:
                    if (mCaseSiteModel.getDealState() != SceneType.wait_deal.getValue()) return;
                    currentItemBean.setHandleFile2Name("");
                    currentItemBean.setHandleFile2Url("");
                    currentItemBean.setHandleFile2Id("");
                    mSceneOtherAdapter.notifyItemChanged(position);

                    break;
                // The row's mark view is passed on so an existing file can open in an image viewer
                // anchored to it. The tapped label picks slot 1 or 2.
                case R.id.tv_handleFile1Path1:
                    ImageView imageView1 = (ImageView) mSceneOtherAdapter.getViewByPosition(position, R.id.iv_mark1);
                    requestPerm(imageView1, 1);
                    break;
                case R.id.tv_handleFile1Path2:
                    ImageView imageView2 = (ImageView) mSceneOtherAdapter.getViewByPosition(position, R.id.iv_mark2);
                    requestPerm(imageView2, 2);
                    break;
            }
        });

        //tab切换
        mRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int viewId) {
                // Tabs only switch which of the three sections is visible. Opening the off-site
                // tab also reloads its list.
                switch (viewId) {
                    case R.id.tab_one:
                        visible(mLlSceneLayout);
                        gone(mLlNoSceneLayout, mLlOtherLayout);
                        break;
                    case R.id.tab_two:
                        gone(mLlSceneLayout, mLlOtherLayout);
                        visible(mLlNoSceneLayout);

                        getSceneNoList();
                        break;
                    case R.id.tab_three:
                        gone(mLlSceneLayout, mLlNoSceneLayout);
                        visible(mLlOtherLayout);
                        break;
                }
            }
        });

        //路超查询
        mRgCheckOver.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int viewId) {
                // Check mode shows the station label and the over-run list and hides manual
                // station and weights; manual mode does the reverse. Both modes rerun the lookup,
                // which does nothing until plate, axis and color are set.
                switch (viewId) {
                    case R.id.case_yes:
                        isCheckScene = true;
                        getSceneInfoList();
                        visible(mTvSite, mOverRecyclerView);
                        gone(mEditSite, llCarInfo);
                        break;
                    case R.id.case_no:
                        isCheckScene = false;
                        getSceneInfoList();
                        visible(mEditSite, llCarInfo);
                        gone(mTvSite, mOverRecyclerView);
                        break;
                }
            }
        });

        //弹窗 下拉列表
        auditPopView = new CommonDataPopupView(this, CommonDataPopupView.TYPE_AUDIT, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                // The popup id must parse as an integer. It becomes the branch or leader audit
                // result, which saveNetwork requires to be at least 1 in the matching state.
                switch (aditType) {
                    case AUDIT_BRANCH:
                        mTvDealLeaderResult.setText(bean.getName());
                        mCaseSiteModel.setBranchAuditResult(Integer.parseInt(bean.getId()));
                        break;
                    case AUDIT_LEADER:
                        mTvDealLeaderTwoResult.setText(bean.getName());
                        mCaseSiteModel.setLeaderAuditResult(Integer.parseInt(bean.getId()));
                        break;
                }
            }
        });

        initCommonWeight();
    }

    /**
     * One watcher instance on both fields recomputes the over-weight whenever either value
     * changes.
     */
    private void initCommonWeight() {
        TextChange change = new TextChange();
        mEditCarTotalWeight.addTextChangedListener(change);
        mEditCarCommonWeight.addTextChangedListener(change);
    }

    class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs only when both fields hold text. Example: total 49 and rated 40 give a
            // difference of 9, shown as 9.0, and 9 divided by 40 times 100 gives a rate of 22.50.
            // A total below the rated mass shows 0.0 and a rate of 0.00. Parse errors are caught
            // and logged, leaving the earlier values.
            if (mEditCarTotalWeight.length() > 0 && mEditCarCommonWeight.length() > 0) {
                try {
                    String totalWeight = mEditCarTotalWeight.getText().toString();
                    String commonWeight = mEditCarCommonWeight.getText().toString();
                    double sub = ArithmeticUtils.sub(totalWeight, commonWeight).doubleValue();
                    if (sub < 0) sub = 0;
                    double overRate = ArithmeticUtils.div(sub, Double.parseDouble(commonWeight), 4) * 100;
                    mTvOverWeight.setText(String.valueOf(sub));
                    String ss = String.format(Locale.ENGLISH, "%.2f", overRate);
                    mCaseSiteSiteRecordModel.setOverRate(ss);
                } catch (Exception e) {
                    Logger.show("okgo", e.getMessage());
                }
            }

        }
    }

    private OtherSceneItemBean currentItemBean;
    private int bookType = 1;

    /**
     * Sets bookType first so a later upload without a photo target lands in this slot. An empty
     * slot offers a picture or a PDF, but only at wait_deal. A filled slot opens its file instead.
     */
    private void handleFile1Path(ImageView view, int index) {
        bookType = index;
        String url;
        if (index == 1) url = currentItemBean.getHandleFile1Url();
        else url = currentItemBean.getHandleFile2Url();
        if (StringUtils.isBlank(url)) {
            if (mCaseSiteModel.getDealState() != SceneType.wait_deal.getValue()) return;
            new XPopup.Builder(AddNewTheSceneActivity.this)
                    .asCenterList("处罚文书选择", new String[]{"图片", "文件pdf"}, (i, t) -> {
                        if (i == 0) choosePicture(null);
                        else chooseFile();
                    }).show();
        } else {
            openFileType(url, view);
        }
    }

    /**
     * Opens only URLs that start with http. Images open in a viewer, documents open in
     * CaseDocumentActivity, and anything else gets a toast. Local paths do nothing.
     */
    private void openFileType(String url, ImageView view) {
        if (StringUtils.isBlank(url)) return;
        if (url.startsWith("http")) {
            if (MediaFileUtil.isImageFileType(url)) {
                new XPopup.Builder(AddNewTheSceneActivity.this)
                        .asImageViewer(view, url, new ImageLoader())
                        .show();
            } else if (MediaFileUtil.isDocFileType(url)) {
                CaseDocumentActivity.show(this, new DocBean(url, url, 2));
            } else {
                App.showToast("暂不支持该文件格式");
            }
        }
    }

    /**
     * Handle files can be picked or opened only after write-storage permission is granted. If any
     * permission stays denied after the explain and settings dialogs, nothing further happens.
     */
    private void requestPerm(ImageView view, int index) {

        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionX.init(this)
                .permissions(perms)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "需要获取写入文件权限", "确定");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "确定");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        handleFile1Path(view, index);
                    }
                });
    }

    /**
     * Needs plate, axis and color all non-blank, or it returns without querying. For a new
     * registration the first returned record is preselected and its code kept; for an existing
     * case the list is only displayed.
     */
    private void getSceneInfoList() {
        String carNumbers = mEditCarNumber.getText().toString();
        String axis = mCaseSiteModel.getAxis();
        String carColor = mCaseSiteModel.getLicensePlateColor();
        if (StringUtils.isBlank(carNumbers) || StringUtils.isBlank(axis) || StringUtils.isBlank(carColor))
            return;
        mViewModel.getSceneListData(axis, carNumbers, carColor).observe(this, loadInitialData -> {
            if (loadInitialData.success()) {
                List<RecordsBean> data = loadInitialData.getData();
                if (StringUtils.isNotBlank(caseId)) {
                    mOverRunCheckAdapter.setNewInstance(data);
                    return;
                }
                // An empty result leaves recordCode as it was and shows an empty list.
                if (data.size() > 0) {
                    RecordsBean bean = data.get(0);
                    recordCode = bean.getRecordCode();
                    bean.setCheck(true);
                }
                mOverRunCheckAdapter.setNewInstance(data);
            }
        });
    }

    private ImageBean imageBean;
    private boolean uploading;

    /**
     * The selector returns a local path; a blank path starts no upload. The item passed in, or
     * null, becomes the upload target.
     */
    private void choosePicture(ImageBean item) {
        PictureSelectorUtils.INSTANCE.getSelectPic(AddNewTheSceneActivity.this, path -> {
            if (StringUtils.isNotBlank(path)) {
                upload(path, item);
            }
        }, true);
    }

    /**
     * Maps a photo slot's type to the matching url and id pair in the record model. Image types
     * not listed here change nothing.
     */
    private void changePath(ImageBean bean) {
        switch (bean.getImageType()) {
            case capturePhoto1Url:
                mCaseSiteSiteRecordModel.setCapturePhoto1Url(bean.getPath());
                mCaseSiteSiteRecordModel.setCapturePhoto1Id(bean.getId());
                break;

            case capturePhoto2Url:
                mCaseSiteSiteRecordModel.setCapturePhoto2Url(bean.getPath());
                mCaseSiteSiteRecordModel.setCapturePhoto2Id(bean.getId());
                break;

            case capturePhoto3Url:
                mCaseSiteSiteRecordModel.setCapturePhoto3Url(bean.getPath());
                mCaseSiteSiteRecordModel.setCapturePhoto3Id(bean.getId());
                break;
            case unloadPhoto1Url:
                mCaseSiteSiteRecordModel.setUnloadPhoto1Url(bean.getPath());
                mCaseSiteSiteRecordModel.setUnloadPhoto1Id(bean.getId());
                break;

            case unloadPhoto2Url:
                mCaseSiteSiteRecordModel.setUnloadPhoto2Url(bean.getPath());
                mCaseSiteSiteRecordModel.setUnloadPhoto2Id(bean.getId());
                break;
        }
    }

    /**
     * Requests any application type but lists PDF as the only accepted MIME type. Request code
     * 3940 is the one onActivityResult matches.
     */
    private void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = {"application/pdf"};

        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        startActivityForResult(intent, 3940);
    }

    /**
     * Past wait_unload, the off-site list comes from the loaded case rather than the server.
     * Before that it is queried by plate, axis and color, and only a blank plate stops the query.
     */
    private void getSceneNoList() {
        if (status > SceneType.wait_unload.getValue()) {
            List<RecordsBean> basOverDataCollection31List = mTheSceneBean.getBasOverDataCollection31List();
            mNoSceneDataAdapter.setNewInstance(basOverDataCollection31List);
            return;
        }
        String carNumbers = mEditCarNumber.getText().toString();
        if (StringUtils.isBlank(carNumbers)) return;
        mViewModel.getListOffSiteData(mCaseSiteModel.getAxis(), carNumbers, mCaseSiteModel.getLicensePlateColor()).observe(this, model -> {
            if (model.success()) {
                List<RecordsBean> data = model.getData();
                mNoSceneDataAdapter.setNewInstance(data);
            }
        });
    }

    /**
     * Records the target and raises the flag before starting, because the result comes back later
     * on attachFileLiveData with no link to this call.
     */
    private void upload(String uri, ImageBean item) {
        this.imageBean = item;
        uploading = true;
        mModel.saveUploadFile(this, uri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the PDF pick started by chooseFile is handled here.
        if (resultCode == RESULT_OK && requestCode == 3940) {
            // The chosen document comes back as a URI in the result intent.
            Uri returnUri = data.getData();
            String filePath;
            // A file URI already holds a path. Other schemes, such as content URIs, are resolved
            // through FileUtil.getPath, and a blank result stops with a toast.
            if ("file".equalsIgnoreCase(returnUri.getScheme())) {
                filePath = returnUri.getPath();
            } else filePath = FileUtil.getPath(this, returnUri);
            if (StringUtils.isBlank(filePath)) {
                App.showToast("获取文件路径失败");
                return;
            }
            // The type check runs on the lowercased path, so the letter case of the extension does
            // not matter.
            if (!FileChoose.checkFileType(filePath.toLowerCase())) {
                App.showToast("只支持pdf类型");
                return;
            }

            // A null target sends the result to the handle-file slot of currentItemBean that
            // bookType names.
            upload(filePath, null);

        }
    }

    /**
     * Gathers first, then disables. Buttons and radio buttons are TextViews, so they are disabled
     * along with the labels.
     */
    public void setDisAble(ViewGroup viewGroup) {
        getViewAble(viewGroup);
        for (EditText editText : listText) {
            editText.setEnabled(false);
        }
        for (TextView textView : listTextView) {
            textView.setEnabled(false);
        }
    }

    /**
     * Recurses depth-first into nested groups, and a null group is ignored. EditText is tested
     * before TextView, so each view lands in exactly one list.
     */
    private void getViewAble(ViewGroup viewGroup) {
        if (viewGroup == null) return;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                listText.add(editText);
            } else if (view instanceof TextView) {
                TextView textView = (TextView) view;
                listTextView.add(textView);
            } else if (view instanceof ViewGroup) {
                getViewAble((ViewGroup) view);
            }
        }
    }

    /**
     * The loading dialog is dismissed on any result. A failure goes to Factory.decodeRspCode and
     * leaves the form unfilled.
     */
    private void queryCaseDetail(String eid) {
        LoadDialog.show(this);
        mViewModel.getCaseSiteDetail(eid).observe(this, new Observer<RspModel<TheSceneBean>>() {
            @Override
            public void onChanged(RspModel<TheSceneBean> loadInitialData) {
                LoadDialog.dismiss(AddNewTheSceneActivity.this);
                if (loadInitialData.success()) {
                    mTheSceneBean = loadInitialData.getData();
                    editContent(mTheSceneBean);
                } else Factory.decodeRspCode(loadInitialData);
            }
        });
    }

    /**
     * Copies the loaded case into the form and decides what may be edited. Afterwards, status,
     * both models and recordCode describe the loaded case.
     */
    private void editContent(TheSceneBean bean) {
        isCheckScene = bean.isCheck();
        // Restores check mode and its visibility the same way the radio listener does, then
        // disables the radio group.
        if (bean.isCheck()) {
            mCaseYes.setChecked(true);
            visible(mTvSite, mOverRecyclerView);
            gone(mEditSite, llCarInfo);
        } else {
            mCaseNo.setChecked(true);
            visible(mEditSite, llCarInfo);
            gone(mTvSite, mOverRecyclerView);
        }
        mRgCheckOver.setEnabled(false);
        recordCode = bean.getRecordCode();
        // Both models are replaced by the loaded ones, and the record model goes through build()
        // first.
        mCaseSiteModel = bean.getCaseSite();
        mCaseSiteSiteRecordModel = bean.getCaseSiteSiteRecord().build();
        // A missing case or case id stops here with a toast, leaving the rest of the form
        // unfilled.
        if (mCaseSiteModel == null || StringUtils.isBlank(mCaseSiteModel.getId())) {
            App.showToast("未查到记录");
            return;
        }
        status = mCaseSiteModel.getDealState();

        mToolbar.setTitle(SceneType.getType(status).getName());
        // Edit mode locks the base info and then reopens selected fields. Otherwise the base info
        // stays locked except the driver toggle, and other-scene records can be neither added nor
        // deleted.
        if (isEdit) {
            setDisAbleWaitUnload();
        } else {
            setDisAble(llBaseInfo);
            tvExpansionDriver.setEnabled(true);
            gone(tvAddNewRecord);
            mSceneOtherAdapter.setDel(false);
        }
        mSceneOtherAdapter.isLook = isLook;
        mSceneOtherAdapter.dealStatus = status;


        // Other-scene records are shown as stored when looking, or when the case is at
        // wait_unload. In any other state, each record's deal result is set to 1 before display.
        if (isLook) {
            mSceneOtherAdapter.setNewInstance(bean.getCaseSiteOrtherRecordList());
        } else {
            if (status == SceneType.wait_unload.getValue()) {
                mSceneOtherAdapter.setNewInstance(bean.getCaseSiteOrtherRecordList());
            } else {
                List<OtherSceneItemBean> beanList = bean.getCaseSiteOrtherRecordList();
                for (OtherSceneItemBean sceneItemBean : beanList) {
                    sceneItemBean.setDealResult(1);
                }
                mSceneOtherAdapter.setNewInstance(beanList);
            }
        }


        mTvAddTime.setText(mCaseSiteModel.getCaptureTime());
        // Department, goods and park names come from lists cached in SharedPreferences and matched
        // by id. When nothing matches, the label keeps its text.
        List<Node> deptList = SharedPreferencesUtil.getInstance().getListValue("ALL_DEPT", Node.class);
        for (Node node : deptList) {
            if (node.getId().equals(mCaseSiteModel.getCaptureDeptId())) {
                mTvStation.setText(node.getName());
                break;
            }
        }
        mTvSite.setText(mCaseSiteModel.getCaptureStationName());
        mEditSite.setText(mCaseSiteModel.getCaptureStationName());
        // Officer names come from the local database. An empty result leaves the label as it was,
        // which for the enforcing officer is the signed-in user.
        List<UserInfo> users = DbDao.getUserName(mCaseSiteModel.getEnforceLawId());
        if (users.size() > 0) mTvLawPerson.setText(users.get(0).getName());
        List<UserInfo> users2 = DbDao.getUserName(mCaseSiteModel.getInvestigationId());
        if (users2.size() > 0) mEditWithPerson.setText(users2.get(0).getName());
        mEditDriverName.setText(mCaseSiteModel.getDriverName());
        mEditDrivingLicence.setText(mCaseSiteModel.getDriverLicense());
        mEditPhone.setText(mCaseSiteModel.getPhoneNumber());
        mEditAddress.setText(mCaseSiteModel.getLinkAddress());

        mEditCarNumber.setText(mCaseSiteModel.getLicensePlate());
        String admissionReason = mCaseSiteModel.getAdmissionReason();
        List<UserInfo> reasons = StringUtils.getReasonList();
        // Each stored reason id is matched to a reason name, and the names are joined with commas;
        // ids 1 and 3 show two names with one comma. The same ids choose the sections in
        // showAddPicView, and a blank reason shows all three sections.
        if (StringUtils.isNotBlank(admissionReason)) {
            String[] reasonArr = StringUtils.sToArray(admissionReason);
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < reasonArr.length; i++) {
                for (int j = 0; j < reasons.size(); j++) {
                    if (String.valueOf(reasons.get(j).getRealId()).equals(reasonArr[i])) {
                        if (i < reasonArr.length - 1) {
                            stringBuilder.append(reasons.get(j).getName()).append(",");
                        } else {
                            stringBuilder.append(reasons.get(j).getName());
                        }
                    }
                }
            }
            mTvAddReason.setText(stringBuilder.toString());
            showAddPicView(Arrays.asList(reasonArr));
        } else {
            mTvAddReason.setText("现场+非现场+其他");
            showAddPicView(Arrays.asList("1", "2", "3"));
        }
        // Plate color and axis names come from category tables by code. The car type table's key
        // is the axis plus a fixed suffix, the same key the car type popup uses.
        List<CategoryData> sites = DbDao.getCategoryCodeName("车牌颜色", mCaseSiteModel.getLicensePlateColor());
        if (sites.size() > 0) mTvCarColor.setText(sites.get(0).getName());
        List<CategoryData> caraxis = DbDao.getCategoryCodeName("车辆轴数", mCaseSiteModel.getAxis());
        if (caraxis.size() > 0) mTvAxis.setText(caraxis.get(0).getName());
        List<CategoryData> caraxleType = DbDao.getCategoryCodeName(mCaseSiteModel.getAxis() + "轴车对应车型", mCaseSiteModel.getCarType());
        if (caraxleType.size() > 0) mTvCarType.setText(caraxleType.get(0).getName());
        mTvAxleType.setText(mCaseSiteModel.getCarAxle());
        //商品种类
        List<CategoryData> goods = SharedPreferencesUtil.getInstance().getListValue("ALL_GOODS", CategoryData.class);
        for (CategoryData good : goods) {
            if (good.getRealId().equals(mCaseSiteModel.getGoodsId())) {
                mTvGoods.setText(good.getName());
                break;
            }
        }
        List<Node> site = SharedPreferencesUtil.getInstance().getListValue("ALL_PARK", Node.class);
        for (Node node : site) {
            if (node.getId().equals(mCaseSiteModel.getParkId())) {
                mTvPark.setText(node.getName());
                break;
            }
        }
        mEditDescribe.setText(mCaseSiteModel.getDescription());
        // Each later state reveals one more audit or release section and locks the earlier ones. A
        // complete case locks all three.
        if (this.status == SceneType.wait_leader.getValue()) {
            visible(mLlLeaderLayout);
        } else if (this.status == SceneType.wait_big_leader.getValue()) {
            visible(mLlLeaderLayout, mLlLeaderTwoLayout);
            setDisAbleLeader(false);
        } else if (this.status == SceneType.wait_release.getValue()) {
            visible(mLlLeaderLayout, mLlLeaderTwoLayout, mLlWaitAllowLayout);
            setDisAbleLeader(false);
            setDisAbleLeaderTwo(false);
        } else if (this.status == SceneType.complete.getValue()) {
            visible(mLlLeaderLayout, mLlLeaderTwoLayout, mLlWaitAllowLayout);
            setDisAbleLeader(false);
            setDisAbleLeaderTwo(false);
            setDisAbleWait(false);
        }

        // Outside edit mode the entered total and rated weights are locked.
        if (!isEdit)
            setDisAbleScene(false);
        mEditCarTotalWeight.setText(mCaseSiteSiteRecordModel.getTotalWeight());
        mEditCarCommonWeight.setText(mCaseSiteSiteRecordModel.getLimitWeight());
        if (status > SceneType.wait.getValue() && !isEdit) {
            mImageAdapter.setDel(false);
        }
        // The photo lists are rebuilt because initWidget filled them from the record model that
        // was just replaced.
        mImageList.clear();
        mImageList.add(new ImageBean("正面照", mCaseSiteSiteRecordModel.getCapturePhoto1Url(), ImageType.capturePhoto1Url, false));
        mImageList.add(new ImageBean("侧面照", mCaseSiteSiteRecordModel.getCapturePhoto2Url(), ImageType.capturePhoto2Url, false));
        mImageList.add(new ImageBean("车尾照", mCaseSiteSiteRecordModel.getCapturePhoto3Url(), ImageType.capturePhoto3Url, false));
        mImageAdapter.setNewInstance(mImageList);
        // Unload weights show only when stored as a number of zero or more, so a negative stored
        // value leaves the fields empty.
        if (StringUtils.isNotBlank(mCaseSiteSiteRecordModel.getUnloadAfterTotalWeight()) && Double.parseDouble(mCaseSiteSiteRecordModel.getUnloadAfterTotalWeight()) >= 0)
            mEditUploadTotalWeight.setText(mCaseSiteSiteRecordModel.getUnloadAfterTotalWeight());
        if (StringUtils.isNotBlank(mCaseSiteSiteRecordModel.getUnloadWeight()) && Double.parseDouble(mCaseSiteSiteRecordModel.getUnloadWeight()) >= 0)
            mEditUploadTons.setText(mCaseSiteSiteRecordModel.getUnloadWeight());
        // Unload photos stay deletable only at wait_unload.
        if (status != SceneType.wait_unload.getValue()) mUploadImageAdapter.setDel(false);
        mUploadImageList.clear();
        mUploadImageList.add(new ImageBean("卸载照片1", mCaseSiteSiteRecordModel.getUnloadPhoto1Url(), ImageType.unloadPhoto1Url, false));
        mUploadImageList.add(new ImageBean("卸载照片2", mCaseSiteSiteRecordModel.getUnloadPhoto2Url(), ImageType.unloadPhoto2Url, false));
        mUploadImageAdapter.setNewInstance(mUploadImageList);
        // A punish money of -1 is not shown; saveNetwork also sends it as an empty string.
        if (!"-1".equals(mCaseSiteModel.getPunishMoney()))
            mEditDealMoney.setText(String.format("%s", mCaseSiteModel.getPunishMoney()));
        mTvDealFineTime.setText(mCaseSiteModel.getPunishTime());
        // Punish state 2 picks the first label; any other value picks the second.
        if (mCaseSiteModel.getPunishState() == 2) mTvDealStatus.setText("已处理");
        else mTvDealStatus.setText("待处理");
        // Audit results 1 and 2 map to two labels. Any other value leaves the label untouched, and
        // the same holds for the leader result below.
        if (mCaseSiteModel.getBranchAuditResult() == 1)
            mTvDealLeaderResult.setText("通过");
        else if (mCaseSiteModel.getBranchAuditResult() == 2)
            mTvDealLeaderResult.setText("不通过");
        mTvDealTime.setText(mCaseSiteModel.getBranchAuditTime());
        mEditDealLeaderOption.setText(mCaseSiteModel.getBranchAuditOpinion());
        if (mCaseSiteModel.getLeaderAuditResult() == 1)
            mTvDealLeaderTwoResult.setText("通过");
        else if (mCaseSiteModel.getLeaderAuditResult() == 2)
            mTvDealLeaderTwoResult.setText("不通过");
        mTvDealTwoTime.setText(mCaseSiteModel.getLeaderAuditTime());
        mEditDealLeaderTwoOption.setText(mCaseSiteModel.getLeaderAuditOpinion());
        mTvAllowPerson.setText(mCaseSiteModel.getReleasePersonName());
        mTvAllowTime.setText(mCaseSiteModel.getAppearanceTime());
        // A completed case loses its submit button, so it cannot be saved again from here.
        if (status == SceneType.complete.getValue()) gone(mBtnSubmit);
    }

    /**
     * Locks the base info through setDisAble, then re-enables the fields edit mode allows.
     * Reversing the two steps would lock those fields again.
     */
    private void setDisAbleWaitUnload() {
        setDisAble(llBaseInfo);
        tvExpansionDriver.setEnabled(true);
        mTvCarType.setEnabled(true);
        mTvAxleType.setEnabled(true);
        mTvLawPerson.setEnabled(true);
        mEditWithPerson.setEnabled(true);
        mTvGoods.setEnabled(true);
        mTvPark.setEnabled(true);
        mEditDescribe.setEnabled(true);
        mEditDriverName.setEnabled(true);
        mEditDrivingLicence.setEnabled(true);
        mEditPhone.setEnabled(true);
        mEditAddress.setEnabled(true);
    }

    /**
     * Enables or disables the release person and release time together.
     */
    private void setDisAbleWait(boolean b) {
        mTvAllowPerson.setEnabled(b);
        mTvAllowTime.setEnabled(b);
    }

    /**
     * Enables or disables the leader audit result, time and opinion together.
     */
    private void setDisAbleLeaderTwo(boolean b) {
        mTvDealLeaderTwoResult.setEnabled(b);
        mTvDealTwoTime.setEnabled(b);
        mEditDealLeaderTwoOption.setEnabled(b);
    }

    /**
     * Enables or disables the branch audit result, time and opinion together.
     */
    private void setDisAbleLeader(boolean b) {
        mTvDealLeaderResult.setEnabled(b);
        mTvDealTime.setEnabled(b);
        mEditDealLeaderOption.setEnabled(b);
    }

    /**
     * Handles taps on the form's pickers and buttons. Each picker writes its choice to its label
     * and to mCaseSiteModel.
     */
    @OnClick({R.id.btn_Submit, R.id.edit_law_person, R.id.edit_with_person, R.id.tv_addTime,
            R.id.tv_station, R.id.tv_axis, R.id.tv_carType, R.id.tv_axleType, R.id.tv_carColor,
            R.id.tv_add_reason, R.id.tv_allow_person, R.id.tv_goods, R.id.tv_park,
            R.id.btn_cancel, R.id.tv_add_new_record, R.id.tv_expansion_driver, R.id.tv_site})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_law_person:
                CheckUserDialog dialog1 = CheckUserDialog.newInstance(null, CheckUserDialog.TYPE_NORMAL);
                dialog1.setListener(new SendDataBeanListener<SelectMultBean>() {
                    @Override
                    public void sendBean(SelectMultBean bean) {
                        // A null pick clears both the label and the officer id.
                        if (bean == null) {
                            mTvLawPerson.setText("");
                            mCaseSiteModel.setEnforceLawId(null);
                            return;
                        }
                        mCaseSiteModel.setEnforceLawId(bean.getCodeId());
                        mTvLawPerson.setText(bean.getName());
                    }
                });
                dialog1.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.edit_with_person:
                CheckUserDialog dialog2 = CheckUserDialog.newInstance(null, CheckUserDialog.TYPE_NORMAL);
                dialog2.setListener(new SendDataBeanListener<SelectMultBean>() {
                    @Override
                    public void sendBean(SelectMultBean bean) {
                        if (bean == null) {
                            mEditWithPerson.setText("");
                            mCaseSiteModel.setInvestigationId(null);
                            return;
                        }
                        mCaseSiteModel.setInvestigationId(bean.getCodeId());
                        mEditWithPerson.setText(bean.getName());
                    }
                });
                dialog2.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_addTime:
                mTimeType = SceneTimeType.captureTime;
                new XPopup.Builder(this)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.tv_station:
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(mDeptPopupView)
                        .show();
                break;
            case R.id.tv_site:
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(mStationPopupView)
                        .show();
                break;

            case R.id.tv_axis:
                new XPopup.Builder(this)
                        .asCustom(axisPopupView)
                        .show();
                break;
            case R.id.tv_carType:
                // Built anew on each tap because its category key is the current axis plus a fixed
                // suffix. Picking a car type clears the axle configuration that depended on it.
                cartypePopupView = new CategoryPopupView(this, mCaseSiteModel.getAxis() + "轴车对应车型", false, new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean bean) {
                        mTvCarType.setText(bean.getName());
                        mCaseSiteModel.setCarType(bean.getId());
                        mTvAxleType.setText(null);
                        mCaseSiteModel.setCarAxle(null);
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(cartypePopupView)
                        .show();
                break;
            case R.id.tv_carColor:
                new XPopup.Builder(this)
                        .asCustom(carColorPopupView)
                        .show();
                break;
            case R.id.tv_goods:
                new XPopup.Builder(this)
                        .asCustom(mCaseSiteGoodPopView)
                        .show();
                break;
            case R.id.tv_park:
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(mPopupView)
                        .show();
                break;
            case R.id.tv_expansion_driver:
                changIconExpansion(llExpansionDriver, tvExpansionDriver);
                if (llExpansionDriver.getVisibility() == View.VISIBLE) mEditDriverName.requestFocus();
                break;
            case R.id.tv_add_new_record:
                AddOtherScenePopView otherScenePopView = new AddOtherScenePopView(this, new OtherSceneItemBean());
                otherScenePopView.setListener(new SendDataBeanListener<OtherSceneItemBean>() {
                    @Override
                    public void sendBean(OtherSceneItemBean bean) {
                        mSceneOtherAdapter.addData(bean);
                    }
                });
                new XPopup.Builder(this)
                        .autoFocusEditText(false)
                        .asCustom(otherScenePopView)
                        .show();
                break;
            case R.id.tv_axleType:
                String carType = mCaseSiteModel.getCarType();
                String axis = mCaseSiteModel.getAxis();
                // Axle configuration needs both a car type and an axis. The dialog receives the
                // axis and the car type name currently shown.
                if (StringUtils.isBlank(carType) || StringUtils.isBlank(axis)) {
                    App.showToast("请选择车轴车型");
                    return;
                }
                CheckCarTypeDialog dialog = CheckCarTypeDialog.newInstance(axis, mTvCarType.getText().toString());
                dialog.setListener(new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean bean) {
                        // The axle pick's id is both displayed and stored.
                        mTvAxleType.setText(bean.getId());
                        mCaseSiteModel.setCarAxle(bean.getId());
                    }
                });
                dialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_add_reason:
                // A plate is required before reasons can be chosen.
                String carNumber = mEditCarNumber.getText().toString();
                if (StringUtils.isBlank(carNumber)) {
                    App.showToast("选择入场理由前请输入车牌号");
                    return;
                }
                CheckReasonDialog dialog4 = new CheckReasonDialog(this, new SendDataBeanListener<SelectMultBean>() {
                    @Override
                    public void sendBean(SelectMultBean bean) {
                        if (bean == null) {
                            mTvAddReason.setText("");
                            mCaseSiteModel.setAdmissionReason(null);
                            return;
                        }
                        mCaseSiteModel.setAdmissionReason(bean.getCodeId());
                        mTvAddReason.setText(bean.getName());

                        //选择入场理由后显示布局
                        gone(mLlSceneLayout, mLlNoSceneLayout, mLlOtherLayout,
                                mTabOne, mTabTwo, mTabThree);
                        // Every section and tab was just hidden, so showAddPicView shows only
                        // those that belong to the new reason ids.
                        List<String> reasons = bean.getSites();
                        showAddPicView(reasons);
                    }
                });
                dialog4.show();
                break;
            case R.id.tv_allow_person:
                CheckUserDialog dialog3 = CheckUserDialog.newInstance(null, CheckUserDialog.TYPE_NORMAL);
                dialog3.setListener(new SendDataBeanListener<SelectMultBean>() {
                    @Override
                    public void sendBean(SelectMultBean bean) {
                        if (bean == null) {
                            mTvAllowPerson.setText("");
                            // Clearing removes both the release person's name and id.
                            mCaseSiteModel.setReleasePersonName(null);
                            mCaseSiteModel.setReleasePersonId(null);
                            return;
                        }
                        mCaseSiteModel.setReleasePersonId(bean.getCodeId());
                        mCaseSiteModel.setReleasePersonName(bean.getName());
                        mTvAllowPerson.setText(bean.getName());
                    }
                });
                dialog3.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.btn_Submit:
                // Only onValidationSucceeded continues to saveNetwork; failures stop in
                // onValidationFailed.
                mValidator.validate();
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
        }

    }

    /**
     * Reason 1 is on-site, 2 is off-site and 3 is other. The first of these present gets its tab
     * checked and its section shown, and later ones show only their tab button. Example: reasons 2
     * and 3 check the off-site tab and show the other tab button only.
     */
    private void showAddPicView(List<String> reasons) {
        if (reasons.contains("1")) {
            visible(mLlSceneLayout, mTabOne);
            mRgTab.check(R.id.tab_one);
            // At wait_unload outside edit mode the unload section appears. From wait_deal on, the
            // unload and deal sections show with unload locked, and beyond wait_deal the deal
            // fields lock too.
            if (status == SceneType.wait_unload.getValue() && !isEdit) {
                visible(mLlUploadLayout);
            } else if (status == SceneType.wait_deal.getValue()) {
                visible(mLlUploadLayout, mLlDealLayout);
                setDisAbleUnload(false);
            } else if (status > SceneType.wait_deal.getValue()) {
                visible(mLlUploadLayout, mLlDealLayout);
                setDisAbleUnload(false);
                setDisAbleDeal(false);
            }

            // Reloads the linked over-run record for the on-site section. For a new registration
            // it returns at once.
            getSceneInfo2List();
        }
        if (reasons.contains("2")) {
            if (reasons.contains("1")) {
                visible(mTabTwo);
            } else {
                visible(mTabTwo, mLlNoSceneLayout);
                mRgTab.check(R.id.tab_two);
            }
        }
        if (reasons.contains("3")) {
            if (reasons.contains("1") || reasons.contains("2"))
                visible(mTabThree);
            else {
                visible(mTabThree, mLlOtherLayout);
                mRgTab.check(R.id.tab_three);
            }
        }
    }

    /**
     * The case's own record code is preferred, with the site model's code as the fallback. The
     * local recordCode shadows the field.
     */
    private void getSceneInfo2List() {
        if (StringUtils.isBlank(caseId) || mTheSceneBean == null) return;

        String recordCode = mTheSceneBean.getRecordCode();
        if (StringUtils.isBlank(recordCode)){
            recordCode = this.mCaseSiteModel.getRecordCode();
        }
        mViewModel.getSceneListDataByRecordCode(recordCode).observe(this, model -> {
            if (model.success()) {
                List<RecordsBean> data = model.getData();
                mOverRunCheckAdapter.setNewInstance(data);
            }
        });
    }

    private void setDisAbleUnload(boolean b) {
        mEditUploadTons.setEnabled(b);
        mEditUploadTotalWeight.setEnabled(b);
        // Refreshes so every row redraws with the new delete setting.
        mUploadImageAdapter.setDel(b);
        mUploadImageAdapter.notifyDataSetChanged();
    }

    private void setDisAbleDeal(boolean b) {
        mEditDealMoney.setEnabled(b);
        mTvDealFineTime.setEnabled(b);
        mTvDealStatus.setEnabled(b);
    }

    private void setDisAbleScene(boolean b) {
        mEditCarTotalWeight.setEnabled(b);
        mEditCarCommonWeight.setEnabled(b);
    }

    @Override
    public void onValidationSucceeded() {
        saveNetwork();
    }

    /**
     * Copies the form into the models, checks rules by admission reason and state, sets the next
     * deal state, and posts. A failed check shows a toast and returns before anything is sent, but
     * fields copied so far stay in the models.
     */
    private void saveNetwork() {
        String admissionReason = mCaseSiteModel.getAdmissionReason();
        if (StringUtils.isBlank(admissionReason)) {
            App.showToast("入场理由不能为空");
            return;
        }
        TheSceneBean bean = new TheSceneBean();

        String driverName = mEditDriverName.getText().toString();
        mCaseSiteModel.setDriverName(driverName);
        String driverLicense = mEditDrivingLicence.getText().toString();
        mCaseSiteModel.setDriverLicense(driverLicense);
        String phone = mEditPhone.getText().toString();
        mCaseSiteModel.setPhoneNumber(phone);
        String linkAddress = mEditAddress.getText().toString();
        mCaseSiteModel.setLinkAddress(linkAddress);

        String carNumbers = mEditCarNumber.getText().toString();
        mCaseSiteModel.setLicensePlate(carNumbers);
        String description = mEditDescribe.getText().toString();
        mCaseSiteModel.setDescription(description);

        // In manual mode the typed station text becomes the station code. In check mode the code
        // was already set by the station popup.
        if (!isCheckScene) {
            String carStation = mEditSite.getText().toString();
            mCaseSiteModel.setCaptureStationCode(carStation);
        }
        if (StringUtils.isBlank(mCaseSiteModel.getCaptureStationCode())) {
            App.showToast("请输入查获地点");
            return;
        }
        // Reasons are tested by substring on the stored reason string, here and for 2 and 3 below.
        if (admissionReason.contains("1")) {
            // Manual mode needs both total and rated weight. The over-weight is read from the
            // label TextChange filled.
            if (!isCheckScene) {
                String carTotal = mEditCarTotalWeight.getText().toString();
                if (StringUtils.isBlank(carTotal)) {
                    App.showToast("车货总重不能为空");
                    return;
                }
                mCaseSiteSiteRecordModel.setTotalWeight(carTotal);
                String carCommon = mEditCarCommonWeight.getText().toString();
                if (StringUtils.isBlank(carCommon)) {
                    App.showToast("核定总质量不能为空");
                    return;
                }
                mCaseSiteSiteRecordModel.setLimitWeight(carCommon);
                String overWeight = mTvOverWeight.getText().toString();
                mCaseSiteSiteRecordModel.setOverWeight(overWeight);
            }


            // At wait_unload outside edit mode, both unload weights are required.
            if (status == SceneType.wait_unload.getValue() && !isEdit) {
                String uploadTotal = mEditUploadTotalWeight.getText().toString();
                if (StringUtils.isBlank(uploadTotal)) {
                    App.showToast("卸载后总重不能为空");
                    return;
                }
                mCaseSiteSiteRecordModel.setUnloadAfterTotalWeight(uploadTotal);
                String uploadWeight = mEditUploadTons.getText().toString();
                if (StringUtils.isBlank(uploadWeight)) {
                    App.showToast("卸载后吨位不能为空");
                    return;
                }
                mCaseSiteSiteRecordModel.setUnloadWeight(uploadWeight);
            } else if (status == SceneType.wait_deal.getValue()) {
                String dealMoney = mEditDealMoney.getText().toString();
                mCaseSiteModel.setPunishMoney(dealMoney);
                // At wait_deal the loaded case must report status 13. Any other value stops the
                // save with a toast.
                if (mTheSceneBean.getStatus() != 13) {
                    App.showToast("有违法记录尚未处理");
                    return;
                }
            }
            // The record model is attached only when Gson writes more than an empty object, so an
            // untouched record is left off.
            if (!"{}".equals(Factory.getGson().toJson(mCaseSiteSiteRecordModel)))
                bean.setCaseSiteSiteRecord(mCaseSiteSiteRecordModel);
        }
        if (admissionReason.contains("2")) {
            if (status == SceneType.wait_deal.getValue()) {
                List<RecordsBean> data = mNoSceneDataAdapter.getData();
                for (RecordsBean recordsBean : data) {
                    // Every off-site record shown must also report status 13 before a wait_deal
                    // save goes on.
                    if (recordsBean.getStatus() != 13) {
                        App.showToast("有违法记录尚未处理");
                        return;
                    }
                }
            }
        }
        if (admissionReason.contains("3")) {
            List<OtherSceneItemBean> list = new ArrayList<>();
            for (OtherSceneItemBean bean1 : mSceneOtherAdapter.getData()) {
                // At wait_deal every other-scene record needs handle file 1. Records are sent as
                // copies made by build().
                if (status == SceneType.wait_deal.getValue() && StringUtils.isBlank(bean1.getHandleFile1Name())) {
                    App.showToast("处罚文书1不能为空");
                    return;
                }
                OtherSceneItemBean otherScenseBean = bean1.build();
                list.add(otherScenseBean);
            }
            bean.setCaseSiteOrtherRecordList(list);
        }

        // A value of -1 in these fields is sent as an empty string. For the two unload weights,
        // only their edit fields are cleared.
        if ("-1".equals(mCaseSiteModel.getGoodsId()))
            mCaseSiteModel.setGoodsId("");
        if ("-1".equals(mCaseSiteModel.getBranchAuditUserId()))
            mCaseSiteModel.setBranchAuditUserId("");
        if ("-1".equals(mCaseSiteModel.getLeaderAuditUserId()))
            mCaseSiteModel.setLeaderAuditUserId("");
        if ("-1".equals(mCaseSiteModel.getPunishMoney()))
            mCaseSiteModel.setPunishMoney("");
        if ("-1".equals(mCaseSiteModel.getReleasePersonId()))
            mCaseSiteModel.setReleasePersonId("");
        if ("-1.0".equals(mCaseSiteSiteRecordModel.getUnloadAfterTotalWeight()))
            mEditUploadTotalWeight.setText("");
        if ("-1.0".equals(mCaseSiteSiteRecordModel.getUnloadWeight()))
            mEditUploadTons.setText("");

        // Next-state rules. Example: a new case whose reasons include 1 moves from wait to the
        // next value, and otherwise jumps to wait_deal. An audit with result 2 keeps its state;
        // any other result moves one on.
        SceneType type = SceneType.getType(status);
        switch (type) {
            case wait:
                // Admission time is stamped with the current time in the picker's pattern.
                String time = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
                mCaseSiteModel.setAdmissionTime(time);
                if (admissionReason.contains("1")) {
                    mCaseSiteModel.setDealState(this.status + 1);
                } else {
                    mCaseSiteModel.setDealState(SceneType.wait_deal.getValue());
                }
                break;
            case wait_unload:
                // Edit mode saves changes without advancing the state.
                if (isEdit) mCaseSiteModel.setDealState(this.status);
                else mCaseSiteModel.setDealState(this.status + 1);
                break;
            case wait_leader:
                // An audit needs a result of at least 1, a time and an opinion before the opinion
                // is stored.
                if (mCaseSiteModel.getBranchAuditResult() < 1) {
                    App.showToast("请选择审核结果");
                    return;
                }
                if (StringUtils.isBlank(mTvDealTime.getText().toString())) {
                    App.showToast("请选择审核时间");
                    return;
                }
                String op = mEditDealLeaderOption.getText().toString();
                if (StringUtils.isBlank(op)) {
                    App.showToast("请输入审核意见");
                    return;
                }
                mCaseSiteModel.setBranchAuditOpinion(op);
                if (mCaseSiteModel.getBranchAuditResult() == 2) {
                    mCaseSiteModel.setDealState(this.status);
                } else {
                    mCaseSiteModel.setDealState(this.status + 1);
                }
                break;
            case wait_big_leader:
                if (mCaseSiteModel.getLeaderAuditResult() < 1) {
                    App.showToast("请选择审核结果");
                    return;
                }
                if (StringUtils.isBlank(mTvDealTwoTime.getText().toString())) {
                    App.showToast("请选择审核时间");
                    return;
                }
                String op2 = mEditDealLeaderTwoOption.getText().toString();
                if (StringUtils.isBlank(op2)) {
                    App.showToast("请输入审核意见");
                    return;
                }
                mCaseSiteModel.setLeaderAuditOpinion(op2);
                if (mCaseSiteModel.getLeaderAuditResult() == 2) {
                    mCaseSiteModel.setDealState(this.status);
                } else {
                    mCaseSiteModel.setDealState(this.status + 1);
                }
                break;
            case wait_release:
                // Release needs a person and a time, and the time text is stored as the appearance
                // time.
                if (StringUtils.isBlank(mTvAllowPerson.getText().toString())) {
                    App.showToast("请选择放行人员");
                    return;
                }
                String time2 = mTvAllowTime.getText().toString();
                if (StringUtils.isBlank(time2)) {
                    App.showToast("请选择放行时间");
                    return;
                }
                mCaseSiteModel.setAppearanceTime(time2);
                mCaseSiteModel.setDealState(this.status + 1);
                break;
            // Any other state moves one value on without extra checks.
            default:
                mCaseSiteModel.setDealState(this.status + 1);
                break;
        }
        bean.setCaseSite(mCaseSiteModel);
        bean.setCheck(isCheckScene);
        // The record code is sent only in check mode.
        if (isCheckScene) {
            bean.setRecordCode(recordCode);
        }
        // The off-site list is not sent back with the save.
        bean.setBasOverDataCollection31List(null);

        LoadDialog.show(this);
        // Success closes the screen. A failure keeps it open and decodes the response.
        mViewModel.registerSave(bean).observe(this, loadInitialData -> {
            LoadDialog.dismiss(AddNewTheSceneActivity.this);
            if (loadInitialData.success()) {
                App.showToast("操作成功");
                finish();
            } else Factory.decodeRspCode(loadInitialData);
        });
    }

    /**
     * EditText errors show inline and take focus, so the last failing EditText ends up focused.
     * Errors on other views show as toasts.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else App.showToast(message);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Fed by the unload total. The unloaded tons are the total weight minus the unload total,
     * floored at 0 and shown to two places: 49 and 40 give 9.00. Nothing happens if either is
     * empty, and parse errors change nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (mEditCarTotalWeight.length() > 0 && s.length() > 0) {
            try {
                double sub = ArithmeticUtils.sub(mEditCarTotalWeight.getText().toString(), s.toString()).doubleValue();
                if (sub < 0) sub = 0;
                String ss = String.format(Locale.ENGLISH, "%.2f", sub);
                mEditUploadTons.setText(ss);
            } catch (Exception e) {

            }

        }

    }

    /**
     * Each time field sets mTimeType before the shared picker opens, and each audit label sets
     * aditType before the shared audit popup opens. The listeners built in initWidget read these
     * values when a choice is confirmed.
     */
    @OnClick({R.id.tv_allow_Time, R.id.tv_deal_time, R.id.tv_deal_two_time, R.id.tv_deal_fineTime,
            R.id.tv_add_law_Time, R.id.tv_deal_leader_result, R.id.tv_deal_leader_two_result})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_allow_Time:
                mTimeType = SceneTimeType.appearanceTime;
                new XPopup.Builder(this)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.tv_deal_time:
                mTimeType = SceneTimeType.branchAuditTime;
                new XPopup.Builder(this)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.tv_deal_two_time:
                mTimeType = SceneTimeType.leaderAuditTime;
                new XPopup.Builder(this)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.tv_deal_fineTime:
                mTimeType = SceneTimeType.punishTime;
                new XPopup.Builder(this)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.tv_deal_leader_result:
                aditType = AUDIT_BRANCH;
                new XPopup.Builder(this)
                        .asCustom(auditPopView)
                        .show();
                break;
            case R.id.tv_deal_leader_two_result:
                aditType = AUDIT_LEADER;
                new XPopup.Builder(this)
                        .asCustom(auditPopView)
                        .show();
                break;
        }
    }
}
