/*
 * Screen for entering a new highway event or editing an existing one, with every input collected
 * into one HighwayItemBean (mBean) and sent through HighwayViewModel.registerSave. Pickers,
 * dialogs, the location callback and the image grid each write both a visible TextView and the
 * matching mBean field. In new mode the chosen process type drives getNextNode, which fetches a
 * flow and picks a link through checkNodeName; that link's users become the choices in the person
 * picker. In edit mode initData loads the record, and showInfo replaces mBean and locks the flow
 * fields. Submit validates the annotated fields and saves with status 1, while the temporary
 * button skips validation and saves with status 0.
 */
package com.evnovo.highwayplatform.activies;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.permissionx.guolindev.PermissionX;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.locate.LocationCallBack;
import com.evnovo.highwayplatform.factory.locate.LocationFactory;
import com.evnovo.highwayplatform.factory.locate.LocationInfo;
import com.evnovo.highwayplatform.frags.dialog.CheckUserDialog;
import com.evnovo.highwayplatform.listener.OnItemClickListener;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.bean.road.HighwayItemBean;
import com.evnovo.highwayplatform.model.bean.road.LinkUserListBean;
import com.evnovo.highwayplatform.model.bean.road.LinkVOListBean;
import com.evnovo.highwayplatform.model.bean.road.ReportLinkBean;
import com.evnovo.highwayplatform.model.poptab.CategoryPopupView;
import com.evnovo.highwayplatform.model.poptab.ReportLinkPersonPopView;
import com.evnovo.highwayplatform.model.poptab.ReportLinkPopView;
import com.evnovo.highwayplatform.model.poptab.StationTreePopupView;
import com.evnovo.highwayplatform.ui.base.GridNetImageAdapter;
import com.evnovo.highwayplatform.viewmodel.HighwayViewModel;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.widget.FullyGridLayoutManager;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the Saripaar validation listener, receiving the result of mValidator.validate(), and as
 * the image grid's item click listener used for previews.
 */
