/*
 * Lets the user record an interception of a vehicle received as an InspectionItemBean. The screen
 * shows the plate number, the current user and the time the screen opened. It then asks for
 * location, storage and phone-state permissions and, only if all are granted, fills the address
 * from a one-time location fix. mModel is the request object built up across the screen: a photo
 * upload through MainMenuViewModel stores its returned path, the collaborator tree dialog sets
 * names and accounts, and the pass button adds the form, account and vehicle fields. It then
 * submits through the activity-scoped InspectionViewModel. On success it posts true under
 * "key_inspection" and opens the detail report, popping back to InspectionCarMapFragment.
 */
package com.evnovo.highwayplatform.frags.control;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.permissionx.guolindev.PermissionX;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.common.widget.treelist.Node;
import com.evnovo.dc.factory.model.SendDataListener;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.LiveDataBus;
import com.evnovo.highwayplatform.factory.locate.LocationFactory;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;
import com.evnovo.highwayplatform.model.bean.control.UserGpsBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.bean.user.TreeUserInfo;
import com.evnovo.highwayplatform.model.request.InterceptReportInfoModel;
import com.evnovo.highwayplatform.viewmodel.InspectionViewModel;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.widget.MultiUserDeptTreeDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddInspectionReportFragment extends BaseFragment {
    /**
     * Bundle key shared by newInstance, which writes the vehicle, and initArgs, which reads it
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.edit_address)
    EditText mEditAddress;
    @BindView(R.id.iv_gps_desc)
    ImageView mIvGpsDesc;
    @BindView(R.id.iv_uploadPic)
    ImageView mIvUploadPic;
    @BindView(R.id.edit_allWeight)
    EditText mEditAllWeight;
    @BindView(R.id.edit_overWeight)
    EditText mEditOverWeight;
    @BindView(R.id.tv_synUser)
    TextView mTvSynUser;
    @BindView(R.id.ll_synUser)
    LinearLayout mLLSynUser;
    @BindView(R.id.btn_pass)
    Button mBtnPass;

    //  拦截查验传递的车辆信息
    private InspectionItemBean mBean;
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity. MainMenuViewModel is scoped to this fragment only.
     */
    private InspectionViewModel mViewModel;
    private MainMenuViewModel mMainMenuViewModel;
    //拦截车辆填报信息
    private InterceptReportInfoModel mModel = new InterceptReportInfoModel();
    /**
     * Assigned only after all permissions are granted, so it can still be null when the view is
     * destroyed.
     */
    private LocationFactory myLocation;
    private List<UserGpsBean> userList = new ArrayList<>();
    //拦截成员筛选
    private final List<String> nameList = new ArrayList<>();
    private final List<String> accountList = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_inspection_report;
    }

    /**
     * inspection must be an InspectionItemBean. initArgs casts it without a check, and initData and
     * saveNetWork dereference mBean.
     */
    public static AddInspectionReportFragment newInstance(Serializable inspection) {
        AddInspectionReportFragment fragment = new AddInspectionReportFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, inspection);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean=(InspectionItemBean) bundle.getSerializable(ARG_PARAM1);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initToolbarNav(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ico_back_b);
        mToolbar.setTitle("");
        mTxtTitle.setText("已拦截");

        // Both view models are created here, so they exist before any click can trigger an upload
        // or a submit.
        mViewModel = new ViewModelProvider(_mActivity).get(InspectionViewModel.class);
        mMainMenuViewModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
        //图片上传监听
        mMainMenuViewModel.attachFileLiveData.observe(this, model -> {
            if (model.success()) {
                AttachFileBean fileBean = model.getData();
                mModel.setPhoto(fileBean.getPath());
                ImageLoaderUtil.loadImage(_mActivity, fileBean.getPath(),
                    mIvUploadPic);
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mTvCarNumber.setText(mBean.getCarNo());
        mTvName.setText(Account.getUserName());

        // Only the displayed time. saveNetWork stamps a fresh interception time, so the submitted
        // time can differ from this one.
        String nowTime = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
        mTvTime.setText(nowTime);
        // Placeholder image that stays until a successful upload replaces it.
        ImageLoaderUtil.loadOriginalImage(getContext(), R.drawable.ic_upload_car, mIvUploadPic);
        requestPerm();
    }

    private void initLocation() {
        myLocation = LocationFactory.getInstance();
        // The fix is written into an editable field, so the user can overwrite the address before
        // submitting.
        myLocation.setListener(info -> mEditAddress.setText(info.getAddress()));
        myLocation.startOnce();
    }

    private void requestPerm() {
        String[] permArr = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        };
        // Denied permissions get a rationale dialog, and permanently denied ones get a prompt to
        // open settings. If any permission stays denied, location never starts and the address
        // must be typed by hand.
        PermissionX.init(this)
            .permissions(permArr)
            .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList,
                "需要获取当前用户的具体位置信息", "确定"))
            .onForwardToSettings(
                (scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限",
                "确定"))
            .request((allGranted, grantedList, deniedList) -> {
                if (allGranted) {
                    initLocation();
                }
            });
    }

    @OnClick({R.id.iv_gps_desc, R.id.iv_uploadPic, R.id.btn_pass, R.id.ll_synUser})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gps_desc:
                break;
            case R.id.iv_uploadPic:
                choosePicture();
                break;
            case R.id.btn_pass:
                saveNetWork();
                break;
            case R.id.ll_synUser:
                // Each confirmation replaces the previous collaborator selection entirely, rather
                // than adding to it.
                new MultiUserDeptTreeDialog(_mActivity, new SendDataListener<Node>() {
                    @Override
                    public void send(List<Node> list) {
                        Logger.show("处理完成选择人员数量", "" + list.size());
                        nameList.clear();
                        accountList.clear();
                        // Skips the logged-in user and keeps only nodes whose bean type is 2. For
                        // example, choosing yourself, a type-2 user A and a node of another type
                        // yields just A.
                        for (Node item : list) {
                            TreeUserInfo bean = (TreeUserInfo) item.bean;
                            if (bean.getAccount().equals(Account.getAccount())) {
                                continue;
                            }
                            if (bean.getType() == 2) {
                                nameList.add(item.getName());
                                accountList.add(bean.getAccount());
                            }
                        }
                        String name = StringUtils.listToString(nameList);
                        String account = StringUtils.listToString(accountList);
                        // mModel and the label get the same joined name string, so what is shown
                        // matches what is sent.
                        mModel.setSynergyAccount(account);
                        mModel.setSynergyName(name);
                        mTvSynUser.setText(name);
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * 选择照片
     */
    private void choosePicture() {
        // A blank path, such as when the user cancels, is ignored and no upload starts.
        PictureSelectorUtils.INSTANCE.getSelectPic(getContext(), path -> {
            if (StringUtils.isNotBlank(path)) {
                upload(path);
            }
        }, true);
    }

    //   上传照片至图片服务器
    private void upload(String path) {
        // The result is delivered asynchronously to the attachFileLiveData observer registered in
        // initWidget.
        mMainMenuViewModel.saveUploadFile(getContext(), path);
    }

    //   提交拦截车辆信息
    private void saveNetWork() {
        // The photo is the only field that is checked. The weights and address are sent as the raw
        // entered text, even when empty.
        if (StringUtils.isBlank(mModel.getPhoto())) {
            App.showToast("需要上传车头照片");
            return;
        }
        String allWeight = mEditAllWeight.getText().toString();
        String overWeight = mEditOverWeight.getText().toString();
        mModel.setOverrun(overWeight);
        mModel.setTotalWeight(allWeight);
        String address = mEditAddress.getText().toString();

        // The loading dialog shown here is dismissed in the observer below, on both success and
        // failure.
        LoadDialog.show(_mActivity);
        mModel.setInterceptAccount(Account.getAccount());
        mModel.setInterceptName(Account.getUserName());
        mModel.setInterceptTime(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
        // The warning time, plate, colour, control code, id, axis and overrun rate come unchanged
        // from the bean that was passed in.
        mModel.setWarningTime(mBean.getWarningTime());
        mModel.setInterceptAddress(address);

        // 车辆属性相关
        mModel.setCarNo(mBean.getCarNo());
        mModel.setCarNoColor(mBean.getCarNoColor());
        mModel.setControlCode(mBean.getControlCode());
        mModel.setInterceptCarId(mBean.getInterceptCarId());
        mModel.setAxis(mBean.getAxis());
        mModel.setOverrunRate(mBean.getOverrunRate());
        mModel.setInterceptEnforcementCode(Account.getEnforcementCode());

        mViewModel.interceptSuccess(mModel).observe(this, model -> {
            LoadDialog.dismiss(_mActivity);
            if (model.success()) {
                App.showToast("拦截成功");
                // Lets any observer of the "key_inspection" bus key learn that an interception was
                // saved.
                LiveDataBus.getInstance().with("key_inspection",
                    Boolean.class).postValue(true);
                // The final false keeps InspectionCarMapFragment on the stack while everything
                // above it is removed.
                startWithPopTo(InspectionDetailReportFragment.newInstance(mBean.getInterceptCarId(),
                    true), InspectionCarMapFragment.class, false);
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the permissions were not all granted, because initLocation never ran.
        if (myLocation != null) {
            myLocation.onDestroy();
        }
    }

    @Override
    protected void onRetry() {

    }

}
