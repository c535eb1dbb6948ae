/*
 * Drives a form for recording that goods were unloaded from an over-limit vehicle, then submits
 * it. It follows the same flow as the intercept screen: plate, operator and current time are
 * pre-filled, a photo must be uploaded through the fragment-scoped MainMenuViewModel, and the
 * button sends a single InterceptSubmitModel through the activity-scoped OverRunViewModel. Here
 * the place is a fixed site string set in initData, the user types the unloaded goods, and the
 * status sent is 2. Location is still requested after permissions, but the fix result is never
 * read.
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
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.request.link.InterceptSubmitModel;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.io.Serializable;
import java.util.Date;

public class AddUnloadRecordFragment extends BaseFragment {
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_site)
    TextView mTvSite;
    @BindView(R.id.edit_goods)
    EditText mEditGoods;
    @BindView(R.id.iv_uploadPic)
    ImageView mIvUploadPic;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.edit_synUser)
    EditText mEditSynUser;
    @BindView(R.id.ll_synUser)
    LinearLayout mLLSynUser;


    private static final String ARG_PARAM1 = "param1";
    private static final int RC = 274;
    private OverRunViewModel mViewModel;
    private MainMenuViewModel mMainMenuViewModel;

    /**
     * Supplied through newInstance and cast in initArgs. It is used without null checks, so a
     * non-null RecordsBean is required.
     */
    private RecordsBean mBean;
    /**
     * Same request type as the intercept screen; the status field is what separates the two kinds
     * of record.
     */
    private InterceptSubmitModel mModel;

    private TimePickerPopup mTimePickerPopup;
    //定位
    private LocationFactory myLocation;

    public static AddUnloadRecordFragment newInstance(Serializable record) {
        AddUnloadRecordFragment fragment = new AddUnloadRecordFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, record);
        fragment.setArguments(args);
        return fragment;
    }

    public AddUnloadRecordFragment() {
        // Required empty public constructor
        mModel = new InterceptSubmitModel();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_unload_record;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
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
        mTxtTitle.setText("卸载");
        // Activity scope lets this screen share one OverRunViewModel with other fragments of the
        // same activity.
        mViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);
        mMainMenuViewModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
        // A successful upload stores the server path that saveNetWork requires and shows the
        // uploaded image. A failure is passed to Factory.decodeRspCode and leaves the photo unset.
        mMainMenuViewModel.attachFileLiveData.observe(this,model -> {
            if (model.success()) {
                AttachFileBean bean = model.getData();
                mModel.setOptPhoto(bean.getPath());
                ImageLoaderUtil.loadImage( _mActivity, bean.getPath(), mIvUploadPic);
            } else {
                Factory.decodeRspCode(model);
            }
        });
        // Confirming a time updates both the label and the model. The format matches the default
        // set in initData.
        mTimePickerPopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        String timeStr = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvTime.setText(timeStr);
                        mModel.setOptTime(timeStr);
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // Plate comes from the record, and operator name comes from the logged-in account.
        mTvCarNumber.setText(mBean.getCarNo());
        mTvName.setText(Account.getUserName());
        String timeStr = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
        mTvTime.setText(timeStr);
        mModel.setOptTime(timeStr);
        // The place is fixed for this screen and never changed afterwards. It is written to the
        // model here rather than at submit, because saveNetWork does not set it.
        mTvSite.setText("柯桥超限站卸货场");
        mModel.setOptPlace("柯桥超限站卸货场");

        // Placeholder shown until an upload succeeds.
        ImageLoaderUtil.loadOriginalImage(getContext(), R.drawable.ic_upload_car, mIvUploadPic);
        requestPerm();
    }

    private void initLocation(){
        myLocation = LocationFactory.getInstance();
        myLocation.setListener(new LocationCallBack() {
            @Override
            public void locationCallBack(LocationInfo position) {
                // The position is not used; the callback only stops updates once the first result
                // arrives.
                myLocation.stop();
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

        PermissionX.init(this)
                .permissions(permission)
                .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                        scope.showRequestReasonDialog(deniedList, "需要获取当前用户的具体位置信息", "确定")
                )
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "确定")
                )
                .request((allGranted, grantedList, deniedList) -> {
                    // The location fix starts only when all five permissions are granted;
                    // otherwise myLocation stays null.
                    if(allGranted)initLocation();
                });
    }

    /**
     * Same dispatch as the intercept screen, but without a status picker.
     */
    @OnClick({R.id.tv_time, R.id.ll_synUser, R.id.iv_uploadPic, R.id.btn_pass})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time://选择时间
                new XPopup.Builder(_mActivity).asCustom(mTimePickerPopup).show();
                break;
            case R.id.iv_uploadPic://上传车辆照片
                choosePicture();
                break;
            case R.id.btn_pass:
                saveNetWork();
                break;
        }
    }

    private void choosePicture() {
        PictureSelectorUtils.INSTANCE.getSelectPic(getContext(), path -> {
            // A blank path means nothing was chosen, so no upload happens and any earlier photo
            // stays.
            if (StringUtils.isNotBlank(path)){ //有选择照片
                upload(path);
            }
        },true);
    }

    private void upload(String path) {
        mMainMenuViewModel.saveUploadFile(getContext(), path);

    }

    private void saveNetWork(){
        // Submission stops here until an upload has succeeded, since only the upload observer sets
        // the photo path.
        if (StringUtils.isBlank(mModel.getOptPhoto())){
            App.showToast("需要上传照片");
            return;
        }
        String assistUserName = mEditSynUser.getText().toString();
        mModel.setAssistName(assistUserName);
        mModel.setCarNo(mBean.getCarNo());
        mModel.setCarNoColor(mBean.getCarNoColor());
        mModel.setRecordCode(mBean.getRecordCode());
        mModel.setOptName(Account.getUserName());
        // Status 2 marks an unload, against 1 for the intercept screen, which shares the same
        // request model and submit call.
        mModel.setStatus(2);//卸载车辆状态值为2
        String unloadGoods = mEditGoods.getText().toString();
        // The goods text is sent as typed, including empty, because only the photo is checked.
        mModel.setUnloadGoods(unloadGoods);

        LoadDialog.show(_mActivity);
        // The loading dialog closes on any response. Success closes the host activity; failure
        // goes to Factory.decodeRspCode and leaves the form open for another try.
        mViewModel.interceptSubmit(mModel).observe(this, model -> {
            LoadDialog.dismiss(getContext());
            if (model.success()) {
                App.showToast("操作成功");
                _mActivity.finish();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the location helper only if initLocation ran, which happens only after every
        // permission is granted.
        if(myLocation!=null)myLocation.onDestroy();
    }

}
