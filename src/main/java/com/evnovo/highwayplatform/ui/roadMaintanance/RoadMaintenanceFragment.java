/*
 * Builds a road-maintenance report form: it fills in the report time and user, lets the user
 * choose a city, county and road through popups that depend on each other, uploads one photo and
 * reads the location once permissions are held. It then validates the fields into a
 * RoadMaintainModel and hands it to RoadMaintainViewModel to be saved. The model is the shared
 * state: popups, the location listener and text fields write into it, and saveVerify reads it
 * back. Picking a city clears the county and picking a county clears the road, so a road chosen
 * under an earlier county cannot reach saveVerify.
 */
package com.evnovo.highwayplatform.ui.roadMaintanance;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.locate.LocationFactory;
import com.evnovo.highwayplatform.listener.OnItemClickListener;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.flow.RoadListBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.bean.roadMaintain.RoadMaintainModel;
import com.evnovo.highwayplatform.model.poptab.CitySelectPopView;
import com.evnovo.highwayplatform.ui.base.GridNetImageAdapter;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.viewmodel.RoadMaintainViewModel;
import com.evnovo.highwayplatform.widget.FullyGridLayoutManager;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives taps on photo-grid items through OnItemClickListener and the results of the permission
 * request in requestPerm through the EasyPermissions callbacks.
 */
