/*
 * Screen for looking up overrun permits by plate number. initWidget binds the vehicle keyboard to
 * the search box and sets up the result list. A keyboard search with a 7- or 8-character entry
 * calls requestData, which shows loading and asks the activity-scoped OverrunPermissionViewModel
 * to fetch. initData observes that view model's LiveData and switches between the empty view and
 * the list. The camera button opens an OCR camera, and the recognised plate is written into the
 * search box for the user to search.
 */
package com.evnovo.highwayplatform.ui.overrunpermissionquery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrunpermission.OverrunPermissionItemBean;
import com.evnovo.highwayplatform.model.poptab.KeyboardPopupView;
import com.evnovo.highwayplatform.viewmodel.OverrunPermissionViewModel;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

import java.util.ArrayList;
import java.util.List;

public class OverrunPermissionQueryFragment extends PresenterFragment{

    @BindView(R.id.my_task_map_search)
    LinearLayout myTaskMapSearch;
    @BindView(R.id.my_task_map_edit)
    AppCompatEditText myTaskMapEdit;
    @BindView(R.id.my_task_map_img)
    AppCompatImageView myTaskMapImg;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.iv_camera)
    AppCompatImageView ivCamera;
    @BindView(R.id.iv_scan)
    AppCompatImageView ivScan;
    @BindView(R.id.cardView)
    CardView cardView;

    /**
     * Obtained from the activity, so it and its LiveData outlive this fragment and are shared with
     * other fragments of the same activity.
     */
    private OverrunPermissionViewModel viewModel;
    private OverrunPermissionAdapter adapter;
    private List<OverrunPermissionItemBean> list = new ArrayList<>();

    /**
     * Matches the camera launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_LICENSE_PLATE = 122;//车牌识别

    private VehicleKeyboardHelper helper;

    public static OverrunPermissionQueryFragment newInstance() {
        Bundle bundle = new Bundle();
        OverrunPermissionQueryFragment fragment = new OverrunPermissionQueryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_overrun_permssion_query;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        viewModel = new ViewModelProvider(_mActivity).get(OverrunPermissionViewModel.class);

        helper = new VehicleKeyboardHelper();
        // The helper handles input for myTaskMapEdit and reports searches through
        // setSearchCarListener below.
        helper.bind(myTaskMapEdit);

        txtTitle.setText("超限许可查询");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new OverrunPermissionAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the row position is passed to the detail fragment.
                start(PermissionInfoFragment.newInstance(position));
            }
        });

        helper.setSearchCarListener(new KeyboardPopupView.SearchCarListener() {
            @Override
            public void search(String text) {
                if (TextUtils.isEmpty(text)) {
                    App.showToast("请输入信息后进行搜索");
                } else {
                    // A 6- or 9-character entry gets the incomplete-plate toast; only 7 or 8
                    // characters trigger a request.
                    if (text.length() == 7 || text.length() == 8) {
                        String carNumber = myTaskMapEdit.getText().toString().trim();
                        requestData(carNumber);
                    } else {
                        App.showToast("请输入完整车牌号");
                    }
                }
                // This runs on every branch, so the keyboard closes even when the entry is
                // rejected.
                hideSoftInput();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // The empty view stays until the first successful, non-empty result arrives.
        showEmptyView();
        // The fragment is the lifecycle owner, so updates stop once it is destroyed; LiveData also
        // delivers any value the shared view model already holds when observing starts.
        viewModel.getOverrunPermissionLiveData().observe(OverrunPermissionQueryFragment.this, new Observer<RspModel<List<OverrunPermissionItemBean>>>() {
            @Override
            public void onChanged(RspModel<List<OverrunPermissionItemBean>> listRspModel) {
                if(listRspModel.success()){
                    try {
                        List<OverrunPermissionItemBean> data = listRspModel.getData();
                        // A null list throws here and lands in the catch, which shows the empty
                        // view and clears the adapter. An empty list shows a toast and the empty
                        // view but does not clear the adapter.
                        if (data.size() == 0) {
                            App.showToast("暂无数据");
                            showEmptyView();
                            return;
                        }
                        showSuccess();
                        adapter.setNewInstance(data);
                    }catch (Exception e) {
                        showEmptyView();
                        adapter.setNewInstance(null);
                    }
                }else {
                    showEmptyView();
                }
            }
        });
    }

    /**
     * Results arrive asynchronously through the LiveData observed in initData, not as a return
     * value.
     */
    private void requestData(String carNo) {
        showLoading();
        viewModel.getOverrunPermission(carNo);
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.iv_scan, R.id.iv_camera})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_scan:
                App.showToast("待对接");
                break;
            //车牌识别
            case R.id.iv_camera:
                // The camera writes its photo to the app's save file, and onActivityResult reads
                // the same path back.
                Intent intent = new Intent(_mActivity, CameraActivity.class);
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
                intent.putExtra("contentType", "general");
                startActivityForResult(intent, REQUEST_CODE_LICENSE_PLATE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes are ignored.
        if (requestCode == REQUEST_CODE_LICENSE_PLATE && resultCode == Activity.RESULT_OK) {
            RecognizeService.recLicensePlate(_mActivity, FileUtil.getSaveFile(Factory.app()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            Logger.show("okgo","获取到request:" + result);
                            // The OCR result JSON is parsed into BaiDuCarNumber, and a plate is
                            // used only when words_result and its number are both present.
                            BaiDuCarNumber carNumber = Factory.getGson().fromJson(result,BaiDuCarNumber.class);
                            if(carNumber.getWords_result() != null && !TextUtils.isEmpty(carNumber.getWords_result().getNumber())){
                                String str = carNumber.getWords_result().getNumber();
                                myTaskMapEdit.setText(str);
                                if(StringUtils.isNotBlank(str)){
                                    // Moves the cursor after the recognised plate; the search is
                                    // not started automatically.
                                    myTaskMapEdit.setSelection(myTaskMapEdit.getText().length());
                                }
                            }else {
                                // On failure the service's error_msg is logged and the user sees a
                                // generic toast.
                                String error_msg = carNumber.getError_msg();
                                App.showToast("识别出错,未识别成功");
                                Logger.show(TAG, error_msg);
                            }
                        }

                        @Override
                        public void onError(String message) {
                            App.showToast(message);
                        }
                    });
        }
    }

}
