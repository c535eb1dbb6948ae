/*
 * Lets a user look up a vehicle by plate number and open a detail screen for the match. The search
 * field uses a custom plate keyboard. The keyboard search action, the search button and
 * pull-to-refresh each trim the field text and pass it through search, loadSearchData and
 * getCarData, which sends one GET request. Its callback either puts a single row in the adapter or
 * clears the list and shows the shared empty view. A camera icon opens a recognition screen, and
 * its result is only written back into the field. The refresh spinner and the loading dialog are
 * both cleared in onFinish, whether the request succeeded or failed.
 */
package com.evnovo.highwayplatform.frags.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BaseBackFragment;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CarInfoDetailActivity;
import com.evnovo.highwayplatform.adapter.SearchCarAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.model.bean.CarNumberBean;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.search.CarInfoBean;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息查询
 */
public class SearchCarInfoFragment extends BaseBackFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * A single empty-state view, inflated once in initWidget and reused each time the list is
     * cleared. It must exist before any search can run.
     */
    private View notDataView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.iv_searchCar)
    ImageView mIvSearchCar;
    @BindView(R.id.btnSearchCar)
    Button mBtnSearchCar;

    /**
     * Holds at most one CarNumberBean row. Every result replaces the whole list through
     * setNewInstance.
     */
    private SearchCarAdapter searchCarAdapter;
    private static final String TAG = "SearchCarInfoFragment";
    /**
     * Kept as a field so the plate keyboard helper lives as long as the fragment once it is bound
     * to the search field.
     */
    private VehicleKeyboardHelper helper;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_query_car_info;
    }

    /**
     * The Bundle is empty, and no arguments are read back.
     */
    public static SearchCarInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchCarInfoFragment fragment = new SearchCarInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        searchCarAdapter = new SearchCarAdapter();
        searchCarAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        recyclerView.setAdapter(searchCarAdapter);

        // Each row was built in getCarData from the typed plate. Its name is trimmed again before
        // being handed to the detail screen.
        searchCarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                CarNumberBean bean = (CarNumberBean) baseQuickAdapter.getItem(i);
                CarInfoDetailActivity.show(_mActivity, bean.getName().trim());
            }
        });

        // The RecyclerView's parent is passed for layout params, but attachToRoot is false, so the
        // adapter decides where the view is shown.
        notDataView = _mActivity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // An empty listener makes the empty view consume taps without doing anything.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        searchCarAdapter.setEmptyView(notDataView);

        helper = new VehicleKeyboardHelper();
        //与edittext绑定
        helper.bind(mEditSearch);

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled. Returning false for other actions leaves them
                // to default handling. Example: " AB123 " is trimmed to "AB123" and searched,
                // while "   " trims to blank and only shows the prompt toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final String carNumber = mEditSearch.getText().toString().trim();
                    if (StringUtils.isBlank(carNumber)) {
                        App.showToast("请输入车牌 ");
                        return true;
                    }
                    search(carNumber);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The result is used only if the request code matches the one given to startForResult in
        // onViewClicked. A non-empty plate replaces the field text but does not start a search.
        if (requestCode == 1780 && resultCode == RESULT_OK) {
            String result = data.getString("CAR_NUMBER");
            if (!TextUtils.isEmpty(result)) {
                mEditSearch.setText(result);
            }
            // Runs even when result is empty. Concatenating with "" turns a null result into the
            // text "null".
            Logger.show("返回车牌", "" + result);
        }
    }

    private void search(String data) {
        loadSearchData(data);
    }

    private void loadSearchData(String carNumber) {
        Logger.show(TAG, "网络查询车牌号：" + carNumber);
        // This check is repeated because onRefresh calls search without checking first. A blank
        // plate stops the spinner and restores the empty view, with no request and no toast.
        if (StringUtils.isBlank(carNumber)) {
            mSwipeRefreshLayout.setRefreshing(false);
            searchCarAdapter.setEmptyView(notDataView);
            return;
        }
        getCarData(carNumber);
    }

    private void getCarData(String finalCarNumber) {
        // Shown before the request and dismissed in onFinish, so it closes on both success and
        // error.
        LoadDialog.show(_mActivity);
        // tag(this) ties the request to this fragment in OkGo. The licenseColorCode parameter is
        // always sent as 1.
        OkGo.<RspModel<CarInfoBean>>get("http://203.0.113.10:10090/zc-biz/basCarInformation/queryCarillegalInfo").tag(this)
                .params("carNo", finalCarNumber)
                .params("licenseColorCode", 1)
                .execute(new JsonCallback<RspModel<CarInfoBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CarInfoBean>> response) {
                        RspModel<CarInfoBean> rspModel = response.body();
                        // A successful response with a blank car number is treated the same as no
                        // match.
                        if (rspModel.success()) {
                            CarInfoBean carInfoBean = rspModel.getData();
                            if (StringUtils.isBlank(carInfoBean.getCarNumber())) {
                                searchCarAdapter.setNewInstance(null);
                                searchCarAdapter.setEmptyView(notDataView);
                                return;
                            }
                            // The row carries the plate the user typed, not the value returned.
                            // The response only decides whether the row appears.
                            List<CarNumberBean> numbers = new ArrayList<>();
                            numbers.add(new CarNumberBean(finalCarNumber));
                            searchCarAdapter.setNewInstance(numbers);
                        } else {
                            // A failed result clears the list without a toast, unlike onError.
                            searchCarAdapter.setNewInstance(null);
                            searchCarAdapter.setEmptyView(notDataView);
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<CarInfoBean>> response) {
                        // On a request or parsing error, the list is cleared and a no-data toast
                        // is shown.
                        super.onError(response);
                        searchCarAdapter.setNewInstance(null);
                        searchCarAdapter.setEmptyView(notDataView);
                        BaseApplication.showToast("未发现数据");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Stops the pull-to-refresh spinner, which the search button and keyboard
                        // paths never start.
                        mSwipeRefreshLayout.setRefreshing(false);
                        LoadDialog.dismiss(_mActivity);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Re-runs the search with whatever the field currently holds, including blank text, which
        // loadSearchData handles.
        search(mEditSearch.getText().toString().trim());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.btnSearchCar, R.id.iv_searchCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.btnSearchCar:
                String carNumber = mEditSearch.getText().toString().trim();
                // Uses the same blank check and toast as the keyboard search action.
                if (StringUtils.isBlank(carNumber)) {
                    App.showToast("请输入车牌 ");
                    return;
                }
                search(carNumber);
                break;
            case R.id.iv_searchCar:
                // 1780 must match the code checked in onFragmentResult, or the recognised plate is
                // ignored.
                startForResult(CarRecognitionFragment.newInstance(), 1780);
                break;
        }
    }
}
