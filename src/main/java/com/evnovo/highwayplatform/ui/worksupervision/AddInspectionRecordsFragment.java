/*
 * Form screen for adding one inspection record to a supervision plan that is passed in as a
 * serialized argument. initWidget wires up the image grid and picker, two choice popups, a
 * one-shot location lookup and two LiveData observers. Picked files are uploaded first, and each
 * upload result is added to the grid as a remote media item. Save runs upRecords, which validates
 * the fields, fills the shared model from the form and the plan, and submits it; the observer then
 * closes the screen on success.
 */
package com.evnovo.highwayplatform.ui.worksupervision;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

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

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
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
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.flow.RoadListBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.bean.worksupervision.UpRecordsModel;
import com.evnovo.highwayplatform.model.bean.worksupervision.WorkSupervisionItemBean;
import com.evnovo.highwayplatform.model.poptab.CategoryPopupView;
import com.evnovo.highwayplatform.ui.base.GridImageAdapter;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.viewmodel.WorkSupervisionViewModel;
import com.evnovo.highwayplatform.widget.FullyGridLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddInspectionRecordsFragment extends PresenterFragment {
    /**
     * Argument key shared by newInstance and initArgs; both must use the same key for the plan
     * bean to come back out of the bundle.
     */
    private static String BEAN = "bean";
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.tv_inspect_object)
    AppCompatTextView tvInspectObject;
    @BindView(R.id.edit_route)
    AppCompatEditText editRoute;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_location)
    AppCompatEditText editLocation;
    @BindView(R.id.iv_location)
    AppCompatImageView ivLocation;
    @BindView(R.id.sw_isFound)
    Switch swIsFound;
    @BindView(R.id.edit_user)
    AppCompatEditText editUser;
    @BindView(R.id.tv_question_type_select)
    AppCompatTextView tvQuestionTypeSelect;
    @BindView(R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.btn_save)
    AppCompatButton btnSave;
    @BindView(R.id.ll_isFind)
    LinearLayout llIsFind;
    private LocationFactory myLocation;
    private WorkSupervisionItemBean itemBean;
    /**
     * One request object reused for every save attempt. Its type is written by the issue-type
     * popup callback and its other fields by upRecords.
     */
    private UpRecordsModel model = new UpRecordsModel();

    //目标和问题类型选择框
    private WorkSupervisionTargetPopView popView;
    private CategoryPopupView issueTypePop;

    /**
     * The bean must be a WorkSupervisionItemBean, or the cast in initArgs throws
     * ClassCastException.
     */
    public static AddInspectionRecordsFragment newInstance(Serializable itemBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN, itemBean);
        AddInspectionRecordsFragment fragment = new AddInspectionRecordsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        itemBean = (WorkSupervisionItemBean) bundle.getSerializable(BEAN);
    }

    /**
     * Re-syncs the issue section with the switch each time the screen becomes visible, so the
     * section shows only while the switch is on.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        if (swIsFound.isChecked()) {
            llIsFind.setVisibility(View.VISIBLE);
        } else {
            llIsFind.setVisibility(View.GONE);
        }
    }

    private MainMenuViewModel mMainMenuViewModel;

    private List<LocalMedia> localMediaList = new ArrayList<>();
    private GridImageAdapter mImageAdapter;
    private WorkSupervisionViewModel viewModel;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        viewModel = new ViewModelProvider(_mActivity).get(WorkSupervisionViewModel.class);

        //init Image recyclerView
        FullyGridLayoutManager manager = new FullyGridLayoutManager(_mActivity, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mImageAdapter = new GridImageAdapter(_mActivity, localMediaList);
        // Caps picks at three, which matches the three file slots that upRecords fills.
        mImageAdapter.setSelectMax(3);
        recyclerView.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ArrayList<LocalMedia> selectList = mImageAdapter.getData();
                // 预览图片
                PictureSelectorUtils.INSTANCE.startActivityPreview(_mActivity, position, selectList);
            }

            @Override
            public void openPicture() {
                // Each non-blank path from the picker is uploaded at once. It appears in the grid
                // only when the upload response arrives through attachFileLiveData.
                PictureSelectorUtils.INSTANCE.getPictureSelectorType(getContext(), SelectMimeType.ofAll(), filePath -> {
                    if (StringUtils.isNotBlank(filePath)) {
                        Logger.show("okgo", filePath);
                        upload(filePath);
                    }
                }, 3, true);
            }
        });

        initLocation();

        // Builds the target choices from the plan's target string via StringUtils.sToArray.
        // Choosing a route writes its name into the inspect-object field, which upRecords later
        // reads as the target.
        popView = new WorkSupervisionTargetPopView(_mActivity, StringUtils.sToArray(itemBean.getTarget()), new SendDataBeanListener<RoadListBean>() {
            @Override
            public void sendBean(RoadListBean bean) {
                tvInspectObject.setText(bean.getRouteName());
            }
        });
        // Shows the chosen type's name and stores its id on the shared model. upRecords checks
        // only the shown text, not the model.
        issueTypePop = new CategoryPopupView(_mActivity, "督察问题类型", false, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                tvQuestionTypeSelect.setText(bean.getName());
                model.setType(bean.getId());
            }
        });


        // Scoped to this fragment, unlike the supervision view model, which is scoped to the
        // activity.
        mMainMenuViewModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
        mMainMenuViewModel.attachFileLiveData.observe(this, model -> {
            if (model.success()) {
                AttachFileBean fileBean = model.getData();
                // On success the server path, not the local one, is wrapped as media and appended,
                // so upRecords later submits uploaded paths. A failed upload leaves the grid
                // unchanged and passes the response to Factory.decodeRspCode.
                mImageAdapter.getData().add(LocalMedia.generateHttpAsLocalMedia(fileBean.getPath()));
                mImageAdapter.notifyDataSetChanged();
            } else {
                //解析错误码
                Factory.decodeRspCode(model);
            }
        });

        // Observed with the view lifecycle; on success it shows a toast and closes the screen with
        // a back press.
        viewModel.upRecords.observe(getViewLifecycleOwner(), new Observer<RspModel>() {
            @Override
            public void onChanged(RspModel model) {
                if (model.success()) {
                    App.showToast("新增成功");
                    _mActivity.onBackPressed();
                } else {
                    //解析错误码
                    Factory.decodeRspCode(model);
                }
            }
        });

    }

    /**
     * Also runs when the location icon is tapped: it replaces the listener and asks for one more
     * fix, whose address overwrites the location field.
     */
    private void initLocation() {
        myLocation = LocationFactory.getInstance();
        myLocation.setListener(locationInfo -> editLocation.setText(locationInfo.getAddress()));
        myLocation.startOnce();
    }

    private void upload(String filePath) {
        //先上传文件
        mMainMenuViewModel.saveUploadFile(_mActivity, filePath);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * myLocation is assigned only in initLocation, so this call relies on initWidget having run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        myLocation.onDestroy();
    }


    @Override
    protected void onRetry() {

    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast: target or route, then
     * location, then at least one media file, then, only when the issue switch is on, description
     * and issue type. When all pass, it fills the model and submits it; the result arrives on the
     * upRecords observer.
     */
    private void upRecords() {
        String sittingPost = tvInspectObject.getText().toString();
        String location = editLocation.getText().toString();
        String route = editRoute.getText().toString();

        // Only one of the two is needed; for example, an empty target with text in the route field
        // passes.
        if (TextUtils.isEmpty(sittingPost) && TextUtils.isEmpty(route)) {
            App.showToast("督查路线和督查站点必填一项");
            return;
        }

        if (TextUtils.isEmpty(location)) {
            App.showToast("请填写位置信息");
            return;
        }
        String filePath = null, filePath1 = null, filePath2 = null;
        List<LocalMedia> list = mImageAdapter.getData();
        // Copies up to three media paths into the file slots in order. With two items, file1 and
        // file2 get paths and file3 is sent as null.
        switch (list.size()) {
            case 0:
                break;
            case 1:
                filePath = list.get(0).getPath();
                break;
            case 2:
                filePath = list.get(0).getPath();
                filePath1 = list.get(1).getPath();
                break;
            case 3:
                filePath = list.get(0).getPath();
                filePath1 = list.get(1).getPath();
                filePath2 = list.get(2).getPath();
                break;
            default:
                break;
        }
        // With zero items every slot is still null, so the save is refused here.
        if (TextUtils.isEmpty(filePath) && TextUtils.isEmpty(filePath1) && TextUtils.isEmpty(filePath2)) {
            App.showToast("请上传图片视频");
            return;
        }


        // These defaults describe a record without an issue: flag 0 and an empty description are
        // sent when the switch is off.
        boolean hasIssue = false;
        String issueDescription = "";
        if (swIsFound.isChecked()) {
            if (TextUtils.isEmpty(editUser.getText().toString())) {
                App.showToast("请输入问题描述");
                return;
            }
            if (TextUtils.isEmpty(tvQuestionTypeSelect.getText().toString())) {
                App.showToast("请选择问题分类");
                return;
            }
            hasIssue = true;
            // Trimming happens after the emptiness check, so input of spaces alone passes the
            // check and is sent as an empty string.
            issueDescription = editUser.getText().toString().trim();
        }

        String format = "yyyy-MM-dd HH:mm:ss";
        // Uses the device's current time at the moment of saving, on a 24-hour clock with seconds.
        String completeTime = TimeUtils.StringDateFormat(new Date(), format);


        // Plan id, region codes and person come from the plan bean given to newInstance, not from
        // the form.
        model.setPlanId(itemBean.getId());
        model.setTarget(sittingPost);
        model.setRoute(route);
        model.setFile1(filePath);
        model.setFile2(filePath1);
        model.setFile3(filePath2);
        model.setLocaltion(location);
        model.setIssue(hasIssue ? 1 : 0);
        model.setDescription(issueDescription);
        model.setCompleteTime(completeTime);
        model.setCityCode(itemBean.getCityCode());
        model.setCountyCode(itemBean.getCountyCode());
        model.setPerson(itemBean.getPerson());

        viewModel.upRecords(model);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_inspection_records;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }


    /**
     * Cancel and back close the screen the same way. Tapping the switch toggles the issue section,
     * using the same check as onSupportVisible.
     */
    @OnClick({R.id.btn_cancel, R.id.iv_back, R.id.btn_save, R.id.iv_location, R.id.sw_isFound, R.id.tv_inspect_object, R.id.tv_question_type_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.btn_save:
                upRecords();
                break;
            case R.id.iv_location:
                initLocation();
                break;
            case R.id.sw_isFound:
                if (swIsFound.isChecked()) {
                    llIsFind.setVisibility(View.VISIBLE);
                } else {
                    llIsFind.setVisibility(View.GONE);
                }
                break;
            // Both popups are built once in initWidget and are only shown here.
            case R.id.tv_inspect_object:
                //点击显示自定义选择界面
                new XPopup.Builder(_mActivity)
                        .asCustom(popView)
                        .show();
                break;
            case R.id.tv_question_type_select:
                //点击显示自定义选择界面
                new XPopup.Builder(_mActivity)
                        .asCustom(issueTypePop)
                        .show();
                break;
            default:
                break;
        }
    }
}