public class RoadMaintenanceFragment extends BaseFragment implements OnItemClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.edit_time)
    AppCompatTextView editTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_user)
    AppCompatTextView tvUser;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.tv_road)
    AppCompatTextView tvRoad;
    @BindView(R.id.ll_road)
    LinearLayout llRoad;
    @BindView(R.id.tv_lat)
    AppCompatTextView tvLat;
    @BindView(R.id.ll_lat)
    LinearLayout llLat;
    @BindView(R.id.edit_content)
    AppCompatEditText editContent;
    @BindView(R.id.edit_money)
    AppCompatEditText editMoney;
    @BindView(R.id.edit_remark)
    AppCompatEditText editRemark;
    @BindView(R.id.img_recycler)
    RecyclerView imgRecycler;
    @BindView(R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.btn_save)
    AppCompatButton btnSave;

    /**
     * Request code passed to EasyPermissions in requestPerm; onPermissionsGranted starts location
     * only when it sees this code.
     */
    private static final int RC = 0x0112;

    /**
     * Assigned only in initLocation, after permissions are held, so it stays null otherwise;
     * onDestroyView checks for that.
     */
    private LocationFactory myLocation;

    private TimePickerPopup timePopup;
    /**
     * Recreated on every road selection so that each popup is built with the current city and
     * county codes.
     */
    private SelectRoadMaintainListPopView roadPopup;

    private RoadMaintainViewModel viewModel;

    /**
     * Report being edited; created in initWidget and filled in piece by piece by initData, the
     * popups, the location listener and saveVerify before it is sent.
     */
    private RoadMaintainModel model;

    /**
     * Holds the uploaded attachments; saveVerify takes the path of item 0 as the report photo.
     */
    private GridNetImageAdapter mImageAdapter;


    @BindView(R.id.ll_lat_lon)
    LinearLayout llLatLon;
    @BindView(R.id.tv_address_city)
    AppCompatTextView mTvAddressCity;
    @BindView(R.id.tv_address_country)
    AppCompatTextView mTvAddressCountry;
    @BindView(R.id.ll_frame)
    View llFrame;//帧布局
    @BindView(R.id.tv_address_country_line)
    View mTvAddressCountryLine;
    /**
     * The city popup is built once in timeSelect from the account's province; the county popup is
     * built on each click instead, because it depends on the chosen city.
     */
    private CitySelectPopView mCitySelectPopView;
    private CitySelectPopView mAreaPopView;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static RoadMaintenanceFragment newInstance(){
        Bundle arg=new Bundle();
        RoadMaintenanceFragment fragment=new RoadMaintenanceFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_road_maintenance;
    }

    @Override
    protected void initData() {
        super.initData();
        // The coordinates row is hidden, but initLocation still writes lat and lon into the model.
        llLatLon.setVisibility(View.GONE);
        initCity();
        // Defaults the report time to now, formatted with the same pattern the time picker uses,
        // so the label and the model stay the same until the user picks another time.
        editTime.setText(TimeUtils.StringFormat(new Date(), "yyyy-MM-dd HH:mm:ss"));
        model.setReportTime(TimeUtils.StringFormat(new Date(), "yyyy-MM-dd HH:mm:ss"));
        tvUser.setText(Account.getUserName());
        model.setReportUser(Account.getUserName());
        // Observed with the view lifecycle; a successful save shows a toast and leaves the screen,
        // and a failure is passed to Factory.decodeRspCode.
        viewModel.saveRoadMaintain.observe(getViewLifecycleOwner(), model -> {
            if(model.success()){
                App.showToast("保存成功");
                _mActivity.onBackPressed();
            }else{
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Seeds the area codes from the account according to its level string: "0" leaves city and
     * county to the user, "1" presets the city, and "2" presets both city and county. A null level
     * shows a toast and returns with only the province set; any other value also leaves city and
     * county empty. Example: with level "2" both codes are filled, so roadSelect works without any
     * area being picked.
     */
    private void initCity() {
        model.setAreaProvince(Account.getAreaProvince());
        String userLevel=Account.getUserLevel();
        if(userLevel==null){
            App.showToast("当前用户没有设置用户级别");
            return;
        }

        if(userLevel.equals("0")){//省级
            visible(mTvAddressCity,mTvAddressCountry,mTvAddressCountryLine);
        }
        if(userLevel.equals("1")){//市级
            visible(mTvAddressCity,mTvAddressCountry,mTvAddressCountryLine);
            model.setAreaCity(Account.getAreaCity());
        }

        if(userLevel.equals("2")){//县级
            visible(mTvAddressCountry);
            model.setAreaCity(Account.getAreaCity());
            model.setAreaCounty(Account.getAreaCounty());
        }

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // model and viewModel must exist before initData reads them; ViewModelProvider(this)
        // scopes the view model to the fragment.
        model=new RoadMaintainModel();
         viewModel= new ViewModelProvider(this).get(RoadMaintainViewModel.class);
        // Can start location straight away if every permission is already held.
        requestPerm();

        setImgUp();
        timeSelect();
    }

    /**
     * Needs both the city and county codes, otherwise it shows a toast and returns; the chosen
     * route name goes to both the label and the model.
     */
    private void roadSelect() {
        if(TextUtils.isEmpty(model.getAreaCity())||TextUtils.isEmpty(model.getAreaCounty())){
            App.showToast("请选择行政区划");
            return;
        }
        roadPopup= new SelectRoadMaintainListPopView(_mActivity, model.getAreaCity(), model.getAreaCounty(), new SendDataBeanListener<RoadListBean>() {
            @Override
            public void sendBean(RoadListBean bean) {
                tvRoad.setText(bean.getRouteName());
                model.setRoadLine(bean.getRouteName());
            }
        });
        new XPopup.Builder(_mActivity).asCustom(roadPopup).show();
    }

    /**
     * The picker only offers dates from TimeUtils.getToDay to TimeUtils.getRangeToEndDay; on
     * confirm the date is written in the same pattern as the default to both the label and the
     * model. This method also builds the city popup.
     */
    private void timeSelect() {

        timePopup=new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setDateRang(TimeUtils.getToDay(), TimeUtils.getRangeToEndDay())
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        editTime.setText(TimeUtils.StringFormat(date,"yyyy-MM-dd HH:mm:ss"));
                        model.setReportTime(TimeUtils.StringFormat(date,"yyyy-MM-dd HH:mm:ss"));
                    }
                });


        // Selecting a city stores its code and clears the county in both the model and the label;
        // the road is left as it is, but saveVerify then needs a county again, and re-picking one
        // clears the road.
        mCitySelectPopView = new CitySelectPopView(_mActivity, 1, Account.getAreaProvince(), bean -> {
            mTvAddressCity.setText(bean.getName());
            model.setAreaCity(bean.getCode());//市
            model.setAreaCounty(null);//清空区县
            mTvAddressCountry.setText(null);//清空
        });

    }

    /**
     * A tap on the grid's add slot opens the picture chooser.
     */
    private final GridNetImageAdapter.onAddPicClickListener onAddPicClickListener = () -> choosePicture();
    private void setImgUp() {
        // Three-column vertical grid with a limit of one selectable image.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(_mActivity, 3, GridLayoutManager.VERTICAL, false);
        imgRecycler.setLayoutManager(manager);
        mImageAdapter = new GridNetImageAdapter(_mActivity, onAddPicClickListener);
        mImageAdapter.setSelectMax(1);
        imgRecycler.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(this);


        /*********************上传图片事件观察者**/
        mMainMenuViewModel = new ViewModelProvider(this).get(MainMenuViewModel.class);

        // Observes with the fragment itself as lifecycle owner; each successful upload appends one
        // AttachFileBean and redraws the grid.
        mMainMenuViewModel.attachFileLiveData.observe(this,model->{
            if(model.success()){
                AttachFileBean data = model.getData();
                mImageAdapter.getData().add(data);
                mImageAdapter.notifyDataSetChanged();
            }else {
                Factory.decodeRspCode(model);
            }
        });
    }

    private MainMenuViewModel mMainMenuViewModel;

    /**
     * A blank path from the selector is ignored; a non-blank one is uploaded, and nothing appears
     * in the grid until the upload observer fires.
     */
    private void choosePicture() {
        PictureSelectorUtils.INSTANCE.getSelectPic(_mActivity, filepath -> {
            if (StringUtils.isNotBlank(filepath)) {
                upload(filepath);
            }
        },true);
    }

    /**
     * Checks the fields in a fixed order and stops with a toast at the first failure. Setters run
     * as each check passes, so a failed attempt can leave values such as photo or content already
     * written into the model. The model is sent only when every check passes, and the result comes
     * back through the observer set up in initData.
     */
    private void saveVerify() {
        List<AttachFileBean> data = mImageAdapter.getData();
        String content=editContent.getText().toString();
        String money=editMoney.getText().toString();
        String remark=editRemark.getText().toString();

        if(data.size()>0){
            String photo=data.get(0).getPath();
            model.setPhoto(photo);
        }else {
            App.showToast("请上传照片");
            return;
        }

        if(TextUtils.isEmpty(editTime.getText().toString())){
            App.showToast("请选择时间");
            return;
        }

        if(TextUtils.isEmpty(model.getReportUser())){
            App.showToast("人员为空");
            return;
        }
        if(TextUtils.isEmpty(model.getAreaCounty())){
            App.showToast("请选择行政区划");
            return;
        }

        if(TextUtils.isEmpty(model.getRoadLine())){
            App.showToast("请选择路线");
            return;
        }

        if(TextUtils.isEmpty(model.getRoadLine())){
            App.showToast("请选择路线");
            return;
        }

        if(TextUtils.isEmpty(content)){
            App.showToast("请输入内容");
            return;
        }
        model.setContent(content);

        // Parses the amount with Double.valueOf: "12.5" gives 12.5 and "1e3" gives 1000.0, while
        // "abc" throws NumberFormatException and shows the same toast as an empty field.
        if(TextUtils.isEmpty(money)){
            App.showToast("请输入金额");
            return;
        }
        Double aDouble;
        try {
            aDouble=Double.valueOf(money);
        } catch (NumberFormatException e) {
            App.showToast("请输入金额");
            return;
        }
        model.setMaintainMoney(aDouble);

        if(TextUtils.isEmpty(remark)){
            App.showToast("请输入内容");
            return;
        }
        model.setRemark(remark);

        viewModel.setSaveRoadMaintain(model);

    }


    /**
     * Needs setImgUp to have run first; the result arrives through attachFileLiveData, not through
     * a return value.
     */
    private void upload(String filepath) {
        mMainMenuViewModel.saveUploadFile(_mActivity, filepath);
    }

    /**
     * Takes one location fix; the listener writes the readable coordinates to tvLat and the raw
     * latitude and longitude into the model.
     */
    private void initLocation() {
        myLocation = LocationFactory.getInstance();
        myLocation.setListener(info -> {
            tvLat.setText(String.format("经度：%s,纬度；%s",info.getLongitude(),info.getLatitude()));
            model.setLat(info.getLatitude());
            model.setLon(info.getLongitude());
        });
        myLocation.startOnce();
    }

    /**
     * Location starts at once only if all five permissions are held; otherwise EasyPermissions
     * asks for them with the rationale string and RC, and the outcome comes back through
     * onRequestPermissionsResult.
     */
    private void requestPerm() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };

        if (EasyPermissions.hasPermissions(_mActivity, perms)) {
            initLocation();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.label_permission_location),
                    RC,
                    perms);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the permissions were never granted.
        if(myLocation!=null){
            myLocation.onDestroy();
        }
    }

    /**
     * Single handler for every bound click, dispatched on the view id.
     */
    @OnClick({R.id.iv_back, R.id.ll_time, R.id.ll_user, R.id.ll_road, R.id.ll_lat, R.id.btn_cancel, R.id.btn_save, R.id.tv_address_city, R.id.tv_address_country})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
            case R.id.btn_cancel:
                _mActivity.onBackPressed();
                break;

            case R.id.btn_save:
                saveVerify();
                break;

            case R.id.ll_road:
                roadSelect();
                break;

            case R.id.ll_lat:
                break;

            case R.id.ll_time:
                new XPopup.Builder(_mActivity)
                        .asCustom(timePopup)
                        .show();
                break;

            case R.id.tv_address_city:    //选择地市
                new XPopup.Builder(_mActivity)
                        .atView(llFrame)
                        .asCustom(mCitySelectPopView)
                        .show();
                break;

            case R.id.tv_address_country:    //选择区域

                // A county can only be picked after a city; return leaves the handler without
                // showing a popup.
                if (StringUtils.isBlank(model.getAreaCity())){
                    App.showToast("请先选择所属地市");
                    return;
                }

                // Built for the currently selected city code; choosing a county stores its code
                // and clears the road in both the model and the label.
                CitySelectPopView  countryPopView = new CitySelectPopView(_mActivity, 2, model.getAreaCity(), bean -> {
                    mTvAddressCountry.setText(bean.getName());
                    model.setAreaCounty(bean.getCode());
                    model.setRoadLine(null);
                    tvRoad.setText(null);
                });
                new XPopup.Builder(_mActivity)
                        .atView(llFrame)
                        .asCustom(countryPopView)
                        .show();
                break;


        }
    }



    /***************************图片点击Item************************************/
    @Override
    public void onItemClick(View v, int position) {
        // position indexes the adapter's data list; an item with a blank path is skipped, and one
        // with a path opens the image viewer.
        List<AttachFileBean> medias = mImageAdapter.getData();
        String path = medias.get(position).getPath();
        if (StringUtils.isNotBlank(path)){
            new XPopup.Builder(_mActivity)
                    .asImageViewer(null, path, new ImageLoader())
                    .show();

        }

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts location only for the request made in requestPerm.
        if (requestCode == RC) {
            initLocation();
        }
    }

    /**
     * If any permission was permanently refused, it opens a dialog that leads to the app settings;
     * otherwise nothing happens, and location is not started.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        }
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void openPicture() {

    }
}
