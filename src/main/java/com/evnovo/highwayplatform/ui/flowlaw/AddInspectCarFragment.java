/*
 * A form that records a vehicle stopped during a flow-law operation. The form takes a plate
 * number, plate colour, officer name, reason, capture location and one uploaded photo. The
 * location is filled from a one-shot position fix. The photo is picked, uploaded through
 * MainMenuViewModel, and its returned path is kept as photo. Saving checks that every field is
 * filled, copies them into an InspectCarModel, and submits it through InspectionViewModel, leaving
 * the screen on success.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.locate.LocationFactory;
import com.evnovo.highwayplatform.listener.OnItemClickListener;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.flow.CarColorBean;
import com.evnovo.highwayplatform.model.bean.flow.InspectCarModel;
import com.evnovo.highwayplatform.model.bean.flow.RoadListBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.ui.base.GridNetImageAdapter;
import com.evnovo.highwayplatform.viewmodel.InspectionViewModel;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.widget.FullyGridLayoutManager;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddInspectCarFragment extends PresenterFragment implements OnItemClickListener {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.edit_carNo)
    AppCompatEditText editCarNo;
    @BindView(R.id.tv_carColor)
    AppCompatTextView tvCarColor;
    @BindView(R.id.edit_user)
    AppCompatEditText editUser;
    @BindView(R.id.tv_reason)
    AppCompatTextView tvReason;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_location)
    AppCompatEditText editLocation;
    @BindView(R.id.iv_location)
    AppCompatImageView ivLocation;
    @BindView(R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.btn_save)
    AppCompatButton btnSave;
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private InspectionViewModel mViewModel;
    private MainMenuViewModel mMainMenuViewModel;
    private GridNetImageAdapter mImageAdapter;
    private LocationFactory myLocation;
    private SelectCarColorPopView selectCarColorPopView;
    private SelectSeizedReasonPopView selectSeizedReasonPopView;
    private static int SDK_INT = android.os.Build.VERSION_CODES.Q;
    /**
     * Path of the most recently uploaded photo; it is required for saving and is cleared when that
     * photo is removed from the grid.
     */
    private String photo;
    /**
     * Id of the parent flow-law record, read from the arguments; getLong yields 0 when the key is
     * absent.
     */
    private Long flowLawId;
    /**
     * Stays null until a colour is chosen in the popup, which blocks saving.
     */
    private Integer carColor;
    /**
     * Ids of attachments the user removed from the grid.
     */
    private List<String> removeIds = new ArrayList<>();

    /**
     * One model instance is reused, so a second save overwrites the same object.
     */
    private InspectCarModel model = new InspectCarModel();

    /**
     * Stores the parent record id under "id", the key that initArgs reads back.
     */
    public static AddInspectCarFragment newInstance(Long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        AddInspectCarFragment fragment = new AddInspectCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_inspect_car;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        flowLawId = bundle.getLong("id");
    }

    /**
     * Reuses the location singleton and replaces its listener, then asks for one fix that writes
     * the address into the location field.
     */
    private void initLocation() {
        myLocation = LocationFactory.getInstance();
        myLocation.setListener(info -> {
            Logger.show("okgo定位成功", info.getAddress() + "");
            editLocation.setText(info.getAddress());
        });

        myLocation.startOnce();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mViewModel = new ViewModelProvider(_mActivity).get(InspectionViewModel.class);

        // Two-column image grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(_mActivity, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        mImageAdapter = new GridNetImageAdapter(_mActivity, onAddPicClickListener);
        // Limits the grid to one picture, matching the single photo field sent on save.
        mImageAdapter.setSelectMax(1);

        recyclerView.setAdapter(mImageAdapter);

        mImageAdapter.setOnItemClickListener(this);
        // Removing an attachment records its id, and clears photo only if that attachment is the
        // current photo, so an older removal does not drop a newer upload.
        mImageAdapter.setOnRemoveClickListener(bean -> {
            removeIds.add(bean.getId());
            if (TextUtils.equals(bean.getPath(), photo)) {
                photo = null;
            }
        });

        // Called here so the location field starts filling as soon as the form opens; the location
        // button calls it again to refresh.
        initLocation();

        selectCarColorPopView = new SelectCarColorPopView(_mActivity, new SendDataBeanListener<CarColorBean>() {
            @Override
            public void sendBean(CarColorBean bean) {
                carColor = bean.getCarColor();
                tvCarColor.setText(bean.getColorName());
            }
        });

        selectSeizedReasonPopView = new SelectSeizedReasonPopView(_mActivity, new SendDataBeanListener<RoadListBean>() {
            @Override
            public void sendBean(RoadListBean bean) {
                tvReason.setText(bean.getRouteName());
            }
        });

        mMainMenuViewModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
        // On a successful upload the returned attachment is appended to the grid and becomes the
        // photo to save; a failure is passed to the shared response-code decoder.
        mMainMenuViewModel.attachFileLiveData.observe(this, model -> {
            if (model.success()) {
                final AttachFileBean data = model.getData();
                mImageAdapter.getData().add(data);
                photo = data.getPath();
                mImageAdapter.notifyDataSetChanged();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    private GridNetImageAdapter.onAddPicClickListener onAddPicClickListener = new GridNetImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            choosePicture();
        }
    };

    @Override
    public void openPicture() {

    }

    /**
     * The picker callback skips blank paths, so cancelling the picker uploads nothing.
     */
    private void choosePicture() {
        PictureSelectorUtils.INSTANCE.getSelectPic(getContext(), filePath -> {
            if (StringUtils.isNotBlank(filePath)) {
                upload(filePath);
            }
        }, true);
    }

    /**
     * The result arrives asynchronously through attachFileLiveData, observed in initWidget.
     */
    private void upload(String filePath) {
        mMainMenuViewModel.saveUploadFile(getContext(), filePath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on initWidget having created myLocation.
        myLocation.onDestroy();
    }

    /**
     * Every field must be non-empty and a colour chosen. For example, a filled form with no
     * uploaded photo only shows the "incomplete" toast and sends nothing. The creation time is the
     * current time formatted as "yyyy-MM-dd HH:mm:ss".
     */
    private void addCar() {
        final String time = TimeUtils.StringFormat(new Date(), "yyyy-MM-dd HH:mm:ss");
        if (!TextUtils.isEmpty(photo) && !TextUtils.isEmpty(editLocation.getText().toString()) && !TextUtils.isEmpty(editCarNo.getText().toString())
                && carColor != null && !TextUtils.isEmpty(editUser.getText().toString()) && !TextUtils.isEmpty(tvReason.getText().toString())) {
            model.setPhoto(photo);
            model.setCapturePlace(editLocation.getText().toString());
            model.setCarNo(editCarNo.getText().toString());
            model.setCarNoColor(carColor);
            model.setCreateTime(time);
            model.setFlowLawId(flowLawId);
            model.setLawPeopleName(editUser.getText().toString());
            model.setReason(tvReason.getText().toString());

            // Each save attaches an observer to the LiveData returned for that call. Success shows
            // a toast and goes back; failure is decoded by the shared response-code handler.
            mViewModel.addCar(model).observe(this, new Observer<RspModel>() {
                @Override
                public void onChanged(RspModel model) {
                    if (model.success()) {
                        App.showToast("新增成功");
                        _mActivity.onBackPressed();
                    } else {
                        Factory.decodeRspCode(model);
                    }
                }
            });
        } else {
            App.showToast("请填写完整信息");
        }
    }

    /**
     * Back and cancel both leave without saving; the colour and reason fields open their selection
     * popups; the location icon requests a new fix.
     */
    @OnClick({R.id.iv_back, R.id.tv_carColor, R.id.tv_reason, R.id.iv_location, R.id.btn_cancel, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.btn_cancel:
                _mActivity.onBackPressed();
                break;
            case R.id.tv_carColor:
                new XPopup.Builder(_mActivity).asCustom(selectCarColorPopView).show();
                break;
            case R.id.tv_reason:
                new XPopup.Builder(_mActivity).asCustom(selectSeizedReasonPopView).show();
                break;
            case R.id.iv_location:
                initLocation();
                break;
            case R.id.btn_save:
                addCar();
                break;
        }
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onItemClick(View view, int position) {
        final AttachFileBean bean = mImageAdapter.getData().get(position);
        String photo = bean.getPath();
        if (StringUtils.isNotBlank(photo)) {
            new XPopup.Builder(_mActivity)
                    .asImageViewer(null, photo, new ImageLoader())
                    .show();
        }
    }
}
