/*
 * Drives a form for recording that an over-limit vehicle was intercepted, then submits it. The
 * record passed to newInstance supplies the plate and record code. The screen pre-fills operator
 * and time, and fills the address from a one-shot location fix when every requested permission is
 * granted. A photo must be picked and uploaded through MainMenuViewModel first, because its
 * observer is the only place that stores the photo path. The button then copies the form into a
 * single InterceptSubmitModel, stamps status 1 and posts it through the activity-scoped
 * OverRunViewModel, closing the activity on success.
 */
package com.evnovo.highwayplatform.frags.link;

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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.permissionx.guolindev.PermissionX;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.locate.LocationCallBack;
import com.evnovo.highwayplatform.factory.locate.LocationFactory;
import com.evnovo.highwayplatform.factory.locate.LocationInfo;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.model.request.link.InterceptSubmitModel;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.io.Serializable;
import java.util.Date;

public class AddInterceptFragment extends BaseFragment {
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
    @BindView(R.id.edit_synUser)
    EditText mEditSynUser;
    @BindView(R.id.ll_synUser)
    LinearLayout mLLSynUser;
    @BindView(R.id.tv_status)
    TextView mTvStatus;


    /**
     * Built once in initWidget and reused each time the time field is tapped, so the picker is not
     * rebuilt per tap.
     */
    private TimePickerPopup mTimePickerPopup;

    private static final String ARG_PARAM1 = "param1";
    private OverRunViewModel mViewModel;
    private MainMenuViewModel mMainMenuViewModel;

    /**
     * Record handed in through the arguments bundle. initData and saveNetWork dereference it
     * without a null check, so newInstance must be given a non-null RecordsBean.
     */
    private RecordsBean mBean;
    /**
     * Created in the constructor and filled in stages: time and result during setup, photo path
     * after upload, everything else at submit. Because it is never reset, a second submit resends
     * the earlier values unless they were overwritten.
     */
    private InterceptSubmitModel mModel;

    private static final int RC = 274;// 0x0112

    //定位
    private LocationFactory myLocation;