public class AddNewHighwayActivity extends ToolbarActivity implements Validator.ValidationListener, OnItemClickListener {
    /**
     * Intent extra key for the event id, shared by show() and initArgs(); the "isEdit" extra is a
     * bare literal in both places, so the two spellings must stay identical.
     */
    public static final String EVENT_ID = "EVENT_ID";
    // 请求码
    private static final int RC = 0x0112;
    private Validator mValidator;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_addTime)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(1)
    TextView mTvAddTime;
    @BindView(R.id.tv_line)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(2)
    TextView mTvLine;
    @BindView(R.id.tv_link)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(3)
    TextView mTvLink;
    /**
     * Filled only by the person picker, which has nothing to offer until checkNodeName has
     * supplied a user list.
     */
    @BindView(R.id.tv_person)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(4)
    TextView mTvPerson;
    @BindView(R.id.tv_dept)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(5)
    TextView mTvDept;
    /**
     * Filled through CheckUserDialog, which opens only once a department has been chosen.
     */
    @BindView(R.id.tv_findUser)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(6)
    TextView mTvFindUser;
    @BindView(R.id.tv_event_source)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(7)
    TextView mTvEventSource;
    @BindView(R.id.tv_eventType)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(8)
    TextView mTvEventType;
    @BindView(R.id.tv_eventLevel)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(9)
    TextView mTvEventLevel;
    /**
     * The four stake fields hold the kilometre and metre parts of the start and end stakes;
     * saveNetWork joins each pair with "." and showInfo splits the stored value back on ".".
     */
    @BindView(R.id.edit_start_k)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(10)
    EditText mEditStartK;
    @BindView(R.id.edit_start_M)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(11)
    EditText mEditStartM;
    @BindView(R.id.edit_end_k)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(12)
    EditText mEditEndK;
    @BindView(R.id.edit_end_M)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(13)
    EditText mEditEndM;
    /**
     * Optional fields with no validation annotations, so they may be submitted empty.
     */
    @BindView(R.id.edit_party)
    EditText mEditParty;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    /**
     * Tapping this icon re-runs the permission request, which starts a new location fix if
     * location access is granted.
     */
    @BindView(R.id.iv_gps_desc)
    ImageView mIvGpsDesc;
    @BindView(R.id.edit_address)
    EditText mEditAddress;
    @BindView(R.id.img_recycler)
    RecyclerView mImgRecycler;
    @BindView(R.id.btn_tem)
    Button mBtnTem;
    @BindView(R.id.btn_Submit)
    Button mBtnSubmit;
    @BindView(R.id.case_normal)
    RadioButton mCaseNormal;
    @BindView(R.id.case_easy)
    RadioButton mCaseEasy;
    @BindView(R.id.rg_check_over)
    RadioGroup mRgCheckOver;
    private TimePickerPopup timePopup;
    private LocationFactory myLocation;
    /**
     * Working bean for a new entry, prefilled in initWidget; in edit mode showInfo replaces it
     * with the server's bean.
     */
    private HighwayItemBean mBean = new HighwayItemBean();
    /**
     * Users of the currently selected link, replaced as a whole by checkNodeName; while empty, the
     * person picker does nothing.
     */
    private List<LinkUserListBean> mUserList = new ArrayList<>();
    /**
     * Popups are built once in initWidget and reused on every tap, so their listeners stay the
     * ones created there.
     */
    private StationTreePopupView linePopView, deptPopView;
    private CategoryPopupView eventSourcePop, eventTypePop, eventLevelPop;
    private HighwayViewModel mViewModel;
    /**
     * Event id from the launching intent; null when none was passed. Used only by queryDetail in
     * edit mode.
     */
    private String id;
    private GridNetImageAdapter mImageAdapter;
    /**
     * Chooses between loading and locking an existing record and starting a fresh flow fetch, and
     * is also passed to registerSave.
     */
    private boolean isEdit;
    private MainMenuViewModel mModel;
    /**
     * Server ids of attachments the user removed from the grid, sent on save as one string built
     * by StringUtils.listToString.
     */
    private List<String> removeIds = new ArrayList<>();

    /**
     * Starts this screen; id may be null when isEdit is false, because the id is read only in edit
     * mode.
     */
    public static void show(Context context, String id, boolean isEdit) {
        Intent intent = new Intent(context, AddNewHighwayActivity.class);
        intent.putExtra(EVENT_ID, id);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Missing extras fall back to a null id and new-entry mode.
        id = bundle.getString(EVENT_ID, null);
        isEdit = bundle.getBoolean("isEdit", false);
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setTitle("事件录入");
        // The listener must be set before any validate() call, or the result of a submit tap would
        // never reach this activity.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,
                R.color.white), 0);
        StatusBarUtil.setLightMode(this); //设置状态栏黑色字体

        mViewModel = new ViewModelProvider(this).get(HighwayViewModel.class);
        // Region codes come from the logged-in account; in edit mode they are discarded when
        // showInfo swaps in the server bean.
        mBean.setProvinceCode(Account.getAreaProvince());
        mBean.setCityCode(Account.getAreaCity());
        mBean.setCountyCode(Account.getAreaCounty());

        // The link list depends on the process type, so changing the radio choice clears the shown
        // link and fetches the flow again. The normal option maps to processType 2 and the easy
        // option to 1.
        mRgCheckOver.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.case_normal:
                        mTvLink.setText("");
                        mBean.setProcessType(2);
                        getNextNode();
                        break;
                    case R.id.case_easy:
                        mTvLink.setText("");
                        mBean.setProcessType(1);
                        getNextNode();
                        break;
                }
            }
        });
        // New entries default to processType 2 with the normal option checked, and a flow fetch is
        // started so a link is preselected. Edit mode skips this because showInfo sets the radio
        // from the loaded record.
        if (!isEdit) {
            mBean.setProcessType(2);
            mCaseNormal.setChecked(true);
            getNextNode();
        }


        // The find date defaults to the current time in the same pattern the picker uses, and it
        // is written to both the view and the bean so validation and the payload agree.
        String dayToS = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
        mTvAddTime.setText(dayToS);
        mBean.setFindDate(dayToS);
        timePopup = new TimePickerPopup(this)
                .setMode(TimePickerPopup.Mode.YMDHMS) //显示类型
                .setTimePickerListener(new TimePickerListener() { //监听
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        String s = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvAddTime.setText(s);
                        mBean.setFindDate(s);
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });

        // Route picker; it stores the road's id and name in the bean and shows the name.
        linePopView = new StationTreePopupView(this, StationTreePopupView.ROAD_LINE, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvLine.setText(bean.getName());
                mBean.setRoadId(bean.getId());
                mBean.setRoadName(bean.getName());
            }
        });

        // Department picker; the stored code is what the find-user dialog later requires and
        // passes on.
        deptPopView = new StationTreePopupView(this, StationTreePopupView.DEPT, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvDept.setText(bean.getName());
                mBean.setDeptCode(bean.getCode());
                mBean.setDeptId(bean.getId());
                mBean.setDeptName(bean.getName());
            }
        });
        // Each category picker stores the selected item's id in the bean and shows its name;
        // showInfo reverses this by looking the id up in the local category table.
        eventSourcePop = new CategoryPopupView(this, "事件来源", false, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvEventSource.setText(bean.getName());
                mBean.setResource(bean.getId());
            }
        });

        eventTypePop = new CategoryPopupView(this, "事件类型", false, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvEventType.setText(bean.getName());
                mBean.setType(bean.getId());
            }
        });

        eventLevelPop = new CategoryPopupView(this, "事件级别", false, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvEventLevel.setText(bean.getName());
                mBean.setEventLevel(bean.getId());
            }
        });

        // Three-column image grid capped at 3 images. The add tile calls onAddPicClickListener,
        // then choosePicture, then upload, and mModel's attachFileLiveData observer appends the
        // returned attachment. The field initializer runs at construction, so the listener is
        // already set when used here.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mImgRecycler.setLayoutManager(manager);
        mImageAdapter = new GridNetImageAdapter(this, onAddPicClickListener);
        mImageAdapter.setSelectMax(3);
        mImgRecycler.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(this);
        // Only the removed item's id is recorded here; the id list is sent to the server on save.
        mImageAdapter.setOnRemoveClickListener((bean) -> {
            removeIds.add(bean.getId());
        });

        // Both lists are reset before location is requested; mUserList is refilled only by
        // checkNodeName.
        mUserList.clear();
        removeIds.clear();
        requestPerm();
        // Each successful upload appends one AttachFileBean and redraws the grid; a failed
        // response is decoded by Factory.decodeRspCode and nothing is added.
        mModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
        mModel.attachFileLiveData.observe(this, model -> {
            if (model.success()) {
                AttachFileBean data = model.getData();
                mImageAdapter.getData().add(data);
                mImageAdapter.notifyDataSetChanged();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Gets the shared LocationFactory and asks for a single fix. The callback stores latitude and
     * longitude as strings and replaces the address text, including an address loaded by showInfo
     * if the fix arrives later.
     */
    private void initLocation() {
        myLocation = LocationFactory.getInstance();
        myLocation.setListener(new LocationCallBack() {
            @Override
            public void locationCallBack(LocationInfo info) {
                mBean.setLat(String.valueOf(info.getLatitude()));
                mBean.setLon(String.valueOf(info.getLongitude()));
                mEditAddress.setText(info.getAddress());
            }
        });
        myLocation.startOnce();
    }

    /**
     * Requests location, storage and phone-state permissions together. Only a granted fine or
     * coarse location permission starts initLocation, whatever happens to the others.
     */
    private void requestPerm() {
        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "需要获取当前用户的具体位置信息", "确定");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "确定");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // Either location permission is enough; if both are denied, myLocation stays
                    // null and no coordinates are set.
                    if (grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                            || grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        initLocation();
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_addTime, R.id.tv_line, R.id.tv_link, R.id.tv_person, R.id.tv_dept, R.id.tv_findUser, R.id.tv_event_source, R.id.tv_eventType,
            R.id.tv_eventLevel, R.id.iv_gps_desc, R.id.btn_tem, R.id.btn_Submit})
    public void onClick(View view) {
        // Each case opens the picker for one field or runs a save. The person and find-user cases
        // return early when their prerequisite is missing.
        switch (view.getId()) {
            case R.id.tv_addTime: {
                new XPopup.Builder(this)
                        .asCustom(timePopup)
                        .show();
                break;
            }
            case R.id.tv_line: {
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(linePopView)
                        .show();
                break;
            }
            // A new link popup is built on each tap with the current processType, so its list
            // matches the radio choice. A pick goes through checkNodeName, just like the automatic
            // choice in getNextNode.
            case R.id.tv_link: {
                ReportLinkPopView linkPopView = new ReportLinkPopView(this, mBean.getProcessType(), new SendDataBeanListener<LinkVOListBean>() {
                    @Override
                    public void sendBean(LinkVOListBean bean) {
                        checkNodeName(bean);
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(linkPopView)
                        .show();
                break;
            }
            case R.id.tv_person: {
                // No link has supplied users yet (or its list was empty), so the tap is ignored
                // without feedback.
                if (mUserList.isEmpty()) {
                    return;
                }
                ReportLinkPersonPopView personPopView = new ReportLinkPersonPopView(this, mUserList, new SendDataBeanListener<LinkUserListBean>() {

                    @Override
                    public void sendBean(LinkUserListBean bean) {
                        mTvPerson.setText(bean.getName());
                        mBean.setUpUser(bean.getUserId());
                        mBean.setUpUserName(bean.getName());
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(personPopView)
                        .show();
                break;
            }
            case R.id.tv_dept: {
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(deptPopView)
                        .show();
                break;
            }
            case R.id.tv_event_source: {
                new XPopup.Builder(this)
                        .asCustom(eventSourcePop)
                        .show();
                break;
            }
            case R.id.tv_eventType: {
                new XPopup.Builder(this)
                        .asCustom(eventTypePop)
                        .show();
                break;
            }
            case R.id.tv_eventLevel: {
                new XPopup.Builder(this)
                        .asCustom(eventLevelPop)
                        .show();
                break;
            }
            case R.id.tv_findUser: {
                // The user dialog is scoped to the chosen department's code, so nothing opens
                // until a department is picked.
                if (StringUtils.isBlank(mBean.getDeptCode())) {
                    return;
                }
                CheckUserDialog dialog = CheckUserDialog.newInstance(mBean.getDeptCode(), CheckUserDialog.TYPE_HIGHWAY);
                dialog.setListener(bean -> {
                    // A null selection clears the finder from both the view and the bean, so
                    // clearing is saved too.
                    if (bean == null) {
                        mTvFindUser.setText("");
                        mBean.setReportUser(null);
                        mBean.setReportUserName(null);
                        return;
                    }
                    mBean.setReportUser(bean.getCodeId());
                    mBean.setReportUserName(bean.getName());
                    mTvFindUser.setText(bean.getName());
                });
                dialog.show(getSupportFragmentManager(), "dialog");
                break;
            }
            case R.id.iv_gps_desc: {
                requestPerm();
                break;
            }
            case R.id.btn_tem: {
                // Draft save: status 0, with no validation, so an incomplete entry can be stored.
                mBean.setStatus(0);
                saveNetWork();
                break;
            }
            case R.id.btn_Submit: {
                // Validation is asynchronous from the caller's point of view; saving continues in
                // onValidationSucceeded with status 1.
                mValidator.validate();
                break;
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        mBean.setStatus(1);
        saveNetWork();
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        // Every error is handled in turn. EditTexts get an inline error and focus, so the last
        // failing EditText keeps focus, while each failing TextView shows its own toast.
        for (ValidationError error : list) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                App.showToast(message);
            }
        }
    }

    /**
     * Copies the free-text fields into mBean just before sending, since they have no change
     * listeners. Picker values are already in the bean.
     */
    private void saveNetWork() {
        String party = mEditParty.getText().toString();
        mBean.setLitigant(party);
        String startK = mEditStartK.getText().toString();
        String startM = mEditStartM.getText().toString();
        // The stake is empty only when both parts are blank. For example, K "" and M "" give "";
        // otherwise the two parts are joined with "." as the separator argument, even if one part
        // is empty.
        mBean.setStartStake(StringUtils.isBlank(startK + startM) ? "" : StringUtils.appendString(".", startK, startM));
        String endK = mEditEndK.getText().toString();
        String endM = mEditEndM.getText().toString();
        mBean.setEndStake(StringUtils.isBlank(endK + endM) ? "" : StringUtils.appendString(".", endK, endM));
        String address = mEditAddress.getText().toString();
        mBean.setPosition(address);
        String content = mEditContent.getText().toString();
        mBean.setSituation(content);
        // Sends the adapter's current list, which holds both the loaded attachments and newly
        // uploaded ones.
        mBean.setAttachFile(mImageAdapter.getData());
        mBean.setRemoveFileIds(StringUtils.listToString(removeIds));
        LoadDialog.show(this);
        // The loading dialog is dismissed on both outcomes; only a successful save closes the
        // screen, and a failure leaves the form as entered for another try.
        mViewModel.registerSave(isEdit, mBean).observe(this, model -> {
            LoadDialog.dismiss(AddNewHighwayActivity.this);
            if (model.success()) {
                App.showToast("保存成功");
                finish();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // myLocation is null when location permission was never granted, so release is guarded.
        if (myLocation != null) {
            myLocation.onDestroy();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_new_highway;
    }

    /**
     * Bridges the grid's add tile to the picture picker.
     */
    private GridNetImageAdapter.onAddPicClickListener onAddPicClickListener = new GridNetImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            choosePicture();
        }
    };

    @Override
    protected void initData() {
        super.initData();
        // Only edit mode loads a record; new entries keep the bean prefilled in initWidget.
        if (isEdit) {
            queryDetail(id);
        }
    }

    private void queryDetail(String id) {
        // On failure the form keeps its defaults and Factory.decodeRspCode handles the response.
        mViewModel.getDetail(id).observe(this, model -> {
            if (model.success()) {
                showInfo(model.getData());
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    private void showInfo(HighwayItemBean bean) {
        // Replacing the bean discards any value set on the earlier bean, including the account
        // region codes.
        mBean = bean;
        // The listener is removed before setting the radio, so restoring the stored type neither
        // clears the link nor starts a flow fetch.
        mRgCheckOver.setOnCheckedChangeListener(null);
        if (bean.getProcessType() == 2) {
            mCaseNormal.setChecked(true);
        } else {
            mCaseEasy.setChecked(true);
        }
        // Process type, link and person cannot be changed on an existing record.
        mRgCheckOver.setEnabled(false);
        mCaseNormal.setEnabled(false);
        mCaseEasy.setEnabled(false);
        mTvLink.setEnabled(false);
        mTvPerson.setEnabled(false);
        mTvAddTime.setText(bean.getFindDate());
        mTvLine.setText(bean.getRoadName());
        mTvLink.setText(bean.getLinkName());
        // The record holds only the upper user's id, so the name is fetched separately and written
        // to both the view and the current mBean. On failure the person field stays empty.
        mViewModel.getUserDetail(bean.getUpUser()).observe(this, model -> {
            if (model.success()) {
                UserInfo data = model.getData();
                mTvPerson.setText(data.getName());
                mBean.setUpUserName(data.getName());
            }
        });
        mTvDept.setText(bean.getDeptName());
        mTvFindUser.setText(bean.getReportUserName());
        mEditParty.setText(bean.getLitigant());
        if (StringUtils.isNotBlank(bean.getStartStake())) {
            // The split takes a regex, so the dot is escaped. For example, "12.300" gives K "12"
            // and M "300", while "12" fills only K.
            String[] score = bean.getStartStake().split("\\.");
            if (score.length > 1) {
                mEditStartK.setText(score[0]);
                mEditStartM.setText(score[1]);
            } else {
                mEditStartK.setText(score[0]);
            }
        }
        if (StringUtils.isNotBlank(bean.getEndStake())) {
            String[] score = bean.getEndStake().split("\\.");
            if (score.length > 1) {
                mEditEndK.setText(score[0]);
                mEditEndM.setText(score[1]);
            } else {
                mEditEndK.setText(score[0]);
            }
        }
        mEditContent.setText(bean.getSituation());
        mEditAddress.setText(bean.getPosition());
        // Category names are looked up by the stored id in the local table under the category's
        // name. If nothing matches, the field stays empty and submit validation fails until the
        // user picks a value again.
        List<CategoryData> eventTypeList = DbDao.getCategoryCodeName("事件类型", bean.getType());
        if (eventTypeList.size() > 0) {
            mTvEventType.setText(eventTypeList.get(0).getName());
        }
        List<CategoryData> eventSourceList = DbDao.getCategoryCodeName("事件来源", bean.getResource());
        if (eventSourceList.size() > 0) {
            mTvEventSource.setText(eventSourceList.get(0).getName());
        }
        List<CategoryData> eventLevelList = DbDao.getCategoryCodeName("事件级别", bean.getEventLevel());
        if (eventLevelList.size() > 0) {
            mTvEventLevel.setText(eventLevelList.get(0).getName());
        }
        // The grid's list is replaced by the record's attachments, and later uploads append to it.
        mImageAdapter.setList(bean.getAttachFile());
        mImageAdapter.notifyDataSetChanged();
    }

    private void choosePicture() {
        // A blank path, for example after a cancelled pick, uploads nothing.
        PictureSelectorUtils.INSTANCE.getSelectPic(this, path -> {
            if (StringUtils.isNotBlank(path)) {
                upload(path);
            }
        }, true);
    }

    /**
     * The result arrives through mModel.attachFileLiveData, which is observed in initWidget.
     */
    private void upload(String filePath) {
        mModel.saveUploadFile(this, filePath);
    }

    @Override
    public void openPicture() {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's own list, so it covers loaded and uploaded
        // attachments alike.
        AttachFileBean bean = mImageAdapter.getData().get(position);
        String path = bean.getPath();
        // 预览图片
        if (StringUtils.isNotBlank(path)) {
            new XPopup.Builder(this)
                    .asImageViewer(null, path, new ImageLoader())
                    .show();
        }
    }

    /**
     * Code of the first link in the most recently fetched flow; checkNodeName falls back to it
     * when a link carries no current link of its own.
     */
    private String currentLink;

    /**
     * Fetches the latest flow for the account's area and level and the current processType. The
     * request is tagged with this activity, so it can be cancelled by tag. A successful reply
     * selects one link automatically through checkNodeName.
     */
    private void getNextNode() {
        OkGo.<RspModel<ReportLinkBean>>get("http://203.0.113.1:10090/zc-biz/baseventflow/maxVersionFlow")
                .tag(this)
                .params("areaCode", Account.getAreaCode())
                .params("level", Account.getUserLevel())
                .params("processType", mBean.getProcessType())
                .execute(new JsonCallback<RspModel<ReportLinkBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<ReportLinkBean>> response) {
                        RspModel<ReportLinkBean> model = response.body();
                        if (model.success()) {
                            List<LinkVOListBean> linkList = model.getData().getLinkVOList();
                            if (!linkList.isEmpty()) {
                                currentLink = linkList.get(0).getLinkCode();
                            }
                            // For processType 1 the first link with isDeal 1 is chosen; for
                            // processType 2 the second link is chosen. For example, with links [A,
                            // B, C], the normal option picks B, and the easy option picks C if C
                            // is the first with isDeal 1. If no link qualifies, nothing is
                            // selected.
                            if (mBean.getProcessType() != 2) {
                                for (LinkVOListBean bean : linkList) {
                                    if (bean.getIsDeal() == 1) {
                                        checkNodeName(bean);
                                        break;
                                    }
                                }
                            } else {
                                if (linkList.size() > 1) {
                                    checkNodeName(linkList.get(1));
                                }
                            }
                        } else {
                            Factory.decodeRspCode(model);
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<ReportLinkBean>> response) {
                        // Network failures are only logged, so the link field stays empty and
                        // submit validation will report it.
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                    }
                });
    }

    /**
     * Applies a chosen link: its users become the person picker's choices, and its link, process
     * code and version are copied into the bean. The person fields are not touched here.
     */
    private void checkNodeName(LinkVOListBean bean) {
        mUserList = bean.getLinkUserList();
        mBean.setLinkCode(bean.getLinkCode());
        mBean.setLinkName(bean.getLinkName());
        mTvLink.setText(bean.getLinkName());
        mBean.setProcessCode(bean.getProcessCode());
        mBean.setProcessVersion(bean.getProcessVersion());
        // A link with a blank current link falls back to the first link code of the last fetched
        // flow.
        if (StringUtils.isBlank(bean.getCurrentLink())) {
            mBean.setCurrentLink(currentLink);
        } else {
            mBean.setCurrentLink(bean.getCurrentLink());
        }
    }
}
