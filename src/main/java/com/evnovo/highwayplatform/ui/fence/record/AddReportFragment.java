/*
 * Shows a form for reporting a successful interception (type 2) or inspection (any other type) and
 * submits it through FenceRailViewModel. A new report is prefilled from a warning item; an edit is
 * prefilled from an existing record. initArgs reads the bundle, initWidget picks the labels,
 * initStateView creates the view models, and initData fills the form, starting a one-shot address
 * lookup for new reports. Taps on the co-worker row and the photo write into the one
 * SaveInterceptModel, which saveNetWork completes from the form and account and sends. The
 * mSubmitting flag ties each send to the single LiveData result it waits for.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.common.widget.treelist.Node;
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
import com.evnovo.highwayplatform.factory.locate.LocationFactory;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.bean.user.TreeUserInfo;
import com.evnovo.highwayplatform.model.bean.waring.MyTaskRecordItemBean;
import com.evnovo.highwayplatform.model.bean.waring.SaveInterceptModel;
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;
import com.evnovo.highwayplatform.viewmodel.FenceRailViewModel;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.widget.MultiUserDeptTreeDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

//  添加拦截/稽查成功报告fragment
public class AddReportFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Bundle key for the serialized item that prefills the form.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Bundle key that chooses edit mode, which reads from mRecordItemBean, over new-report mode,
     * which reads from mBean.
     */
    public static final String IS_EDIT = "isEdit";
    private static int SDK_INT = 29;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.tv_synUser)
    TextView mTvSynUser;
    @BindView(R.id.edit_allWeight)
    EditText mEditAllWeight;
    @BindView(R.id.edit_overWeight)
    EditText mEditOverWeight;
    @BindView(R.id.ll_synUser)
    LinearLayout mLlSynUser;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.tv_punishMoney)
    EditText tvPunishMoney;
    /**
     * After initArgs at most one of these two is set, chosen by the item's runtime class; new
     * reports read mBean and edits read mRecordItemBean.
     */
    private WaringItemBeen mBean;
    private MyTaskRecordItemBean mRecordItemBean;
    /**
     * Type 2 gives interception labels and status 2; any other value gives inspection labels and
     * status 4.
     */
    private int type;
    private boolean isEdit;
    private MainMenuViewModel mMainMenuViewModel;
    private FenceRailViewModel mViewModel;
    private LocationFactory myLocation;
    /**
     * Request body filled piece by piece across taps and kept between submits, so a chosen photo
     * and co-worker list survive a failed send.
     */
    private SaveInterceptModel mModel = new SaveInterceptModel();
    /**
     * True from the moment saveNetWork sends until the first result comes back. LiveData hands a
     * new observer its latest value, so without this check a result left over from an earlier send
     * would be taken as the answer.
     */
    private boolean mSubmitting = false;

    /**
     * These three lists stay parallel: index i in each belongs to the same selected person, and
     * all three are rebuilt on each selection.
     */
    private final List<String> nameList = new ArrayList<>();
    private final List<String> synergyPersonIdList = new ArrayList<>();
    private final List<String> synergyEnforcementCodeList = new ArrayList<>();

    /**
     * The item should be a WaringItemBeen or a MyTaskRecordItemBean; any other type leaves both
     * fields null and the form stays empty.
     */
    public static AddReportFragment newInstance(boolean isEdit, Serializable item, int type) {
        AddReportFragment fragment = new AddReportFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, item);
        args.putInt("type", type);
        args.putBoolean(IS_EDIT, isEdit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        Serializable serializable = bundle.getSerializable(ARG_PARAM1);
        if (serializable instanceof WaringItemBeen){
            mBean = (WaringItemBeen) serializable;
        } else if (serializable instanceof MyTaskRecordItemBean){
            mRecordItemBean = (MyTaskRecordItemBean) serializable;
        }
        type = bundle.getInt("type");
        isEdit = bundle.getBoolean(IS_EDIT);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        initToolbarNav(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ico_back_b);
        mToolbar.setTitle("");

        if (type == 2){
            mTxtTitle.setText("拦截成功");
            tvUser.setText("拦截人员");
            textTime.setText("拦截时间");
        } else {
            mTxtTitle.setText("稽查成功");
            tvUser.setText("稽查人员");
            textTime.setText("稽查时间");
        }
    }

    @Override
    protected void initStateView(Bundle savedInstanceState) {
        super.initStateView(savedInstanceState);
        // Scoped to the activity, so this FenceRailViewModel is shared with other fragments of
        // that activity, while MainMenuViewModel belongs to this fragment alone.
        mViewModel = new ViewModelProvider(_mActivity).get(FenceRailViewModel.class);
        mMainMenuViewModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();

        if (isEdit) {
            initEditData();
        }else {
            initInterceptData();
        }
    }

    private void initEditData() {
        // With no record the fields stay blank; saveNetWork also stops at its own null check in
        // this case.
        if (mRecordItemBean == null) return;
        mTvCarNumber.setText(mRecordItemBean.getCarNo());
        mTvName.setText(mRecordItemBean.getInterceptUser());
        mTvSynUser.setText(mRecordItemBean.getSynergyUser());
        // Copying the existing co-worker values into mModel means an edit that never opens the
        // selector resubmits them unchanged.
        mModel.setSynergyUser(mRecordItemBean.getSynergyUser());
        mModel.setSynergyUserId(mRecordItemBean.getSynergyUserId());
        mModel.setSynergyEnforcementCode(mRecordItemBean.getSynergyEnforcementCode());
        // A weight of zero or less shows an empty field, which forces the user to type a value
        // before saveNetWork accepts the form.
        if (mRecordItemBean.getTotalWeight() > 0)
            mEditAllWeight.setText(String.format("%s", mRecordItemBean.getTotalWeight()));
        else mEditAllWeight.setText("");
        if (mRecordItemBean.getOverrun() > 0)
            mEditOverWeight.setText(String.format("%s", mRecordItemBean.getOverrun()));
        else mEditOverWeight.setText("");
        mTvTime.setText(mRecordItemBean.getInterceptTime());
        mEditAddress.setText(mRecordItemBean.getInterceptAddress());
        tvPunishMoney.setText(mRecordItemBean.getPunishMoney());
        ImageLoaderUtil.loadImage(_mActivity,mRecordItemBean.getPhoto1(), mIvUploadPic);
        // Storing the existing photo path lets an edit pass the photo check in saveNetWork without
        // a new upload.
        mModel.setPhoto1(mRecordItemBean.getPhoto1());
        mBtnPass.setText("修改并提交");

    }

    private void initInterceptData() {
        if (mBean == null) return;
        mTvCarNumber.setText(mBean.getCarNo());
        mTvName.setText(Account.getUserName());
        if (mBean.getTotalWeight() > 0) mEditAllWeight.setText(String.format("%s", mBean.getTotalWeight()));
        else mEditAllWeight.setText("");
        if (mBean.getOverrun() > 0) mEditOverWeight.setText(String.format("%s", mBean.getOverrun()));
        else mEditOverWeight.setText("");
        //添加时默认选中当前时间
        String date = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
        mTvTime.setText(date);

        // Only a placeholder image: mModel's photo stays empty until an upload succeeds, and
        // saveNetWork refuses to send until it does.
        ImageLoaderUtil.loadOriginalImage(getContext(),R.drawable.ic_upload_car, mIvUploadPic);

        initLocation();
        requestPerm();
    }

    /**
     * Fills the address field once when the lookup reports; the user can still edit the text
     * afterwards, and saveNetWork sends whatever the field holds.
     */
    private void initLocation() {
        myLocation = LocationFactory.getInstance();
        myLocation.setListener(result -> mEditAddress.setText(result.getAddress()));
        myLocation.startOnce();
    }

    /**
     * If all five permissions are already granted the lookup starts at once; otherwise the system
     * dialog is shown with request code RC and the answer comes back through
     * onRequestPermissionsResult.
     */
    private void requestPerm() {
        String[] params = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        boolean permission = EasyPermissions.hasPermissions(_mActivity, params);
        if (permission) {
            initLocation();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.label_permission_location),
                    RC, params);
        }
    }

    /**
     * Request code matched in onPermissionsGranted so only this fragment's own request restarts
     * the lookup.
     */
    private static final int RC = 274;


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC) {
            initLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the settings prompt; an ordinary denial does nothing,
        // leaving the address to be typed by hand.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        }
    }

    @OnClick({R.id.ll_synUser, R.id.iv_uploadPic, R.id.btn_pass})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_synUser:
                // The callback gets every chosen tree node and rebuilds the co-worker lists from
                // scratch, so the last selection replaces earlier ones.
                new MultiUserDeptTreeDialog(_mActivity, nodes -> {
                    Logger.show("处理完成选择人员数量", "" + nodes.size());
                    nameList.clear();
                    synergyPersonIdList.clear();
                    synergyEnforcementCodeList.clear();
                    for (Node node : nodes) {
                        TreeUserInfo bean = (TreeUserInfo) node.bean;
                        // Skips the current user's own account and any node whose type is not 2.
                        // For example, picking two type-2 colleagues plus yourself stores two
                        // names.
                        if (bean.getAccount().equals(Account.getAccount()) || bean.getType() != 2) {
                            continue;
                        }
                        nameList.add(node.getName());
                        synergyPersonIdList.add(bean.getId());
                        synergyEnforcementCodeList.add(bean.getEnforcementCode());
                    }
                    // The three joined strings are written to mModel together so names, ids and
                    // enforcement codes stay in matching order.
                    String userName = StringUtils.listToString(nameList);
                    String userId = StringUtils.listToString(synergyPersonIdList);
                    String enforcementCodes = StringUtils.listToString(synergyEnforcementCodeList);
                    mModel.setSynergyUser(userName);
                    mModel.setSynergyUserId(userId);
                    mModel.setSynergyEnforcementCode(enforcementCodes);
                    mTvSynUser.setText(userName);
                }).show();
                break;
            case R.id.iv_uploadPic:
                choosePicture();
                // The upload observer is attached on the first tap only; the picker answers
                // asynchronously, so it is registered before any upload result arrives.
                if (!mMainMenuViewModel.attachFileLiveData.hasObservers())
                mMainMenuViewModel.attachFileLiveData.observe(getViewLifecycleOwner(), result -> {
                    if (result.success()) {
                        AttachFileBean bean = result.getData();
                        // The server path, not the local file, is kept; it is what saveNetWork
                        // checks and sends as photo1.
                        mModel.setPhoto1(bean.getPath());
                        ImageLoaderUtil.loadImage(_mActivity,bean.getPath(), mIvUploadPic);
                    }else {
                        Factory.decodeRspCode(result);
                    }
                });
                break;
            case R.id.btn_pass:
                if (isEdit){
                    // one observer however often the button is tapped, so a success pops once
                    mViewModel.editLiveData.removeObservers(getViewLifecycleOwner());
                    mViewModel.editLiveData.observe(getViewLifecycleOwner(), result -> {
                        // Results that arrive while no send is pending, including a stale value
                        // replayed on observe, are ignored.
                        if (!mSubmitting) return;
                        mSubmitting = false;
                        LoadDialog.dismiss(_mActivity);
                        if (result.success()){
                            App.showToast("修改成功");
                            pop();
                        }else {
                            Factory.decodeRspCode(result);
                        }
                    });
                }else {
                    mViewModel.saveLiveData.removeObservers(getViewLifecycleOwner());
                    mViewModel.saveLiveData.observe(getViewLifecycleOwner(), result -> {
                        if (!mSubmitting) return;
                        mSubmitting = false;
                        LoadDialog.dismiss(_mActivity);
                        if (result.success()){
                            String data = result.getData();
                            // The server's data string picks the outcome: "1" is success and pops
                            // two screens, "2" and "4" report an existing report of that kind, and
                            // anything else is shown raw.
                            if ("1".equals(data)){
                                App.showToast("提交成功");
                                pop();
                                pop();
                            }else if ("2".equals(data)){
                                App.showToast("已存在拦截成功报告,无需二次提交");
                            } else if ("4".equals(data)) {
                                App.showToast("已存在布控成功报告,无需二次提交");
                            } else {
                                App.showToast("返回信息："+data);
                            }
                        }else {
                            Factory.decodeRspCode(result);
                        }
                    });
                }
                // Runs after the observer is in place so the response cannot arrive unobserved.
                saveNetWork();
                break;
        }
    }
    /**
     * 选择图片
     */
    private void choosePicture() {
        // A blank path, for example when the picker is cancelled, uploads nothing.
        PictureSelectorUtils.INSTANCE.getSelectPic(getContext(), path -> {
            if (StringUtils.isNotBlank(path)) {
                upload(path);
            }
        }, true);
    }

    private void upload(String path) {
        // The result comes back through attachFileLiveData, which onClick observes.
        mMainMenuViewModel.saveUploadFile(getContext(), path);
    }

    /**
     * Checks run in order, photo then both weights filled then both weights numeric, and the first
     * failure shows a toast and sends nothing. For example "12.5" parses, while "12,5" throws and
     * gets the same toast as an empty field.
     */
    private void saveNetWork() {
        if (StringUtils.isBlank(mModel.getPhoto1())){
            App.showToast("需要上传车头照片");
            return;
        }
        if (StringUtils.isBlank(mEditAllWeight.getText().toString())
                || StringUtils.isBlank(mEditOverWeight.getText().toString())){
            App.showToast("请输入完整信息");
            return;
        }
        Double allWeight;
        Double overWeight;
        try {
            allWeight = Double.valueOf(mEditAllWeight.getText().toString());
            overWeight = Double.valueOf(mEditOverWeight.getText().toString());
        } catch (NumberFormatException e) {
            App.showToast("请输入完整信息");
            return;
        }

        mModel.setTotalWeight(allWeight);
        mModel.setOverrun(overWeight);
        // The penalty amount is sent as typed text and may be empty.
        mModel.setPunishMoney(tvPunishMoney.getText().toString());
        //填入使用人员信息
        mModel.setProvinceCode(Account.getAreaProvince());
        mModel.setCityCode(Account.getAreaCity());
        mModel.setCountyCode(Account.getAreaCounty());
        if (type == 2){
            mModel.setStatus(2);
        } else {
            mModel.setStatus(4);
        }
        mModel.setCarNo(mTvCarNumber.getText().toString());
        // An edit keeps the original reporter, time, enforcement code and ids, so changing the
        // report does not change who filed it or when.
        if (isEdit){
            // Returns before mSubmitting is set, so no loading dialog appears and no observer
            // fires.
            if (mRecordItemBean == null) return;
            mModel.setInterceptUserId(mRecordItemBean.getInterceptUserId());
            mModel.setInterceptUser(mRecordItemBean.getInterceptUser());
            mModel.setInterceptTime(mRecordItemBean.getInterceptTime());
            mModel.setInterceptEnforcementCode(mRecordItemBean.getInterceptEnforcementCode());
            mModel.setCarNoColor(mRecordItemBean.getCarNoColor());
            mModel.setAxis(mRecordItemBean.getAxis());
            mModel.setCaseNumber(mRecordItemBean.getCaseNumber());
            mModel.setId(mRecordItemBean.getId());
        }else {
            //使用当前上报人员的信息
            mModel.setInterceptUserId(Account.getUserId());
            mModel.setInterceptUser(Account.getUserName());
            String date = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
            mModel.setInterceptTime(date);
            mModel.setInterceptEnforcementCode(Account.getEnforcementCode());
            // The reporter fields above are already written to mModel when this returns, though
            // nothing is sent.
            if (mBean == null) return;
            mModel.setCarNoColor(mBean.getCarNoColor());
            mModel.setAxis(mBean.getAxis());
            mModel.setCaseNumber(mBean.getCaseNumber());
            mModel.setId(mBean.getId());
        }
        String addr = mEditAddress.getText().toString();
        mModel.setInterceptAddress(addr);

        // Set before the request so the waiting observer accepts the result instead of ignoring
        // it.
        mSubmitting = true;
        LoadDialog.show(_mActivity);
        if (isEdit){
            mViewModel.editIntercept(mModel);
        }else {
            mViewModel.saveIntercept(mModel);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null in edit mode, because the lookup only starts for new reports.
        if (myLocation != null) {
            myLocation.onDestroy();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_inspection_report;
    }

    @Override
    protected void onRetry() {

    }
}