    public static AddInterceptFragment newInstance(Serializable record) {
        AddInterceptFragment fragment = new AddInterceptFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, record);
        fragment.setArguments(args);
        return fragment;
    }

    public AddInterceptFragment() {
        // Required empty public constructor
        mModel = new InterceptSubmitModel();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_intercept;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // The cast fails with ClassCastException if newInstance was given a Serializable that is
        // not a RecordsBean.
        mBean = (RecordsBean) bundle.getSerializable(ARG_PARAM1);
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initToolbarNav(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ico_back_b);
        mToolbar.setTitle("");
        mTxtTitle.setText("拦截");
        // Scoped to the host activity, so other fragments in the same activity get the same
        // OverRunViewModel instance.
        mViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);
        mTimePickerPopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // Produces a "yyyy-MM-dd HH:mm:ss" string, the same format as the default
                        // time set in initData, so both paths give the model the same shape.
                        String timeStr = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvTime.setText(timeStr);
                        mModel.setOptTime(timeStr);
                    }
                });
        // Preselects result "1" with its matching label, so a user who never opens the status
        // popup still submits a result.
        mTvStatus.setText("拦截成功");
        mModel.setInterceptResult("1");
        // Selecting an entry replaces both the label and the result id sent to the server. The
        // popup is kept in a field so it keeps its state between openings.
        tmpPopView = new CommonDataPopupView(_mActivity,CommonDataPopupView.OVERRUN_INTERCEPT_STATUS,new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean value) {
                mTvStatus.setText(value.getName());
                mModel.setInterceptResult(value.getId());
            }
        });
        // Scoped to this fragment, unlike mViewModel, so upload results reach only this screen.
        mMainMenuViewModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
        // Upload results arrive here rather than in upload(). On success the server path becomes
        // the photo that saveNetWork requires, and the preview is swapped to the uploaded image.
        // On failure the response goes to Factory.decodeRspCode and the photo stays unset.
        mMainMenuViewModel.attachFileLiveData.observe(this,model -> {
            if (model.success()) {
                AttachFileBean bean = model.getData();
                mModel.setOptPhoto(bean.getPath());
                ImageLoaderUtil.loadImage( _mActivity, bean.getPath(), mIvUploadPic);
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // Needs mBean from initArgs, and throws if it is null.
        mTvCarNumber.setText(mBean.getCarNo());
        mTvName.setText(Account.getUserName());
        String timeStr = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
        mTvTime.setText(timeStr);
        mModel.setOptTime(timeStr);

        // Shows a placeholder in the photo slot until an upload succeeds.
        ImageLoaderUtil.loadOriginalImage(getContext(), R.drawable.ic_upload_car, mIvUploadPic);

        requestPerm();
    }

    private void initLocation(){
        myLocation = LocationFactory.getInstance();
        myLocation.setListener(new LocationCallBack() {
            @Override
            public void locationCallBack(LocationInfo position) {
                // Only the address field is touched. If permissions are refused, this never runs
                // and the user types the address by hand.
                mEditAddress.setText(position.getAddress());
            }
        });
        myLocation.startOnce();
    }

    private void requestPerm(){
        String[] permission = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };

        // All five permissions are requested together. The location fix starts only when every one
        // of them is granted, so refusing storage or phone state also leaves the address empty.
        PermissionX.init(this)
                .permissions(permission)
                .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                        scope.showRequestReasonDialog(deniedList, "需要获取当前用户的具体位置信息", "确定")
                )
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "确定")
                )
                .request((allGranted, grantedList, deniedList) -> {
                    if(allGranted)initLocation();
                });
    }

    @OnClick({R.id.tv_time, R.id.ll_synUser, R.id.iv_uploadPic, R.id.btn_pass, R.id.tv_status})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time://选择时间
                // Shows the shared picker popup. Confirming it overwrites both the visible time
                // and the model time.
                new XPopup.Builder(_mActivity).asCustom(mTimePickerPopup).show();
                break;
            case R.id.iv_uploadPic://上传车辆照片
                choosePicture();
                break;
            case R.id.btn_pass:
                saveNetWork();
                break;
            case R.id.tv_status:
                new XPopup.Builder(_mActivity).asCustom(tmpPopView).show();
                break;
            default:
                break;
        }
    }

    private CommonDataPopupView tmpPopView;

    private void choosePicture() {
        // Blank or missing paths are ignored, so cancelling the picker neither uploads nor clears
        // an earlier photo.
        PictureSelectorUtils.INSTANCE.getSelectPic(getContext(), path -> {
            if (StringUtils.isNotBlank(path)){ //有选择照片
                upload(path);
            }
        },true);

    }

    private void upload(String path) {
        mMainMenuViewModel.saveUploadFile(getContext(), path);

    }


    private void saveNetWork(){
        // The photo path is set only by a successful upload, so this blocks submission until the
        // upload callback has run.
        if (StringUtils.isBlank(mModel.getOptPhoto())){
            App.showToast("需要上传车照片");
            return;
        }
        String assistUserName = mEditSynUser.getText().toString();
        mModel.setAssistName(assistUserName);
        // Plate, plate colour and record code come from the passed record, not from the form, so
        // the user cannot edit them here.
        mModel.setCarNo(mBean.getCarNo());
        mModel.setCarNoColor(mBean.getCarNoColor());
        mModel.setRecordCode(mBean.getRecordCode());
        mModel.setOptName(Account.getUserName());
        // The unload screen submits the same model with status 2. This value is what tells the two
        // submissions apart.
        mModel.setStatus(1);//拦截车辆状态值为1
        String optAddress = mEditAddress.getText().toString();
        // Whatever is in the address field at submit time is sent, whether the location fix filled
        // it or the user typed it.
        mModel.setOptPlace(optAddress);

        LoadDialog.show(_mActivity);
        // Each tap observes a new LiveData tied to this fragment's lifecycle. The loading dialog
        // is dismissed whenever a response arrives, whether or not it succeeded.
        mViewModel.interceptSubmit(mModel).observe(this, model -> {
            LoadDialog.dismiss(getContext());
            if (model.success()) {
                App.showToast("操作成功");
                // On success the whole host activity closes, not just this fragment.
                _mActivity.finish();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // myLocation stays null when permissions were not all granted, so the null check is
        // needed.
        if(myLocation!=null)myLocation.onDestroy();
    }

}
